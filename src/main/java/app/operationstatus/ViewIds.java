/*
 * View ids for operation-status layouts under local names. Each constant equals the same-named id
 * in the app R, so a lookup by either one finds the same view.
 */
package app.operationstatus;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int contentLayout = R.id.contentLayout;
    public static final int divider = R.id.divider;
    public static final int itemsList = R.id.itemsList;
    public static final int lineIcon = R.id.lineIcon;
    public static final int lineName = R.id.lineName;
    public static final int lineStatus = R.id.lineStatus;
    public static final int switchView = R.id.switchView;
    public static final int textView = R.id.textView;
}
