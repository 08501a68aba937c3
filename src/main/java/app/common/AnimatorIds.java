/*
 * Aliases two property-animator ids, read from R.animator rather than R.anim.
 */
package app.common;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class AnimatorIds {
    private AnimatorIds() {
    }
    public static final int FADE_IN = R.animator.fade_in;
    public static final int FADE_OUT = R.animator.fade_out;
}
