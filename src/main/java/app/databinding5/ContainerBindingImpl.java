/*
 * Binds a layout whose root is a single FrameLayout and which has no variables and no observed
 * fields, so its whole binding cycle comes down to one dirty bit. The constructor maps the one
 * view and then calls invalidateAll(), which sets that bit and requests a rebind.
 * executeBindings() clears the bit, and that bit is all hasPendingBindings() reports on.
 */
package app.databinding5;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ContainerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContainerBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings is asked for one slot, and slot 0 is the root FrameLayout that the private
        // constructor passes to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Every bit is set here, then invalidateAll() at the end of the constructor replaces the
        // value with the single 0x1 bit.
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; no properties are bound, so executeBindings() just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so nothing is registered for
        // observation and this method has no field to map to a dirty bit.
        return false;
    }

    /**
     * Flag for {@link #hasPendingBindings()} and {@link #invalidateAll()}
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing to push to views; clearing the flags stops hasPendingBindings() from reporting pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false and nothing is
        // stored.
        return false;
    }
}
