/*
 * Each field name is exactly its resource name, so renaming a colour resource means renaming it
 * here too, or R.color no longer has the field and the build fails.
 */
package resources;

import jp.co.evvario.R;

/** Colour resource ids of the train-location views, each the app R's id of the same resource. */
public final class ColorResources {
    /**
     * Never called; it only stops instances from being created.
     */
    private ColorResources() {
    }
    /**
     * Each field reads a different colour, unlike the binding holders where several names share
     * one id.
     */
    public static final int borderGray = R.color.borderGray;
    public static final int carIconsLineBackground = R.color.carIconsLineBackground;
    public static final int carIconsLineDivider = R.color.carIconsLineDivider;
    public static final int defaultCarNumber = R.color.defaultCarNumber;
    public static final int delayMinuteIconTint = R.color.delayMinuteIconTint;
    public static final int delayMinuteShadow = R.color.delayMinuteShadow;
    public static final int delayTextColor = R.color.delayTextColor;
    public static final int handleBar = R.color.handleBar;
    public static final int highlightedCarNumber = R.color.highlightedCarNumber;
    public static final int iconBackground = R.color.iconBackground;
    public static final int iconOverlay = R.color.iconOverlay;
    public static final int iconPressedBackground = R.color.iconPressedBackground;
    public static final int iconShadow = R.color.iconShadow;
    public static final int labelBackground = R.color.labelBackground;
    public static final int modalBackground = R.color.modalBackground;
    public static final int onTimeTextColor = R.color.onTimeTextColor;
    public static final int seriesNameBackground = R.color.seriesNameBackground;
    public static final int seriesNameText = R.color.seriesNameText;
    public static final int stationDotInner = R.color.stationDotInner;
    public static final int stationNameText = R.color.stationNameText;
    public static final int stationTileBackground = R.color.stationTileBackground;
    public static final int textOnBadge = R.color.textOnBadge;
    public static final int textPrimary = R.color.textPrimary;
    public static final int textSecondary = R.color.textSecondary;
    public static final int tileBackground = R.color.tileBackground;
    public static final int trainTileLineBackground = R.color.trainTileLineBackground;
}
