/*
 * Holds the views of a settings item row on top of TransferInfoItemBinding. The layout has no
 * bound expressions, so it observes no fields, accepts no variables, and executeBindings only
 * clears dirtyFlags. The constructor maps six views and passes them into the superclass fields by
 * index.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds2;

public class SettingsItemBinding extends TransferInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        // Ids mapped to indices 1 to 5. Index 0 is the root container.
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(ViewIds2.item_layout, 1);
        SPARSE_INT_ARRAY.put(ViewIds2.item_icon, 2);
        SPARSE_INT_ARRAY.put(ViewIds2.item_title_text, 3);
        SPARSE_INT_ARRAY.put(ViewIds2.item_sub_text, 4);
        SPARSE_INT_ARRAY.put(ViewIds2.item_divider, 5);
    }

    /**
     * Pending-work bits. Only LOCAL_FIELD_1 is ever set after construction.
     */
    private long dirtyFlags;

    public SettingsItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings collects 6 views, one for each index used in the constructor's casts.
        this(dataBindingComponent,
                root,
                mapBindings(dataBindingComponent,
                        root,
                        6,
                        INCLUDES,
                        SPARSE_INT_ARRAY));
    }

    private SettingsItemBinding(@NonNull DataBindingComponent dataBindingComponent,
                                @NonNull View root,
                                @NonNull Object[] objects) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(dataBindingComponent,
                root,
                0,
                (ConstraintLayout) objects[1],
                (AppCompatTextView) objects[3],
                (AppCompatImageView) objects[2],
                (AppCompatTextView) objects[4],
                (View) objects[5],
                (ConstraintLayout) objects[0]);
        // Every bit is set until invalidateAll replaces it with LOCAL_FIELD_1 (value 2).
        dirtyFlags = -1L;
        rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 so that hasPendingBindings reports true until the next executeBindings.
            dirtyFlags = LOCAL_FIELD_1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the following executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                        final Object object,
                        final int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and it ends the pending state.
            dirtyFlags = 0L;
        }
        // this layout has no bound expressions
    }

    // dirty flag
    private static final long LOCAL_FIELD_1 = 1L << 1; // all bindings

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }
}
