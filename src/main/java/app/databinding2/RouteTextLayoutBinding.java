/*
 * Binds a tab item layout with a constraint root and an AppCompatTextView title, with no variables
 * or expressions. It maps both views, passes the title to the super class and holds the root in
 * its own field. invalidateAll sets a single dirty bit that executeBindings clears, since there is
 * nothing to apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds2;

public class RouteTextLayoutBinding extends RouteSearchTabItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private long pendingFlags;

    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;

        // The title has an id but no expression, so it is found by id and placed at index 1; the
        // root is at index 0.
        sparseIntArray.put(ViewIds2.title_text, 1);
    }

    public RouteTextLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private RouteTextLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are registered, so no field change can arrive here.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        this.pendingFlags = -1;
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, marking only that a refresh was requested.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is all that is needed for hasPendingBindings
            // to report false.
            this.pendingFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object variable, int listenerId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With no variables declared, every id returns false.
        return false;
    }
}
