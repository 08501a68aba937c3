/*
 * Binds the train service toolbar layout to its view model: the area title LiveData sets the title
 * text, a second LiveData sets the unit text's visibility, and a click on rootLayout asks the
 * model to show the area selection. setViewModel and observed changes set dirty bits and schedule
 * a rebind; executeBindings takes and clears the bits and re-reads only the sources whose masks
 * match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;

public class OSTrainServiceToolBarBindingImpl extends OSTrainServiceToolBarBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, at indexes 4 and 5 of the mapped view array; the rest are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.arrowImage, 5);
    }
    /**
     * The layout's root view at index 0, distinct from the inherited rootLayout at index 1, which
     * carries the click listener.
     */
    private final ConstraintLayout rootLayout3;
    private final View.OnClickListener mCallback1;
    // 0x1: area title, 0x2: unit visibility, 0x4: view model, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public OSTrainServiceToolBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OSTrainServiceToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views are mapped; a local field count of 2 gives slot 0 for the area title and slot
        // 1 for the unit visibility.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Toolbar) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        this.titleUnitText.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-binding bit is set, and masks 0xd, 0xe and 0x8 all include it, so
            // the next pass refreshes every view and attaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreaTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeTitleUnitVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaTitle(LiveData AreaTitle, int fieldId) {
        // A LiveData emission arrives as field id 0 and sets bit 0x1; any other id is ignored and
        // requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleUnitVisibility(LiveData TitleUnitVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(OSTrainServiceToolBarViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Raises a property change, then schedules the pass that re-reads both sources from the
        // new model through bit 0x4.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        OSTrainServiceToolBarViewModel viewModel = model;
        boolean viewModelJavaLangObjectNull = false;

        // A click before a view model is set does nothing; the model is read at click time, so the
        // listener needs attaching only once.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showSelectArea();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> AreaTitle = null;
        String AreaTitleGetValue = null;
        int TitleUnitVisibilityGetValueInt0 = 0;
        OSTrainServiceToolBarViewModel viewModel = model;
        LiveData<Integer> TitleUnitVisibility = null;
        Integer TitleUnitVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd joins the initial, model and title bits; for example, a new unit
                // visibility value sets 0x2, and 0x2 & 0xd is zero while 0x2 & 0xe is nonzero, so
                // only the unit visibility is re-read and applied.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            AreaTitle = viewModel.getToolBarAreaTitle();
                        }
                        // Re-registers slot 0 on the current title source; with a null model the
                        // earlier observation is dropped.
                        updateLiveDataRegistration(0, AreaTitle);

                        if (AreaTitle != null) {
                            AreaTitleGetValue = AreaTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            TitleUnitVisibility = viewModel.getToolBarTitleUnitVisibility();
                        }
                        updateLiveDataRegistration(1, TitleUnitVisibility);

                        if (TitleUnitVisibility != null) {
                            TitleUnitVisibilityGetValue = TitleUnitVisibility.getValue();
                        }

                        // A null source or value unboxes to 0, the value of View.VISIBLE, so the
                        // unit text shows by default.
                        TitleUnitVisibilityGetValueInt0 = ViewDataBinding.safeUnbox(TitleUnitVisibilityGetValue);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.rootLayout, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null title, from a missing model or empty LiveData, is passed to setText as is.
            TextViewBindingAdapter.setText(this.titleText, AreaTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleUnitText.setVisibility(TitleUnitVisibilityGetValueInt0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable id is accepted; any other id reports false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainServiceToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
