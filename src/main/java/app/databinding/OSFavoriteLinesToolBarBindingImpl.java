/*
 * Binds the favorite-lines toolbar layout to its view model. The button's enabled flag follows the
 * model's enabledState LiveData, and a tap calls onFavoriteActionClicked. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views they select. The first pass, flagged
 * by invalidateAll from the constructor, also installs the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel;
import callback.BindingClickListener;

public class OSFavoriteLinesToolBarBindingImpl extends OSFavoriteLinesToolBarBinding implements BindingClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback7;
    // 0x1: enabled state LiveData, 0x2: favoriteLinesViewModel, 0x4: first binding
    private long mDirtyFlags = -1L;

    static {
        // No layouts are included, so the binding array holds only this layout's own views.
        sIncludes = null;
        // Views that have ids but no bound expressions still get slots (toolbar at 2, titleText at
        // 3), so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    public OSFavoriteLinesToolBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: 0 is the root layout, 1 the favorite button, and 2
        // and 3 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OSFavoriteLinesToolBarBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single enabledState LiveData
        // watched under id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.favoriteButton.setTag(null);
        setRootTag(root);
        mCallback7 = new BindingClickListener(this, 1);
        // Replaces the initial -1 with 0x4, so the first executeBindings pass both reads the model
        // and attaches the click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setFavoriteLinesViewModel(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel FavoriteLinesViewModel) {
        this.mFavoriteLinesViewModel = FavoriteLinesViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read enabledState, since the new model may hold a
            // different LiveData or none.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledState(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledState, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View viewClicked) {
        boolean viewModelJavaLangObjectNull = false;
        // The model is read at click time, so a tap before a model is set, or after it is set to
        // null, does nothing.
        OSFavoriteLinesToolBarViewModel viewModel = mFavoriteLinesViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFavoriteActionClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelEnabledStateBooleanValueUnboxed = false;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A change that arrives during
            // binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel favoriteLinesViewModel = mFavoriteLinesViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            // read FavoriteLinesViewModel.enabledState
            androidx.lifecycle.LiveData<java.lang.Boolean> FavoriteLinesViewModelEnabledState = null;
            if (favoriteLinesViewModel != null) {
                FavoriteLinesViewModelEnabledState = favoriteLinesViewModel.getEnabledState();
            }

            // Re-registering under id 0 moves the observer onto the current LiveData, or drops it
            // when the model or its LiveData is null.
            updateLiveDataRegistration(0, FavoriteLinesViewModelEnabledState);

            // safeUnbox turns a null Boolean into false. With no model, no LiveData or no value
            // yet, the button is disabled.
            viewModelEnabledStateBooleanValueUnboxed = ViewDataBinding.safeUnbox(FavoriteLinesViewModelEnabledState != null ? FavoriteLinesViewModelEnabledState.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.favoriteButton.setEnabled(viewModelEnabledStateBooleanValueUnboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass (0x4), since mCallback7 never changes and reads the
            // current model itself when tapped.
            CustomBindingAdapterKt.setOnSafeClickListener(this.favoriteButton, mCallback7);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than favoriteLinesViewModel returns false, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (jp.co.evvario.BR.favoriteLinesViewModel == variableId) {
            setFavoriteLinesViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
