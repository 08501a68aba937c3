/*
 * Re-exports ids from the app's generated BR class, naming it in full on every field instead of
 * importing it, and all and _all both hold the _all id. The private constructor leaves only static
 * access.
 */
package resources;


/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BR {
    private BR() {
    }

    /**
     * Second name for the _all id.
     */
    public static final int all = jp.co.evvario.BR._all;
    public static final int favoriteRouteRegisterViewModel = jp.co.evvario.BR.favoriteRouteRegisterViewModel;
    public static final int line = jp.co.evvario.BR.line;
    public static final int railwayLineViewModel = jp.co.evvario.BR.railwayLineViewModel;
    public static final int routeDetailViewModel = jp.co.evvario.BR.routeDetailViewModel;
    public static final int _all = jp.co.evvario.BR._all;
    public static final int item = jp.co.evvario.BR.item;
    public static final int railwayKind = jp.co.evvario.BR.railwayKind;
    public static final int trainLocationViewModel = jp.co.evvario.BR.trainLocationViewModel;
    public static final int viewModel = jp.co.evvario.BR.viewModel;
}
