/*
 * Binds a layout whose single view is a root FrameLayout held as container. It has no variables or
 * observed fields, so a rebind only resets dirtyFlags. Both lookup tables are null, so mapBindings
 * finds just the tagged root for a one-element array.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerFrameBindingImpl extends ContainerFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set, so a freshly built instance counts as pending until its first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public ContainerFrameBindingImpl(DataBindingComponent
            bindingComponent, View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r, 1,
                sIncludes, sViewsWithIds));
    }

    private ContainerFrameBindingImpl(DataBindingComponent bindingComponent, View r, Object[]
                                      bindings) {
        super(bindingComponent
                , r
                , 0, (FrameLayout) bindings[0]);
        // The root is the container itself: its lookup tag is cleared and then setRootTag tags it
        // with this binding.
        this.container.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor declares 0 local fields, so no observed change can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
