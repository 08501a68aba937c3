/*
 * Re-exports one colour id from the app's R class under the same name.
 */
package resource;

import jp.co.evvario.R;

/** Colour resource ids of the branch-line views, each the app R's id of the same resource. */
public final class ColorResources {
    private ColorResources() {
    }
    public static final int transitionBackground = R.color.transitionBackground;
}
