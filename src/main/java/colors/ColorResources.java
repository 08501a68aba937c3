/*
 * Holds only constants, and the private constructor blocks instantiation; each name matches its
 * R.color name, so renaming that colour resource breaks compilation here.
 */
package colors;

import jp.co.evvario.R;

/** Colour resource ids of the train-location tiles, each the app R's id of the same resource. */
public final class ColorResources {
    private ColorResources() {
    }
    public static final int tileBackground = R.color.tileBackground;
    public static final int tileMessageBackground = R.color.tileMessageBackground;
    public static final int tileMessageForeground = R.color.tileMessageForeground;
}
