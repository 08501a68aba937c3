/*
 * Binds two buttons to an OSTrainLocationViewModel: each button's enabled state follows one
 * Boolean LiveData, and each click selects a railway kind on the model. setViewModel and LiveData
 * changes set bits in dirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears the bits, re-registers the needed LiveData in slots 0 and 1, and updates only
 * the affected buttons. The click listeners are attached only on the full refresh that
 * invalidateAll schedules.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import callback.ClickCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKindType;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel;

/**
 * The parent provides the primaryButton, secondaryButton and viewModel fields used here.
 */
public class TrainLocationButtonsBindingImpl extends AbstractTrainLocationBinding implements ClickCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id alone; all three slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener enableClickListener;
    /**
     * enableClickListener carries source id 1, which selects OSRailwayListKindType.normal, and is
     * attached to secondaryButton. This one carries id 2, which selects dokotore, and is attached
     * to primaryButton.
     */
    @Nullable
    private final View.OnClickListener disableClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long dirtyFlags = -1;

    public TrainLocationButtonsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root in 0 and the two buttons in 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TrainLocationButtonsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two observable slots, one for each Boolean LiveData.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[1]
        );
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);

        setRootTag(root);
        this.enableClickListener = new ClickCallbacks(this, 1);
        this.disableClickListener = new ClickCallbacks(this, 2);
        // Schedules the first full pass, which sets both enabled states and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so the next
            // pass refreshes both buttons and attaches the listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Slot 0 was registered to getEnableLiveData and slot 1 to getDisableLiveData. Other ids
        // return false.
        switch (localFieldId) {
        case 0 :
            return onChangeEnableLiveData((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeDisableLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableLiveData(LiveData<Boolean> ViewModelEnableLiveData, int fieldId) {
        // A whole-object change marks bit 0x1 and returns true so that a rebind is scheduled.
        // onChangeDisableLiveData does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisableLiveData(LiveData<Boolean> ViewModelDisableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable OSTrainLocationViewModel viewModel) {
        // Bit 0x4 is in both 0xd and 0xe, so both LiveData are fetched again from the new model
        // and their registrations moved.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, and clicks do nothing while it is null.
        switch(sourceId) {
            case  1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                OSTrainLocationViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRailwayKind(OSRailwayListKindType.normal);
                }
                break;
            }
            case  2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                OSTrainLocationViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRailwayKind(OSRailwayListKindType.dokotore);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the defaults when a LiveData or the model is null. safeUnbox also turns a null
        // Boolean into false, so both buttons come out disabled.
        boolean viewModelEnableLiveDataGetValue = false;
        boolean viewModelDisableLiveDataGetValue = false;
        OSTrainLocationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the enable LiveData is re-read when it changes, when the
            // model is replaced, or on a full refresh. Example: dirtyFlags 0x2 gives 0x2 & 0xd =
            // 0, so only the secondary button's section runs.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelEnableLiveData = null;
                if (viewModel != null) {
                    viewModelEnableLiveData = viewModel.getEnableLiveData();
                }
                // live observe data
                updateLiveDataRegistration(0, viewModelEnableLiveData);

                viewModelEnableLiveDataGetValue = ViewDataBinding.safeUnbox(((viewModelEnableLiveData) != (null)) ? viewModelEnableLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelDisableLiveData = null;
                if (viewModel != null) {
                    viewModelDisableLiveData = viewModel.getDisableLiveData();
                }
                // live observe data
                updateLiveDataRegistration(1, viewModelDisableLiveData);

                viewModelDisableLiveDataGetValue = ViewDataBinding.safeUnbox(((viewModelDisableLiveData) != (null)) ? viewModelDisableLiveData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // primaryButton's enabled state follows enableLiveData while its click selects
            // dokotore. secondaryButton pairs disableLiveData with normal.
            this.primaryButton.setEnabled(viewModelEnableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh; setViewModel does not re-attach these listeners.
            CustomBindingAdapterKt.setOnSafeClickListener(this.primaryButton, this.disableClickListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.secondaryButton, this.enableClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.secondaryButton.setEnabled(viewModelDisableLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L) viewModel.enableLiveData
        flag 1 (0x2L) viewModel.disableLiveData
        flag 2 (0x4L) viewModel
        flag 3 (0x8L) null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id and false for any other.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
