/*
 * Re-exports drawable ids from the app's R class under local names. Unlike most holders here,
 * several names differ from their resource names. The private constructor leaves only static
 * access.
 */
package resources;

import jp.co.evvario.R;

/** Drawable ids as the code names them, each the app R's id of the same drawable. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int fareHelpIcon = R.drawable.fare_help_icon;
    public static final int passHelpIcon = R.drawable.pass_help_icon;
    public static final int timetableIcon = R.drawable.timetable_icon;
    public static final int transferGuideIcon = R.drawable.transfer_guide_icon;
    public static final int transferHelpIcon = R.drawable.transfer_help_icon;
    /**
     * The about-screen fields drop the about_ prefix, and headerIcon and footerIcon point at the
     * contact and acknowledgement drawables, so go by the resource name, not the field name, when
     * changing them.
     */
    public static final int versionIcon = R.drawable.about_version_icon;
    public static final int termsIcon = R.drawable.about_terms_icon;
    public static final int privacyIcon = R.drawable.about_privacy_icon;
    public static final int licenseIcon = R.drawable.about_license_icon;
    public static final int headerIcon = R.drawable.about_contact_icon;
    public static final int footerIcon = R.drawable.about_acknowledgement_icon;
    public static final int menuBackgroundTop = R.drawable.about_menu_background_top;
    public static final int menuBackgroundMiddle = R.drawable.about_menu_background_middle;
    public static final int menuBackgroundBottom = R.drawable.about_menu_background_bottom;
    /**
     * guidanceIcon likewise drops the prefix of its resource name.
     */
    public static final int guidanceIcon = R.drawable.suica_guidance_icon;
}
