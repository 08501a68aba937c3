/*
 * Wraps a layout whose only view is a frame root and that has no variables, observed values or
 * writes, so invalidateAll only sets one bit that reports a pass as pending until executeBindings
 * clears it.
 */
package app.databinding5;

import android.view.View;

public class SingleFrameBinding extends app.databinding5.SingleFrameBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
    }

    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // No views are found by id; the single slot holds the root.
        VIEW_IDS = null;
    }

    /**
     * Starting at -1 reports pending work from construction until the first pass clears it.
     */
    private long dirtyFlags = -1;

    public SingleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private SingleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 0 means no local field ids, so onFieldChange is never given a registered field.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        // Clears the marker tag mapBindings used to locate the root, then stores this binding as
        // the root's tag.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is never a change to handle, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending flag that hasPendingBindings() reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
