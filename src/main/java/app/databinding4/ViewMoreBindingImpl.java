/*
 * Binds the two buttons of the fragment_view_more screen. The back and close buttons each get one
 * click listener, and onClick routes by source id to onBackClick or onCloseClick on the current
 * ViewMoreViewModel. Nothing is observed; setting the view model only records a dirty bit, because
 * the model is read at tap time. A full invalidate is the only case in which executeBindings
 * attaches the listeners.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingCallbacks;
import jp.co.evvario.BR;

public class ViewMoreBindingImpl extends ViewMoreBinding implements BindingCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: indices 0 to 2 are the tagged content layout, close button and back button,
        // and six views found by id take indices 3 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.footer_layout, 3);
        sViewsWithIds.put(jp.co.evvario.R.id.toolbar, 4);
        sViewsWithIds.put(jp.co.evvario.R.id.title_text, 5);
        sViewsWithIds.put(jp.co.evvario.R.id.header_image, 6);
        sViewsWithIds.put(jp.co.evvario.R.id.root_layout, 7);
        sViewsWithIds.put(jp.co.evvario.R.id.compose_view, 8);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mboundView2ClassAnonymousInnerOnClickListener;
    /**
     * Both listener fields are built once in the constructor: this one with source id 1 for the
     * close button, and the one above with id 2 for the back button.
     */
    @NonNull
    private final android.view.View.OnClickListener mboundView1ClassAnonymousInnerOnClickListener;

    public ViewMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        this.closeButton.setTag(null);
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        this.mboundView2ClassAnonymousInnerOnClickListener = new BindingCallbacks(this, 2);
        this.mboundView1ClassAnonymousInnerOnClickListener = new BindingCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and the only bit that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so no view changes; onClick reads
            // mViewModel when a button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source 2 comes from the back button's listener and source 1 from the close button's; any
        // other id does nothing. A null view model makes either tap do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 1: {
                // viewModel
                jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setViewModel alone the snapshot is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not attached again; after invalidateAll the snapshot is 0x2, so both
        // listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.backButton, mboundView2ClassAnonymousInnerOnClickListener);
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, mboundView1ClassAnonymousInnerOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
