/*
 * Binds a fixed layout of an icon and a label inside a linear root, with no variables and nothing
 * observed. Views are located once: the icon and label go to the base class and the root stays
 * here. A rebind only clears the single pending bit set at construction.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.ViewIds;

public class IconTextBinding extends IconTextBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views carrying these ids land in slots 1 and 2 of the bindings array; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconTextImage, 1);
        sViewsWithIds.put(ViewIds.iconTextLabel, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public IconTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views are collected before delegating because the super call must come first
        // and already needs them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the tag frees it once mapping is done, and setRootTag then links root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    /**
     * Only the pending bit is cleared; no view is written because the layout binds no expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, since there is no variable to accept.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
