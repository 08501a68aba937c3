/*
 * Re-exports ids from the app's generated BR class, which it imports directly. Every field keeps
 * its source name except all, a second name for _all. The private constructor leaves only static
 * access.
 */
package res;

import jp.co.evvario.BR;

/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int _all = BR._all;
    /**
     * Points at _all, not at a variable named all.
     */
    public static final int all = BR._all;
    public static final int arrowVisibility = BR.arrowVisibility;
    public static final int charge = BR.charge;
    public static final int detailViewModel = BR.detailViewModel;
    public static final int headerText = BR.headerText;
    public static final int lineHeaderViewModel = BR.lineHeaderViewModel;
    public static final int lineVisibility = BR.lineVisibility;
    public static final int priceText = BR.priceText;
    public static final int railwayLine = BR.railwayLine;
    public static final int route = BR.route;
    public static final int segmentViewModel = BR.segmentViewModel;
    public static final int stateSource = BR.stateSource;
    public static final int statusViewModel = BR.statusViewModel;
    public static final int text = BR.text;
    public static final int viaListViewModel = BR.viaListViewModel;
    public static final int viaViewModel = BR.viaViewModel;
    public static final int viewModel = BR.viewModel;
    public static final int visibilityValue = BR.visibilityValue;
}
