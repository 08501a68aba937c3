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
}
