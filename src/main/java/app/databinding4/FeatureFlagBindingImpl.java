/*
 * Binds a server-selection screen to a FeatureFlagViewModel. Each of five included
 * FeatureFlagSwitch items stands for one TrainLocationServerSettings value, and the item equal to
 * the view model's current setting is marked selected. executeBindings reads the StateFlow from
 * getServerSettings and registers it under local field 2. Each new value then arrives through
 * onFieldChange as dirty bit 0x4 and is compared with each setting. A full invalidation (0x80)
 * also wires the click listeners and tells each item its setting. Clicks call onServerSelected
 * with that setting, onResetClick, or onBackClick. All dirty bits live in mDirtyFlags and are read
 * and cleared under a lock on this.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import res.LayoutIds;
import app.databinding2.FeatureFlagSwitch;
import jp.co.evvario.BR;
import res.ViewIds;
import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.feature.TrainLocationServerSettings;
import jp.co.evvario.jreastapp.viewmore.about.FeatureFlagViewModel;

public class FeatureFlagBindingImpl extends FeatureFlagBinding implements BindingCallbacks.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five route_settings_select_item includes sit inside the view in slot 1 and take
        // slots 4 to 8 of the ten-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"route_settings_select_item", "route_settings_select_item", "route_settings_select_item", "route_settings_select_item", "route_settings_select_item"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {LayoutIds.ROUTE_SETTINGS_SELECT_ITEM, LayoutIds.ROUTE_SETTINGS_SELECT_ITEM, LayoutIds.ROUTE_SETTINGS_SELECT_ITEM, LayoutIds.ROUTE_SETTINGS_SELECT_ITEM, LayoutIds.ROUTE_SETTINGS_SELECT_ITEM});
        // The toolbar title is found by id and takes slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.TOOLBAR_TITLE, 9);
    }
    /**
     * Listener ids run from 1 to 7; for example mCallbackStagingBlob carries 6, which onClick
     * turns into onServerSelected(STAGING_BLOB).
     */
    private final View.OnClickListener mCallbackStagingBlob;
    private final View.OnClickListener mCallbackStaging;
    private final View.OnClickListener mCallbackProduction;
    private final View.OnClickListener mCallbackReset;
    private final View.OnClickListener mCallbackStagingOperator;
    private final View.OnClickListener mCallbackProductionOperator;
    private final View.OnClickListener mCallbackRefresh;
    /**
     * All bits stay set until the constructor's invalidateAll sets 128.
     */
    private long mDirtyFlags = -1L;

    public FeatureFlagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeatureFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match onFieldChange cases 0 to 5; slot 2 is the StateFlow that
        // executeBindings registers.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (FeatureFlagSwitch) bindings[4]
            , (FeatureFlagSwitch) bindings[5]
            , (AppCompatButton) bindings[3]
            , (FeatureFlagSwitch) bindings[6]
            , (FeatureFlagSwitch) bindings[8]
            , (FeatureFlagSwitch) bindings[7]
            , (AppCompatTextView) bindings[9]
            );
        this.layoutAbout.setTag(null);
        this.imageBack.setTag(null);
        this.layoutParent.setTag(null);
        // Links each include to this binding so that a rebind request from an include goes through
        // this parent.
        setContainedBinding(this.operatorItem0);
        setContainedBinding(this.operatorItem1);
        this.resetButton.setTag(null);
        setContainedBinding(this.stagingItem);
        setContainedBinding(this.stagingItem0);
        setContainedBinding(this.stagingItem1);
        setRootTag(root);
        this.mCallbackStagingBlob = new BindingCallbacks(this, 6);
        this.mCallbackStaging = new BindingCallbacks(this, 4);
        this.mCallbackProduction = new BindingCallbacks(this, 2);
        this.mCallbackReset = new BindingCallbacks(this, 7);
        this.mCallbackStagingOperator = new BindingCallbacks(this, 5);
        this.mCallbackProductionOperator = new BindingCallbacks(this, 3);
        this.mCallbackRefresh = new BindingCallbacks(this, 1);
        // Runs last because executeBindings reads the listener fields assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 0x80, which meets both the listener-wiring mask and the 0xc4 selection mask.
            mDirtyFlags = 128L;
        }
        // The includes are invalidated as well, so executeBindingsOn redraws them in the same
        // pass.
        operatorItem0.invalidateAll();
        operatorItem1.invalidateAll();
        stagingItem.invalidateAll();
        stagingItem1.invalidateAll();
        stagingItem0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if any of the five includes still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (operatorItem0.hasPendingBindings()) {
            return true;
        }
        if (operatorItem1.hasPendingBindings()) {
            return true;
        }
        if (stagingItem.hasPendingBindings()) {
            return true;
        }
        if (stagingItem1.hasPendingBindings()) {
            return true;
        }
        if (stagingItem0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 carries the server-settings StateFlow; the other slots are typed as switch items.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductionItem((FeatureFlagSwitch) object, fieldId);
            case 1 :
                return onChangeProductionOperatorItem((FeatureFlagSwitch) object, fieldId);
            case 2 :
                return onChangeSettingsFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeStagingItem((FeatureFlagSwitch) object, fieldId);
            case 4 :
                return onChangeBlobItem((FeatureFlagSwitch) object, fieldId);
            case 5 :
                return onChangeOperatorItem((FeatureFlagSwitch) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other item handlers, this reacts only to BR._all: it sets its own bit and returns
     * true so the base class schedules a rebind.
     */
    private boolean onChangeProductionItem(FeatureFlagSwitch ProductionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductionOperatorItem(FeatureFlagSwitch ProductionOperatorItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new flow value sets 0x4, and 0x4 is within 0xc4. The next pass re-reads the value and
     * updates the selections without rewiring listeners.
     */
    private boolean onChangeSettingsFlow(kotlinx.coroutines.flow.StateFlow SettingsFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStagingItem(FeatureFlagSwitch StagingItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlobItem(FeatureFlagSwitch BlobItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperatorItem(FeatureFlagSwitch OperatorItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include. The StateFlow registered in executeBindings is
        // collected against the owner set on this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.operatorItem0.setLifecycleOwner(lifecycleOwner);
        this.operatorItem1.setLifecycleOwner(lifecycleOwner);
        this.stagingItem.setLifecycleOwner(lifecycleOwner);
        this.stagingItem1.setLifecycleOwner(lifecycleOwner);
        this.stagingItem0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(FeatureFlagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new view model; 0x40 & 0xc4 is nonzero, so the flow is read again and
            // the selections are refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<TrainLocationServerSettings> f;
        // These defaults stand when the selection block is skipped; they are used only when the
        // same mask holds later.
        TrainLocationServerSettings _flow = null;
        boolean ViewModelS = false;
        boolean ViewModelP = false;
        boolean ViewModelPO = false;
        boolean ViewModelLS = false;
        boolean ViewModelSO = false;
        FeatureFlagViewModel ViewModel = mViewModel;

        // 0xc4 is 0x80, 0x40 and 0x4 together: a full rebind, a new view model, or a new flow
        // value.
        if ((dirtyFlags & 0xc4L) != 0) {

                // A null view model leaves f null.
                if (ViewModel != null) {
                    // read ViewModel.getServerSettings()
                    f = ViewModel.getServerSettings();
                } else {
                    f = null;
                }
            // Registering on every pass lets a new view model's flow replace the previous one in
            // slot 2; passing null drops the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, f);


            // With no flow, _flow stays null, all five == comparisons below are false, and no item
            // shows as selected. With STAGING, only ViewModelS becomes true.
            if (f != null) {
                // read ViewModel.getServerSettings().getValue()
                _flow = f.getValue();
            }


                // read ViewModel.getServerSettings().getValue() == TrainLocationServerSettings.STAGING
                ViewModelS = (_flow) == (TrainLocationServerSettings.STAGING);
                // read ViewModel.getServerSettings().getValue() == TrainLocationServerSettings.PRODUCTION
                ViewModelP = (_flow) == (TrainLocationServerSettings.PRODUCTION);
                // read ViewModel.getServerSettings().getValue() == TrainLocationServerSettings.PRODUCTION_OPERATOR
                ViewModelPO = (_flow) == (TrainLocationServerSettings.PRODUCTION_OPERATOR);
                // read ViewModel.getServerSettings().getValue() == TrainLocationServerSettings.STAGING_BLOB
                ViewModelLS = (_flow) == (TrainLocationServerSettings.STAGING_BLOB);
                // read ViewModel.getServerSettings().getValue() == TrainLocationServerSettings.STAGING_OPERATOR
                ViewModelSO = (_flow) == (TrainLocationServerSettings.STAGING_OPERATOR);
        }

        // Only a full invalidation wires the clicks and fixes each item's setting; a new flow
        // value (0x4) alone skips this block.
        if ((dirtyFlags & 0x80L) != 0) {

            CustomBindingAdapterKt.setOnSafeClickListener(this.imageBack, this.mCallbackRefresh);
            // The item pairings are operatorItem0 with PRODUCTION and id 2, operatorItem1 with
            // PRODUCTION_OPERATOR and id 3, stagingItem with STAGING and id 4, stagingItem0 with
            // STAGING_BLOB and id 6, and stagingItem1 with STAGING_OPERATOR and id 5. The listener
            // goes on each include's root view.
            this.operatorItem0.getRoot().setOnClickListener(this.mCallbackProduction);
            this.operatorItem0.setSettings(TrainLocationServerSettings.PRODUCTION);
            this.operatorItem1.getRoot().setOnClickListener(this.mCallbackProductionOperator);
            this.operatorItem1.setSettings(TrainLocationServerSettings.PRODUCTION_OPERATOR);
            // The reset button carries id 7, and imageBack above carries id 1.
            this.resetButton.setOnClickListener(this.mCallbackReset);
            this.stagingItem.getRoot().setOnClickListener(this.mCallbackStaging);
            this.stagingItem.setSettings(TrainLocationServerSettings.STAGING);
            this.stagingItem0.getRoot().setOnClickListener(this.mCallbackStagingBlob);
            this.stagingItem0.setSettings(TrainLocationServerSettings.STAGING_BLOB);
            this.stagingItem1.getRoot().setOnClickListener(this.mCallbackStagingOperator);
            this.stagingItem1.setSettings(TrainLocationServerSettings.STAGING_OPERATOR);
        }
        // Uses the same mask as the read block, so the selections are pushed whenever the
        // comparisons were recomputed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.operatorItem0.setIsSelected(ViewModelP);
            this.operatorItem1.setIsSelected(ViewModelPO);
            this.stagingItem.setIsSelected(ViewModelS);
            this.stagingItem0.setIsSelected(ViewModelLS);
            this.stagingItem1.setIsSelected(ViewModelSO);
        }
        // Runs each include's pending bindings after the setters above, so the new selection and
        // settings appear in this pass.
        executeBindingsOn(this.operatorItem0);
        executeBindingsOn(this.operatorItem1);
        executeBindingsOn(this.stagingItem);
        executeBindingsOn(this.stagingItem1);
        executeBindingsOn(this.stagingItem0);
    }
    // callback impls

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        FeatureFlagViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // Each case null-checks the view model read once above; clicks do nothing while it is
        // null.
        switch(sourceId) {
            case 1: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 1 comes from imageBack.
                    ViewModel.onBackClick();
                }
                break;
            }
            case 2: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Ids 2 to 6 each pass the one setting given to the matching item in
                    // executeBindings.
                    ViewModel.onServerSelected(TrainLocationServerSettings.PRODUCTION);
                }
                break;
            }
            case 3: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onServerSelected(TrainLocationServerSettings.PRODUCTION_OPERATOR);
                }
                break;
            }
            case 4: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onServerSelected(TrainLocationServerSettings.STAGING);
                }
                break;
            }
            case 5: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onServerSelected(TrainLocationServerSettings.STAGING_OPERATOR);
                }
                break;
            }
            case 6: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onServerSelected(TrainLocationServerSettings.STAGING_BLOB);
                }
                break;
            }
            case 7: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 7 comes from the reset button.
                    ViewModel.onResetClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((FeatureFlagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
