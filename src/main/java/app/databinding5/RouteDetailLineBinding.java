/*
 * Wraps a layout whose root is a ConstraintLayout holding an image view and a plain view, handing
 * both children to the base binding and keeping the root itself. It has no variables and observes
 * no fields, so the dirty flag only records that a rebind was asked for: the constructor maps the
 * three views, invalidateAll sets the single bit and requests a rebind, and executeBindings just
 * clears it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class RouteDetailLineBinding extends RouteDetailIconBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the two child view ids to slots 1 and 2 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.lineImage, 1);
        sViewsWithIds.put(ViewIds.lineView, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1L;

    public RouteDetailLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private RouteDetailLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int propertyId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
