/*
 * Binds a layout made of a single FrameLayout with no variables or observed fields, so its state
 * is one dirty flag. Construction maps the root into a one-element array, hands element 0 to the
 * superclass as frameLayout, clears that view's tag and invalidates. invalidateAll marks bit 1 and
 * requests a rebind. executeBindings only resets the flag because nothing is bound, and
 * hasPendingBindings stays true until that reset.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutContainerBinding extends FrameLayoutContainerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;




    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FrameLayoutContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    private FrameLayoutContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
