/*
 * Binds a layout made of a constraint root and a content frame, with no variables. It locates the
 * two views, passes the frame to the super class and keeps the root in its own field. A single
 * dirty bit is set by invalidateAll and cleared by executeBindings, which has nothing else to
 * apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds2;

public class RouteFrameBinding extends RouteHeaderInfo {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private long pendingFlags;

    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;

        // The content frame is found by its id and placed at index 1; the root is always at index
        // 0.
        sparseIntArray.put(ViewIds2.content_frame, 1);
    }

    public RouteFrameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private RouteFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1]);
        this.pendingFlags = -1;
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it means only that a refresh was requested.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag finishes the bind, so hasPendingBindings turns false.
            this.pendingFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int listenerId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
