/*
 * Binds a route-search switch row to a RouteSearchSettingsViewModel. The view model's
 * realtimeLinesEnabledFlow StateFlow drives the switch's checked state; a tap on the row calls
 * toggleRealtimeLines and a tap on the info button calls tappedDiscountLink. The flow is observed
 * through observable slot 0, whose emissions set dirty bit 0x1, while setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings consumes these bits, re-registers the flow and pushes
 * its current value into the switch; the click listeners are attached only on a full invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.common.listener.BindingClickListener;
import app.common.listener.BindingClickListener.BindingClickHandler;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import app.common.BindingFields;
import app.common.ViewIds2;

public class RouteSearchSwitchBinding extends AbstractTrainServiceInfoBinding implements BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Containers, labels and icons with no expressions are found by ID and placed in slots 4
        // to 9.
        sViewsWithIds.put(ViewIds2.switchContainer, 4);
        sViewsWithIds.put(ViewIds2.switchLabel, 5);
        sViewsWithIds.put(ViewIds2.descriptionText, 6);
        sViewsWithIds.put(ViewIds2.descriptionIcon, 7);
        sViewsWithIds.put(ViewIds2.noteIcon, 8);
        sViewsWithIds.put(ViewIds2.noteText, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Dirty flags
    private long mDirtyFlags = -1L;

    public RouteSearchSwitchBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RouteSearchSwitchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, used by the StateFlow registration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Only views found by tag have their tags cleared.
        this.rootLayout.setTag(null);
        this.infoButton.setTag(null);
        this.routeSwitch.setTag(null);
        this.switchRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Runs after both listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the invalidate bit, which is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelStateFlow, int fieldId) {
        // Only an _all change of the flow sets 0x1 and asks for a rebind.
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RouteSearchSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model makes the next pass read the flow from it and move the slot-0
            // registration to that flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFields.settingsViewModel);
        super.requestRebind();
    }

    @Override
    public final void onBindingClick(int callbackId, android.view.View callbackArg_0) {
        // 1 is the info button's listener and 2 is the switch row's, as built in the constructor.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RouteSearchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is copied first so the null test and the call see the same
                // instance; without a view model the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tappedDiscountLink();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RouteSearchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the row tap: nothing happens while no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleRealtimeLines();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so changes arriving during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean viewModelRealtimeLinesEnabledFlowValue = false;
        java.lang.Boolean viewModelRealtimeLinesEnabledFlowValueJavaLangObjectNull = null;
        jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRealtimeLinesEnabledFlow = null;

        // 0x7 covers all three bits, so any dirty bit re-reads the flow. For example, setViewModel
        // sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRealtimeLinesEnabledFlow()
                    viewModelRealtimeLinesEnabledFlow = viewModel.getRealtimeLinesEnabledFlow();
                }
            // Called even with a null flow, which drops any earlier registration on slot 0. A
            // missing flow or a null value then becomes false through safeUnbox, leaving the
            // switch unchecked.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRealtimeLinesEnabledFlow);


                // read (viewModel.getRealtimeLinesEnabledFlow() != null) ? viewModel.getRealtimeLinesEnabledFlow().getValue() : null
                viewModelRealtimeLinesEnabledFlowValueJavaLangObjectNull = (((viewModelRealtimeLinesEnabledFlow) != (null)) ? (viewModelRealtimeLinesEnabledFlow.getValue()) : (null));


                // read viewModel.getRealtimeLinesEnabledFlow().getValue()
                viewModelRealtimeLinesEnabledFlowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRealtimeLinesEnabledFlowValueJavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // infoButton goes through the custom setClickListener adapter, while switchRow takes
            // its listener directly. Both happen only on the invalidate bit because the listeners
            // never change.
            CustomBindingAdapterKt.setClickListener(this.infoButton, mCallback1);
            this.switchRow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The switch is updated on the same 0x7 mask that read the flow, so it always gets the
            // value read in this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.routeSwitch, viewModelRealtimeLinesEnabledFlowValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.realtimeLinesEnabledFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the BR viewModel id is accepted; an object of another type makes the cast throw
        // ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
