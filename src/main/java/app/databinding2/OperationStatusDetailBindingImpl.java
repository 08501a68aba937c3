/*
 * Binds an OSTrainServiceDetailViewModel to a detail panel with a close button, icon, title,
 * content container and outer container. Four sources are observed: slots 0 and 3 hold StateFlows
 * registered through ViewDataBindingKtx, and slots 1 and 2 hold LiveData. A change in slot n sets
 * bit 1 << n and requests a rebind. executeBindings takes and clears the bits under the lock,
 * reloads each value whose mask matches and applies it to its view. 0x10 means a new view model
 * and 0x20 a full refresh. A close-button click returns through onBindingClick to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel;
import app.common.listener.BindingClickListener;

public class OperationStatusDetailBindingImpl extends OperationStatusDetailBindingBase implements BindingClickListener.BindingClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // detail_list is found by id and lands in slot 5 of the bindings array; slots 0 to 4 are
        // found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.detail_list, 5);
    }
    private final android.view.View.OnClickListener mCallback3;

    public OperationStatusDetailBindingImpl(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
    }
    private OperationStatusDetailBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root_, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags of the bound views once mapped; the recycler in slot 5 had none
        // to clear.
        this.closeButton.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.contentContainer.setTag(null);
        this.container.setTag(null);
        setRootTag(root_);
        // listeners
        this.mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask, e.g. 0x20 & 0x34 = 0x20,
                // so it alone reloads and reapplies everything.
                mDirtyFlags = 0x20L;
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
        // Slots follow the registrations in executeBindings: 0 contentVisibility sets 0x1, 1
        // titleText 0x2, 2 iconDrawable 0x4, 3 containerFloatValue 0x8; the handler names do not
        // follow this order.
        switch (localFieldId) {
            case 0 :
                return onFirstFlowChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onSecondFlowChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFlowChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelContentVisibility, int fieldId) {
        // Only the whole-value field id marks the slot dirty; any other id returns false and
        // requests no rebind.
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelIconDrawable, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlowChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelContainerFloatValue, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OSTrainServiceDetailViewModel ViewModel) {
        // The view model is stored before its bit 0x10 is set. That bit is in every value mask
        // (0x31, 0x32, 0x34, 0x38), so all four sources are re-read and their observers moved to
        // the new ones.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change during the update triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OSTrainServiceDetailViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = 0;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelContainerFloatValue = 0.0f;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelContentVisibility = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelContainerFloatValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelIconDrawable = null;
        android.graphics.drawable.Drawable viewModelIconDrawableValue = null;
        java.lang.String viewModelTitleTextValue = null;
        // 0x3f covers all six bits; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 = 0x20 | 0x10 | 0x1: content visibility is reloaded on a full refresh, a
                // new view model or a change in slot 0.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentVisibility()
                            viewModelContentVisibility = viewModel.getContentVisibility();
                        }
                        // Registers the StateFlow in slot 0; a null flow drops the previous
                        // registration.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContentVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = ViewDataBinding.safeUnbox((viewModelContentVisibility != null) ? (java.lang.Integer) viewModelContentVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitleText()
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        updateLiveDataRegistration(1, viewModelTitleText);


                        // With no title LiveData the text stays null and null is passed to
                        // setText.
                        if (viewModelTitleText != null) {
                            // read viewModel.getTitleText().getValue()
                            viewModelTitleTextValue = viewModelTitleText.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIconDrawable()
                            viewModelIconDrawable = viewModel.getIconDrawable();
                        }
                        updateLiveDataRegistration(2, viewModelIconDrawable);


                        // With no drawable LiveData the value stays null and null is passed to the
                        // icon adapter.
                        if (viewModelIconDrawable != null) {
                            // read viewModel.getIconDrawable().getValue()
                            viewModelIconDrawableValue = viewModelIconDrawable.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContainerFloatValue()
                            viewModelContainerFloatValue = viewModel.getContainerFloatValue();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelContainerFloatValue);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContainerFloatValue().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContainerFloatValue = ViewDataBinding.safeUnbox((viewModelContainerFloatValue != null) ? (java.lang.Float) viewModelContainerFloatValue.getValue() : null);
                }
        }
        // The close listener is set only on a full refresh; it reads this.viewModel at click time,
        // so a later view model change needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            CustomBindingAdapterKt.setClickListener(this.closeButton, mCallback3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CustomBindingAdapterKt.setImageDrawableValue(this.icon, viewModelIconDrawableValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.contentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CustomBindingAdapterKt.setFloatValue(this.container, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerFloatValue);
        }
    }
    @Override
    public final void onBindingClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local; with no view model the click does nothing.
        OSTrainServiceDetailViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.iconDrawable
        flag 3 (0x8L): viewModel.containerFloatValue
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainServiceDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
