/*
 * Maps Android layout ids to the binding objects that wrap inflated views, and maps tags and BR
 * ids back to layout ids and names. getDataBinder turns a layout id into a small local code
 * through layoutIdToCode, switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding class. getLayoutId goes the other
 * way, from such a tag string to the layout id, through InnerLayoutIdLookup. convertBrIdToString
 * resolves BR ids to names through InnerBrLookup. The tables and the switch share the same layout
 * names and tag literals and must be kept in step, while collectDependencies names six further
 * mappers.
 */
package jp.co.evvario.jreastapp.commuter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AlertBinding2;
import app.databinding.BottomItemBinding;
import app.databinding.BottomItemBindingImpl;
import app.databinding.ContainerFrameBindingImpl;
import app.databinding.FavoriteLineDetailBindingImpl;
import app.databinding.FavoriteLinesBinding2;
import app.databinding.FavoriteLinesInfoBindingImpl;
import app.databinding.FavoriteOthersTrainLocationBinding2;
import app.databinding.FragmentOperationStatusBinding;
import app.databinding.FragmentRootBindingImpl;
import app.databinding.FrameBinding2;
import app.databinding.FrameBindingImpl;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameLayoutBinding2;
import app.databinding.InformationBindingImpl;
import app.databinding.ItemOsFavoriteLineBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.MainBindingImpl;
import app.databinding.ManyTransferDetailBinding;
import app.databinding.ManyTransferDetailHeaderBinding;
import app.databinding.ManyTransferItemBinding;
import app.databinding.NoAlertBinding;
import app.databinding.NoTrainLocationBindingImpl;
import app.databinding.OSExpressWebViewBindingImpl;
import app.databinding.OSFavoriteDetailBindingImpl;
import app.databinding.OSFavoriteLinesToolBarBindingImpl;
import app.databinding.OSTrainLocationDetailBindingImpl;
import app.databinding.OSTrainLocationToolBarBindingImpl;
import app.databinding.OSTrainLocationWebViewBindingImpl;
import app.databinding.OSTrainServiceBinding;
import app.databinding.OSTrainServiceCardBindingImpl;
import app.databinding.OSTrainServiceManyTransferBindingImpl;
import app.databinding.OSTrainServiceToolBarBindingImpl;
import app.databinding.OsContainerBindingImpl;
import app.databinding.OsErrorServiceStatusBindingImpl;
import app.databinding.FavoriteLineStatusBinding;
import app.databinding.OsTrainInfoCardBindingImpl;
import app.databinding.OsTrainLocationSearchBindingImpl;
import app.databinding.OsTrainServiceImageItemBindingImpl;
import app.databinding.OsUpdateTimeBindingImpl;
import app.databinding.PushReceiveBinding;
import app.databinding.ScalableImageBinding;
import app.databinding.SectionHeaderBinding2;
import app.databinding.StackCardBindingImpl;
import app.databinding.TabSearchBinding;
import app.databinding.TermsOfServicesBinding2;
import app.databinding.TermsOfServicesBindingImpl;
import app.databinding.OSTrainLocationToolBarBinding2;
import app.databinding.TrainLocationDetailTabBindingImpl;
import app.databinding.TrainLocationHistoryBinding2;
import app.databinding.TrainLocationHistoryBindingImpl;
import app.databinding.TrainLocationListBinding;
import app.databinding.SearchFavoriteLineSectionBindingImpl;
import app.databinding.TrainLocationSectionBinding;
import app.databinding.OSTrainServiceToolBarBinding2;
import app.databinding.TrainServiceBindingImpl;
import app.databinding.TrainServiceInfoBinding;
import app.databinding.UpdatedTimeBindingImpl;
import jp.co.evvario.R;

