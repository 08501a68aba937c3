/*
 * Re-exports three drawable ids from the app's R class under camel-case forms of their resource
 * names; the private constructor blocks instances.
 */
package res;

import jp.co.evvario.R;

/** Drawable resource ids of the station-info screens, each the app R's id of the same resource. */
public final class Drawables {
    private Drawables() {
    }
    public static final int lineIconJreCompany = R.drawable.line_icon_jre_company;
    public static final int lineIconDefault = R.drawable.line_icon_default;
    public static final int closeButtonIcon = R.drawable.close_button_icon;
}
