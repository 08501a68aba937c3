/*
 * Maps a header card layout into the four BaseCardBinding views plus its own root, but binds no
 * data. It has no variables and no observed fields, so a binding pass only clears the pending
 * flag.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HeaderBinding extends BaseCardBinding  {

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout; slots 1 to 4 come from the ids in sViewsWithIds and are
        // passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate All ViewDataBinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a first pass is due; executeBindings has nothing to apply.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(res.ViewIds.headerLayout, 1);
        sViewsWithIds.put(res.ViewIds.headerIcon, 2);
        sViewsWithIds.put(res.ViewIds.headerTitle, 3);
        sViewsWithIds.put(res.ViewIds.headerSubtitle, 4);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There is no variable to set: every id gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
