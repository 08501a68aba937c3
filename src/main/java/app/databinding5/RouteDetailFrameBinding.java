/*
 * Binds a layout whose only bound view is a frame layout, with no variables and no observed
 * fields, so the binding holds nothing but a dirty flag. The constructor maps the views, clears
 * the frame's tag and calls invalidateAll, which marks bit 0 and schedules a rebind.
 * executeBindings then only clears that flag, and hasPendingBindings reports whether this has
 * happened yet.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class RouteDetailFrameBinding extends BaseRouteDetailFrameBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public RouteDetailFrameBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root
    ) {
        this(
            component,
            root,
            mapBindings(component, root, 1, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given an observable slot count of zero, so nothing is ever observed
        // and no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    private RouteDetailFrameBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            component,
            root,
            0,
            (android.widget.FrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
