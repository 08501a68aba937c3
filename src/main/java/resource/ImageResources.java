/*
 * Re-exports two drawable ids from the app's R class under camel-case forms of their resource
 * names.
 */
package resource;

import jp.co.evvario.R;

/** Drawable resource ids of the branch-line views, each the app R's id of the same resource. */
public final class ImageResources {
    private ImageResources() {
    }
    public static final int leftArrow = R.drawable.left_arrow;
    public static final int rightArrow = R.drawable.right_arrow;
}
