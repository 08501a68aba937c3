/*
 * Collects fifteen view ids, each under the same name as the id it copies, so callers can look
 * views up through this one class. The private constructor keeps it a holder of constants only. A
 * view whose layout lacks one of these ids is simply not found by findViewById.
 */
package ids;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int button = R.id.button;
    public static final int divider = R.id.divider;
    public static final int footer = R.id.footer;
    public static final int footerContainer = R.id.footerContainer;
    public static final int headerIcon = R.id.headerIcon;
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
    public static final int pager = R.id.pager;
    public static final int primaryTabs = R.id.primaryTabs;
    public static final int secondaryTabs = R.id.secondaryTabs;
    public static final int spacer = R.id.spacer;
    public static final int spacerBottom = R.id.spacerBottom;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int toolbar = R.id.toolbar;
}
