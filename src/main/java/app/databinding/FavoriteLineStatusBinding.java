/*
 * Binds an OSFavoriteLineViewModel to a favorite-line status layout that includes a
 * system-maintenance view. Two LiveData values from the model set the visibility of that included
 * view and of errorStatusLayout. Two click listeners forward reloadButton and reloadLayout clicks
 * to the model. The mDirtyFlags bits are 0x1 for the maintenance LiveData, 0x2 for the
 * error-status LiveData, 0x4 for the view model and 0x8 for a full refresh. Setters and observers
 * only set bits and request a rebind, and executeBindings applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public class FavoriteLineStatusBinding extends AbstractFavoriteLineStatusBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included maintenance layout, taken from index 3. Only its root's visibility
     * is set here.
     */
    private final app.databinding2.LayoutSystemMaintenanceViewBinding mboundView2;

    /**
     * Source id 2, attached to reloadButton, which leads to onReloadButtonClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Source id 1, attached to reloadLayout, which leads to onReloadLayoutClick.
     */
    private final View.OnClickListener mCallback2;
    // Bit set of the bound values that still have to be applied
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives inside the root view at index 0, and its binding goes to slot 3 of 7.
        sIncludes.setIncludes(0, new String[]{"layout_os_system_maintenance_view"}, new int[]{3}, new int[]{R.layout.layout_os_system_maintenance_view});
        // Indexes 4 to 6 are views reached by id that carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reloadIcon, 4);
        sViewsWithIds.put(R.id.errorStatusMessage, 5);
        sViewsWithIds.put(R.id.reloadMessage, 6);
    }

    public FavoriteLineStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoriteLineStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one per visibility LiveData. errorStatusLayout is the root at
        // index 0, reloadLayout is at 1 and reloadButton is at 2.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
        );
        this.reloadButton.setTag(null);
        this.errorStatusLayout.setTag(null);
        this.mboundView2 = (app.databinding2.LayoutSystemMaintenanceViewBinding) bindings[3];
        // Makes the include a child binding, so its pending state counts toward this one.
        setContainedBinding(this.mboundView2);
        this.reloadLayout.setTag(null);
        setRootTag(root);
        this.mCallback1 = new BindingClickListener(this, 2);
        this.mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x8 passes masks 0xf, 0xd, 0xe and 0x8. One full pass therefore re-reads
                // both LiveData values and installs the listeners.
                this.mDirtyFlags = 0x8L;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the include also count as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(LiveData<Integer> FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: the error-status value changes and bit 0x2 is set. 0x2 & 0xe is nonzero but 0x2 &
     * 0xd is 0, so only errorStatusLayout is updated and the maintenance LiveData is not read.
     */
    private boolean onChangeSecondLiveData(LiveData<Integer> SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both LiveData sources and
     * re-registers their observers.
     */
    @Override
    public void setViewModel(OSFavoriteLineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> errorStatusVisibilityData = null;
        jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> maintenanceVisibilityData = null;

        java.lang.Integer maintenanceVisibilityValue = null;

        java.lang.Integer errorStatusVisibilityValue = null;
        int maintenanceVisibility = 0;

        int errorStatusVisibility = 0;

        if (((dirtyFlags & 0xfL) != 0)) {



                if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getMaintenanceViewVisibility()
                                maintenanceVisibilityData = viewModel.getMaintenanceViewVisibility();
                            }
                            // Moves slot 0's observer onto the current LiveData. A null model
                            // leaves slot 0 observing nothing.
                            updateLiveDataRegistration(0, maintenanceVisibilityData);


                            if (maintenanceVisibilityData != null) {
                                // read viewModel.getMaintenanceViewVisibility().getValue()
                                maintenanceVisibilityValue = maintenanceVisibilityData.getValue();
                            }


                            // A null value becomes 0, which is View.VISIBLE. Without a model or a
                            // value, the maintenance view is shown.
                            maintenanceVisibility = androidx.databinding.ViewDataBinding.safeUnbox(maintenanceVisibilityValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getErrorStatusVisibility()
                                errorStatusVisibilityData = viewModel.getErrorStatusVisibility();
                            }
                            updateLiveDataRegistration(1, errorStatusVisibilityData);


                            if (errorStatusVisibilityData != null) {
                                // read viewModel.getErrorStatusVisibility().getValue()
                                errorStatusVisibilityValue = errorStatusVisibilityData.getValue();
                            }


                            // errorStatusLayout is the root view here, so this value shows or
                            // hides the whole layout. A null value also defaults to visible.
                            errorStatusVisibility = androidx.databinding.ViewDataBinding.safeUnbox(errorStatusVisibilityValue);
                }
        }
        // The app's setOnSafeClickListener extension is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.reloadButton, this.mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.reloadLayout, this.mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.errorStatusLayout.setVisibility(errorStatusVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The include's visibility is controlled through its root view.
            this.mboundView2.getRoot().setVisibility(maintenanceVisibility);
        }
        // Runs the include's pending bindings within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView2);
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // The model is read at click time, so a later setViewModel takes effect without
        // reinstalling the listeners.
        jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel viewModel = this.viewModel;
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReloadLayoutClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReloadButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSFavoriteLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
