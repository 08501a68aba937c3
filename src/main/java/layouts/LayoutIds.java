/*
 * Gathers layout resource ids under constant names, so code can refer to them from one place. Each
 * constant holds the value of the layout entry of the same name, upper-cased; for example,
 * activity_os_push_settings_specific_lines becomes ACTIVITY_OS_PUSH_SETTINGS_SPECIFIC_LINES. The
 * values are read once, when the class is initialised.
 */
package layouts;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class LayoutIds {
    /**
     * Private, so the holder is never instantiated and only its static fields are used.
     */
    private LayoutIds() {
    }

    /**
     * The constants are in alphabetical order, which also groups them by the first word of the
     * layout name (activity, fragment, item). A new layout keeps that order.
     */
    public static final int ACTIVITY_OS_NOTIFICATION_SETTINGS = R.layout.activity_os_notification_settings;
    public static final int ACTIVITY_OS_PUSH_SETTINGS_SPECIFIC_LINES = R.layout.activity_os_push_settings_specific_lines;
    public static final int ACTIVITY_OS_TRAIN_LOCATION_NATIVE_MODAL = R.layout.activity_os_train_location_native_modal;
    /**
     * Each value is a plain int id, passed wherever a layout id is expected, such as
     * setContentView or an inflater. The compiler cannot tell one id from another, so passing the
     * wrong constant still compiles.
     */
    public static final int FRAGMENT_OS_NOTIFICATION_DELAY_MINUTES_EDITOR = R.layout.fragment_os_notification_delay_minutes_editor;
    public static final int FRAGMENT_OS_NOTIFICATION_REPAET_DAYS_EDITOR = R.layout.fragment_os_notification_repaet_days_editor;
    public static final int FRAGMENT_OS_NOTIFICATION_SETTING = R.layout.fragment_os_notification_setting;
    public static final int FRAGMENT_OS_NOTIFICATION_TIME_SLOT_EDITOR = R.layout.fragment_os_notification_time_slot_editor;
    public static final int FRAGMENT_OS_SEARCH_FAVORITE_LINE = R.layout.fragment_os_search_favorite_line;
    public static final int FRAGMENT_OS_SEARCH_FAVORITE_LINE_COMPANY = R.layout.fragment_os_search_favorite_line_company;
    public static final int FRAGMENT_OS_TRAIN_LOCATION_NATIVE_MODAL = R.layout.fragment_os_train_location_native_modal;
    public static final int FRAGMENT_OS_TRAIN_LOCATION_SHITETSU_LINES = R.layout.fragment_os_train_location_shitetsu_lines;
    /**
     * Renaming or removing a layout file means changing the matching field here as well, or this
     * class no longer compiles.
     */
    public static final int ITEM_OS_NOTIFICATION_SETTING_CONDITION = R.layout.item_os_notification_setting_condition;
    public static final int ITEM_OS_NOTIFICATION_SETTING_LINE = R.layout.item_os_notification_setting_line;
    public static final int ITEM_OS_NOTIFICATION_SETTING_PUSH_OFF_ALERT = R.layout.item_os_notification_setting_push_off_alert;
    public static final int ITEM_OS_NOTIFICATION_SETTING_SECTION = R.layout.item_os_notification_setting_section;
    public static final int ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_BOTTOM_SPACER = R.layout.item_os_push_settings_specific_line_bottom_spacer;
    public static final int ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_HEADER = R.layout.item_os_push_settings_specific_line_header;
    public static final int ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_INFO_CELL = R.layout.item_os_push_settings_specific_line_info_cell;
    public static final int ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_TOP_SPACER = R.layout.item_os_push_settings_specific_line_top_spacer;
    public static final int ITEM_OS_TRAIN_LOCATION_JR_LINE = R.layout.item_os_train_location_jr_line;
    public static final int ITEM_OS_TRAIN_LOCATION_KANTO_HEADER = R.layout.item_os_train_location_kanto_header;
    public static final int ITEM_OS_TRAIN_LOCATION_SECTION_INFO = R.layout.item_os_train_location_section_info;
    public static final int ITEM_OS_TRAIN_LOCATION_SHITETSU_LINE = R.layout.item_os_train_location_shitetsu_line;
    public static final int ITEM_SEARCH_FAVORITE_LINE = R.layout.item_search_favorite_line;
    public static final int ITEM_SEARCH_FAVORITE_LINE_COMPANY = R.layout.item_search_favorite_line_company;
    public static final int ITEM_SEARCH_FAVORITE_LINE_LABEL = R.layout.item_search_favorite_line_label;
}
