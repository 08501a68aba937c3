/*
 * Despite the class name, every field is a colour id re-exported from the app's R class under its
 * resource name. The private constructor blocks instances, so the fields are reached statically.
 */
package resources;

import jp.co.evvario.R;

/** Colour resource ids of the view-more, Suica and feature-flag views, each the app R's id of the same resource. */
public final class ChargeLabelIds {
    private ChargeLabelIds() {
    }
    public static final int balanceText = R.color.balanceText;
    public static final int cardBackground = R.color.cardBackground;
    public static final int chargeLabel = R.color.chargeLabel;
    public static final int confirmedDateText = R.color.confirmedDateText;
    public static final int defaultLabel = R.color.defaultLabel;
    public static final int defaultText = R.color.defaultText;
    public static final int emptyItemBackground = R.color.emptyItemBackground;
    public static final int headerText = R.color.headerText;
    /**
     * The highlight button's default, pressed and text colours are here, while its size ids are in
     * ChargeDimenIds.
     */
    public static final int highlightButtonDefault = R.color.highlightButtonDefault;
    public static final int highlightButtonPressed = R.color.highlightButtonPressed;
    public static final int highlightButtonText = R.color.highlightButtonText;
    public static final int iconDefault = R.color.iconDefault;
    public static final int iconTapped = R.color.iconTapped;
    /**
     * This iconTint is a colour resource id; the data-binding variable of the same name in
     * BindingVariables holds a different kind of id.
     */
    public static final int iconTint = R.color.iconTint;
    public static final int lineBackground = R.color.lineBackground;
    public static final int primary = R.color.primary;
    public static final int textColor = R.color.textColor;
}
