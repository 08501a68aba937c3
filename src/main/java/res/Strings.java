/*
 * Re-exports one string id from the app's R class; no instances can be made.
 */
package res;

import jp.co.evvario.R;

/** String resource ids of the station-info screens, each the app R's id of the same resource. */
public final class Strings {
    private Strings() {
    }
    public static final int directionSuffix = R.string.directionSuffix;
}
