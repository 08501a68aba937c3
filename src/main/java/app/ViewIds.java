/*
 * Lists view ids under the same names as the app R's ids, one per view, for code that looks views
 * up through this class. Each value is read from the matching R field, so renaming or removing an
 * id in a layout fails the build here and not at run time.
 */
package app;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    /**
     * Private: the class holds only static ids and is never built.
     */
    private ViewIds() {
    }

    /**
     * An int id says nothing about the view's class. The caller's lookup picks the type, so
     * pointing an id at a view of another class shows up as a cast failure at run time.
     */
    public static final int cardContentLayout = R.id.cardContentLayout;
    public static final int departureInfoFirstIcon = R.id.departureInfoFirstIcon;
    public static final int departureInfoFirstText = R.id.departureInfoFirstText;
    public static final int departureInfoFourthText = R.id.departureInfoFourthText;
    public static final int departureInfoHeader = R.id.departureInfoHeader;
    public static final int departureInfoLabel = R.id.departureInfoLabel;
    public static final int departureInfoSecondIcon = R.id.departureInfoSecondIcon;
    public static final int departureInfoSecondText = R.id.departureInfoSecondText;
    public static final int departureInfoThirdText = R.id.departureInfoThirdText;
    public static final int iconTextImage = R.id.iconTextImage;
    public static final int iconTextLabel = R.id.iconTextLabel;
    public static final int itemIcon = R.id.itemIcon;
    public static final int itemTitle = R.id.itemTitle;
    public static final int pairIcon = R.id.pairIcon;
    public static final int pairText = R.id.pairText;
    public static final int stationInfoHeader = R.id.stationInfoHeader;
    public static final int stationInfoPager = R.id.stationInfoPager;
    public static final int stationInfoSpace = R.id.stationInfoSpace;
    public static final int stationInfoTabContainer = R.id.stationInfoTabContainer;
    public static final int stationInfoTabs = R.id.stationInfoTabs;
}
