package resources;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int bottomSpace = R.id.bottomSpace;
    public static final int composeView = R.id.composeView;
    public static final int delay_bottom_space = R.id.delay_bottom_space;
    public static final int delay_content_layout = R.id.delay_content_layout;
    public static final int delay_divider = R.id.delay_divider;
    public static final int favoriteFragmentContainer = R.id.favoriteFragmentContainer;
    public static final int favoriteFragmentFrame = R.id.favoriteFragmentFrame;
    public static final int favoriteHeaderIcon = R.id.favoriteHeaderIcon;
    public static final int favoriteHeaderLayout = R.id.favoriteHeaderLayout;
    public static final int favoriteMessageLayout = R.id.favoriteMessageLayout;
    public static final int favoriteMessageSubText = R.id.favoriteMessageSubText;
    public static final int favoriteMessageText = R.id.favoriteMessageText;
    public static final int favoriteSubtitleText = R.id.favoriteSubtitleText;
    public static final int favoriteTitleLayout = R.id.favoriteTitleLayout;
    public static final int favoriteTitleText = R.id.favoriteTitleText;
    public static final int firstActionIcon = R.id.firstActionIcon;
    public static final int firstActionLabel = R.id.firstActionLabel;
    public static final int header_action = R.id.header_action;
    public static final int header_arrow = R.id.header_arrow;
    public static final int header_badge = R.id.header_badge;
    public static final int header_divider = R.id.header_divider;
    public static final int header_extra = R.id.header_extra;
    public static final int header_frame = R.id.header_frame;
    public static final int header_icon = R.id.header_icon;
    public static final int header_icon_tint = R.id.header_icon_tint;
    public static final int header_label = R.id.header_label;
    public static final int header_space = R.id.header_space;
    public static final int header_title = R.id.header_title;
    public static final int icon_label = R.id.icon_label;
    public static final int labelText = R.id.labelText;
    public static final int routeDetailContainer = R.id.routeDetailContainer;
    public static final int routeDetailSubtitle = R.id.routeDetailSubtitle;
    public static final int routeDetailTitle = R.id.routeDetailTitle;
    public static final int routeSummaryAccuracyLabel = R.id.routeSummaryAccuracyLabel;
    public static final int routeSummaryAccuracyLayout = R.id.routeSummaryAccuracyLayout;
    public static final int routeSummaryAccuracyPrefix = R.id.routeSummaryAccuracyPrefix;
    public static final int routeSummaryAccuracySuffix = R.id.routeSummaryAccuracySuffix;
    public static final int routeSummaryIconLayout = R.id.routeSummaryIconLayout;
    public static final int routeSummaryIconList = R.id.routeSummaryIconList;
    public static final int routeSummaryNoteLayout = R.id.routeSummaryNoteLayout;
    public static final int routeSummaryNoteText = R.id.routeSummaryNoteText;
    public static final int routeSummarySpace = R.id.routeSummarySpace;
    public static final int routeSummaryTimeLabel = R.id.routeSummaryTimeLabel;
    public static final int routeSummaryTimeLayout = R.id.routeSummaryTimeLayout;
    public static final int routeSummaryTimeSeparator = R.id.routeSummaryTimeSeparator;
    public static final int routeSummaryTimeSuffix = R.id.routeSummaryTimeSuffix;
    public static final int scrollView = R.id.scrollView;
    public static final int searchLabel = R.id.searchLabel;
    public static final int searchSpace = R.id.searchSpace;
    public static final int secondActionIcon = R.id.secondActionIcon;
    public static final int separator_view = R.id.separator_view;
    public static final int status_text = R.id.status_text;
    public static final int thirdActionIcon = R.id.thirdActionIcon;
    public static final int thirdActionLabel = R.id.thirdActionLabel;
    public static final int titleText = R.id.titleText;
    public static final int viaStationSubText = R.id.viaStationSubText;
    public static final int viaStationText = R.id.viaStationText;
    public static final int divider = R.id.divider;
    public static final int frameContainer = R.id.frameContainer;
    public static final int headerText = R.id.headerText;
    public static final int itemIconView = R.id.itemIconView;
    public static final int lineCard = R.id.lineCard;
    public static final int linesList = R.id.linesList;
    public static final int overlayView = R.id.overlayView;
    public static final int railwayNameText = R.id.railwayNameText;
    public static final int rootView = R.id.rootView;
    public static final int shitetsuEmptyLayout = R.id.shitetsuEmptyLayout;
    public static final int shitetsuLinesList = R.id.shitetsuLinesList;
    public static final int shitetsuToolbar = R.id.shitetsuToolbar;
    public static final int TOOLBAR = R.id.toolbar;
    public static final int HEADER_IMAGE = R.id.header_image;
    public static final int VIEW_PAGER = R.id.view_pager;
    public static final int TAB_LAYOUT = R.id.tab_layout;
    public static final int TITLE_TEXT = R.id.title_text;
    public static final int WEB_VIEW = R.id.web_view;
    public static final int STATUS_TEXT = R.id.status_text;
}
