/*
 * A StringIds holding only the app-name suffix; used beside another StringIds, one of them needs
 * its full name.
 */
package translation;

import jp.co.evvario.R;

/** String resource ids of the train-location screens, each the app R's id of the same resource. */
public final class StringIds {
    private StringIds() {
    }
    public static final int APP_NAME_SUFFIX = R.string.APP_NAME_SUFFIX;
}
