/*
 * Binds a history header whose text view is enabled from a Boolean LiveData of an
 * OSTrainLocationSearchViewModel, and whose clicks call onHeaderTextClick on that model. Three
 * flag bits, for the LiveData, the model and invalidateAll, drive executeBindings. Any of them
 * makes it re-read the LiveData, while the click listener is attached only on the invalidateAll
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import e6.BindingClickListener;
import jp.co.evvario.R;

public class TrainLocationHistoryBinding2 extends TrainLocationHistoryHeaderBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The history title view is found by resource id at index 2; index 1 is the header text
        // and index 0 is the root container.
        sViewsWithIds.put(R.id.historyTitle, 2);
    }

    public TrainLocationHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private TrainLocationHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, slot 0, for the enable LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.headerText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new e6.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside mask 0x7, so the first pass reads the LiveData and also attaches the
            // click listener.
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
    public void setViewModel(jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x7 but not in 0x4, so a new model re-reads the enable state
            // without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Field id 0 marks a change of the value, and bit 0x1 triggers only the enable re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel = this.viewModel;

        // With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onHeaderTextClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxLifecycleMutableLiveDataJavaLangBooleansafeUnboxViewModelTHistoryEnableLiveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTHistoryEnableLive = null;
        jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelTHistoryEnableLiveGetValue = null;

        // 0x7 covers all three bits, so any dirty bit re-reads and re-registers the LiveData; for
        // example, flags of 0x1 after a change give 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tHistoryEnableLive
                    viewModelTHistoryEnableLive = viewModel.getTHistoryEnableLive();
                }
                updateLiveDataRegistration(0, viewModelTHistoryEnableLive);

                if (viewModelTHistoryEnableLive != null) {
                    // read viewModel.tHistoryEnableLive.getValue()
                    viewModelTHistoryEnableLiveGetValue = viewModelTHistoryEnableLive.getValue();
                }

                // A null or unset value becomes false, so the header stays disabled until the
                // LiveData holds true.
                androidxLifecycleMutableLiveDataJavaLangBooleansafeUnboxViewModelTHistoryEnableLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTHistoryEnableLiveGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.headerText.setEnabled(androidxLifecycleMutableLiveDataJavaLangBooleansafeUnboxViewModelTHistoryEnableLiveGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerText.setOnClickListener(mCallback1);
        }
    }
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tHistoryEnableLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
