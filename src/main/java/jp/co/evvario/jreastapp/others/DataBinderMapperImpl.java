/*
 * Maps this module's data-binding layouts to their generated binding classes. getDataBinder first
 * turns a layout resource id into a local index from 1 to 25 through layoutIdsByIndex. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * binding for that index. getLayoutId runs the other way, from tag back to resource id, through
 * the separate LayoutTagLookup table. The index table, the switch cases and the tag table must be
 * kept in step whenever a layout is added.
 */
package jp.co.evvario.jreastapp.others;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

import app.databinding4.ScreenFrameBindingImpl;
import app.databinding4.ContainerFrameBindingImpl;
import app.databinding4.FrameLayoutBinding;
import app.databinding4.FrameLayoutContainerBinding;
import app.databinding4.AlertDetailBindingImpl;
import app.databinding4.AlertTypeBindingImpl;
import app.databinding4.AboutAppBinding2;
import app.databinding4.AcknowledgementBindingImpl;
import app.databinding4.AlertBindingImpl;
import app.databinding4.AlertBinding2;
import app.databinding4.BalanceOfSuicaBinding;
import app.databinding4.ContactBindingImpl;
import app.databinding4.EkiparaBindingImpl;
import app.databinding4.MlpConnectBindingImpl;
import app.databinding4.ComposeLayoutBindingImpl;
import app.databinding4.ConstraintLayoutBindingImpl;
import app.databinding4.RouteMapBindingImpl;
import app.databinding4.ToresugoLoadingBindingImpl;
import app.databinding4.ViewMoreBindingImpl;
import app.databinding4.AlertItemBindingImpl;
import app.databinding4.EkiparaSearchBindingImpl;
import app.databinding4.ImageTextBindingImpl;
import app.databinding4.CardDetailBinding;
import app.databinding4.HeaderBinding;
import app.databinding4.FeatureFlagBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource id to local index. SparseIntArray.get returns 0 for ids never put here, so 0
     * means "not this module's layout" and indices start at 1.
     */
    private static final SparseIntArray layoutIdsByIndex;


    static {
        // Capacity 25 matches the entry count. Each stored index selects the switch case of the
        // same number, e.g. LayoutIds.fragment_alerts is stored as 9 and case 9 builds
        // AlertBindingImpl.
        SparseIntArray array = new SparseIntArray(25);
        layoutIdsByIndex = array;
        array.put(LayoutIds.activity_about_app, 1);
        array.put(LayoutIds.activity_generic, 2);
        array.put(LayoutIds.activity_toresugo_loading, 3);
        array.put(LayoutIds.activity_view_more_edit_favorite, 4);
        array.put(LayoutIds.alert_detail_content, 5);
        array.put(LayoutIds.alert_type, 6);
        array.put(LayoutIds.fragment_about_app, 7);
        array.put(LayoutIds.fragment_acknowledgement, 8);
        array.put(LayoutIds.fragment_alerts, 9);
        array.put(LayoutIds.fragment_alerts_detail, 10);
        array.put(LayoutIds.fragment_balance_of_suica, 11);
        array.put(LayoutIds.fragment_contact, 12);
        array.put(LayoutIds.fragment_ekipara, 13);
        array.put(LayoutIds.fragment_mlp_connect, 14);
        array.put(LayoutIds.fragment_oss_license, 15);
        array.put(LayoutIds.fragment_root_others_test, 16);
        array.put(LayoutIds.fragment_route_map, 17);
        array.put(LayoutIds.fragment_toresugo_loading, 18);
        array.put(LayoutIds.fragment_view_more, 19);
        array.put(LayoutIds.item_alert, 20);
        array.put(LayoutIds.item_ekipara, 21);
        array.put(LayoutIds.layout_about_app_menu_button, 22);
        array.put(LayoutIds.layout_general_error_status_view, 23);
        array.put(LayoutIds.layout_no_alert, 24);
        // 25 is the highest index, and the switch in getDataBinder covers 1 through 25 with no
        // gaps.
        array.put(LayoutIds.layout_train_location_server_settings, 25);
    }


    @Override
    public List collectDependencies() {
        // Two further mappers are listed so that layouts outside this module, such as the common
        // module's, can be resolved by them. The list capacity matches their count.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.evvario.jreastapp.common.DataBinderMapperImpl());
        return result;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id absent from the table yields 0, and the method returns null instead of
        // failing, so this mapper does not claim that layout.
        int localizedLayoutId = layoutIdsByIndex.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A known layout must carry its tag, because the tag is what selects the variant. A
        // missing tag is treated as an error rather than as an unknown layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its layout's "_0" tag. Any other tag for a known layout, e.g.
        // "layout/fragment_alerts_1" under index 9, throws IllegalArgumentException naming the
        // layout and the received tag. Binding classes do not follow the layout names, e.g. index
        // 1, activity_about_app, builds ScreenFrameBindingImpl.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_about_app_0".equals(tag)) {
                    return new ScreenFrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_generic_0".equals(tag)) {
                    return new ContainerFrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_generic is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_toresugo_loading_0".equals(tag)) {
                    return new FrameLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_toresugo_loading is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_view_more_edit_favorite_0".equals(tag)) {
                    return new FrameLayoutContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_more_edit_favorite is invalid. Received: " + tag);
            case 5:
                if ("layout/alert_detail_content_0".equals(tag)) {
                    return new AlertDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for alert_detail_content is invalid. Received: " + tag);
            case 6:
                if ("layout/alert_type_0".equals(tag)) {
                    return new AlertTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for alert_type is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_about_app_0".equals(tag)) {
                    // fragment_about_app builds AboutAppBinding2, a different class from the
                    // ScreenFrameBindingImpl built for the activity layout in case 1.
                    return new AboutAppBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_acknowledgement_0".equals(tag)) {
                    return new AcknowledgementBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_acknowledgement is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_alerts_0".equals(tag)) {
                    return new AlertBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alerts is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_alerts_detail_0".equals(tag)) {
                    // The alerts detail fragment builds AlertBinding2, while the alerts list
                    // fragment in case 9 builds AlertBindingImpl.
                    return new AlertBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alerts_detail is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_balance_of_suica_0".equals(tag)) {
                    return new BalanceOfSuicaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_balance_of_suica is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_contact_0".equals(tag)) {
                    return new ContactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_ekipara_0".equals(tag)) {
                    return new EkiparaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ekipara is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_mlp_connect_0".equals(tag)) {
                    return new MlpConnectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mlp_connect is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_oss_license_0".equals(tag)) {
                    return new ComposeLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_oss_license is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_root_others_test_0".equals(tag)) {
                    return new ConstraintLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_root_others_test is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_route_map_0".equals(tag)) {
                    return new RouteMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_map is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_toresugo_loading_0".equals(tag)) {
                    return new ToresugoLoadingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_toresugo_loading is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_view_more_0".equals(tag)) {
                    return new ViewMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_more is invalid. Received: " + tag);
            case 20:
                if ("layout/item_alert_0".equals(tag)) {
                    return new AlertItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
            case 21:
                if ("layout/item_ekipara_0".equals(tag)) {
                    // item_ekipara builds EkiparaSearchBindingImpl, while the ekipara fragment in
                    // case 13 builds EkiparaBindingImpl.
                    return new EkiparaSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ekipara is invalid. Received: " + tag);
            case 22:
                if ("layout/layout_about_app_menu_button_0".equals(tag)) {
                    return new ImageTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_about_app_menu_button is invalid. Received: " + tag);
            case 23:
                if ("layout/layout_general_error_status_view_0".equals(tag)) {
                    // layout_general_error_status_view builds CardDetailBinding and
                    // layout_no_alert in case 24 builds HeaderBinding. The class named here, not
                    // the layout name, decides which generated type a caller receives.
                    return new CardDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_general_error_status_view is invalid. Received: " + tag);
            case 24:
                if ("layout/layout_no_alert_0".equals(tag)) {
                    return new HeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_alert is invalid. Received: " + tag);
            case 25:
                if ("layout/layout_train_location_server_settings_0".equals(tag)) {
                    return new FeatureFlagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_location_server_settings is invalid. Received: " + tag);
            // Not reached while every index stored in layoutIdsByIndex has a case. An index added
            // to the table without a case would return null here.
            default:
                return null;
        }
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-root overload never builds a binding. It only enforces that the first view of
        // a known layout carries a tag, and otherwise returns null, including for null or empty
        // arrays and for unknown layouts.
        if (views != null && views.length != 0 && layoutIdsByIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // First access to LayoutTagLookup runs its static initializer, so the tag table is built
        // only when a tag is first resolved.
        Integer layoutId = LayoutTagLookup.layoutIdsByTag.get(tag);
        if (layoutId != null) {
            // The returned id is the LayoutIds constant itself, so passing it back to
            // getDataBinder finds the index again, e.g. "layout/item_alert_0" gives
            // LayoutIds.item_alert, then index 20, then AlertItemBindingImpl.
            return layoutId.intValue();
        }
        return 0;
    }

    /**
     * Holds the tag-to-resource-id table. Its 25 keys are exactly the "_0" tags accepted by
     * getDataBinder, so a tag that resolves here also passes the tag check in the matching switch
     * case.
     */
    private abstract static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(25);


        static {
            layoutIdsByTag.put("layout/activity_about_app_0", LayoutIds.activity_about_app);
            layoutIdsByTag.put("layout/activity_generic_0", LayoutIds.activity_generic);
            layoutIdsByTag.put("layout/activity_toresugo_loading_0", LayoutIds.activity_toresugo_loading);
            layoutIdsByTag.put("layout/activity_view_more_edit_favorite_0", LayoutIds.activity_view_more_edit_favorite);
            layoutIdsByTag.put("layout/alert_detail_content_0", LayoutIds.alert_detail_content);
            layoutIdsByTag.put("layout/alert_type_0", LayoutIds.alert_type);
            layoutIdsByTag.put("layout/fragment_about_app_0", LayoutIds.fragment_about_app);
            layoutIdsByTag.put("layout/fragment_acknowledgement_0", LayoutIds.fragment_acknowledgement);
            layoutIdsByTag.put("layout/fragment_alerts_0", LayoutIds.fragment_alerts);
            layoutIdsByTag.put("layout/fragment_alerts_detail_0", LayoutIds.fragment_alerts_detail);
            layoutIdsByTag.put("layout/fragment_balance_of_suica_0", LayoutIds.fragment_balance_of_suica);
            layoutIdsByTag.put("layout/fragment_contact_0", LayoutIds.fragment_contact);
            layoutIdsByTag.put("layout/fragment_ekipara_0", LayoutIds.fragment_ekipara);
            layoutIdsByTag.put("layout/fragment_mlp_connect_0", LayoutIds.fragment_mlp_connect);
            layoutIdsByTag.put("layout/fragment_oss_license_0", LayoutIds.fragment_oss_license);
            layoutIdsByTag.put("layout/fragment_root_others_test_0", LayoutIds.fragment_root_others_test);
            layoutIdsByTag.put("layout/fragment_route_map_0", LayoutIds.fragment_route_map);
            layoutIdsByTag.put("layout/fragment_toresugo_loading_0", LayoutIds.fragment_toresugo_loading);
            layoutIdsByTag.put("layout/fragment_view_more_0", LayoutIds.fragment_view_more);
            layoutIdsByTag.put("layout/item_alert_0", LayoutIds.item_alert);
            layoutIdsByTag.put("layout/item_ekipara_0", LayoutIds.item_ekipara);
            layoutIdsByTag.put("layout/layout_about_app_menu_button_0", LayoutIds.layout_about_app_menu_button);
            layoutIdsByTag.put("layout/layout_general_error_status_view_0", LayoutIds.layout_general_error_status_view);
            layoutIdsByTag.put("layout/layout_no_alert_0", LayoutIds.layout_no_alert);
            layoutIdsByTag.put("layout/layout_train_location_server_settings_0", LayoutIds.layout_train_location_server_settings);
        }

    }

    /** No variable names are looked up through this module; BR ids resolve through the app's BR. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
