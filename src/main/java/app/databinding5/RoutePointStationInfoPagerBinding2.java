/*
 * Binds a station info screen, with tabs, a ViewPager2 and three compose views, to a view model
 * whose two StateFlow values set the visibility of the middle and footer compose views. Bits 0x1
 * and 0x2 mark those flows, 0x4 a new view model and 0x8 full invalidation. executeBindings
 * snapshots and clears them, re-reads only the matching flows and writes only the matching view.
 * The remaining views are located and passed to the base class.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.BR;
import app.ViewIds;
import jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerViewModel;

public class RoutePointStationInfoPagerBinding2 extends RoutePointStationInfoPagerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.stationInfoHeader, 3);
        sViewsWithIds.put(ViewIds.stationInfoPager, 4);
        sViewsWithIds.put(ViewIds.stationInfoSpace, 5);
        sViewsWithIds.put(ViewIds.stationInfoTabContainer, 6);
        // These ids fill slots 3 to 7; slots 0 to 2, the root and two compose views, come from
        // binding tags.
        sViewsWithIds.put(ViewIds.stationInfoTabs, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RoutePointStationInfoPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoutePointStationInfoPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per StateFlow, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ComposeView) bindings[3]
            , (Space) bindings[5]
            , (ComposeView) bindings[1]
            , (ComposeView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        // Slot 0 is kept here as the root; tags are cleared on it and on the two bound compose
        // views before setRootTag links root to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.composeMiddle.setTag(null);
        this.composeFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of both write masks, so a full pass refreshes both visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when a registered flow emits; ids 0 and 1 are the detail and footer flows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSource0((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeSource1((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for the detail flow, or 0x2 in the next handler for the footer flow, only for
     * BR._all.
     */
    private boolean onChangeSource0(kotlinx.coroutines.flow.StateFlow Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource1(kotlinx.coroutines.flow.StateFlow Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 sits in both masks, so the next pass collects both flows from the new view model;
     * notifyPropertyChanged informs callbacks on this binding.
     */
    @Override
    public void setViewModel(@Nullable RoutePointStationInfoPagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so an emission during the pass schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoutePointStationInfoPagerViewModel viewModel = this.viewModel;
        int viewModelStationDetailVisibilityGetValueVisibility = 0;
        int viewModelStationFooterVisibilityGetValueVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 plus 0x4 plus 0x8, and 0xe is 0x2 plus 0x4 plus 0x8. If only the footer
            // flow emits, dirtyFlags is 0x2: the 0xd block is skipped and composeMiddle keeps its
            // visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.stationDetailVisibility
                kotlinx.coroutines.flow.StateFlow viewModelStationDetailVisibility = viewModel != null ? viewModel.getStationDetailVisibility() : null;
                // Re-registering switches collection to the current view model's flow, or stops it
                // when the view model is null; collection is tied to the binding's lifecycle
                // owner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStationDetailVisibility);
                // getValue gives the flow's current value; null unboxes to 0, View.VISIBLE, so the
                // middle view shows without a view model.
                viewModelStationDetailVisibilityGetValueVisibility = safeUnbox(
                    viewModelStationDetailVisibility != null ? (java.lang.Integer) viewModelStationDetailVisibility.getValue() : null
                    );
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.stationFooterVisibility
                kotlinx.coroutines.flow.StateFlow viewModelStationFooterVisibility = viewModel != null ? viewModel.getStationFooterVisibility() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelStationFooterVisibility);
                viewModelStationFooterVisibilityGetValueVisibility = safeUnbox(
                    viewModelStationFooterVisibility != null ? (java.lang.Integer) viewModelStationFooterVisibility.getValue() : null
                    );
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.composeMiddle.setVisibility(viewModelStationDetailVisibilityGetValueVisibility);
        }
        // Footer visibility follows the same default: with no view model, composeFooter stays
        // visible.
        if ((dirtyFlags & 0xeL) != 0) {
            this.composeFooter.setVisibility(viewModelStationFooterVisibilityGetValueVisibility);
        }
    }

    /**
     * Accepts only the view model variable id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RoutePointStationInfoPagerViewModel) variable);
            return true;
        }
        return false;
    }
}
