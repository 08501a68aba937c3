/*
 * Builds the ViewDataBinding object for a layout resource id and its inflated root view, and turns
 * a root view's tag back into a layout resource id, for 53 layouts. Binding happens in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP maps a LayoutIds resource id to a local number from 1 to 53. A switch
 * on that number then checks the root's tag against the one string expected for that layout and
 * constructs the binding class. getLayoutId goes the other way through InnerLayoutIdLookup.sKeys,
 * and all of these tables must list the same layouts with the same tags.
 */
package jp.co.evvario.jreastapp.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.LayoutIds;

import databinding.CandidateCurrentLocationItemBinding;
import app.databinding2.CandidateRoutePointBinding3;
import app.databinding2.CandidateRoutePointBindingImpl;
import app.databinding2.CandidateRoutePointContentBinding;
import app.databinding2.CandidateRoutePointFragmentBindingImpl;
import app.databinding2.CandidateRoutePointItemBinding;
import app.databinding2.CandidateRoutePointItemBinding2;
import app.databinding2.CandidateRoutePointItemBinding3;
import app.databinding2.CandidateRoutePointItemBinding4;
import app.databinding2.CandidatePointBinding;
import app.databinding2.CancelableItemBinding;
import app.databinding2.ConstraintOnlyBindingImpl;
import app.databinding2.ConstraintProgressItemBinding;
import app.databinding2.ConstraintTextBinding2;
import app.databinding2.ConstraintTextItemBinding;
import app.databinding2.CountBinding;
import app.databinding2.FrameContainerBinding;
import app.databinding2.FrameItemBinding;
import app.databinding2.FrameOnlyBindingImpl;
import app.databinding2.FrameSlotBinding;
import app.databinding2.ItemTitleBinding;
import app.databinding2.OperationStatusBinding;
import app.databinding2.OperationStatusDetailBindingImpl;
import app.databinding2.ProgressIndicatorBinding;
import app.databinding2.ProgressItemBinding;
import app.databinding2.RealtimeTargetBinding2;
import app.databinding2.RecyclerContainerBindingImpl;
import app.databinding2.RemoveAccessLogBinding;
import app.databinding2.RouteDirectionBinding;
import app.databinding2.RouteFrameBinding;
import app.databinding2.RoutePointCardItemBinding;
import app.databinding2.RoutePointItemBinding;
import app.databinding2.RouteSearchSettingsBinding;
import app.databinding2.RouteSearchSettingsBinding2;
import app.databinding2.RouteSearchSettingsItemBinding;
import app.databinding2.RouteSearchSettingsItemBinding2;
import app.databinding2.RouteSearchSwitchBinding;
import databinding.RouteSettingsSelectItemWithDescriptionBinding;
import app.databinding2.RouteSettingsTransferTimeBinding;
import app.databinding2.RouteSwitchBinding;
import app.databinding2.RouteTextItemBinding;
import app.databinding2.RouteTextLayoutBinding;
import app.databinding2.SettingsItemBinding;
import app.databinding2.SimpleTextBindingImpl;
import app.databinding2.SingleViewBinding;
import app.databinding2.StationListBinding;
import app.databinding2.TrainStatusItemBinding;
import app.databinding2.TransferInfoItemBindingImpl;
import app.databinding2.TransportTypeItemBinding;
import app.databinding2.TransportTypesSettingsBinding;
import app.databinding2.TwoTextItemBinding;
import app.databinding2.WebViewBinding;
import app.databinding2.WebViewBinding2;

