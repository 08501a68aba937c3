package app.common;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class ColorIds {
    public static final int STATION_INFO_TAB = R.drawable.station_info_tab;
    public static final int ROUTE_DETAIL = R.drawable.route_detail;
    private ColorIds() {
    }
    public static final int rippleColor = R.color.rippleColor;
    public static final int rippleAlphaColor = R.color.rippleAlphaColor;
    public static final int defaultText = R.color.defaultText;
    public static final int circularProgressColor = R.color.circularProgressColor;
    public static final int circularProgressTapHighLightColor = R.color.circularProgressTapHighLightColor;
    public static final int accent = R.color.accent;
    public static final int accentPressed = R.color.accentPressed;
    public static final int disabledButton = R.color.disabledButton;
    public static final int background = R.color.background;
    public static final int buttonText = R.color.buttonText;
    public static final int disabledButtonText = R.color.disabledButtonText;
    public static final int secondary = R.color.secondary;
    public static final int headerText = R.color.headerText;
    public static final int highlight = R.color.highlight;
    public static final int registerIconTint = R.color.registerIconTint;
    public static final int secondaryTextColor = R.color.secondaryTextColor;
    public static final int highlightButton = R.color.highlightButton;
    public static final int highlightButtonPressed = R.color.highlightButtonPressed;
    public static final int highlightCard = R.color.highlightCard;
    public static final int highlightCardPressed = R.color.highlightCardPressed;
    public static final int highlightText = R.color.highlightText;
    public static final int highlightTextFocused = R.color.highlightTextFocused;
    public static final int refreshIndicator = R.color.refreshIndicator;
    public static final int lineIconBackground = R.color.lineIconBackground;
    public static final int normal = R.color.normal;
    public static final int pressed = R.color.pressed;
    public static final int title = R.color.title;
    public static final int sheetHandle = R.color.sheetHandle;
    public static final int separator = R.color.separator;
    public static final int message_text = R.color.message_text;
    public static final int retry_text = R.color.retry_text;
    public static final int retry_text_pressed = R.color.retry_text_pressed;
    public static final int balloonText = R.color.balloonText;
    public static final int balloonBorder = R.color.balloonBorder;
    public static final int balloonBackground = R.color.balloonBackground;
}
