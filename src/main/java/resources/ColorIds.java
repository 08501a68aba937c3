/*
 * Re-exports three colour ids from the app's R class under their resource names, unusual prefixes
 * included; no instances can be made.
 */
package resources;

import jp.co.evvario.R;

/** Colour resource ids of the Suica history views, each the app R's id of the same resource. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int kgrayMiddle77 = R.color.kgrayMiddle77;
    public static final int kgrayWhiteF9 = R.color.kgrayWhiteF9;
    public static final int kironTomato = R.color.kironTomato;
}
