/*
 * Concrete settings binding. mapBindings finds 19 views: slot 0 is the scroll view root, slots 1
 * to 12 are the clickable rows, and slots 13 to 18 are the id-only views handed to the base class.
 * The constructor gives each row a BindingCallbacks carrying its slot number, and a full pass in
 * executeBindings sets those as click listeners. A click returns to onClick with that number,
 * which selects the SettingsViewModel method.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.commuter.model.SettingTypes;
import jp.co.evvario.jreastapp.commuter.settings.SettingsViewModel;

/**
 * Twelve tagged views forward their clicks to SettingsViewModel (1 back, 2 transport types, 3 fare, 4 transfer
 * time, 5 JR only, 6 realtime search, 7 take-over menu, 8 contact, 9 acknowledgement, 10 reset, 11 terms,
 * 12 privacy policy). The icons and
 * the version line are looked up by id; the activity sets them.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements BindingCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 13 to 18 follow the twelve tagged views; these six are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.expressTrainIcon, 13);
        sViewsWithIds.put(jp.co.evvario.R.id.normalBusIcon, 14);
        sViewsWithIds.put(jp.co.evvario.R.id.expressBusIcon, 15);
        sViewsWithIds.put(jp.co.evvario.R.id.planeIcon, 16);
        sViewsWithIds.put(jp.co.evvario.R.id.shipIcon, 17);
        sViewsWithIds.put(jp.co.evvario.R.id.version, 18);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Index 0 stays empty so each index equals its callback's sourceId; a length of 13 covers 1 to
     * 12.
     */
    private final View[] mboundViews = new View[13];
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[13];

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, 12 clickable views and 6 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Example: bindings[3] is the fare row; its callback carries id 3, which onClick maps to
        // SettingTypes.FARE.
        for (int i = 1; i <= 12; i++) {
            this.mboundViews[i] = (View) bindings[i];
            this.mboundViews[i].setTag(null);
            this.mCallbacks[i] = new BindingCallbacks(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x4, the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is routed here; navigationBarViewModel can be set only through its own
        // setter.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this pass does nothing visible; onClick
            // reads mViewModel at click time, so clicks still reach the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setNavigationBarViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel NavigationBarViewModel) {
        // The layout binds nothing of it.
        this.mNavigationBarViewModel = NavigationBarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 1; i <= 12; i++) {
                // Set only on a full pass; each listener carries its index, so one onClick serves
                // all twelve rows.
                this.mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SettingsViewModel viewModel = mViewModel;
        // Clicks that arrive before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 12 matches no case and does nothing.
        switch (sourceId) {
            case 1: viewModel.onBackClick(); break;
            case 2: viewModel.onTransportTypesClick(); break;
            case 3: viewModel.onSettingTypeClick(SettingTypes.FARE); break;
            case 4: viewModel.onSettingTypeClick(SettingTypes.TRANSFER_TIME); break;
            case 5: viewModel.onSettingTypeClick(SettingTypes.USE_ONLY_JR); break;
            case 6: viewModel.onRealtimeSearchClick(); break;
            case 7: viewModel.onTakeOverMenuClick(); break;
            case 8: viewModel.onContactClick(); break;
            case 9: viewModel.onAcknowledgementClick(); break;
            case 10: viewModel.onResetClick(); break;
            case 11: viewModel.onTermsClick(); break;
            case 12: viewModel.onPrivacyClick(); break;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): navigationBarViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
