/*
 * Binds a remove-access-log screen to RemoveAccessLogViewModel. The model's loading-state
 * LiveData<Boolean> enables or disables the clear button. Taps on the confirm icon and on the
 * clear button call triggerFetch and emitFinish on the model. The two listeners share
 * onBindingClick and are told apart by source ids 1 and 2. dirtyFlags bits set by onFieldChange,
 * setModel and invalidateAll decide which blocks executeBindings runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.settings.RemoveAccessLogViewModel;

public class RemoveAccessLogBinding extends RemoveAccessLogBaseBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        // Indices 3, 4 and 5 are cast to the title text, message text and image passed to the
        // superclass.
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(ViewIds2.remove_log_title_text, 3);
        SPARSE_INT_ARRAY.put(ViewIds2.remove_log_message_text, 4);
        SPARSE_INT_ARRAY.put(ViewIds2.remove_log_image, 5);
    }

    /**
     * Root of the layout, taken from index 0 of the mapped views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final View.OnClickListener clearListener;
    @NonNull
    private final View.OnClickListener confirmListener;

    /**
     * Pending-work bits, guarded by synchronized (this).
     */
    private long dirtyFlags;

    public RemoveAccessLogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root, 1 and 2 come from tagged views, and 3 to 5
        // come from the id map.
        this(dataBindingComponent,
                root,
                mapBindings(dataBindingComponent,
                        root,
                        6,
                        INCLUDES,
                        SPARSE_INT_ARRAY));
    }

    private RemoveAccessLogBinding(@NonNull DataBindingComponent dataBindingComponent,
                                   @NonNull View root,
                                   @NonNull Object[] objects) {
        // A single observed slot (0), which holds the loading-state LiveData.
        super(dataBindingComponent,
                root,
                1,
                (AppCompatImageView) objects[1],
                (AppCompatButton) objects[2],
                (AppCompatTextView) objects[4],
                (AppCompatImageView) objects[5],
                (AppCompatTextView) objects[3]);
        // Every bit is set until invalidateAll reduces it to LOCAL_FIELD_2.
        dirtyFlags = -1L;
        confirmIcon.setTag(null);
        clearButton.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Id 2 is the clear button and id 1 the confirm icon. These ids must match the cases in
        // onBindingClick.
        clearListener = new BindingClickListener(this, 2);
        confirmListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since LOCAL_FIELD_2 alone runs every block in
            // executeBindings.
            dirtyFlags = LOCAL_FIELD_2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                        final Object object,
                        final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the LiveData registered in executeBindings.
                return onChangeEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeEnabled(@Nullable final androidx.lifecycle.MutableLiveData model,
                                    final int fieldId) {
        // Only BindingFields.all marks the loading state dirty; other ids return false and cause
        // no rebind.
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_0;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RemoveAccessLogViewModel model) {
        // The field is stored before the flag is set, so executeBindings sees the new model.
        this.viewModel = model;
        synchronized (this) {
            // Bit 1 makes the next pass re-fetch getLoadingState from the new model.
            dirtyFlags |= LOCAL_FIELD_1;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<Boolean> enabled = null;
        boolean enabledValue = false;
        synchronized (this) {
            // Copy then clear under the lock, so later changes are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RemoveAccessLogViewModel model = this.viewModel;
        // Example: the loading state flips, setting 0b001, or the model is replaced, setting
        // 0b010. Either re-reads the LiveData and reapplies the enabled state.
        if ((dirtyFlags & (LOCAL_FIELD_0 | LOCAL_FIELD_1 | LOCAL_FIELD_2)) != 0) {
            if (model != null) {
                enabled = model.getLoadingState();
            }
            // Slot 0 must match case 0 in onFieldChange.
            updateLiveDataRegistration(0, enabled);
            if (enabled != null) {
                Boolean e = enabled.getValue();
                // safeUnbox maps a null Boolean to false, so with no model or no value the clear
                // button is disabled.
                enabledValue = ViewDataBinding.safeUnbox(e);
            }
        }
        if ((dirtyFlags & LOCAL_FIELD_2) != 0) {
            // Both listeners are attached through the project's setOnSafeClickListener adapter,
            // and only on a full rebind.
            CustomBindingAdapterKt.setOnSafeClickListener(confirmIcon, confirmListener);
            CustomBindingAdapterKt.setOnSafeClickListener(clearButton, clearListener);
        }
        if ((dirtyFlags & (LOCAL_FIELD_0 | LOCAL_FIELD_1 | LOCAL_FIELD_2)) != 0) {
            // Runs on the same bits as the read above, so enabledValue has always just been
            // computed here.
            clearButton.setEnabled(enabledValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BindingFields.viewModel is accepted. Any other id returns false.
        if (BindingFields.viewModel == variableId) {
            setModel((RemoveAccessLogViewModel) variable);
            return true;
        }
        return false;
    }

    // callbacks for the listener ids
    @Override
    public final void onBindingClick(final int sourceId, @Nullable final View view) {
        // Id 1 comes from the confirm icon and id 2 from the clear button, as assigned in the
        // constructor. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                final RemoveAccessLogViewModel model = this.viewModel;
                // With a null model the tap is ignored.
                if ((model != null)) {
                    model.triggerFetch();
                }
                return;
            }
            case 2: {
                final RemoveAccessLogViewModel model = this.viewModel;
                if ((model != null)) {
                    model.emitFinish();
                }
                return;
            }
        }
    }

    // dirty flag
    private static final long LOCAL_FIELD_0 = 1L << 0; // enabled
    private static final long LOCAL_FIELD_1 = 1L << 1; // viewModel
    private static final long LOCAL_FIELD_2 = 1L << 2; // all bindings
}
