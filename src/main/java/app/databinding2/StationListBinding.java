/*
 * Holds the views of a list layout (title, close icon, icon, RecyclerView, root) on top of
 * ListLayoutBinding. The layout has no bound expressions, so nothing is observed, setVariable
 * rejects every id, and executeBindings only clears dirtyFlags. The constructor maps five views
 * and passes them to the superclass by index.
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
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds2;

public class StationListBinding extends ListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        // Ids mapped to indices 1 to 4. Index 0 is the root layout.
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(ViewIds2.list_title_text, 1);
        SPARSE_INT_ARRAY.put(ViewIds2.list_close_icon, 2);
        SPARSE_INT_ARRAY.put(ViewIds2.list_icon, 3);
        SPARSE_INT_ARRAY.put(ViewIds2.list_recycler_view, 4);
    }

    /**
     * Pending-work bits. Only LOCAL_FIELD_0 is set after construction.
     */
    private long dirtyFlags;

    public StationListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, matching the indices 0 to 4 cast in the constructor.
        this(dataBindingComponent,
                root,
                mapBindings(dataBindingComponent,
                        root,
                        5,
                        INCLUDES,
                        SPARSE_INT_ARRAY));
    }

    private StationListBinding(@NonNull DataBindingComponent dataBindingComponent,
                               @NonNull View root,
                               @NonNull Object[] objects) {
        // 0 observed fields, so onFieldChange has nothing to route and returns false.
        super(dataBindingComponent,
                root,
                0,
                (AppCompatImageView) objects[2],
                (AppCompatImageView) objects[3],
                (AppCompatTextView) objects[1],
                (RecyclerView) objects[4],
                (ConstraintLayout) objects[0]);
        // Every bit is set until invalidateAll narrows it to LOCAL_FIELD_0 (value 1).
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending so that the next pass clears it.
            dirtyFlags = LOCAL_FIELD_0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until executeBindings runs after invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                        final Object object,
                        final int fieldId) {
        // No fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work is resetting the flags.
            dirtyFlags = 0L;
        }
        // this layout has no bound expressions
    }

    // dirty flag
    private static final long LOCAL_FIELD_0 = 1L << 0; // all bindings

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist in this layout.
        return false;
    }
}
