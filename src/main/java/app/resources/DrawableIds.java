/*
 * Error and notice icon drawable ids under local names, each equal to the app R's id.
 */
package app.resources;

import jp.co.evvario.R;

/** Drawable ids as the code names them, each the app R's id of the same drawable. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int errorIcon = R.drawable.error_icon;
    public static final int noticeIcon = R.drawable.notice_icon;
}
