/*
 * Binds a layout whose only bound view is the root FrameLayout and which has no variables or
 * observed expressions, so its only state is whether a rebind is pending. The public constructor
 * maps the root into a one-slot array. The private constructor passes slot 0 up as frameLayout,
 * clears its tag and calls invalidateAll. invalidateAll sets the dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameLayoutBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;




    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 1 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FrameLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
    private FrameLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can return false
        // unconditionally.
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