/**
 * Holds no instance fields. Every method reads only the static tables, which are filled once when
 * this class or its nested class is initialized and are never written afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result not above 0 as a layout it does not handle. The numbers only
   * need to be distinct and positive. They follow the layout names alphabetically, and that order
   * means nothing else.
   */
  private static final int LAYOUT_ACTIVITYCANDIDATESTATION = 1;

  private static final int LAYOUT_ACTIVITYOSTRAINSERVICEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYREMOVEACCESSLOG = 3;

  private static final int LAYOUT_ACTIVITYSELECTTRANSPORTTYPES = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  /**
   * Each local number must appear as a case label in the switch of getDataBinder. A number that is
   * in the table but has no case would match nothing and fall through to the final return null.
   */
  private static final int LAYOUT_BOTTOMSHEETFULLMODAL = 7;

  private static final int LAYOUT_BOTTOMSHEETSETTINGFARE = 8;

  private static final int LAYOUT_BOTTOMSHEETSETTINGREALTIME = 9;

  private static final int LAYOUT_BOTTOMSHEETSETTINGTRANSFERTIME = 10;

  private static final int LAYOUT_BOTTOMSHEETSETTINGTRANSPORTTYPES = 11;

  private static final int LAYOUT_BOTTOMSHEETSETTINGUSEONLYJR = 12;

  private static final int LAYOUT_CANDIDATECURRENTLOCATIONITEM = 13;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 14;

  private static final int LAYOUT_FRAGMENTOSTRAINSERVICEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTREALTIMETARGET = 16;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 17;

  private static final int LAYOUT_ITEMCANDIDATEHISTORYROUTEPOINTSHEADER = 18;

  private static final int LAYOUT_ITEMCANDIDATEINDICATOR = 19;

  private static final int LAYOUT_ITEMCANDIDATEINNERTAB = 20;

  private static final int LAYOUT_ITEMCANDIDATEMESSAGE = 21;

  private static final int LAYOUT_ITEMCANDIDATENEARESTROUTEPOINT = 22;

  private static final int LAYOUT_ITEMCANDIDATENEARESTROUTEPOINTSHEADER = 23;

  private static final int LAYOUT_ITEMCANDIDATESECTIONHEADER = 24;

  private static final int LAYOUT_ITEMCANDIDATEVIEWMORE = 25;

  private static final int LAYOUT_ITEMOSTRAINSERVICEDETAIL = 26;

  private static final int LAYOUT_ITEMOSTRAINSERVICEDETAILSEPARATOR = 27;

  private static final int LAYOUT_ITEMOSTRAINSERVICEDETAILTRANSFERINFO = 28;

  private static final int LAYOUT_ITEMOSTRAINSERVICEDETAILTRANSFERINFOCELL = 29;

  private static final int LAYOUT_ITEMREALTIMETARGETCOMPANY = 30;

  private static final int LAYOUT_ITEMREALTIMETARGETCOMPANYMESSAGE = 31;

  private static final int LAYOUT_ITEMREALTIMETARGETLINE = 32;

  private static final int LAYOUT_ITEMREALTIMETARGETTOPMESSAGE = 33;

  private static final int LAYOUT_ITEMSIMPLESWITCH = 34;

  private static final int LAYOUT_LAYOUTBEACONSTATUSVIEW = 35;

  private static final int LAYOUT_LAYOUTGPSSTATUSVIEW = 36;

  private static final int LAYOUT_LAYOUTOSSYSTEMMAINTENANCEVIEW = 37;

  private static final int LAYOUT_LAYOUTWEBVIEWERRORSTATUSVIEW = 38;

  private static final int LAYOUT_LOADINGITEM = 39;

  private static final int LAYOUT_LOCATIONSEARCHRESULTITEM = 40;

  private static final int LAYOUT_MODALHEADERINDICATOR = 41;

  private static final int LAYOUT_PLACESEARCHFOOTER = 42;

  private static final int LAYOUT_ROUTEPOINTBUSSETTINGITEM = 43;

  private static final int LAYOUT_ROUTEPOINTINDICATORITEM = 44;

  private static final int LAYOUT_ROUTEPOINTLISTITEM = 45;

  private static final int LAYOUT_ROUTEPOINTMESSAGEITEM = 46;

  private static final int LAYOUT_ROUTEPOINTNOBOTHROUTEPOINTITEM = 47;

  private static final int LAYOUT_ROUTEPOINTNOSTATIONITEM = 48;

  private static final int LAYOUT_ROUTEPOINTSEARCHSECTION = 49;

  private static final int LAYOUT_ROUTEPOINTSEARCHTYPEITEM = 50;

  private static final int LAYOUT_ROUTESETTINGSSELECTITEM = 51;

  private static final int LAYOUT_ROUTESETTINGSSELECTITEMWITHDESCRIPTION = 52;

  /**
   * 53 is both the highest local number and the count of layouts, and it is also the initial
   * capacity given to both lookup tables. Adding a layout means adding the next number here and
   * raising both capacities to match.
   */
  private static final int LAYOUT_ROUTESETTINGSTRANSPORTTYPESITEM = 53;

  /**
   * Keyed by the resource id from LayoutIds and valued by the local number above. SparseIntArray
   * keeps both as plain ints and returns 0 for an absent key, which is why no local number is 0.
   * If two LayoutIds constants ever had the same value, the later put would overwrite the earlier
   * one and that layout could no longer be bound.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each line pairs a resource id with the local number of the same layout. A wrong pairing
    // would send the view to another layout's case, where the tag comparison would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_CANDIDATE_STATION, LAYOUT_ACTIVITYCANDIDATESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_OS_TRAIN_SERVICE_DETAIL, LAYOUT_ACTIVITYOSTRAINSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_REMOVE_ACCESS_LOG, LAYOUT_ACTIVITYREMOVEACCESSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SELECT_TRANSPORT_TYPES, LAYOUT_ACTIVITYSELECTTRANSPORTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SETTINGS, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_WEBVIEW, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_FULL_MODAL, LAYOUT_BOTTOMSHEETFULLMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETTING_FARE, LAYOUT_BOTTOMSHEETSETTINGFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETTING_REALTIME, LAYOUT_BOTTOMSHEETSETTINGREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETTING_TRANSFER_TIME, LAYOUT_BOTTOMSHEETSETTINGTRANSFERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETTING_TRANSPORT_TYPES, LAYOUT_BOTTOMSHEETSETTINGTRANSPORTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETTING_USE_ONLY_JR, LAYOUT_BOTTOMSHEETSETTINGUSEONLYJR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.CANDIDATE_CURRENT_LOCATION_ITEM, LAYOUT_CANDIDATECURRENTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_COMMON_WEBVIEW, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_OS_TRAIN_SERVICE_DETAIL, LAYOUT_FRAGMENTOSTRAINSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_REALTIME_TARGET, LAYOUT_FRAGMENTREALTIMETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_WEBVIEW, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_HISTORY_ROUTE_POINTS_HEADER, LAYOUT_ITEMCANDIDATEHISTORYROUTEPOINTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_INDICATOR, LAYOUT_ITEMCANDIDATEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_INNER_TAB, LAYOUT_ITEMCANDIDATEINNERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_MESSAGE, LAYOUT_ITEMCANDIDATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_NEAREST_ROUTE_POINT, LAYOUT_ITEMCANDIDATENEARESTROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_NEAREST_ROUTE_POINTS_HEADER, LAYOUT_ITEMCANDIDATENEARESTROUTEPOINTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_SECTION_HEADER, LAYOUT_ITEMCANDIDATESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CANDIDATE_VIEW_MORE, LAYOUT_ITEMCANDIDATEVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL, LAYOUT_ITEMOSTRAINSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL_SEPARATOR, LAYOUT_ITEMOSTRAINSERVICEDETAILSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO, LAYOUT_ITEMOSTRAINSERVICEDETAILTRANSFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO_CELL, LAYOUT_ITEMOSTRAINSERVICEDETAILTRANSFERINFOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_REALTIME_TARGET_COMPANY, LAYOUT_ITEMREALTIMETARGETCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_REALTIME_TARGET_COMPANY_MESSAGE, LAYOUT_ITEMREALTIMETARGETCOMPANYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_REALTIME_TARGET_LINE, LAYOUT_ITEMREALTIMETARGETLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_REALTIME_TARGET_TOP_MESSAGE, LAYOUT_ITEMREALTIMETARGETTOPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SIMPLE_SWITCH, LAYOUT_ITEMSIMPLESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_BEACON_STATUS_VIEW, LAYOUT_LAYOUTBEACONSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_GPS_STATUS_VIEW, LAYOUT_LAYOUTGPSSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_OS_SYSTEM_MAINTENANCE_VIEW, LAYOUT_LAYOUTOSSYSTEMMAINTENANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_WEBVIEW_ERROR_STATUS_VIEW, LAYOUT_LAYOUTWEBVIEWERRORSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LOADING_ITEM, LAYOUT_LOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LOCATION_SEARCH_RESULT_ITEM, LAYOUT_LOCATIONSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.MODAL_HEADER_INDICATOR, LAYOUT_MODALHEADERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PLACE_SEARCH_FOOTER, LAYOUT_PLACESEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_BUS_SETTING_ITEM, LAYOUT_ROUTEPOINTBUSSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_INDICATOR_ITEM, LAYOUT_ROUTEPOINTINDICATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_LIST_ITEM, LAYOUT_ROUTEPOINTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_MESSAGE_ITEM, LAYOUT_ROUTEPOINTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_NO_BOTH_ROUTE_POINT_ITEM, LAYOUT_ROUTEPOINTNOBOTHROUTEPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_NO_STATION_ITEM, LAYOUT_ROUTEPOINTNOSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_SEARCH_SECTION, LAYOUT_ROUTEPOINTSEARCHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_POINT_SEARCH_TYPE_ITEM, LAYOUT_ROUTEPOINTSEARCHTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_SETTINGS_SELECT_ITEM, LAYOUT_ROUTESETTINGSSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_SETTINGS_SELECT_ITEM_WITH_DESCRIPTION, LAYOUT_ROUTESETTINGSSELECTITEMWITHDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROUTE_SETTINGS_TRANSPORT_TYPES_ITEM, LAYOUT_ROUTESETTINGSTRANSPORTTYPESITEM);
  }

  /**
   * Binds a layout that has a single root view. It looks up the local number, requires a tag on
   * the root, then compares the tag exactly and constructs the binding from the given component
   * and view. It returns null when the layout id is not in the table. It throws when a known
   * layout's root has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, so the whole body is skipped and null is returned
    // without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper knows, a missing tag is treated as an error rather than a miss,
      // so a RuntimeException is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a root inflated from activity_settings arrives with LayoutIds.ACTIVITY_SETTINGS,
      // which the table maps to 5, LAYOUT_ACTIVITYSETTINGS. That case finds the tag equal to
      // "layout/activity_settings_0" and returns a new FrameItemBinding. If the tag had been
      // "layout/activity_webview_0", the same case would throw IllegalArgumentException, even
      // though that tag is valid for another layout. Binding class names do not follow the layout
      // names, so which class serves which layout can only be read from these cases.
      switch(localizedLayoutId) {
        // Every case has the same shape. The expected tag is "layout/" plus the layout name plus
        // "_0", compared by calling equals on the string literal, so a tag that is not a String
        // simply fails the match. The exception message repeats the layout name and the received
        // tag, so a mismatch shows both sides.
        case  LAYOUT_ACTIVITYCANDIDATESTATION: {
          if ("layout/activity_candidate_station_0".equals(tag)) {
            return new CandidateRoutePointFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_candidate_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOSTRAINSERVICEDETAIL: {
          if ("layout/activity_os_train_service_detail_0".equals(tag)) {
            return new FrameOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_train_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEACCESSLOG: {
          if ("layout/activity_remove_access_log_0".equals(tag)) {
            return new RemoveAccessLogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_access_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTRANSPORTTYPES: {
          if ("layout/activity_select_transport_types_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_transport_types is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new FrameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new FrameSlotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFULLMODAL: {
          if ("layout/bottom_sheet_full_modal_0".equals(tag)) {
            return new RouteFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_full_modal is invalid. Received: " + tag);
        }
        // The fare and realtime bottom sheets use two separate classes, RouteSearchSettingsBinding
        // and RouteSearchSettingsBinding2. Only the suffix tells them apart, so a change here must
        // keep each class paired with its own tag.
        case  LAYOUT_BOTTOMSHEETSETTINGFARE: {
          if ("layout/bottom_sheet_setting_fare_0".equals(tag)) {
            return new RouteSearchSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_setting_fare is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETTINGREALTIME: {
          if ("layout/bottom_sheet_setting_realtime_0".equals(tag)) {
            return new RouteSearchSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_setting_realtime is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETTINGTRANSFERTIME: {
          if ("layout/bottom_sheet_setting_transfer_time_0".equals(tag)) {
            return new RouteSettingsTransferTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_setting_transfer_time is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETTINGTRANSPORTTYPES: {
          if ("layout/bottom_sheet_setting_transport_types_0".equals(tag)) {
            return new TransportTypesSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_setting_transport_types is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETTINGUSEONLYJR: {
          if ("layout/bottom_sheet_setting_use_only_jr_0".equals(tag)) {
            return new RouteSearchSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_setting_use_only_jr is invalid. Received: " + tag);
        }
        // This binding class comes from the databinding package rather than app.databinding2, as
        // does the one for route_settings_select_item_with_description. Both are still reached
        // through the same local number, tag check and reverse lookup as every other layout.
        case  LAYOUT_CANDIDATECURRENTLOCATIONITEM: {
          if ("layout/candidate_current_location_item_0".equals(tag)) {
            return new CandidateCurrentLocationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for candidate_current_location_item is invalid. Received: " + tag);
        }
        // fragment_common_webview and fragment_webview are two layouts with different tags and
        // different classes, WebViewBinding and WebViewBinding2. Each tag is accepted only by its
        // own case.
        case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
          if ("layout/fragment_common_webview_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSTRAINSERVICEDETAIL: {
          if ("layout/fragment_os_train_service_detail_0".equals(tag)) {
            return new OperationStatusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_train_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALTIMETARGET: {
          if ("layout/fragment_realtime_target_0".equals(tag)) {
            return new RealtimeTargetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realtime_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDIDATEHISTORYROUTEPOINTSHEADER: {
          if ("layout/item_candidate_history_route_points_header_0".equals(tag)) {
            return new CandidateRoutePointContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_history_route_points_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDIDATEINDICATOR: {
          if ("layout/item_candidate_indicator_0".equals(tag)) {
            return new ConstraintProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDIDATEINNERTAB: {
          if ("layout/item_candidate_inner_tab_0".equals(tag)) {
            return new RouteTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_inner_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDIDATEMESSAGE: {
          if ("layout/item_candidate_message_0".equals(tag)) {
            return new RouteDirectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDIDATENEARESTROUTEPOINT: {
          if ("layout/item_candidate_nearest_route_point_0".equals(tag)) {
            return new CandidateRoutePointBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_nearest_route_point is invalid. Received: " + tag);
        }
        // This header gets CandidateRoutePointItemBinding3. Its numbered siblings serve unrelated
        // cases (place_search_footer, route_point_bus_setting_item, item_candidate_view_more), so
        // the numeric suffix says nothing about which layout a class serves.
        case  LAYOUT_ITEMCANDIDATENEARESTROUTEPOINTSHEADER: {
          if ("layout/item_candidate_nearest_route_points_header_0".equals(tag)) {
            return new CandidateRoutePointItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_nearest_route_points_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDIDATESECTIONHEADER: {
          if ("layout/item_candidate_section_header_0".equals(tag)) {
            return new CandidateRoutePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDIDATEVIEWMORE: {
          if ("layout/item_candidate_view_more_0".equals(tag)) {
            return new CandidateRoutePointItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_candidate_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINSERVICEDETAIL: {
          if ("layout/item_os_train_service_detail_0".equals(tag)) {
            return new TrainStatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINSERVICEDETAILSEPARATOR: {
          if ("layout/item_os_train_service_detail_separator_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_detail_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINSERVICEDETAILTRANSFERINFO: {
          if ("layout/item_os_train_service_detail_transfer_info_0".equals(tag)) {
            return new TransferInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_detail_transfer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOSTRAINSERVICEDETAILTRANSFERINFOCELL: {
          if ("layout/item_os_train_service_detail_transfer_info_cell_0".equals(tag)) {
            return new SettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_detail_transfer_info_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIMETARGETCOMPANY: {
          if ("layout/item_realtime_target_company_0".equals(tag)) {
            return new StationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realtime_target_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIMETARGETCOMPANYMESSAGE: {
          if ("layout/item_realtime_target_company_message_0".equals(tag)) {
            return new ConstraintTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realtime_target_company_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIMETARGETLINE: {
          if ("layout/item_realtime_target_line_0".equals(tag)) {
            return new TwoTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realtime_target_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIMETARGETTOPMESSAGE: {
          if ("layout/item_realtime_target_top_message_0".equals(tag)) {
            return new ConstraintTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realtime_target_top_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLESWITCH: {
          if ("layout/item_simple_switch_0".equals(tag)) {
            return new RouteSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_switch is invalid. Received: " + tag);
        }
        // The beacon and GPS status layouts are paired with RouteSearchSettingsItemBinding and
        // CancelableItemBinding. As everywhere in this switch, the match is decided by the tag
        // alone and never by the class name.
        case  LAYOUT_LAYOUTBEACONSTATUSVIEW: {
          if ("layout/layout_beacon_status_view_0".equals(tag)) {
            return new RouteSearchSettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_beacon_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGPSSTATUSVIEW: {
          if ("layout/layout_gps_status_view_0".equals(tag)) {
            return new CancelableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gps_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOSSYSTEMMAINTENANCEVIEW: {
          if ("layout/layout_os_system_maintenance_view_0".equals(tag)) {
            return new SimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_os_system_maintenance_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEWERRORSTATUSVIEW: {
          if ("layout/layout_webview_error_status_view_0".equals(tag)) {
            return new OperationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview_error_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGITEM: {
          if ("layout/loading_item_0".equals(tag)) {
            return new ProgressIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSEARCHRESULTITEM: {
          if ("layout/location_search_result_item_0".equals(tag)) {
            return new RoutePointItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for location_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALHEADERINDICATOR: {
          if ("layout/modal_header_indicator_0".equals(tag)) {
            return new ConstraintOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_header_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACESEARCHFOOTER: {
          if ("layout/place_search_footer_0".equals(tag)) {
            return new CandidateRoutePointItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for place_search_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTBUSSETTINGITEM: {
          if ("layout/route_point_bus_setting_item_0".equals(tag)) {
            return new CandidateRoutePointItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_bus_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTINDICATORITEM: {
          if ("layout/route_point_indicator_item_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_indicator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTLISTITEM: {
          if ("layout/route_point_list_item_0".equals(tag)) {
            return new RoutePointCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTMESSAGEITEM: {
          if ("layout/route_point_message_item_0".equals(tag)) {
            return new CandidatePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTNOBOTHROUTEPOINTITEM: {
          if ("layout/route_point_no_both_route_point_item_0".equals(tag)) {
            return new RouteTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_no_both_route_point_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTNOSTATIONITEM: {
          if ("layout/route_point_no_station_item_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_no_station_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTSEARCHSECTION: {
          if ("layout/route_point_search_section_0".equals(tag)) {
            return new CountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_search_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTSEARCHTYPEITEM: {
          if ("layout/route_point_search_type_item_0".equals(tag)) {
            return new RecyclerContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_search_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTESETTINGSSELECTITEM: {
          if ("layout/route_settings_select_item_0".equals(tag)) {
            return new RouteSearchSettingsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for route_settings_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTESETTINGSSELECTITEMWITHDESCRIPTION: {
          if ("layout/route_settings_select_item_with_description_0".equals(tag)) {
            return new RouteSettingsSelectItemWithDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_settings_select_item_with_description is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs a new constant, a put in both static blocks
        // and a case here, and all of them must use the same tag string and LayoutIds value.
        case  LAYOUT_ROUTESETTINGSTRANSPORTTYPESITEM: {
          if ("layout/route_settings_transport_types_item_0".equals(tag)) {
            return new TransportTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_settings_transport_types_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or has no case. Every
    // case either returns a binding or throws, so a known layout with the right tag never gets
    // here.
    return null;
  }

  /**
   * Version for a layout inflated with several root views. It returns null for a null or empty
   * array. It throws RuntimeException when a known layout's first root has no tag, and otherwise
   * returns null, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is looked at; the other roots are neither checked for a tag nor used.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the table lookup in getDataBinder, mapping a tag string to a LayoutIds
   * resource id and giving 0 for both a null tag and an unknown one. Example:
   * "layout/loading_item_0" gives LayoutIds.LOADING_ITEM, while "layout/loading_item_1" or
   * "loading_item" gives 0, because the whole string must match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag is the first use of InnerLayoutIdLookup, so it runs that
    // class's static initializer; a null tag returns before that happens. Checking the boxed value
    // for null avoids a NullPointerException from unboxing when the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new one-element list on each call. The list holds a new instance of the data-binding
   * base-adapters mapper, which is reported as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class so the map is built only when getLayoutId first reaches it, not when
     * the outer class loads; getDataBinder never uses it. HashMap rounds the requested capacity of
     * 53 up to 64, which allows 48 entries at the default load factor, so the map resizes once
     * while the 53 entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key must be the exact string that the matching getDataBinder case compares, and each
      // value the same LayoutIds constant put into INTERNAL_LAYOUT_ID_LOOKUP. That way a view's
      // tag passed to getLayoutId gives back the id that getDataBinder accepts for that view.
      sKeys.put("layout/activity_candidate_station_0", LayoutIds.ACTIVITY_CANDIDATE_STATION);
      sKeys.put("layout/activity_os_train_service_detail_0", LayoutIds.ACTIVITY_OS_TRAIN_SERVICE_DETAIL);
      sKeys.put("layout/activity_remove_access_log_0", LayoutIds.ACTIVITY_REMOVE_ACCESS_LOG);
      sKeys.put("layout/activity_select_transport_types_0", LayoutIds.ACTIVITY_SELECT_TRANSPORT_TYPES);
      sKeys.put("layout/activity_settings_0", LayoutIds.ACTIVITY_SETTINGS);
      sKeys.put("layout/activity_webview_0", LayoutIds.ACTIVITY_WEBVIEW);
      sKeys.put("layout/bottom_sheet_full_modal_0", LayoutIds.BOTTOM_SHEET_FULL_MODAL);
      sKeys.put("layout/bottom_sheet_setting_fare_0", LayoutIds.BOTTOM_SHEET_SETTING_FARE);
      sKeys.put("layout/bottom_sheet_setting_realtime_0", LayoutIds.BOTTOM_SHEET_SETTING_REALTIME);
      sKeys.put("layout/bottom_sheet_setting_transfer_time_0", LayoutIds.BOTTOM_SHEET_SETTING_TRANSFER_TIME);
      sKeys.put("layout/bottom_sheet_setting_transport_types_0", LayoutIds.BOTTOM_SHEET_SETTING_TRANSPORT_TYPES);
      sKeys.put("layout/bottom_sheet_setting_use_only_jr_0", LayoutIds.BOTTOM_SHEET_SETTING_USE_ONLY_JR);
      sKeys.put("layout/candidate_current_location_item_0", LayoutIds.CANDIDATE_CURRENT_LOCATION_ITEM);
      sKeys.put("layout/fragment_common_webview_0", LayoutIds.FRAGMENT_COMMON_WEBVIEW);
      sKeys.put("layout/fragment_os_train_service_detail_0", LayoutIds.FRAGMENT_OS_TRAIN_SERVICE_DETAIL);
      sKeys.put("layout/fragment_realtime_target_0", LayoutIds.FRAGMENT_REALTIME_TARGET);
      sKeys.put("layout/fragment_webview_0", LayoutIds.FRAGMENT_WEBVIEW);
      sKeys.put("layout/item_candidate_history_route_points_header_0", LayoutIds.ITEM_CANDIDATE_HISTORY_ROUTE_POINTS_HEADER);
      sKeys.put("layout/item_candidate_indicator_0", LayoutIds.ITEM_CANDIDATE_INDICATOR);
      sKeys.put("layout/item_candidate_inner_tab_0", LayoutIds.ITEM_CANDIDATE_INNER_TAB);
      sKeys.put("layout/item_candidate_message_0", LayoutIds.ITEM_CANDIDATE_MESSAGE);
      sKeys.put("layout/item_candidate_nearest_route_point_0", LayoutIds.ITEM_CANDIDATE_NEAREST_ROUTE_POINT);
      sKeys.put("layout/item_candidate_nearest_route_points_header_0", LayoutIds.ITEM_CANDIDATE_NEAREST_ROUTE_POINTS_HEADER);
      sKeys.put("layout/item_candidate_section_header_0", LayoutIds.ITEM_CANDIDATE_SECTION_HEADER);
      sKeys.put("layout/item_candidate_view_more_0", LayoutIds.ITEM_CANDIDATE_VIEW_MORE);
      sKeys.put("layout/item_os_train_service_detail_0", LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL);
      sKeys.put("layout/item_os_train_service_detail_separator_0", LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL_SEPARATOR);
      sKeys.put("layout/item_os_train_service_detail_transfer_info_0", LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO);
      sKeys.put("layout/item_os_train_service_detail_transfer_info_cell_0", LayoutIds.ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO_CELL);
      sKeys.put("layout/item_realtime_target_company_0", LayoutIds.ITEM_REALTIME_TARGET_COMPANY);
      sKeys.put("layout/item_realtime_target_company_message_0", LayoutIds.ITEM_REALTIME_TARGET_COMPANY_MESSAGE);
      sKeys.put("layout/item_realtime_target_line_0", LayoutIds.ITEM_REALTIME_TARGET_LINE);
      sKeys.put("layout/item_realtime_target_top_message_0", LayoutIds.ITEM_REALTIME_TARGET_TOP_MESSAGE);
      sKeys.put("layout/item_simple_switch_0", LayoutIds.ITEM_SIMPLE_SWITCH);
      sKeys.put("layout/layout_beacon_status_view_0", LayoutIds.LAYOUT_BEACON_STATUS_VIEW);
      sKeys.put("layout/layout_gps_status_view_0", LayoutIds.LAYOUT_GPS_STATUS_VIEW);
      sKeys.put("layout/layout_os_system_maintenance_view_0", LayoutIds.LAYOUT_OS_SYSTEM_MAINTENANCE_VIEW);
      sKeys.put("layout/layout_webview_error_status_view_0", LayoutIds.LAYOUT_WEBVIEW_ERROR_STATUS_VIEW);
      sKeys.put("layout/loading_item_0", LayoutIds.LOADING_ITEM);
      sKeys.put("layout/location_search_result_item_0", LayoutIds.LOCATION_SEARCH_RESULT_ITEM);
      sKeys.put("layout/modal_header_indicator_0", LayoutIds.MODAL_HEADER_INDICATOR);
      sKeys.put("layout/place_search_footer_0", LayoutIds.PLACE_SEARCH_FOOTER);
      sKeys.put("layout/route_point_bus_setting_item_0", LayoutIds.ROUTE_POINT_BUS_SETTING_ITEM);
      sKeys.put("layout/route_point_indicator_item_0", LayoutIds.ROUTE_POINT_INDICATOR_ITEM);
      sKeys.put("layout/route_point_list_item_0", LayoutIds.ROUTE_POINT_LIST_ITEM);
      sKeys.put("layout/route_point_message_item_0", LayoutIds.ROUTE_POINT_MESSAGE_ITEM);
      sKeys.put("layout/route_point_no_both_route_point_item_0", LayoutIds.ROUTE_POINT_NO_BOTH_ROUTE_POINT_ITEM);
      sKeys.put("layout/route_point_no_station_item_0", LayoutIds.ROUTE_POINT_NO_STATION_ITEM);
      sKeys.put("layout/route_point_search_section_0", LayoutIds.ROUTE_POINT_SEARCH_SECTION);
      sKeys.put("layout/route_point_search_type_item_0", LayoutIds.ROUTE_POINT_SEARCH_TYPE_ITEM);
      sKeys.put("layout/route_settings_select_item_0", LayoutIds.ROUTE_SETTINGS_SELECT_ITEM);
      sKeys.put("layout/route_settings_select_item_with_description_0", LayoutIds.ROUTE_SETTINGS_SELECT_ITEM_WITH_DESCRIPTION);
      sKeys.put("layout/route_settings_transport_types_item_0", LayoutIds.ROUTE_SETTINGS_TRANSPORT_TYPES_ITEM);
    }
  }
}
