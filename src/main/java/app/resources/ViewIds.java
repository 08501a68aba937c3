/*
 * View ids shared by several layouts under local names, each equal to the same-named id in the app
 * R. Some names come in camelCase and snake_case pairs that are different ids.
 */
package app.resources;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int baseLayout = R.id.baseLayout;
    public static final int contentLayout = R.id.contentLayout;
    /**
     * content_layout and contentLayout are two distinct R ids, so a layout using one will not be
     * found through the other.
     */
    public static final int content_layout = R.id.content_layout;
    public static final int headerContainer = R.id.headerContainer;
    public static final int headerDivider = R.id.headerDivider;
    public static final int headerTitle = R.id.headerTitle;
    public static final int header_layout = R.id.header_layout;
    public static final int hintText = R.id.hintText;
    public static final int iconImage = R.id.iconImage;
    /**
     * icon_image and iconImage are separate ids, in the same way as the content layout pair.
     */
    public static final int icon_image = R.id.icon_image;
    public static final int listLayout = R.id.listLayout;
    public static final int lower_layout = R.id.lower_layout;
    public static final int messageText = R.id.messageText;
    public static final int numberPicker = R.id.numberPicker;
    public static final int pager = R.id.pager;
    public static final int pickerLayout = R.id.pickerLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int radioGroup = R.id.radioGroup;
    public static final int recyclerView = R.id.recyclerView;
    /**
     * subtitle_text and subtitleText are also separate ids, so pick the one the layout actually
     * declares.
     */
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int tabBar = R.id.tabBar;
    public static final int titleText = R.id.titleText;
    public static final int upper_layout = R.id.upper_layout;
    public static final int captionText = R.id.captionText;
    public static final int divider = R.id.divider;
    public static final int header = R.id.header;
    public static final int noteText = R.id.noteText;
    public static final int separator = R.id.separator;
    public static final int subtitleText = R.id.subtitleText;
    public static final int title = R.id.title;
}
