/*
 * Maps station-info layout resource ids to their binding classes for the data binding library. A
 * static SparseIntArray turns each layout id into a local code from 1 to 6. getDataBinder switches
 * on that code and checks the root view's tag before building the matching binding. getLayoutId
 * works the other way, from a tag string to a layout id, through the lazily loaded LayoutTagMap.
 * collectDependencies lists two other mappers for layouts this one does not cover.
 */
package jp.co.evvario.jreastapp.stationinfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FrameBinding;
import app.binding.FrameLayoutBinding;
import app.binding.SimpleFrameBinding;
import app.binding.StationInfoPagerBinding;
import app.binding.StationInfoWebViewBinding;
import app.binding.TextStatusBinding;

import app.common.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYCOINLOCKERAREADETAIL = 1;

    private static final int LAYOUT_ACTIVITYCOINLOCKERLOCATIONMAP = 2;

    private static final int LAYOUT_ACTIVITYTIMETABLE = 3;

    private static final int LAYOUT_FRAGMENTSTATIONINFOPAGER = 4;

    private static final int LAYOUT_FRAGMENTSTATIONINFOWEBVIEW = 5;

    private static final int LAYOUT_ITEMSTATIONINFOINNERTAB = 6;

    /**
     * Sized for the six entries below; keys are LayoutIds values, and values are the local codes
     * above.
     */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(6);

    static {
        layoutIdToCode.put(LayoutIds.activity_coinlocker_area_detail, LAYOUT_ACTIVITYCOINLOCKERAREADETAIL);
        layoutIdToCode.put(LayoutIds.activity_coinlocker_location_map, LAYOUT_ACTIVITYCOINLOCKERLOCATIONMAP);
        layoutIdToCode.put(LayoutIds.activity_timetable, LAYOUT_ACTIVITYTIMETABLE);
        layoutIdToCode.put(LayoutIds.fragment_station_info_pager, LAYOUT_FRAGMENTSTATIONINFOPAGER);
        layoutIdToCode.put(LayoutIds.fragment_station_info_webview, LAYOUT_FRAGMENTSTATIONINFOWEBVIEW);
        layoutIdToCode.put(LayoutIds.item_station_info_inner_tab, LAYOUT_ITEMSTATIONINFOINNERTAB);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no BR ids, so every id maps to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The listed mappers are consulted for layouts and ids that this class does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.evvario.jreastapp.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids get 0 from the array and fall through to return null, leaving them to
        // another mapper.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, so this throws instead of
            // guessing a binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts only the one tag listed for that layout. Example:
                // activity_timetable maps to code 3, and its root must carry
                // "layout/activity_timetable_0" to get a FrameLayoutBinding. Any other tag throws
                // IllegalArgumentException naming the layout and the tag received.
                case LAYOUT_ACTIVITYCOINLOCKERAREADETAIL: {
                    if ("layout/activity_coinlocker_area_detail_0".equals(tag)) {
                        return new FrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coinlocker_area_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOINLOCKERLOCATIONMAP: {
                    if ("layout/activity_coinlocker_location_map_0".equals(tag)) {
                                return new SimpleFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coinlocker_location_map is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTIMETABLE: {
                    if ("layout/activity_timetable_0".equals(tag)) {
                        return new FrameLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_timetable is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTATIONINFOPAGER: {
                    if ("layout/fragment_station_info_pager_0".equals(tag)) {
                        return new StationInfoPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_station_info_pager is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTATIONINFOWEBVIEW: {
                    if ("layout/fragment_station_info_webview_0".equals(tag)) {
                        return new StationInfoWebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_station_info_webview is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTATIONINFOINNERTAB: {
                    if ("layout/item_station_info_inner_tab_0".equals(tag)) {
                        return new TextStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_station_info_inner_tab is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty view arrays return null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout whose first view is tagged still returns
            // null; only a missing tag changes the outcome, by throwing.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpCode;
        // Null tags and tags absent from the map both yield 0. Example:
        // "layout/activity_timetable_0" returns LayoutIds.activity_timetable, while "layout/other"
        // returns 0.
        if(tag == null) {
            return 0;
        }

        tmpCode = (Integer) (LayoutTagMap.tagToLayoutId.get(tag));
        if(tmpCode == null) {
            return 0;
        }
        return tmpCode.intValue();
    }

    /**
     * Kept in a nested class so that its static block, and the map, are built only when
     * getLayoutId first reads tagToLayoutId.
     */
    private static abstract class LayoutTagMap {

        /**
         * Holds the six tags used in getDataBinder, each mapped back to its LayoutIds value.
         */
        final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            tagToLayoutId.put("layout/activity_coinlocker_area_detail_0", LayoutIds.activity_coinlocker_area_detail);
            tagToLayoutId.put("layout/activity_coinlocker_location_map_0", LayoutIds.activity_coinlocker_location_map);
            tagToLayoutId.put("layout/activity_timetable_0", LayoutIds.activity_timetable);
            tagToLayoutId.put("layout/fragment_station_info_pager_0", LayoutIds.fragment_station_info_pager);
            tagToLayoutId.put("layout/fragment_station_info_webview_0", LayoutIds.fragment_station_info_webview);
            tagToLayoutId.put("layout/item_station_info_inner_tab_0", LayoutIds.item_station_info_inner_tab);
        }
    }
}
