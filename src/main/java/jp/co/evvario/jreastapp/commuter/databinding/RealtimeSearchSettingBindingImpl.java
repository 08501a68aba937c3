/*
 * Binds the real-time search setting screen with a two-bit dirty mask: 0x1 for a new view model
 * and 0x2 for the first full pass. The switch's checked state comes from a plain boolean getter,
 * not from LiveData. It is therefore refreshed only when setViewModel or invalidateAll runs, and
 * onFieldChange has nothing to watch. The close button's listener, attached on the first pass,
 * calls finish on whatever view model is current when tapped.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The switch shows viewModel.realtimeSearchEnabled; the close button calls viewModel.finish().
 */
public class RealtimeSearchSettingBindingImpl extends RealtimeSearchSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The six caution TextViews have no binding tags and are located by id at indices 3 to 8.
        // The root, close button and switch sit at 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.cautionPoints1, 3);
        sViewsWithIds.put(jp.co.evvario.R.id.cautionPoints2second, 4);
        sViewsWithIds.put(jp.co.evvario.R.id.cautionPoints3, 5);
        sViewsWithIds.put(jp.co.evvario.R.id.cautionPoints4, 6);
        sViewsWithIds.put(jp.co.evvario.R.id.cautionPoints5, 7);
        sViewsWithIds.put(jp.co.evvario.R.id.cautionPointsFooter, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealtimeSearchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RealtimeSearchSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable values are watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.settingSwitch.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mCallback1 already exists. It leaves only 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is in both masks used by executeBindings, so the first pass attaches the
            // listener and sets the switch.
            mDirtyFlags = 0x2L;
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
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 & 0x3 is nonzero, so the switch is re-read. 0x1 & 0x2 is 0, so the existing
            // listener is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no LiveData slots, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel viewModel = mViewModel;
        boolean viewModelRealtimeSearchEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.realtimeSearchEnabled
                viewModelRealtimeSearchEnabled = viewModel.getRealtimeSearchEnabled();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitch, viewModelRealtimeSearchEnabled);
        }
    }

    /**
     * A field initializer, which runs before the constructor body, so the listener is ready when
     * invalidateAll schedules the first pass. It reads mViewModel at tap time, and a tap with no
     * view model does nothing.
     */
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View callbackArg_0) {
            // viewModel
            jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.finish();
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
