/*
 * Maps this module's data-bound layouts to binding objects, root-view tag strings to layout ids,
 * and binding-variable ids back to their names. getDataBinder first translates a LayoutIds value
 * into a local index 1–26 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against
 * the one string expected for that index before constructing the binding. A tag mismatch throws,
 * and an id the table lacks yields null. getLayoutId runs the other way, from tag string to
 * LayoutIds value, through InnerLayoutIdLookup, while collectDependencies names two further
 * mappers that cover layouts and ids this one does not.
 */
package jp.co.evvario.jreastapp.operationstatus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layouts.LayoutIds;

import app.databinding3.ItemLineFrameBinding;
import app.databinding3.ItemPushLinesBinding;
import app.databinding3.ItemFrameBinding;
import app.databinding3.NotificationDelayMinutesBinding;
import app.databinding3.NotificationRepeatDaysBinding;
import app.databinding3.NotificationSettingsBinding2;
import app.databinding3.NotificationTimeSlotBindingImpl;
import app.databinding3.SearchFavoriteLineBindingImpl;
import app.databinding3.SearchFavoriteLineCompanyBindingImpl;
import app.databinding3.ComposeSectionBindingImpl;
import app.databinding3.TrainLocationShitetsuLinesBindingImpl;
import app.databinding3.NotificationSettingsBindingImpl;
import app.databinding3.ItemOsNotificationSettingLineBinding;
import app.databinding3.ItemNotificationSettingsBinding;
import app.databinding3.ItemLineSwitchBinding;
import app.databinding3.ItemLineCardBinding;
import app.databinding3.ItemLineTextBinding;
import app.databinding3.SpecificLineBinding;
import app.databinding3.SwitchItemBinding;
import app.databinding3.RailwayLineInfoBinding;
import app.databinding3.TrainLocationButtonsBindingImpl;
import app.databinding3.TrainLocationItemBindingImpl;
import app.databinding3.RailwayListItemBindingImpl;
import app.databinding3.FavoriteLineItemBindingImpl;
import app.databinding3.SearchFavoriteLineCompanyBindingImpl2;
import app.databinding3.ItemSearchFavoriteLineLabelBinding;

