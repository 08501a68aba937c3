/*
 * Concrete binding for compose_layout with no variables and no observed fields. The constructor
 * finds the two views through mapBindings, tags the root with this binding and requests one
 * rebind. That rebind only clears the dirty flag. dirtyFlags is its only state, always read and
 * written under synchronized(this).
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ComposeLayoutBindingImpl extends ComposeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
		sIncludes = null;
		// Puts the compose view's id at slot 1 of the bindings array; slot 0 is the root, which is
		// why mapBindings is asked for 2 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.compose_view, 1);
    }

    public ComposeLayoutBindingImpl(DataBindingComponent
            bindingComponent, View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r, 2,
                sIncludes, sViewsWithIds));
    }

    private ComposeLayoutBindingImpl(DataBindingComponent bindingComponent,
                                     View r, Object[] bindings) {
        // Slot 1 is cast to ComposeView and slot 0 to the root ConstraintLayout; the local field
        // count is 0 because nothing is observed.
        super(bindingComponent
                , r
                , 0, (ComposeView) bindings[1], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for every variableId and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
