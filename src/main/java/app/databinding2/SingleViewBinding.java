/*
 * Binds a layout that has a single view and no variables: the constructor maps that one view and
 * queues one rebind, and executeBindings has nothing to update, so it only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends BaseSingleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View contentView;
    private long mDirtyFlags = -1L;

    public SingleViewBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a one-slot array with the root view, which the private constructor
        // casts.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleViewBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] objects) {
        // Zero observable field slots, which matches onFieldChange always returning false.
        super(component, view, 0);
        contentView = (View) objects[0];
        contentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted, so every setVariable call reports false.
        return false;
    }
}
