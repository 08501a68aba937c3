/*
 * Re-exports BR ids under local names. The _all id is reachable three ways, as ALL, _all and all,
 * and the other fields keep their source names. The private constructor leaves only static access.
 */
package resources;

import jp.co.evvario.BR;

/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BindingVariables {
    private BindingVariables() {
    }

    /**
     * ALL, _all and all are the same id, so switching between them changes nothing.
     */
    public static final int ALL = BR._all;
    public static final int _all = BR._all;
    public static final int all = BR._all;
    public static final int cycleSegmentViewModel = BR.cycleSegmentViewModel;
    public static final int detailsViewModel = BR.detailsViewModel;
    public static final int favoriteRouteRegisterViewModel = BR.favoriteRouteRegisterViewModel;
    public static final int favoriteViewModel = BR.favoriteViewModel;
    public static final int iconTint = BR.iconTint;
    public static final int route = BR.route;
    public static final int routeLine = BR.routeLine;
    public static final int settingsViewModel = BR.settingsViewModel;
    public static final int viewHolder = BR.viewHolder;
    public static final int viewModel = BR.viewModel;
}
