/*
 * Drives the sw361dp variant of the departure row with the same logic as the default layout. The
 * primaryText LiveData fills the station text, and a tap anywhere on the row reaches the view
 * model. Dirty bit 0x1 marks a LiveData emission, 0x2 a new view model and 0x4 a full invalidate.
 * All three refresh and re-observe the text, while only 0x4 sets the click listener. That listener
 * is built once with source id 1 and looks up the view model only when the row is tapped.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import app.databinding5.RouteSearchViaStationBinding;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;

/**
 * Binding of layout-sw361dp/layout_route_search_depature_station: the departure name (viewModel.primaryText) and a tap that opens the departure point
 * selection (viewModel.onIconClick(0)).
 */
public class RouteSearchDepartureStationSw361Binding extends RouteSearchViaStationBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public RouteSearchDepartureStationSw361Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root at index 0 and the station text at index 1; the parent class holds the
        // text view as stationName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RouteSearchDepartureStationSw361Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and executeBindings fills it with primaryText.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stationName.setTag(null);
        setRootTag(root);
        // Created once in the constructor and passed again on each full rebind, so the row never
        // gets a different listener object.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which covers both the text and the listener
            // branches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RouteSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the text branch reacts to 0x2; the tap path needs no rebind because
            // onBindingClick reads this.viewModel when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change report for slot 0, the primaryText LiveData, sets 0x1; returning true makes the
        // caller schedule a rebind.
        if (localFieldId == 0 && fieldId == jp.co.evvario.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteSearchViewModel viewModel = this.viewModel;
        String primaryTextValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> primaryText = viewModel != null ? viewModel.getPrimaryText() : null;
            // Registering again replaces the LiveData observed in slot 0, so an old view model's
            // text stops arriving. A null view model leaves the slot empty and sets the text to
            // null.
            updateLiveDataRegistration(0, primaryText);
            if (primaryText != null) {
                primaryTextValue = primaryText.getValue();
            }
        }
        // Example: a LiveData emission sets only 0x1, so the text is refreshed but 0x1 & 0x4 is 0
        // and the listener is not reinstalled.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.mboundView0, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.stationName, primaryTextValue);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg0) {
        RouteSearchViewModel viewModel = this.viewModel;
        // Taps are dropped while no view model is set.
        if (viewModel != null) {
            viewModel.onIconClick(RouteSearchViewModel.POSITION_DEPARTURE);
        }
    }
}
