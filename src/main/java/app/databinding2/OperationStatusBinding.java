/*
 * Binds a web-view status layout to a CommonWebViewViewModelApi. Seven LiveData values from the
 * view model drive the URL, back label and title texts, the visibility of the error and forward
 * layouts, the forward layout's clickability and the visibility of an included maintenance layout.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits were
 * set. Two click listeners route taps on the reload button and the forward layout through
 * onBindingClick to the view model's reload and stopLoading, and the included maintenance binding
 * is invalidated, checked and executed along with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import app.common.listener.BindingClickListener.BindingClickHandler;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.webview.CommonWebViewViewModelApi;
import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;

public class OperationStatusBinding extends WebViewErrorStatusBinding implements BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the root in slot 0 includes the maintenance layout, whose
        // child binding mapBindings places in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] { "layout_os_system_maintenance_view" },
            new int[] { 6 },
            new int[] { LayoutIds.layout_os_system_maintenance_view });
        // Views with no binding expressions are found by resource ID rather than by tag, and land
        // in slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.contentLayout, 7);
        sViewsWithIds.put(ViewIds2.iconImage, 8);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Listener id 1 (stopLoading, on forwardLayout) and id 2 above it (reload, on reloadButton)
     * are built once in the constructor and attached only when the invalidate bit is set.
     */
    private final View.OnClickListener mCallback1;
    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a nine-slot array following sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view type, and a slot holding another
     * type throws ClassCastException.
     */
    public OperationStatusBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OperationStatusBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 8 is the number of observable slots (0 to 7) that onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.databinding2.LayoutSystemMaintenanceViewBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views; contentLayout and iconImage were
        // found by ID and keep their tags.
        this.reloadButton.setTag(null);
        this.errorLayout.setTag(null);
        this.backLabel.setTag(null);
        this.urlText.setTag(null);
        this.forwardLayout.setTag(null);
        // Makes this binding the container of the maintenance binding, so rebind requests from
        // that child are forwarded here.
        setContainedBinding(this.systemMaintenance);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Must run after both listeners exist. The field starts at -1, and this call narrows it to
        // the invalidate bit so the first pass attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x200 alone is enough because every mask in executeBindings
            // includes it, so all values are re-read and the listeners reattached.
            mDirtyFlags = 512L;
        }
        // The maintenance binding is invalidated too; its own bindings run at the end of
        // executeBindings through executeBindingsOn.
        systemMaintenance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x10 from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (systemMaintenance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (slot 4 is the included
        // binding), so slot n sets dirty bit 1 << n; for example, slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeLiveData1((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeLiveData2((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeLiveData3((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeIncludedBinding4((LayoutSystemMaintenanceViewBinding) object, fieldId);
            case 5 :
                return onChangeLiveData5((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeLiveData6((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeLiveData7((LiveData<CharSequence>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeLiveData6(LiveData<Boolean> LiveData, int fieldId) {
        // Only a whole-object change (_all) sets the bit, and returning true asks for a rebind;
        // any other field id is ignored, and every handler below follows this pattern.
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData0(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData5(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData7(LiveData<CharSequence> LiveData, int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is outside the 0x3ef mask, so a change in the included layout alone
     * re-reads no view-model value, though it still counts as pending.
     */
    private boolean onChangeIncludedBinding4(LayoutSystemMaintenanceViewBinding IncludedBinding, int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so its LiveData is observed under that
        // owner too.
        super.setLifecycleOwner(lifecycleOwner);
        systemMaintenance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable CommonWebViewViewModelApi ViewModel) {
        // Bit 0x100 is part of every value mask, so a new view model makes the next pass fetch all
        // seven LiveData and move each slot's observer from the old objects to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the webViewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingFields.webViewModel);
        super.requestRebind();
    }

    @Override
    public final void onBindingClick(int callbackId, android.view.View callbackArg_0) {
        // callbackId is the number given to BindingClickListener in the constructor: 1 for
        // forwardLayout, 2 for reloadButton.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CommonWebViewViewModelApi viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local first so the null test and the call see the same
                // instance even if setViewModel runs on another thread; with no view model the tap
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stopLoading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CommonWebViewViewModelApi viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the reload button: a null view model makes the tap do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reload();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        jp.co.evvario.jreastapp.common.webview.CommonWebViewViewModelApi viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewStateUrlState = null;
        java.lang.String viewStateUrlStateUnboxed = null;
        androidx.lifecycle.LiveData<java.lang.String> viewStateBackState = null;
        java.lang.String viewStateBackStateUnboxed = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewStateErrorState = null;
        int androidDatabindingViewDataBindingSafeUnboxViewStateErrorState = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewStateNavigationState = null;
        int androidDatabindingViewDataBindingSafeUnboxViewStateNavigationState = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewStateForwardState = null;
        int androidDatabindingViewDataBindingSafeUnboxViewStateForwardState = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateProgressState = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewStateProgressState = false;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewStateTitleState = null;
        java.lang.CharSequence viewStateTitleStateUnboxed = null;

        // 0x3ef is every bit except 0x10. For example, when errorState changes, onChangeLiveData2
        // sets 0x4; 0x4 & 0x3ef is non-zero, only the 0x304 block runs, and only errorLayout's
        // visibility is updated.
        if ((dirtyFlags & 0x3efL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUrlState()
                    viewStateUrlState = viewModel.getUrlState();
                }
                // Registration runs even when viewModel is null. Passing null drops the observer
                // on slot 0, so LiveData from a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewStateUrlState);

                if (viewStateUrlState != null) {
                    // read viewModel.getUrlState().getValue()
                    viewStateUrlStateUnboxed = viewStateUrlState.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBackState()
                    viewStateBackState = viewModel.getBackState();
                }
                updateLiveDataRegistration(1, viewStateBackState);

                if (viewStateBackState != null) {
                    // read viewModel.getBackState().getValue()
                    viewStateBackStateUnboxed = viewStateBackState.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorState()
                    viewStateErrorState = viewModel.getErrorState();
                }
                // Slot 2 matches case 2 in onFieldChange. safeUnbox turns a missing LiveData or a
                // null value into 0, which setVisibility treats as View.VISIBLE.
                updateLiveDataRegistration(2, viewStateErrorState);

                // read viewModel.getErrorState().getValue()
                androidDatabindingViewDataBindingSafeUnboxViewStateErrorState = androidx.databinding.ViewDataBinding.safeUnbox(((viewStateErrorState) != (null)) ? (viewStateErrorState.getValue()) : (null));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNavigationState()
                    viewStateNavigationState = viewModel.getNavigationState();
                }
                // Here too, a null navigation state or value unboxes to 0 (View.VISIBLE), so the
                // maintenance layout shows by default.
                updateLiveDataRegistration(3, viewStateNavigationState);

                // read viewModel.getNavigationState().getValue()
                androidDatabindingViewDataBindingSafeUnboxViewStateNavigationState = androidx.databinding.ViewDataBinding.safeUnbox(((viewStateNavigationState) != (null)) ? (viewStateNavigationState.getValue()) : (null));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getForwardState()
                    viewStateForwardState = viewModel.getForwardState();
                }
                // Slot 5, not 4, because slot 4 belongs to the included binding.
                updateLiveDataRegistration(5, viewStateForwardState);

                // read viewModel.getForwardState().getValue()
                androidDatabindingViewDataBindingSafeUnboxViewStateForwardState = androidx.databinding.ViewDataBinding.safeUnbox(((viewStateForwardState) != (null)) ? (viewStateForwardState.getValue()) : (null));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgressState()
                    viewStateProgressState = viewModel.getProgressState();
                }
                // A null progress value unboxes to false, which later makes forwardLayout not
                // clickable.
                updateLiveDataRegistration(6, viewStateProgressState);

                // read viewModel.getProgressState().getValue()
                androidDatabindingViewDataBindingSafeUnboxViewStateProgressState = androidx.databinding.ViewDataBinding.safeUnbox(((viewStateProgressState) != (null)) ? (viewStateProgressState.getValue()) : (null));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleState()
                    viewStateTitleState = viewModel.getTitleState();
                }
                updateLiveDataRegistration(7, viewStateTitleState);

                // The title is not unboxed and stays null when missing; a null text leaves
                // titleText empty.
                if (viewStateTitleState != null) {
                    // read viewModel.getTitleState().getValue()
                    viewStateTitleStateUnboxed = viewStateTitleState.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The listeners never change, so they are attached only on a full invalidate (0x200),
            // which the constructor triggers once.
            CustomBindingAdapterKt.setClickListener(this.reloadButton, mCallback2);
            CustomBindingAdapterKt.setClickListener(this.forwardLayout, mCallback1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The unboxed integer goes straight to setVisibility, so the view model must supply
            // View.VISIBLE, INVISIBLE or GONE values.
            this.errorLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewStateErrorState);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backLabel, viewStateBackStateUnboxed);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, viewStateUrlStateUnboxed);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Clickability follows the progress value, while taps still go to listener 1
            // (stopLoading).
            this.forwardLayout.setClickable(androidDatabindingViewDataBindingSafeUnboxViewStateProgressState);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.forwardLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewStateForwardState);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Visibility is applied to the root view of the included layout, not to a view inside
            // it.
            this.systemMaintenance.getRoot().setVisibility(androidDatabindingViewDataBindingSafeUnboxViewStateNavigationState);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewStateTitleStateUnboxed);
        }
        // Runs the maintenance binding's pending bindings after this binding's views are set,
        // within the same pass.
        executeBindingsOn(systemMaintenance);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.urlState
        flag 1 (0x2L): viewModel.backState
        flag 2 (0x4L): viewModel.errorState
        flag 3 (0x8L): viewModel.navigationState
        flag 4 (0x10L): systemMaintenance
        flag 5 (0x20L): viewModel.forwardState
        flag 6 (0x40L): viewModel.progressState
        flag 7 (0x80L): viewModel.titleState
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the BR viewModel id is accepted, and false is returned for any other id; an object
        // of another type makes the cast throw ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CommonWebViewViewModelApi) variable);
            return true;
        }
        return false;
    }
}
