/*
 * Binds a layout of a container that holds an image, a count text and a title, and takes no
 * variable values. The constructor collects four views into a slot array, hands them to the base
 * class, then calls invalidateAll so one binding pass is scheduled. That pass only clears the
 * dirty flag, and setVariable turns down every id.
 */
package app.databinding;

import android.view.View;

public class BottomItemBindingImpl extends ItemBaseBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to fixed slots: 1 is the image, 2 the count text and 3 the title,
        // matching the casts in the private constructor, while slot 0 stays the root.
        sViewsWithIds.put(jp.co.evvario.R.id.bottomItemImage, 1);
        sViewsWithIds.put(jp.co.evvario.R.id.alertCount, 2);
        sViewsWithIds.put(jp.co.evvario.R.id.bottomItemTitle, 3);
    }

    public BottomItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the root's tag is cleared here; the three views reached by id are left as they are.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void  invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses, and any nonzero value keeps hasPendingBindings
            // true until executeBindings resets it.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero local fields were registered with the base class, so there is no observed field
        // that could change.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist for this layout, so every id is reported as not set and the value is
        // dropped.
        variableSet = false;
        return variableSet;
    }
}
