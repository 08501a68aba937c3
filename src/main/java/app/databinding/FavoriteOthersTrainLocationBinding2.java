/*
 * Keeps a card with a title, an icon, a section-switch container and three buttons in step with
 * seven LiveData values of an OSFavoriteOthersTrainLocationViewModel, and routes button clicks
 * back to that model. Each change sets a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock, re-reads and re-observes only the LiveData whose masks match, and
 * writes the values to the views. Setting a new model or calling invalidateAll sets a bit that is
 * present in every LiveData mask, so all values are refreshed. Clicks arrive in
 * _internalCallbackOnClick with a source id and are dropped while no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import e6.BindingClickListener;
import jp.co.evvario.R;

public class FavoriteOthersTrainLocationBinding2 extends FavoriteOthersTrainLocationBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title view is located by its resource id rather than by a binding tag and is stored
        // at index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
    }

    /**
     * mapBindings walks the root and returns an array of 8 views, indices 0 to 7, which the
     * private constructor casts into the fields.
     */
    public FavoriteOthersTrainLocationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private FavoriteOthersTrainLocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observed-field slots, one per LiveData, matching cases
        // 0 to 6 in onFieldChange; index 0 of the array is the root and is kept apart in mRoot.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the tags mapBindings used to find these views; the view at index 7 was found by
        // id, so it is not touched here.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.icon.setTag(null);
        this.thirdButton.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new e6.BindingClickListener(this, 1);
        mCallback3 = new e6.BindingClickListener(this, 3);
        mCallback2 = new e6.BindingClickListener(this, 2);
        // Called last so every field, including the listeners, is assigned before the first bind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x100 alone is enough, because every mask in
            // executeBindings includes it, so the next pass reads all seven LiveData values and
            // also attaches the click listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a model change, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel ViewModel) {
        // Stored before the flag is set, so the rebind that follows reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask but is not 0x100, so a new model re-reads and
            // re-registers all seven LiveData without reattaching the click listeners; for example
            // 0x181 & 0x80 is nonzero, while 0x100 & 0x80 is zero.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveData4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLiveData5((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLiveData6((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets bit 0x1 and returns true; that bit
        // reaches only mask 0x181, the second button's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x2 reaches only mask 0x182, the second button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Bit 0x4 reaches only mask 0x184, the first button's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Bit 0x8 reaches only mask 0x188, the title text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData4(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x10 reaches only mask 0x190, the first button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData5(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        // Bit 0x20 reaches only mask 0x1a0, the container visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData6(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> LiveData, int fieldId) {
        // Bit 0x40 reaches only mask 0x1c0, the icon drawable.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; each case reads the model
        // into a local once, so the null check and the call use the same reference.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel viewModel = this.viewModel;

                // With no model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstSectionClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondSectionClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postStoreUrl();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondSectionLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondSectionLive = null;
        java.lang.Boolean viewModelSecondSectionSelectedLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondSectionSelectedLive = null;
        boolean safeUnboxViewModelSecondSectionSelectedLiveGetValue = false;
        java.lang.String viewModelFirstSectionLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstSectionLive = null;
        jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLive = null;
        java.lang.Boolean viewModelFirstSectionSelectedLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstSectionSelectedLive = null;
        boolean safeUnboxViewModelFirstSectionSelectedLiveGetValue = false;
        java.lang.Integer sectionSwitchVisibilityLiveGetValue = null;
        int safeUnboxSectionSwitchVisibilityLiveGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> sectionSwitchVisibilityLive = null;
        android.graphics.drawable.Drawable iconImageLiveGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> iconImageLive = null;

        // 0x1ff is the union of all nine bits; with none of them set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is one LiveData bit plus 0x80 (new model) and 0x100 (invalidateAll); for
            // example, after only secondSectionLive changes the flags are 0x1, so this block runs
            // (0x1 & 0x181) while the 0x190 block for the first button's enabled state does not.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSectionLive
                        viewModelSecondSectionLive = viewModel.getSecondSectionLive();
                    }
                    // Observes the current LiveData in slot 0 and replaces any earlier one; with a
                    // null model the null LiveData drops the observation held in that slot.
                    updateLiveDataRegistration(0, viewModelSecondSectionLive);

                    if (viewModelSecondSectionLive != null) {
                        // read viewModel.secondSectionLive.getValue()
                        viewModelSecondSectionLiveGetValue = viewModelSecondSectionLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSectionSelectedLive
                        viewModelSecondSectionSelectedLive = viewModel.getSecondSectionSelectedLive();
                    }
                    updateLiveDataRegistration(1, viewModelSecondSectionSelectedLive);

                    if (viewModelSecondSectionSelectedLive != null) {
                        // read viewModel.secondSectionSelectedLive.getValue()
                        viewModelSecondSectionSelectedLiveGetValue = viewModelSecondSectionSelectedLive.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing or unset value
                    // disables the second button.
                    safeUnboxViewModelSecondSectionSelectedLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondSectionSelectedLiveGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSectionLive
                        viewModelFirstSectionLive = viewModel.getFirstSectionLive();
                    }
                    updateLiveDataRegistration(2, viewModelFirstSectionLive);

                    if (viewModelFirstSectionLive != null) {
                        // read viewModel.firstSectionLive.getValue()
                        viewModelFirstSectionLiveGetValue = viewModelFirstSectionLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLive
                        viewModelTitleLive = viewModel.getTitleLive();
                    }
                    updateLiveDataRegistration(3, viewModelTitleLive);

                    if (viewModelTitleLive != null) {
                        // read viewModel.titleLive.getValue()
                        viewModelTitleLiveGetValue = viewModelTitleLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSectionSelectedLive
                        viewModelFirstSectionSelectedLive = viewModel.getFirstSectionSelectedLive();
                    }
                    updateLiveDataRegistration(4, viewModelFirstSectionSelectedLive);

                    if (viewModelFirstSectionSelectedLive != null) {
                        // read viewModel.firstSectionSelectedLive.getValue()
                        viewModelFirstSectionSelectedLiveGetValue = viewModelFirstSectionSelectedLive.getValue();
                    }

                    // The same null-to-false rule applies here, to the first button's enabled
                    // state.
                    safeUnboxViewModelFirstSectionSelectedLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstSectionSelectedLiveGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionSwitchVisibilityLive
                        sectionSwitchVisibilityLive = viewModel.getSectionSwitchVisibilityLive();
                    }
                    updateLiveDataRegistration(5, sectionSwitchVisibilityLive);

                    if (sectionSwitchVisibilityLive != null) {
                        // read viewModel.sectionSwitchVisibilityLive.getValue()
                        sectionSwitchVisibilityLiveGetValue = sectionSwitchVisibilityLive.getValue();
                    }

                    // A null Integer becomes 0, which equals View.VISIBLE, so the container stays
                    // shown while the value is unset.
                    safeUnboxSectionSwitchVisibilityLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sectionSwitchVisibilityLiveGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconImageLive
                        iconImageLive = viewModel.getIconImageLive();
                    }
                    updateLiveDataRegistration(6, iconImageLive);

                    if (iconImageLive != null) {
                        // read viewModel.iconImageLive.getValue()
                        iconImageLiveGetValue = iconImageLive.getValue();
                    }
            }
        }
        // Each view update reuses the mask of its read above, so a view is written only in a pass
        // that actually read its value; otherwise the local default of null or false would
        // overwrite the view.
        if ((dirtyFlags & 0x190L) != 0) {

            this.firstButton.setEnabled(safeUnboxViewModelFirstSectionSelectedLiveGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, viewModelFirstSectionLiveGetValue);
        }
        // Listeners are attached only on the invalidateAll pass, because they are final fields
        // that never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
            // The third button is wired through a custom adapter instead of setOnClickListener;
            // its listener, mCallback3, carries source id 3, which calls postStoreUrl.
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.thirdButton, mCallback3);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelSecondSectionLiveGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.secondButton.setEnabled(safeUnboxViewModelSecondSectionSelectedLiveGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The integer goes straight to setVisibility, so the LiveData must hold one of the
            // View visibility constants.
            this.container.setVisibility(safeUnboxSectionSwitchVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setImageDrawableValue(this.icon, iconImageLiveGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveGetValue);
        }
    }
    /**
     * The root ConstraintLayout from index 0 of the bindings array; it is kept only so that its
     * tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Each listener is built once in the constructor and attached on the invalidateAll pass.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondSectionLive
        flag 1 (0x2L): viewModel.secondSectionSelectedLive
        flag 2 (0x4L): viewModel.firstSectionLive
        flag 3 (0x8L): viewModel.titleLive
        flag 4 (0x10L): viewModel.firstSectionSelectedLive
        flag 5 (0x20L): viewModel.sectionSwitchVisibilityLive
        flag 6 (0x40L): viewModel.iconImageLive
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted and any other id returns false; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
