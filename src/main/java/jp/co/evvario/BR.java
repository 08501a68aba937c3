/*
 * Gives each data-binding variable name a fixed int id. Bindings compare the id passed to
 * setVariable against these constants. The values are neither ordered nor contiguous, which is
 * fine. What must hold is that no two names share an id, or a binding would take one variable for
 * another. ids.BR copies several of these under its own names.
 */
package jp.co.evvario;

/** Ids of the data-binding variables of the app's layouts. */
public class BR {
    /**
     * 0 is the id that reports a change of every variable, so no real variable may use it.
     */
    public static final int _all = 0;

    public static final int viewModel = 1;

    public static final int information = 100;

    public static final int item = 30;

    public static final int listener = 102;

    public static final int railwayKind = 103;

    public static final int stationName = 104;

    public static final int trainLocationViewModel = 105;

    public static final int arrowVisibility = 106;
    public static final int buttonVisibility = 107;
    public static final int cancelHandler = 108;
    public static final int charge = 109;
    public static final int checked = 110;
    public static final int count = 111;
    public static final int currentlyEnabled = 112;
    public static final int cycleSegmentViewModel = 113;
    public static final int data = 114;
    public static final int departureTimeViewModel = 115;
    public static final int detailViewModel = 116;
    public static final int detailsViewModel = 117;
    public static final int favoriteRouteRegisterViewModel = 118;
    public static final int favoriteViewModel = 119;
    public static final int headerText = 120;
    public static final int icon = 121;
    public static final int iconTint = 122;
    public static final int indicatorVisible = 123;
    public static final int label = 124;
    public static final int labelFlow = 125;
    public static final int line = 126;
    public static final int lineHeaderViewModel = 127;
    public static final int lineInfo = 128;
    public static final int lineVisibility = 129;
    public static final int priceText = 130;
    public static final int railwayLine = 131;
    public static final int railwayLineViewModel = 132;
    public static final int route = 133;
    public static final int routeDetailViewModel = 134;
    public static final int routeLine = 135;
    public static final int routeLineModel = 136;
    public static final int routePoint = 137;
    public static final int rowType = 138;
    public static final int segmentModel = 139;
    public static final int segmentViewModel = 140;
    public static final int settings = 141;
    public static final int settingsViewModel = 142;
    public static final int stateSource = 143;
    public static final int statusViewModel = 144;
    public static final int subtitle = 145;
    public static final int summaryViewModel = 146;
    public static final int switchChecked = 147;
    public static final int switchEnabled = 148;
    public static final int switchTitle = 149;
    public static final int text = 150;
    public static final int title = 151;
    public static final int transportSettings = 152;
    public static final int viaListModel = 153;
    public static final int viaListViewModel = 154;
    public static final int viaViewModel = 155;
    public static final int viewHolder = 156;
    public static final int visibilityValue = 157;
    public static final int webViewModel = 158;

    public static final int alert = 159;

    public static final int cardItem = 160;

    /**
     * A few ids lie below the 100–181 run: item is 30, this one is 22, and 59 and 60 follow
     * further down. They are distinct from every other value here, so a new id must be checked
     * against them as well.
     */
    public static final int favoriteLinesToolBarViewModel = 22;

    public static final int favoriteLinesViewModel = 162;

    public static final int imageItem = 163;

    public static final int model = 164;

    public static final int operationStatusViewModel = 165;

    public static final int sectionHeaderItem = 166;

    public static final int toolBarViewModel = 167;

    public static final int trainLocationToolBarViewModel = 59;

    public static final int trainServiceToolBarViewModel = 60;

    public static final int stackCardItem = 170;

    public static final int updatedTimeItem = 171;
    public static final int candidateViewModel = 172;
    public static final int routeSearchViewModel = 173;

    public static final int commonModel = 174;
    public static final int enabled = 175;
    public static final int background = 176;

    public static final int image = 177;

    public static final int searchType = 178;
    /**
     * setVariable(179, settings) in RouteSettingsSelectItemWithDescriptionBinding reaches
     * setSelectSettings, and setVariable(180, true) reaches setSelected. These are compile-time
     * constants inlined into Java callers, so changing a value needs those callers compiled again.
     */
    public static final int selectSettings = 179;
    public static final int selected = 180;
    public static final int name = 181;

    // legacy Toresugo screen (commuter.databinding.ToresugoBinding)
    public static final int commonWebViewModel = 290;
    public static final int errorType = 291;
}
