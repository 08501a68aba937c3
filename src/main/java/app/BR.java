/*
 * Gives data-binding variable ids a second set of names, most of them capitalized, so code can
 * write BR.Icon where the app BR says icon. Each constant is read from the app BR field it names,
 * so the two always hold the same id, and a variable removed from every layout breaks the build
 * here.
 */
package app;


/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BR {
    /**
     * Private: the class holds only static ids.
     */
    private BR() {
    }

    public static final int Icon = jp.co.evvario.BR.icon;
    public static final int LabelFlow = jp.co.evvario.BR.labelFlow;
    public static final int RouteLineModel = jp.co.evvario.BR.routeLineModel;
    public static final int SegmentModel = jp.co.evvario.BR.segmentModel;
    public static final int Subtitle = jp.co.evvario.BR.subtitle;
    public static final int Text = jp.co.evvario.BR.text;
    public static final int ViaListModel = jp.co.evvario.BR.viaListModel;
    public static final int VisibilityValue = jp.co.evvario.BR.visibilityValue;
    /**
     * _all and all both take the app BR's _all, the library's id for every property at once, so
     * either name gives the same id.
     */
    public static final int _all = jp.co.evvario.BR._all;
    public static final int all = jp.co.evvario.BR._all;
    public static final int departureTimeViewModel = jp.co.evvario.BR.departureTimeViewModel;
    public static final int viewModel = jp.co.evvario.BR.viewModel;
    public static final int listener = jp.co.evvario.BR.listener;
    public static final int stationName = jp.co.evvario.BR.stationName;
}