/**
 * Every mapping is fixed when the class loads; the static tables are filled once in initializers
 * and afterwards only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 26 with no gaps, one per layout, and 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout outside
   * this module. Adding a layout means a new number here, an entry in both static tables and a
   * case in the switch.
   */
  final static int LAYOUT_ACTIVITYOSNOTIFICATIONSETTINGS = 1;

  final static int LAYOUT_ACTIVITYOSPUSHSETTINGSSPECIFICLINES = 2;

  final static int LAYOUT_ACTIVITYOSTRAINLOCATIONNATIVEMODAL = 3;

  final static int LAYOUT_FRAGMENTOSNOTIFICATIONDELAYMINUTESEDITOR = 4;

  final static int LAYOUT_FRAGMENTOSNOTIFICATIONREPAETDAYSEDITOR = 5;

  final static int LAYOUT_FRAGMENTOSNOTIFICATIONSETTING = 6;

  final static int LAYOUT_FRAGMENTOSNOTIFICATIONTIMESLOTEDITOR = 7;

  final static int LAYOUT_FRAGMENTOSSEARCHFAVORITELINE = 8;

  final static int LAYOUT_FRAGMENTOSSEARCHFAVORITELINECOMPANY = 9;

  final static int LAYOUT_FRAGMENTOSTRAINLOCATIONNATIVEMODAL = 10;

  final static int LAYOUT_FRAGMENTOSTRAINLOCATIONSHITETSULINES = 11;

  final static int LAYOUT_ITEMOSNOTIFICATIONSETTINGCONDITION = 12;

  final static int LAYOUT_ITEMOSNOTIFICATIONSETTINGLINE = 13;

  final static int LAYOUT_ITEMOSNOTIFICATIONSETTINGPUSHOFFALERT = 14;

  final static int LAYOUT_ITEMOSNOTIFICATIONSETTINGSECTION = 15;

  final static int LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEBOTTOMSPACER = 16;

  final static int LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEHEADER = 17;

  final static int LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEINFOCELL = 18;

  final static int LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINETOPSPACER = 19;

  final static int LAYOUT_ITEMOSTRAINLOCATIONJRLINE = 20;

  final static int LAYOUT_ITEMOSTRAINLOCATIONKANTOHEADER = 21;

  final static int LAYOUT_ITEMOSTRAINLOCATIONSECTIONINFO = 22;

  final static int LAYOUT_ITEMOSTRAINLOCATIONSHITETSULINE = 23;

  final static int LAYOUT_ITEMSEARCHFAVORITELINE = 24;

  final static int LAYOUT_ITEMSEARCHFAVORITELINECOMPANY = 25;

  final static int LAYOUT_ITEMSEARCHFAVORITELINELABEL = 26;

  /**
   * Keyed by the LayoutIds resource value and valued by the local index above; the capacity 26
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put links one resource id to its local index; order does not matter, but a resource id
    // put twice would keep only the last index, since put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_OS_NOTIFICATION_SETTINGS, LAYOUT_ACTIVITYOSNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_OS_PUSH_SETTINGS_SPECIFIC_LINES, LAYOUT_ACTIVITYOSPUSHSETTINGSSPECIFICLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_OS_TRAIN_LOCATION_NATIVE_MODAL, LAYOUT_ACTIVITYOSTRAINLOCATIONNATIVEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_NOTIFICATION_DELAY_MINUTES_EDITOR, LAYOUT_FRAGMENTOSNOTIFICATIONDELAYMINUTESEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_NOTIFICATION_REPAET_DAYS_EDITOR, LAYOUT_FRAGMENTOSNOTIFICATIONREPAETDAYSEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_NOTIFICATION_SETTING, LAYOUT_FRAGMENTOSNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_NOTIFICATION_TIME_SLOT_EDITOR, LAYOUT_FRAGMENTOSNOTIFICATIONTIMESLOTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_SEARCH_FAVORITE_LINE, LAYOUT_FRAGMENTOSSEARCHFAVORITELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_SEARCH_FAVORITE_LINE_COMPANY, LAYOUT_FRAGMENTOSSEARCHFAVORITELINECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_TRAIN_LOCATION_NATIVE_MODAL, LAYOUT_FRAGMENTOSTRAINLOCATIONNATIVEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_TRAIN_LOCATION_SHITETSU_LINES, LAYOUT_FRAGMENTOSTRAINLOCATIONSHITETSULINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_NOTIFICATION_SETTING_CONDITION, LAYOUT_ITEMOSNOTIFICATIONSETTINGCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_NOTIFICATION_SETTING_LINE, LAYOUT_ITEMOSNOTIFICATIONSETTINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_NOTIFICATION_SETTING_PUSH_OFF_ALERT, LAYOUT_ITEMOSNOTIFICATIONSETTINGPUSHOFFALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_NOTIFICATION_SETTING_SECTION, LAYOUT_ITEMOSNOTIFICATIONSETTINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_BOTTOM_SPACER, LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEBOTTOMSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_HEADER, LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_INFO_CELL, LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEINFOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_TOP_SPACER, LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINETOPSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_LOCATION_JR_LINE, LAYOUT_ITEMOSTRAINLOCATIONJRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_LOCATION_KANTO_HEADER, LAYOUT_ITEMOSTRAINLOCATIONKANTOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_LOCATION_SECTION_INFO, LAYOUT_ITEMOSTRAINLOCATIONSECTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_LOCATION_SHITETSU_LINE, LAYOUT_ITEMOSTRAINLOCATIONSHITETSULINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SEARCH_FAVORITE_LINE, LAYOUT_ITEMSEARCHFAVORITELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SEARCH_FAVORITE_LINE_COMPANY, LAYOUT_ITEMSEARCHFAVORITELINECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SEARCH_FAVORITE_LINE_LABEL, LAYOUT_ITEMSEARCHFAVORITELINELABEL);
  }

  /**
   * Returns the other mappers to consult alongside this one, the library's base-adapter mapper and
   * the common module's mapper; the list is rebuilt on each call, so every call yields new
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.evvario.jreastapp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view along the path layoutId, local index, switch case,
   * tag comparison, new binding. Example: LayoutIds.FRAGMENT_OS_SEARCH_FAVORITE_LINE gives index
   * 8. Case LAYOUT_FRAGMENTOSSEARCHFAVORITELINE then accepts only the tag
   * "layout/fragment_os_search_favorite_line_0" and returns a SearchFavoriteLineBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0, so ids belonging to other modules skip
    // every case and reach the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong here; the table holds no zero or negative values.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view of a foreign
      // layout is never inspected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its expected string, so
      // this is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact, case-sensitive equals check, then either a new
      // binding over the given component and view or an IllegalArgumentException naming the layout
      // and quoting the tag received. A tag that is not a String never matches, since
      // String.equals returns false for other types.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOSNOTIFICATIONSETTINGS: {
          // Example of the failing branch: a view tagged "layout/item_search_favorite_line_0"
          // passed with the activity_os_notification_settings id lands in this case, fails this
          // check and throws below.
          if ("layout/activity_os_notification_settings_0".equals(tag)) {
            return new ItemLineFrameBinding(component, view);
          }
          // Reached when a tag is present but differs from the single accepted string; the message
          // includes that received tag.
          throw new IllegalArgumentException("The tag for activity_os_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOSPUSHSETTINGSSPECIFICLINES: {
          if ("layout/activity_os_push_settings_specific_lines_0".equals(tag)) {
            return new ItemPushLinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_push_settings_specific_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOSTRAINLOCATIONNATIVEMODAL: {
          if ("layout/activity_os_train_location_native_modal_0".equals(tag)) {
            return new ItemFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_train_location_native_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSNOTIFICATIONDELAYMINUTESEDITOR: {
          if ("layout/fragment_os_notification_delay_minutes_editor_0".equals(tag)) {
            return new NotificationDelayMinutesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_notification_delay_minutes_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSNOTIFICATIONREPAETDAYSEDITOR: {
          if ("layout/fragment_os_notification_repaet_days_editor_0".equals(tag)) {
            return new NotificationRepeatDaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_notification_repaet_days_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSNOTIFICATIONSETTING: {
          if ("layout/fragment_os_notification_setting_0".equals(tag)) {
            return new NotificationSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSNOTIFICATIONTIMESLOTEDITOR: {
          if ("layout/fragment_os_notification_time_slot_editor_0".equals(tag)) {
            return new NotificationTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_notification_time_slot_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSSEARCHFAVORITELINE: {
          if ("layout/fragment_os_search_favorite_line_0".equals(tag)) {
            return new SearchFavoriteLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_search_favorite_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSSEARCHFAVORITELINECOMPANY: {
          if ("layout/fragment_os_search_favorite_line_company_0".equals(tag)) {
            return new SearchFavoriteLineCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_search_favorite_line_company is invalid. Received: " + tag);
        }
        // Which binding class serves a layout is fixed only by the pairing in this switch, not by
        // naming: index 10, fragment_os_train_location_native_modal, builds a
        // ComposeSectionBindingImpl.
        case  LAYOUT_FRAGMENTOSTRAINLOCATIONNATIVEMODAL: {
          if ("layout/fragment_os_train_location_native_modal_0".equals(tag)) {
            return new ComposeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_train_location_native_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSTRAINLOCATIONSHITETSULINES: {
          if ("layout/fragment_os_train_location_shitetsu_lines_0".equals(tag)) {
            return new TrainLocationShitetsuLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_train_location_shitetsu_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSNOTIFICATIONSETTINGCONDITION: {
          if ("layout/item_os_notification_setting_condition_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_notification_setting_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSNOTIFICATIONSETTINGLINE: {
          if ("layout/item_os_notification_setting_line_0".equals(tag)) {
            return new ItemOsNotificationSettingLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_notification_setting_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSNOTIFICATIONSETTINGPUSHOFFALERT: {
          if ("layout/item_os_notification_setting_push_off_alert_0".equals(tag)) {
            return new ItemLineSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_notification_setting_push_off_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSNOTIFICATIONSETTINGSECTION: {
          if ("layout/item_os_notification_setting_section_0".equals(tag)) {
            return new ItemNotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_notification_setting_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEBOTTOMSPACER: {
          if ("layout/item_os_push_settings_specific_line_bottom_spacer_0".equals(tag)) {
            return new ItemLineCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_push_settings_specific_line_bottom_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEHEADER: {
          if ("layout/item_os_push_settings_specific_line_header_0".equals(tag)) {
            return new ItemLineTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_push_settings_specific_line_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINEINFOCELL: {
          if ("layout/item_os_push_settings_specific_line_info_cell_0".equals(tag)) {
            return new SpecificLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_push_settings_specific_line_info_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSPUSHSETTINGSSPECIFICLINETOPSPACER: {
          if ("layout/item_os_push_settings_specific_line_top_spacer_0".equals(tag)) {
            return new SwitchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_push_settings_specific_line_top_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINLOCATIONJRLINE: {
          if ("layout/item_os_train_location_jr_line_0".equals(tag)) {
            return new RailwayLineInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_location_jr_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINLOCATIONKANTOHEADER: {
          if ("layout/item_os_train_location_kanto_header_0".equals(tag)) {
            return new TrainLocationButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_location_kanto_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINLOCATIONSECTIONINFO: {
          if ("layout/item_os_train_location_section_info_0".equals(tag)) {
            return new TrainLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_location_section_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINLOCATIONSHITETSULINE: {
          if ("layout/item_os_train_location_shitetsu_line_0".equals(tag)) {
            return new RailwayListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_location_shitetsu_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFAVORITELINE: {
          if ("layout/item_search_favorite_line_0".equals(tag)) {
            return new FavoriteLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_favorite_line is invalid. Received: " + tag);
        }
        // Index 25 builds SearchFavoriteLineCompanyBindingImpl2, a different class from the
        // SearchFavoriteLineCompanyBindingImpl that index 9 builds for the fragment layout;
        // swapping the two would give each layout the other's binding class.
        case  LAYOUT_ITEMSEARCHFAVORITELINECOMPANY: {
          if ("layout/item_search_favorite_line_company_0".equals(tag)) {
            return new SearchFavoriteLineCompanyBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_favorite_line_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFAVORITELINELABEL: {
          if ("layout/item_search_favorite_line_label_0".equals(tag)) {
            return new ItemSearchFavoriteLineLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_favorite_line_label is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every index 1–26 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Multi-view overload: it inspects only views[0] and builds no binding, so its result is null
   * for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return early, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; the 0 returned for ids outside this module skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, as in the single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's first step, turning a root-view tag into its LayoutIds value.
   * Example: "layout/item_search_favorite_line_0" gives LayoutIds.ITEM_SEARCH_FAVORITE_LINE, while
   * null or any string not among the 26 keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching InnerLayoutIdLookup, so that class and its
    // map are not loaded for it.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first loads that class and fills its map. The
    // Integer is unboxed on return, and a missing key is turned into 0 instead of unboxing null,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id, for example BR.viewModel yields "viewModel"; an id not
   * among the eight entries returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class so its table is built on first use by convertBrIdToString rather than
   * when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight BR ids put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(8);

    static {
      // Each BR id maps to its own name spelled exactly; _all is stored like any other entry.
      sKeys.put(jp.co.evvario.BR._all, "_all");
      sKeys.put(jp.co.evvario.BR.information, "information");
      sKeys.put(jp.co.evvario.BR.item, "item");
      sKeys.put(jp.co.evvario.BR.listener, "listener");
      sKeys.put(jp.co.evvario.BR.railwayKind, "railwayKind");
      sKeys.put(jp.co.evvario.BR.stationName, "stationName");
      sKeys.put(jp.co.evvario.BR.trainLocationViewModel, "trainLocationViewModel");
      sKeys.put(jp.co.evvario.BR.viewModel, "viewModel");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup: the map below is built the first time getLayoutId reads it.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the same full tag strings the switch in getDataBinder compares against, and the two
     * sets must stay identical. Otherwise a tag would resolve to a layout id whose case then
     * rejects that tag, or a case would accept a tag this map cannot resolve.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key pairs with the same LayoutIds constant that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // that layout's local index, so a tag → id → index round trip lands on the case that accepts
      // the tag.
      sKeys.put("layout/activity_os_notification_settings_0", LayoutIds.ACTIVITY_OS_NOTIFICATION_SETTINGS);
      sKeys.put("layout/activity_os_push_settings_specific_lines_0", LayoutIds.ACTIVITY_OS_PUSH_SETTINGS_SPECIFIC_LINES);
      sKeys.put("layout/activity_os_train_location_native_modal_0", LayoutIds.ACTIVITY_OS_TRAIN_LOCATION_NATIVE_MODAL);
      sKeys.put("layout/fragment_os_notification_delay_minutes_editor_0", LayoutIds.FRAGMENT_OS_NOTIFICATION_DELAY_MINUTES_EDITOR);
      sKeys.put("layout/fragment_os_notification_repaet_days_editor_0", LayoutIds.FRAGMENT_OS_NOTIFICATION_REPAET_DAYS_EDITOR);
      sKeys.put("layout/fragment_os_notification_setting_0", LayoutIds.FRAGMENT_OS_NOTIFICATION_SETTING);
      sKeys.put("layout/fragment_os_notification_time_slot_editor_0", LayoutIds.FRAGMENT_OS_NOTIFICATION_TIME_SLOT_EDITOR);
      sKeys.put("layout/fragment_os_search_favorite_line_0", LayoutIds.FRAGMENT_OS_SEARCH_FAVORITE_LINE);
      sKeys.put("layout/fragment_os_search_favorite_line_company_0", LayoutIds.FRAGMENT_OS_SEARCH_FAVORITE_LINE_COMPANY);
      sKeys.put("layout/fragment_os_train_location_native_modal_0", LayoutIds.FRAGMENT_OS_TRAIN_LOCATION_NATIVE_MODAL);
      sKeys.put("layout/fragment_os_train_location_shitetsu_lines_0", LayoutIds.FRAGMENT_OS_TRAIN_LOCATION_SHITETSU_LINES);
      sKeys.put("layout/item_os_notification_setting_condition_0", LayoutIds.ITEM_OS_NOTIFICATION_SETTING_CONDITION);
      sKeys.put("layout/item_os_notification_setting_line_0", LayoutIds.ITEM_OS_NOTIFICATION_SETTING_LINE);
      sKeys.put("layout/item_os_notification_setting_push_off_alert_0", LayoutIds.ITEM_OS_NOTIFICATION_SETTING_PUSH_OFF_ALERT);
      sKeys.put("layout/item_os_notification_setting_section_0", LayoutIds.ITEM_OS_NOTIFICATION_SETTING_SECTION);
      sKeys.put("layout/item_os_push_settings_specific_line_bottom_spacer_0", LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_BOTTOM_SPACER);
      sKeys.put("layout/item_os_push_settings_specific_line_header_0", LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_HEADER);
      sKeys.put("layout/item_os_push_settings_specific_line_info_cell_0", LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_INFO_CELL);
      sKeys.put("layout/item_os_push_settings_specific_line_top_spacer_0", LayoutIds.ITEM_OS_PUSH_SETTINGS_SPECIFIC_LINE_TOP_SPACER);
      sKeys.put("layout/item_os_train_location_jr_line_0", LayoutIds.ITEM_OS_TRAIN_LOCATION_JR_LINE);
      sKeys.put("layout/item_os_train_location_kanto_header_0", LayoutIds.ITEM_OS_TRAIN_LOCATION_KANTO_HEADER);
      sKeys.put("layout/item_os_train_location_section_info_0", LayoutIds.ITEM_OS_TRAIN_LOCATION_SECTION_INFO);
      sKeys.put("layout/item_os_train_location_shitetsu_line_0", LayoutIds.ITEM_OS_TRAIN_LOCATION_SHITETSU_LINE);
      sKeys.put("layout/item_search_favorite_line_0", LayoutIds.ITEM_SEARCH_FAVORITE_LINE);
      sKeys.put("layout/item_search_favorite_line_company_0", LayoutIds.ITEM_SEARCH_FAVORITE_LINE_COMPANY);
      sKeys.put("layout/item_search_favorite_line_label_0", LayoutIds.ITEM_SEARCH_FAVORITE_LINE_LABEL);
    }
  }
}
