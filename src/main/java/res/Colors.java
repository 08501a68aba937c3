/*
 * Two colour ids re-exported from the app's R class under the same names; no instances can be
 * made.
 */
package res;

import jp.co.evvario.R;

/** Colour resource ids of the station-info screens, each the app R's id of the same resource. */
public final class Colors {
    private Colors() {
    }
    public static final int closeButtonNormal = R.color.closeButtonNormal;
    public static final int closeButtonPressed = R.color.closeButtonPressed;
}
