/*
 * Holds one push-settings header id, in a class sharing its name with the other StringIds classes.
 */
package strings;

import jp.co.evvario.R;

/** String resource ids of the push-settings screens, each the app R's id of the same resource. */
public final class StringIds {
    private StringIds() {
    }
    public static final int PUSH_SETTINGS_SPECIFIC_LINES_HEADER = R.string.PUSH_SETTINGS_SPECIFIC_LINES_HEADER;
}
