/*
 * Makes the beacon panel's root follow an Integer LiveData from the web view model. setViewModel
 * marks bit 1, and each pass re-reads beaconStatusVisibility, registers this binding as its
 * observer in slot 0 and hands the value straight to setVisibility. Later changes of that LiveData
 * come back through onFieldChange, which sets bit 0 and so causes another pass.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

/** Binding of layout_toresugo_beacon_status: the root follows viewModel.beaconStatusVisibility. */
public class LayoutToresugoBeaconStatusBindingImpl extends LayoutToresugoBeaconStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is found by id and placed in slot 1; the root sits in slot 0.
        sViewsWithIds.put(R.id.beaconAnimationIcon, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public LayoutToresugoBeaconStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutToresugoBeaconStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: the slot used by updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of the 0x7 mask, so the first pass reads and applies the
                // visibility even before a view model is set.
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
        // Only slot 0 exists; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeaconStatusVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeaconStatusVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBeaconStatusVisibility, int fieldId) {
        // Only the field id BR._all marks the value dirty; any other id is ignored.
        if (fieldId == jp.co.evvario.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBeaconStatusVisibility = null;
        int viewModelBeaconStatusVisibilityGetValue = 0;
        jp.co.evvario.jreastapp.common.webview.CommonWebViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change re-reads the LiveData and registers it again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.beaconStatusVisibility
                    viewModelBeaconStatusVisibility = viewModel.getBeaconStatusVisibility();
                }
                // With no view model this registers null, which drops the observer held for a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelBeaconStatusVisibility);

                if (viewModelBeaconStatusVisibility != null) {
                    // safeUnbox maps a null value to 0, which is View.VISIBLE, so with no view
                    // model or no value yet the panel is shown.
                    viewModelBeaconStatusVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBeaconStatusVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Integer is used as a View visibility constant as it stands, so the LiveData must
            // hold VISIBLE, INVISIBLE or GONE.
            this.mRootLayout.setVisibility(viewModelBeaconStatusVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beaconStatusVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.common.webview.CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