/**
 * Has no instance fields, and its lookups read only static tables, so all instances behave alike.
 * Adding a layout takes three matching edits: an entry in layoutIdToCode, a case in getDataBinder
 * with the tag literal, and the same literal as a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates a layout id into the local code that the switch in getDataBinder selects on. Every
   * stored code is positive, because SparseIntArray.get returns 0 for a missing key and both
   * getDataBinder overloads treat 0 as a layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIdToCode;

  static {
    // 58 is only the starting capacity, and the block below puts 71 entries, so the array grows
    // while the static initializer runs. The table is filled once when the class is initialized
    // and is not changed afterwards.
    layoutIdToCode = new SparseIntArray(58);
    // Codes 1 to 58 follow the alphabetical order of the layout names, and the numbers only select
    // a case below. For example, R.layout.activity_main maps to 2, which selects the case that
    // builds MainBindingImpl.
    layoutIdToCode.put(R.layout.activity_information, 1);
    layoutIdToCode.put(R.layout.activity_main, 2);
    layoutIdToCode.put(R.layout.activity_os_favorite_detail, 3);
    layoutIdToCode.put(R.layout.activity_os_manage_favorite_lines, 4);
    layoutIdToCode.put(R.layout.activity_os_many_transfer_detail, 5);
    layoutIdToCode.put(R.layout.activity_os_search_favorite_line, 6);
    layoutIdToCode.put(R.layout.activity_os_train_location_modal, 7);
    layoutIdToCode.put(R.layout.activity_push_receive, 8);
    layoutIdToCode.put(R.layout.activity_save_screenshot, 9);
    layoutIdToCode.put(R.layout.activity_scalable_image, 10);
    layoutIdToCode.put(R.layout.activity_terms_of_services, 11);
    layoutIdToCode.put(R.layout.activity_train_service_info, 12);
    layoutIdToCode.put(R.layout.fragment_operation_status, 13);
    layoutIdToCode.put(R.layout.fragment_os_error_service_status, 14);
    layoutIdToCode.put(R.layout.fragment_os_express_web_view, 15);
    layoutIdToCode.put(R.layout.fragment_os_favorite_detail, 16);
    layoutIdToCode.put(R.layout.fragment_os_favorite_line_train_location_detail, 17);
    layoutIdToCode.put(R.layout.fragment_os_favorite_lines, 18);
    layoutIdToCode.put(R.layout.fragment_os_favorite_lines_info, 19);
    layoutIdToCode.put(R.layout.fragment_os_favorite_no_train_location, 20);
    layoutIdToCode.put(R.layout.fragment_os_favorite_others_train_locationl, 21);
    layoutIdToCode.put(R.layout.fragment_os_no_service_detail, 22);
    layoutIdToCode.put(R.layout.fragment_os_normal_status_detail, 23);
    layoutIdToCode.put(R.layout.fragment_os_service_info, 24);
    layoutIdToCode.put(R.layout.fragment_os_train_location, 25);
    layoutIdToCode.put(R.layout.fragment_os_train_location_detail, 26);
    layoutIdToCode.put(R.layout.fragment_os_train_location_search, 27);
    layoutIdToCode.put(R.layout.fragment_os_train_location_webview, 28);
    layoutIdToCode.put(R.layout.fragment_root, 29);
    layoutIdToCode.put(R.layout.fragment_terms_of_services, 30);
    layoutIdToCode.put(R.layout.item_bottom_tab, 31);
    layoutIdToCode.put(R.layout.item_bottom_tab_others, 32);
    layoutIdToCode.put(R.layout.item_button_favorite_train_location_detail_inner_tab, 33);
    layoutIdToCode.put(R.layout.item_button_favorite_train_location_detail_inner_tab_large_padding, 34);
    layoutIdToCode.put(R.layout.item_os_empty_favorite_line, 35);
    layoutIdToCode.put(R.layout.item_os_favorite_line, 36);
    layoutIdToCode.put(R.layout.item_os_many_transfer, 37);
    layoutIdToCode.put(R.layout.item_os_many_transfer_detail_header, 38);
    layoutIdToCode.put(R.layout.item_os_train_service_card, 39);
    layoutIdToCode.put(R.layout.item_os_train_service_image, 40);
    layoutIdToCode.put(R.layout.item_os_train_service_many_transfer, 41);
    layoutIdToCode.put(R.layout.item_os_train_service_many_transfer_info_cell, 42);
    layoutIdToCode.put(R.layout.item_os_train_service_normal_service_status, 43);
    layoutIdToCode.put(R.layout.item_os_train_service_section_header, 44);
    layoutIdToCode.put(R.layout.item_os_train_service_status_header, 45);
    layoutIdToCode.put(R.layout.item_train_location_history, 46);
    layoutIdToCode.put(R.layout.item_train_location_history_header, 47);
    layoutIdToCode.put(R.layout.item_train_location_no_history, 48);
    layoutIdToCode.put(R.layout.layout_agreement_reload, 49);
    layoutIdToCode.put(R.layout.layout_new_alert_modal, 50);
    layoutIdToCode.put(R.layout.layout_os_error_status_view, 51);
    layoutIdToCode.put(R.layout.os_favorite_line_tool_bar, 52);
    layoutIdToCode.put(R.layout.os_train_location_tool_bar, 53);
    layoutIdToCode.put(R.layout.os_train_service_tool_bar, 54);
    layoutIdToCode.put(R.layout.popup_os_train_location_area_select, 55);
    layoutIdToCode.put(R.layout.popup_os_train_service_area_select, 56);
    layoutIdToCode.put(R.layout.tab_commuter_pager_search, 57);
    layoutIdToCode.put(R.layout.view_os_train_stacked_card, 58);
    // Entries from here on use codes outside 1 to 58: 59 to 61, 71 to 74, 81 to 82 and 91 to 94,
    // which leaves 62 to 70, 75 to 80 and 83 to 90 unused. A second put with the same layout id
    // overwrites the first. Two layouts sharing a code would reach the same case, and the second
    // one's view would fail that case's tag check.
    layoutIdToCode.put(R.layout.legacy_activity_settings, 91);
    layoutIdToCode.put(R.layout.legacy_activity_select_transport_types, 92);
    layoutIdToCode.put(R.layout.legacy_item_select_transport_type, 93);
    layoutIdToCode.put(R.layout.activity_contact, 94);
    layoutIdToCode.put(R.layout.legacy_realtime_search_setting, 81);
    layoutIdToCode.put(R.layout.activity_alert_detail, 82);
    // Insertion order here has no effect, because SparseIntArray keeps its keys sorted by layout
    // id. Codes 59 to 61 listed after 81 and 82 behave exactly as if they were listed in numeric
    // order.
    layoutIdToCode.put(R.layout.activity_take_over_menu, 59);
    layoutIdToCode.put(R.layout.activity_output_take_over, 60);
    layoutIdToCode.put(R.layout.activity_input_take_over, 61);
    // The four toresugo layouts take consecutive codes 71 to 74, and each is paired with a case
    // near the end of the switch that builds a class from the commuter.databinding package.
    layoutIdToCode.put(R.layout.activity_toresugo, 71);
    layoutIdToCode.put(R.layout.layout_toresugo_beacon_status, 72);
    layoutIdToCode.put(R.layout.layout_toresugo_error_status, 73);
    layoutIdToCode.put(R.layout.layout_toresugo_status_panel, 74);
  }

  /**
   * Returns a new list on every call, holding fresh instances of six mappers: the library's base
   * adapters mapper and one mapper from each of five sibling packages. The initial capacity of 6
   * equals the number of adds, so another module mapper means one more add and a larger number.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.evvario.jreastapp.common.DataBinderMapperImpl());
    result.add(new jp.co.evvario.jreastapp.operationstatus.DataBinderMapperImpl());
    result.add(new jp.co.evvario.jreastapp.others.DataBinderMapperImpl());
    result.add(new jp.co.evvario.jreastapp.routesearch.DataBinderMapperImpl());
    result.add(new jp.co.evvario.jreastapp.stationinfo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view: layout id, then local code from layoutIdToCode,
   * then a tag check on the view, then the constructor named in the matching case. A layout id
   * this mapper does not know gives null. A known id with a missing or wrong tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Despite its name, this holds the local switch code, not a layout id. SparseIntArray.get
    // yields 0 when layoutId was never put into the table.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Only positive codes reach the tag check. For a code of 0 the method goes straight to the
    // final return null without touching the view, so an unknown layout id never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared by value in the case. A tag that is not a String
      // equal to the expected literal makes equals return false.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected before the switch. So a missing tag
      // gives RuntimeException, while a present but different tag gives the
      // IllegalArgumentException of its case. A null view already fails at the getTag call with
      // NullPointerException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every code put into layoutIdToCode has a case, and every
      // case ends in a return or a throw, so control reaches the return null after the switch only
      // for a code that has no case.
      switch(localizedLayoutId) {
        // Worked example: getDataBinder(component, view, R.layout.activity_information) gets code
        // 1. A view tagged "layout/activity_information_0" yields a new InformationBindingImpl,
        // and any other non-null tag reaches the throw.
        case  1: {
          // This literal must equal the key for this layout in InnerLayoutIdLookup. That way, a
          // tag turned into a layout id by getLayoutId and passed back here selects this same case
          // and passes its check.
          if ("layout/activity_information_0".equals(tag)) {
            return new InformationBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Two neighbouring layouts get differently named classes: code 3 builds FrameLayoutBinding
        // and code 4 builds FrameLayoutBinding2. The binding type of a layout is fixed only by its
        // case, so it cannot be read off the layout name.
        case  3: {
          if ("layout/activity_os_favorite_detail_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_favorite_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_os_manage_favorite_lines_0".equals(tag)) {
            return new FrameLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_manage_favorite_lines is invalid. Received: " + tag);
        }
        // Code 5 builds ManyTransferDetailBinding, while code 38 builds
        // ManyTransferDetailHeaderBinding. Each case constructs a new object per call, so two
        // views of one layout get two separate bindings.
        case  5: {
          if ("layout/activity_os_many_transfer_detail_0".equals(tag)) {
            return new ManyTransferDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_many_transfer_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_os_search_favorite_line_0".equals(tag)) {
            return new ContainerFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_search_favorite_line is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_os_train_location_modal_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_os_train_location_modal is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_push_receive_0".equals(tag)) {
            return new PushReceiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_receive is invalid. Received: " + tag);
        }
        // Code 9, activity_save_screenshot, builds OsContainerBindingImpl, whose name does not
        // follow the layout name. Look up a layout's class here before editing the code that uses
        // its binding.
        case  9: {
          if ("layout/activity_save_screenshot_0".equals(tag)) {
            return new OsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_screenshot is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_scalable_image_0".equals(tag)) {
            return new ScalableImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scalable_image is invalid. Received: " + tag);
        }
        // Codes 11 and 30 both belong to terms_of_services layouts but build different classes:
        // FrameBinding2 for the activity layout and TermsOfServicesBindingImpl for the fragment
        // layout. Code 49, layout_agreement_reload, builds TermsOfServicesBinding2.
        case  11: {
          if ("layout/activity_terms_of_services_0".equals(tag)) {
            return new FrameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_of_services is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_train_service_info_0".equals(tag)) {
            return new TrainServiceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_service_info is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_operation_status_0".equals(tag)) {
            return new FragmentOperationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_status is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_os_error_service_status_0".equals(tag)) {
            return new OsErrorServiceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_error_service_status is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_os_express_web_view_0".equals(tag)) {
            return new OSExpressWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_express_web_view is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_os_favorite_detail_0".equals(tag)) {
            return new OSFavoriteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_favorite_detail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_os_favorite_line_train_location_detail_0".equals(tag)) {
            return new FavoriteLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_favorite_line_train_location_detail is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_os_favorite_lines_0".equals(tag)) {
            return new FavoriteLinesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_favorite_lines is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_os_favorite_lines_info_0".equals(tag)) {
            return new FavoriteLinesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_favorite_lines_info is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_os_favorite_no_train_location_0".equals(tag)) {
            return new NoTrainLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_favorite_no_train_location is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_os_favorite_others_train_locationl_0".equals(tag)) {
            return new FavoriteOthersTrainLocationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_favorite_others_train_locationl is invalid. Received: " + tag);
        }
        // Code 22 pairs fragment_os_no_service_detail with NoAlertBinding, and code 23 pairs
        // fragment_os_normal_status_detail with OsUpdateTimeBindingImpl. Within this mapper, these
        // cases are the only place where a layout is tied to its class.
        case  22: {
          if ("layout/fragment_os_no_service_detail_0".equals(tag)) {
            return new NoAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_no_service_detail is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_os_normal_status_detail_0".equals(tag)) {
            return new OsUpdateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_normal_status_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_os_service_info_0".equals(tag)) {
            return new OSTrainServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_service_info is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_os_train_location_0".equals(tag)) {
            return new TrainLocationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_train_location is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_os_train_location_detail_0".equals(tag)) {
            return new OSTrainLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_train_location_detail is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_os_train_location_search_0".equals(tag)) {
            return new OsTrainLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_train_location_search is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_os_train_location_webview_0".equals(tag)) {
            return new OSTrainLocationWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_os_train_location_webview is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_root_0".equals(tag)) {
            return new FragmentRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_terms_of_services_0".equals(tag)) {
            return new TermsOfServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_services is invalid. Received: " + tag);
        }
        // Codes 31 and 32 differ only in the class built: item_bottom_tab gets BottomItemBinding
        // and item_bottom_tab_others gets BottomItemBindingImpl. The return type is
        // ViewDataBinding, so a caller that casts the result must cast to the type for the exact
        // layout it inflated.
        case  31: {
          if ("layout/item_bottom_tab_0".equals(tag)) {
            return new BottomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tab is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_bottom_tab_others_0".equals(tag)) {
            return new BottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tab_others is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_button_favorite_train_location_detail_inner_tab_0".equals(tag)) {
            return new TrainLocationDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_favorite_train_location_detail_inner_tab is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_button_favorite_train_location_detail_inner_tab_large_padding_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_favorite_train_location_detail_inner_tab_large_padding is invalid. Received: " + tag);
        }
        // Code 35, item_os_empty_favorite_line, builds OsTrainInfoCardBindingImpl, while the next
        // code, 36 for item_os_favorite_line, builds ItemOsFavoriteLineBindingImpl.
        case  35: {
          if ("layout/item_os_empty_favorite_line_0".equals(tag)) {
            return new OsTrainInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_empty_favorite_line is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_os_favorite_line_0".equals(tag)) {
            return new ItemOsFavoriteLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_favorite_line is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_os_many_transfer_0".equals(tag)) {
            return new ManyTransferItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_many_transfer is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_os_many_transfer_detail_header_0".equals(tag)) {
            return new ManyTransferDetailHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_many_transfer_detail_header is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_os_train_service_card_0".equals(tag)) {
            return new OSTrainServiceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_card is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_os_train_service_image_0".equals(tag)) {
            return new OsTrainServiceImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_image is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_os_train_service_many_transfer_0".equals(tag)) {
            return new OSTrainServiceManyTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_many_transfer is invalid. Received: " + tag);
        }
        // Code 42 builds TrainLocationSectionBinding for
        // item_os_train_service_many_transfer_info_cell, and code 48 builds
        // SearchFavoriteLineSectionBindingImpl for item_train_location_no_history. Here too, the
        // case and not the name decides the type.
        case  42: {
          if ("layout/item_os_train_service_many_transfer_info_cell_0".equals(tag)) {
            return new TrainLocationSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_many_transfer_info_cell is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_os_train_service_normal_service_status_0".equals(tag)) {
            return new TrainServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_normal_service_status is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_os_train_service_section_header_0".equals(tag)) {
            return new SectionHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_section_header is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_os_train_service_status_header_0".equals(tag)) {
            return new UpdatedTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_os_train_service_status_header is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_train_location_history_0".equals(tag)) {
            return new TrainLocationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_location_history is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_train_location_history_header_0".equals(tag)) {
            return new TrainLocationHistoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_location_history_header is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_train_location_no_history_0".equals(tag)) {
            return new SearchFavoriteLineSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_location_no_history is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/layout_agreement_reload_0".equals(tag)) {
            return new TermsOfServicesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_agreement_reload is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/layout_new_alert_modal_0".equals(tag)) {
            return new AlertBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_alert_modal is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/layout_os_error_status_view_0".equals(tag)) {
            return new FavoriteLineStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_os_error_status_view is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/os_favorite_line_tool_bar_0".equals(tag)) {
            return new OSFavoriteLinesToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_favorite_line_tool_bar is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/os_train_location_tool_bar_0".equals(tag)) {
            return new OSTrainLocationToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_train_location_tool_bar is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/os_train_service_tool_bar_0".equals(tag)) {
            return new OSTrainServiceToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_train_service_tool_bar is invalid. Received: " + tag);
        }
        // Codes 55 and 56, the popup layouts, build OSTrainLocationToolBarBinding2 and
        // OSTrainServiceToolBarBinding2. Codes 53 and 54, the tool bar layouts, build the matching
        // Impl classes, so each layout gets its own distinct binding type.
        case  55: {
          if ("layout/popup_os_train_location_area_select_0".equals(tag)) {
            return new OSTrainLocationToolBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_os_train_location_area_select is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/popup_os_train_service_area_select_0".equals(tag)) {
            return new OSTrainServiceToolBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_os_train_service_area_select is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/tab_commuter_pager_search_0".equals(tag)) {
            return new TabSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_commuter_pager_search is invalid. Received: " + tag);
        }
        // Code 58 closes the contiguous range, and view_os_train_stacked_card is the 58th layout.
        // This count equals the 58 passed as starting capacity to both layoutIdToCode and
        // InnerLayoutIdLookup.
        case  58: {
          if ("layout/view_os_train_stacked_card_0".equals(tag)) {
            return new StackCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_os_train_stacked_card is invalid. Received: " + tag);
        }
        // A Java switch matches cases by value, so placing 91 to 94 ahead of 81, 82 and 59 to 61
        // changes nothing. Every case from here to the end names its class by its full
        // commuter.databinding path instead of an import.
        case  91: {
          if ("layout/legacy_activity_settings_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_activity_settings is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/legacy_activity_select_transport_types_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.ActivitySelectTransportTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_activity_select_transport_types is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/legacy_item_select_transport_type_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.ItemSelectTransportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_select_transport_type is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.ContactActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/legacy_realtime_search_setting_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.RealtimeSearchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_realtime_search_setting is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_alert_detail_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.AlertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_detail is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_take_over_menu_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.TakeOverMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_over_menu is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_output_take_over_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.OutputTakeOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_output_take_over is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_input_take_over_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.InputTakeOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_take_over is invalid. Received: " + tag);
        }
        // The tag literal, the layoutIdToCode entry and the InnerLayoutIdLookup key all spell
        // activity_toresugo. Renaming the layout means changing the literal in both places and the
        // R.layout reference in both tables.
        case  71: {
          if ("layout/activity_toresugo_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.ToresugoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toresugo is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/layout_toresugo_beacon_status_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.LayoutToresugoBeaconStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toresugo_beacon_status is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/layout_toresugo_error_status_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.LayoutToresugoErrorStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toresugo_error_status is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/layout_toresugo_status_panel_0".equals(tag)) {
            return new jp.co.evvario.jreastapp.commuter.databinding.LayoutToresugoStatusPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toresugo_status_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdToCode. Null here tells the caller this mapper
    // has no binding for that layout, unlike the exceptions above, which mean the layout is known
    // but the view does not match it.
    return null;
  }

  /**
   * Overload for a binding built from several root views. For a layout id this mapper knows, it
   * returns null for a null or empty array, throws RuntimeException when the first view has no
   * tag, and returns null otherwise. Unknown ids also give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null and empty check comes first, so views[0] is read only when the array has an
      // element. An array of length 0 gives null without throwing.
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the first view's tag is inspected, and the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout code is matched in this overload, so a known layout whose first view is tagged
      // still yields null.
      return null;
    }
    return null;
  }

  /**
   * Turns a tag string of the form "layout/<name>_0" back into the layout id, using the same
   * literals that getDataBinder compares against. A null tag and an unknown tag both give 0, so a
   * caller cannot tell them apart by the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null directly. No null key is ever put into sKeys, so the lookup would find
    // nothing for null either.
    if (tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup.sKeys, so that class's static block with all
    // 71 puts runs on the first call to getLayoutId, not when this mapper is loaded.
    Integer tmpCode = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null. Example:
    // getLayoutId("layout/fragment_root_0") returns R.layout.fragment_root. Passing that id to
    // getDataBinder with a view tagged by the same string gives code 29 and a new
    // FragmentRootBindingImpl.
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Resolves a BR id to the name stored for it, for example BR.viewModel to "viewModel". Ids not
   * in the table give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that class and fills its table. Later
    // calls only do a binary search over the sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the BR-to-name table. Its static block runs the first time convertBrIdToString
   * reads sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 16 equals the 16 puts below, so the array does not grow during initialization.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(16);

    static {
      // The string stored for each id is its BR field's own name, for example BR.alert maps to
      // "alert". convertBrIdToString returns exactly this text.
      sKeys.put(jp.co.evvario.BR._all, "_all");
      sKeys.put(jp.co.evvario.BR.alert, "alert");
      sKeys.put(jp.co.evvario.BR.cardItem, "cardItem");
      sKeys.put(jp.co.evvario.BR.favoriteLinesToolBarViewModel, "favoriteLinesToolBarViewModel");
      sKeys.put(jp.co.evvario.BR.favoriteLinesViewModel, "favoriteLinesViewModel");
      sKeys.put(jp.co.evvario.BR.imageItem, "imageItem");
      sKeys.put(jp.co.evvario.BR.item, "item");
      sKeys.put(jp.co.evvario.BR.model, "model");
      sKeys.put(jp.co.evvario.BR.operationStatusViewModel, "operationStatusViewModel");
      sKeys.put(jp.co.evvario.BR.sectionHeaderItem, "sectionHeaderItem");
      sKeys.put(jp.co.evvario.BR.stackCardItem, "stackCardItem");
      sKeys.put(jp.co.evvario.BR.toolBarViewModel, "toolBarViewModel");
      sKeys.put(jp.co.evvario.BR.trainLocationToolBarViewModel, "trainLocationToolBarViewModel");
      sKeys.put(jp.co.evvario.BR.trainServiceToolBarViewModel, "trainServiceToolBarViewModel");
      sKeys.put(jp.co.evvario.BR.updatedTimeItem, "updatedTimeItem");
      sKeys.put(jp.co.evvario.BR.viewModel, "viewModel");
    }
  }

  /**
   * Being abstract, it cannot be instantiated. It only carries the static tag-to-layout-id map
   * that getLayoutId reads, and that map is built on first access.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      // As with layoutIdToCode, 58 is only a starting capacity for a map that receives 71 keys, so
      // the HashMap resizes while it is being filled.
      sKeys = new HashMap<String, Integer>(58);
      // Each key must be the exact literal that getDataBinder compares for the same layout. If the
      // two differ, the round trip breaks: getLayoutId returns 0 for the tag that getDataBinder
      // accepts, or getDataBinder throws for a view tagged with this key.
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_os_favorite_detail_0", R.layout.activity_os_favorite_detail);
      sKeys.put("layout/activity_os_manage_favorite_lines_0", R.layout.activity_os_manage_favorite_lines);
      sKeys.put("layout/activity_os_many_transfer_detail_0", R.layout.activity_os_many_transfer_detail);
      sKeys.put("layout/activity_os_search_favorite_line_0", R.layout.activity_os_search_favorite_line);
      sKeys.put("layout/activity_os_train_location_modal_0", R.layout.activity_os_train_location_modal);
      sKeys.put("layout/activity_push_receive_0", R.layout.activity_push_receive);
      sKeys.put("layout/activity_save_screenshot_0", R.layout.activity_save_screenshot);
      sKeys.put("layout/activity_scalable_image_0", R.layout.activity_scalable_image);
      sKeys.put("layout/activity_terms_of_services_0", R.layout.activity_terms_of_services);
      sKeys.put("layout/activity_train_service_info_0", R.layout.activity_train_service_info);
      sKeys.put("layout/fragment_operation_status_0", R.layout.fragment_operation_status);
      sKeys.put("layout/fragment_os_error_service_status_0", R.layout.fragment_os_error_service_status);
      sKeys.put("layout/fragment_os_express_web_view_0", R.layout.fragment_os_express_web_view);
      sKeys.put("layout/fragment_os_favorite_detail_0", R.layout.fragment_os_favorite_detail);
      sKeys.put("layout/fragment_os_favorite_line_train_location_detail_0", R.layout.fragment_os_favorite_line_train_location_detail);
      sKeys.put("layout/fragment_os_favorite_lines_0", R.layout.fragment_os_favorite_lines);
      sKeys.put("layout/fragment_os_favorite_lines_info_0", R.layout.fragment_os_favorite_lines_info);
      sKeys.put("layout/fragment_os_favorite_no_train_location_0", R.layout.fragment_os_favorite_no_train_location);
      sKeys.put("layout/fragment_os_favorite_others_train_locationl_0", R.layout.fragment_os_favorite_others_train_locationl);
      sKeys.put("layout/fragment_os_no_service_detail_0", R.layout.fragment_os_no_service_detail);
      sKeys.put("layout/fragment_os_normal_status_detail_0", R.layout.fragment_os_normal_status_detail);
      sKeys.put("layout/fragment_os_service_info_0", R.layout.fragment_os_service_info);
      sKeys.put("layout/fragment_os_train_location_0", R.layout.fragment_os_train_location);
      sKeys.put("layout/fragment_os_train_location_detail_0", R.layout.fragment_os_train_location_detail);
      sKeys.put("layout/fragment_os_train_location_search_0", R.layout.fragment_os_train_location_search);
      sKeys.put("layout/fragment_os_train_location_webview_0", R.layout.fragment_os_train_location_webview);
      sKeys.put("layout/fragment_root_0", R.layout.fragment_root);
      sKeys.put("layout/fragment_terms_of_services_0", R.layout.fragment_terms_of_services);
      sKeys.put("layout/item_bottom_tab_0", R.layout.item_bottom_tab);
      sKeys.put("layout/item_bottom_tab_others_0", R.layout.item_bottom_tab_others);
      sKeys.put("layout/item_button_favorite_train_location_detail_inner_tab_0", R.layout.item_button_favorite_train_location_detail_inner_tab);
      sKeys.put("layout/item_button_favorite_train_location_detail_inner_tab_large_padding_0", R.layout.item_button_favorite_train_location_detail_inner_tab_large_padding);
      sKeys.put("layout/item_os_empty_favorite_line_0", R.layout.item_os_empty_favorite_line);
      sKeys.put("layout/item_os_favorite_line_0", R.layout.item_os_favorite_line);
      sKeys.put("layout/item_os_many_transfer_0", R.layout.item_os_many_transfer);
      sKeys.put("layout/item_os_many_transfer_detail_header_0", R.layout.item_os_many_transfer_detail_header);
      sKeys.put("layout/item_os_train_service_card_0", R.layout.item_os_train_service_card);
      sKeys.put("layout/item_os_train_service_image_0", R.layout.item_os_train_service_image);
      sKeys.put("layout/item_os_train_service_many_transfer_0", R.layout.item_os_train_service_many_transfer);
      sKeys.put("layout/item_os_train_service_many_transfer_info_cell_0", R.layout.item_os_train_service_many_transfer_info_cell);
      sKeys.put("layout/item_os_train_service_normal_service_status_0", R.layout.item_os_train_service_normal_service_status);
      sKeys.put("layout/item_os_train_service_section_header_0", R.layout.item_os_train_service_section_header);
      sKeys.put("layout/item_os_train_service_status_header_0", R.layout.item_os_train_service_status_header);
      sKeys.put("layout/item_train_location_history_0", R.layout.item_train_location_history);
      sKeys.put("layout/item_train_location_history_header_0", R.layout.item_train_location_history_header);
      sKeys.put("layout/item_train_location_no_history_0", R.layout.item_train_location_no_history);
      sKeys.put("layout/layout_agreement_reload_0", R.layout.layout_agreement_reload);
      sKeys.put("layout/layout_new_alert_modal_0", R.layout.layout_new_alert_modal);
      sKeys.put("layout/layout_os_error_status_view_0", R.layout.layout_os_error_status_view);
      sKeys.put("layout/os_favorite_line_tool_bar_0", R.layout.os_favorite_line_tool_bar);
      sKeys.put("layout/os_train_location_tool_bar_0", R.layout.os_train_location_tool_bar);
      sKeys.put("layout/os_train_service_tool_bar_0", R.layout.os_train_service_tool_bar);
      sKeys.put("layout/popup_os_train_location_area_select_0", R.layout.popup_os_train_location_area_select);
      sKeys.put("layout/popup_os_train_service_area_select_0", R.layout.popup_os_train_service_area_select);
      sKeys.put("layout/tab_commuter_pager_search_0", R.layout.tab_commuter_pager_search);
      sKeys.put("layout/view_os_train_stacked_card_0", R.layout.view_os_train_stacked_card);
      // The last 13 entries come in a different order than in layoutIdToCode, with the toresugo
      // keys first. HashMap lookup does not depend on insertion order, so only the key and value
      // pairs matter.
      sKeys.put("layout/activity_toresugo_0", R.layout.activity_toresugo);
      sKeys.put("layout/layout_toresugo_beacon_status_0", R.layout.layout_toresugo_beacon_status);
      sKeys.put("layout/layout_toresugo_error_status_0", R.layout.layout_toresugo_error_status);
      sKeys.put("layout/layout_toresugo_status_panel_0", R.layout.layout_toresugo_status_panel);
      // These keys cover the same 71 layouts as layoutIdToCode, so every layout getDataBinder can
      // build also has a tag that getLayoutId resolves.
      sKeys.put("layout/legacy_activity_settings_0", R.layout.legacy_activity_settings);
      sKeys.put("layout/legacy_activity_select_transport_types_0", R.layout.legacy_activity_select_transport_types);
      sKeys.put("layout/legacy_item_select_transport_type_0", R.layout.legacy_item_select_transport_type);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/legacy_realtime_search_setting_0", R.layout.legacy_realtime_search_setting);
      sKeys.put("layout/activity_alert_detail_0", R.layout.activity_alert_detail);
      sKeys.put("layout/activity_take_over_menu_0", R.layout.activity_take_over_menu);
      sKeys.put("layout/activity_output_take_over_0", R.layout.activity_output_take_over);
      sKeys.put("layout/activity_input_take_over_0", R.layout.activity_input_take_over);
    }
  }
}
