package res;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int bottomDivider = R.id.bottomDivider;
    public static final int bottomSpace = R.id.bottomSpace;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int captionText = R.id.captionText;
    public static final int composeView = R.id.composeView;
    public static final int contentLayout = R.id.contentLayout;
    public static final int content_layout = R.id.content_layout;
    public static final int detailText = R.id.detailText;
    public static final int durationLabel = R.id.durationLabel;
    public static final int durationLayout = R.id.durationLayout;
    public static final int endIcon = R.id.endIcon;
    public static final int hourUnitText = R.id.hourUnitText;
    public static final int infoLayout = R.id.infoLayout;
    public static final int minuteUnitText = R.id.minuteUnitText;
    public static final int price_breakdown_arrow = R.id.price_breakdown_arrow;
    public static final int price_breakdown_button = R.id.price_breakdown_button;
    public static final int price_breakdown_caption = R.id.price_breakdown_caption;
    public static final int price_breakdown_container = R.id.price_breakdown_container;
    public static final int price_breakdown_icon = R.id.price_breakdown_icon;
    public static final int price_breakdown_label = R.id.price_breakdown_label;
    public static final int price_breakdown_separator = R.id.price_breakdown_separator;
    public static final int section_list_icon = R.id.section_list_icon;
    public static final int section_list_recycler_view = R.id.section_list_recycler_view;
    public static final int section_list_title = R.id.section_list_title;
    public static final int segment_divider = R.id.segment_divider;
    public static final int segment_space = R.id.segment_space;
    public static final int startIcon = R.id.startIcon;
    public static final int summaryIcon = R.id.summaryIcon;
    public static final int summaryImage = R.id.summaryImage;
    public static final int summaryLayout = R.id.summaryLayout;
    public static final int supplementText = R.id.supplementText;
    public static final int topSpace = R.id.topSpace;
    public static final int transferIcon = R.id.transferIcon;
    public static final int transferLabel = R.id.transferLabel;
    public static final int transferUnitLabel = R.id.transferUnitLabel;
    public static final int transferUnitText = R.id.transferUnitText;
    public static final int transfer_position_section = R.id.transfer_position_section;
}
