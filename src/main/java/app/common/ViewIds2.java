package app.common;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds2 {
    private ViewIds2() {
    }

    public static final int remove_log_title_text = R.id.remove_log_title_text;
    public static final int remove_log_message_text = R.id.remove_log_message_text;
    public static final int remove_log_image = R.id.remove_log_image;
}
