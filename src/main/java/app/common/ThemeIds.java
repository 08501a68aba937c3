/*
 * Style resource IDs: three fixed integer themes plus the bottom sheet animation style.
 */
package app.common;

public abstract class ThemeIds {
    public static final int THEME_A = 2131886089;
    public static final int THEME_B = 2131886379;
    public static final int THEME_C = 2131886380;
    public static final int bottomSheetAnimation = jp.co.evvario.R.style.bottomSheetAnimation;
}
