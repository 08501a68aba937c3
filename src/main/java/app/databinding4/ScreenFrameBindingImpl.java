/*
 * Binds a layout whose single view is a root FrameLayout held as container. mapBindings returns
 * one slot; the constructor casts it, clears its tag, tags the root with this binding and requests
 * a rebind. dirtyFlags, guarded by the instance lock, is the only state.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScreenFrameBindingImpl extends ScreenFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Stays -1 until the constructor's invalidateAll sets 0x1; only executeBindings sets it back
     * to zero.
     */
    private long dirtyFlags = -1;
    public ScreenFrameBindingImpl(DataBindingComponent bindingComponent, View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r, 1, sIncludes, sViewsWithIds));
    }
    private ScreenFrameBindingImpl(DataBindingComponent bindingComponent, View r, Object[] bindings) {
    	super(bindingComponent, r
    		, 0, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; the flag is already set, so hasPendingBindings stays
        // true until the scheduled rebind runs.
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
        // Reports success for any variableId, although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
