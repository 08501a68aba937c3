/*
 * Binding for a layout whose only mapped view is a ConstraintLayout root, with no variables and no
 * observed values. Its single dirty bit is set by invalidateAll and cleared by executeBindings
 * without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintOnlyBindingImpl extends ConstraintOnlyBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout root;

    public ConstraintOnlyBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // One slot and no id map, so mapBindings only finds the root at index 0.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 1, sIncludes, sViewsWithIds));
    }
    private ConstraintOnlyBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Zero local observable slots, so onFieldChange never has a case to handle and returns
        // false.
        super(bindingComponent, root_, 0
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
