/*
 * Maps the names the train-location code uses to the app's generated drawable and colour ids, in a
 * class that cannot be instantiated. Each value is the id the build assigns, so it fits resource
 * and view calls within one build but should not be stored.
 */
package resources;

import jp.co.evvario.R;

/** Image (and fill colour) resource ids of the train-location views, each the app R's id of the same resource. */
public final class ImageResources {
    private ImageResources() {
    }
    public static final int closeButton = R.drawable.close_button;
    public static final int closeButtonPressed = R.drawable.close_button_pressed;
    public static final int congestionRateClassOneIcon = R.drawable.congestion_rate_class_one_icon;
    public static final int congestionRateClassTwoIcon = R.drawable.congestion_rate_class_two_icon;
    public static final int congestionRateClassThreeIcon = R.drawable.congestion_rate_class_three_icon;
    public static final int congestionRateClassFourIcon = R.drawable.congestion_rate_class_four_icon;
    public static final int congestionRateClassFiveIcon = R.drawable.congestion_rate_class_five_icon;
    /**
     * Six congestion icons: one for each of five classes, plus the one named none.
     */
    public static final int congestionRateNoneIcon = R.drawable.congestion_rate_none_icon;
    public static final int delayMinuteBackground = R.drawable.delay_minute_background;
    public static final int delayMinuteIcon = R.drawable.delay_minute_icon;
    /**
     * These last two name colour resources, unlike the drawables above.
     */
    public static final int defaultFillColor = R.color.defaultFillColor;
    public static final int trainToggle = R.color.trainToggle;
}
