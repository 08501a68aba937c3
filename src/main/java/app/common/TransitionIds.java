/*
 * Names transition ids taken from the platform's android.R, not the app's resources: exit and
 * reenter both use slide_left, and enter and returnTo both use slide_right.
 */
package app.common;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class TransitionIds {
    private TransitionIds() {
    }
    public static final int exit = android.R.transition.slide_left;
    public static final int reenter = android.R.transition.slide_left;
    public static final int enter = android.R.transition.slide_right;
    public static final int returnTo = android.R.transition.slide_right;
}
