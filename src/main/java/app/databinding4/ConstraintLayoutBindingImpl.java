/*
 * Concrete binding for the plain ConstraintLayout layout. It has no variables, no observed fields
 * and no id-only views, so mapBindings fills a one-slot array with the root. executeBindings has
 * nothing to apply beyond clearing the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the instance lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutBindingImpl extends ConstraintLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
		sIncludes = null;
		// Null because the only view needed is the root in slot 0, which mapBindings finds by its
		// layout tag.
		sViewsWithIds = null;
    }

    public ConstraintLayoutBindingImpl(DataBindingComponent
            bindingComponent, View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r, 1,
                sIncludes, sViewsWithIds));
    }

    private ConstraintLayoutBindingImpl(DataBindingComponent bindingComponent,
                                        View r, Object[]
	bindings) {
        super(bindingComponent
                , r
                , 0, (ConstraintLayout) bindings[0]);
        // Clears the lookup tag on the root; setRootTag then stores this binding on the root view
        // so it can be retrieved from that view later.
        this.rootLayout.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings; once that runs, dirtyFlags is 0 and
        // hasPendingBindings turns false.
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
        boolean variableSet = true;
        return variableSet;
    }
}
