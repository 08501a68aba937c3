/*
 * Aliases view-animation resource ids: resultAnimation is the app's fade_in_medium, and the four
 * SLIDE constants keep their resource names.
 */
package app.common;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class AnimationIds {
    private AnimationIds() {
    }
    public static final int resultAnimation = R.anim.fade_in_medium;
    public static final int SLIDE_IN_START = R.anim.slide_in_start;
    public static final int SLIDE_IN_END = R.anim.slide_in_end;
    public static final int SLIDE_OUT_START = R.anim.slide_out_start;
    public static final int SLIDE_OUT_END = R.anim.slide_out_end;
}
