/*
 * Binds the train-location detail layout to its view model. Five LiveData values drive the note
 * text and its visibility, the location icon, the status text and the close button's visibility.
 * Taps on the train icon and the close button call back into the model. Each LiveData has its own
 * local field id (0 to 4) and its own dirty bit, so a change in one re-reads and re-applies only
 * that value. Setters and callbacks only set bits and request a rebind, and executeBindings takes
 * and clears those bits under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel;
import callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OSTrainLocationDetailBindingImpl extends AbstractTrainLocationDetailBinding implements BindingClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // 0x1..0x10: the view model's LiveData fields, 0x20: viewModel, 0x40: first binding
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 (navigation, title frame, title container and fragment container) have ids
        // but no expressions. They are still mapped so the base class receives them.
        sViewsWithIds.put(R.id.trainLocationDetailNavigation, 6);
        sViewsWithIds.put(R.id.titleFrame, 7);
        sViewsWithIds.put(R.id.titleContainer, 8);
        sViewsWithIds.put(R.id.webviewFragmentContainer, 9);
    }

    public OSTrainLocationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 5 are the bound views, and 6 to 9 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OSTrainLocationDetailBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the number of observed local fields, one for each LiveData read from the model.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[9]
        );
        this.trainIcon.setTag(null);
        this.closeButton.setTag(null);
        this.locationIcon.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // The ids cross the field names. mCallback1 carries id 2 and goes on the train icon, while
        // mCallback2 carries id 1 and goes on the close button. onClick switches on these ids, so
        // changing one side means changing the other.
        mCallback1 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x40. Since 0x40 is part of every mask in
                // executeBindings, the first pass reads all five LiveData values and attaches both
                // listeners.
                mDirtyFlags = 0x40L;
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
    public void setViewModel(jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every LiveData mask, so a new model makes all five values be re-read
            // and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the first argument of each updateLiveDataRegistration call: note
        // visibility, note text, location icon, status text and close-button visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveData4((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets the bit. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Sets 0x2, so the next pass re-reads and re-sets only the note text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> LiveData, int fieldId) {
        // Sets 0x4, so only the location icon is re-read and re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Sets 0x8, so only the status text is re-read and re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData4(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        // Sets 0x10, so only the close button and its parent row change visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View viewClicked) {
        boolean viewModelJavaLangObjectNull = false;
        // The id comes from whichever BindingClickListener fired. Any other id falls through and
        // does nothing.
        switch(id) {
            case 1: {
                // close button
                OSTrainLocationDetailViewModel viewModel = this.viewModel;
                // The model is read at tap time, so a tap before a model is set is ignored. The
                // same holds in case 2.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // train icon
                OSTrainLocationDetailViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTrainIconClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel viewModel = this.viewModel;
        // Each read block and its apply block share one mask. These defaults therefore reach a
        // view only when the model, its LiveData or the value is null: visibility 0 (View.VISIBLE)
        // and null text or icon.
        int viewModelNoteVisibility = 0;
        java.lang.String viewModelNoteText = null;
        android.graphics.drawable.Drawable viewModelLocationIcon = null;
        java.lang.String viewModelStatusText = null;
        int viewModelCloseButtonVisibility = 0;
        // 0x7f is the union of all seven bits. Each inner test pairs one LiveData bit with 0x20
        // and 0x40. For example, if only statusText changes, the flags are 0x08, and only the 0x68
        // block runs.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.noteVisibility
                    androidx.lifecycle.LiveData<java.lang.Integer> noteVisibilityData = null;
                    if (viewModel != null) {
                        noteVisibilityData = viewModel.getNoteVisibility();
                    }
                    // Registering under id 0 moves the observer to the current LiveData, or drops
                    // it when there is none. Later value changes come back through onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, noteVisibilityData);
                    // A null Integer unboxes to 0, which leaves the note visible.
                    viewModelNoteVisibility = ViewDataBinding.safeUnbox(noteVisibilityData != null ? noteVisibilityData.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.noteText
                    androidx.lifecycle.LiveData<java.lang.String> noteTextData = null;
                    if (viewModel != null) {
                        noteTextData = viewModel.getNoteText();
                    }
                    updateLiveDataRegistration(1, noteTextData);
                    if (noteTextData != null) {
                        viewModelNoteText = noteTextData.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.locationIcon
                    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> locationIconData = null;
                    if (viewModel != null) {
                        locationIconData = viewModel.getLocationIcon();
                    }
                    updateLiveDataRegistration(2, locationIconData);
                    if (locationIconData != null) {
                        viewModelLocationIcon = locationIconData.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.statusText
                    androidx.lifecycle.LiveData<java.lang.String> statusTextData = null;
                    if (viewModel != null) {
                        statusTextData = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(3, statusTextData);
                    if (statusTextData != null) {
                        viewModelStatusText = statusTextData.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.closeButtonVisibility
                    androidx.lifecycle.LiveData<java.lang.Integer> closeButtonVisibilityData = null;
                    if (viewModel != null) {
                        closeButtonVisibilityData = viewModel.getCloseButtonVisibility();
                    }
                    updateLiveDataRegistration(4, closeButtonVisibilityData);
                    // The same unboxing applies: a missing value leaves the close button and its
                    // row visible.
                    viewModelCloseButtonVisibility = ViewDataBinding.safeUnbox(closeButtonVisibilityData != null ? closeButtonVisibilityData.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners never change and read the current model when tapped, so they are
            // attached only on the first pass.
            CustomBindingAdapterKt.setOnSafeClickListener(this.trainIcon, mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The button and its parent get the same value, so hiding the button also hides the
            // whole row.
            this.closeButton.setVisibility(viewModelCloseButtonVisibility);
            // the row that holds the button and its word
            ((android.view.View) this.closeButton.getParent()).setVisibility(viewModelCloseButtonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            CustomBindingAdapterKt.setImageDrawableValue(this.locationIcon, viewModelLocationIcon);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, viewModelNoteText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the same 0x61 mask as its read block, so the value set here is always the one
            // just read, or the default.
            this.noteText.setVisibility(viewModelNoteVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            // The cast fails with ClassCastException if an object of another type is passed for
            // the viewModel id.
            setViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }
}
