package app.common;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_remove_access_log = R.layout.activity_remove_access_log;
    public static final int ACTIVITY_REMOVE_ACCESS_LOG = R.layout.activity_remove_access_log;
}
