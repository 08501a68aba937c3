/*
 * Binds the train location toolbar to its view model. The area title text follows one LiveData,
 * the subtitle's visibility follows another, and taps on the toolbar row and the back button call
 * the model. setViewModel and the LiveData change callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes the bits and re-reads only the LiveData
 * whose own bit, the model bit or the full bit is set. It re-registers observation of those
 * LiveData and writes the views. Local field ids 0 and 1 tie each LiveData to its bit through
 * onFieldChange.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public class OSTrainLocationToolBarBindingImpl extends OsTrainLocationToolBarBinding implements callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar and arrow image are found by id into slots 5 and 6. Slots 0 to 4 are the
        // root, row layout, back button and the two text views, making the 7 slots that
        // mapBindings allocates.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.arrowImage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OSTrainLocationToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OSTrainLocationToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed fields: local id 0 is the area title and local id 1 is
        // the subtitle visibility, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        mCallback2 = new callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because every mask in executeBindings includes it, so
                // all values are recomputed and both listeners are attached.
                mDirtyFlags = 0x8L;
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
        // Routes a LiveData change to the bit for that value; any other local id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarAreaTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeToolBarTitleUnitVisibility((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarAreaTitle(androidx.lifecycle.LiveData ToolBarAreaTitle, int fieldId) {
        // Field id 0 stands for the whole value. Setting bit 0x1 and returning true makes the next
        // pass re-read only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarTitleUnitVisibility(androidx.lifecycle.LiveData ToolBarTitleUnitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so both LiveData are fetched again from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // viewModel.getToolBarAreaTitle()
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolBarAreaTitle = null;
        int viewModelToolBarTitleUnitVisibilityInt0 = 0;
        // viewModel.getToolBarTitleUnitVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolBarTitleUnitVisibility = null;
        java.lang.String viewModelToolBarAreaTitleGet = null;
        // viewModel.getToolBarTitleUnitVisibility().get()
        java.lang.Integer viewModelToolBarTitleUnitVisibilityGet = null;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel viewModel = this.viewModel;


        // 0xf covers all four bits. Mask 0xd (title, model, full) and mask 0xe (visibility, model,
        // full) then pick which value to recompute. Example: a title change alone leaves 0x1; 0x1
        // & 0xd is 1 and 0x1 & 0xe is 0, so only the title is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToolBarAreaTitle()
                    viewModelToolBarAreaTitle = viewModel.getToolBarAreaTitle();
                }
                // Observation moves to the current LiveData, or is dropped when the model or its
                // LiveData is null, so a replaced model's old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelToolBarAreaTitle);


                if (viewModelToolBarAreaTitle != null) {
                    // read viewModel.getToolBarAreaTitle().get()
                    viewModelToolBarAreaTitleGet = viewModelToolBarAreaTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToolBarTitleUnitVisibility()
                    viewModelToolBarTitleUnitVisibility = viewModel.getToolBarTitleUnitVisibility();
                }
                updateLiveDataRegistration(1, viewModelToolBarTitleUnitVisibility);


                if (viewModelToolBarTitleUnitVisibility != null) {
                    // read viewModel.getToolBarTitleUnitVisibility().get()
                    viewModelToolBarTitleUnitVisibilityGet = viewModelToolBarTitleUnitVisibility.getValue();
                }


                // A null value unboxes to 0, which equals View.VISIBLE, so the subtitle shows
                // while no value has been posted.
                viewModelToolBarTitleUnitVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolBarTitleUnitVisibilityGet);
            }
        }
        // Listeners are attached only on a full invalidate. They read this.viewModel when the tap
        // happens, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.rootLayout, (android.view.View.OnClickListener)mCallback2);
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.backButton, (android.view.View.OnClickListener)mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no posted value, the title passed to the adapter is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelToolBarAreaTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the raw Integer from the model as a View visibility constant, for example 8
            // for GONE.
            this.subtitleText.setVisibility(viewModelToolBarTitleUnitVisibilityInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel viewModel = this.viewModel;


        // Each case checks for a model, so taps that arrive before setViewModel do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeSelectArea();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSelectArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarAreaTitle
        flag 1 (0x2L): toolBarTitleUnitVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
