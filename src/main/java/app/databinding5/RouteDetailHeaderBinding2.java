/*
 * Maps the twelve views of a header layout into the base class fields and binds no variables or
 * observed values, so invalidateAll only sets one bit that keeps hasPendingBindings true until the
 * next executeBindings clears it.
 */
package app.databinding5;

import android.view.View;

import resources.ViewIds;

public class RouteDetailHeaderBinding2 extends app.databinding5.RouteDetailHeaderBindingBase {

    /**
     * No layouts are included, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
    }

    /**
     * Eleven views found by id fill slots 1 to 11. Slot 0 is the root, the only tagged view, and
     * so the only view whose tag the constructor clears.
     */
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(ViewIds.header_icon, 1);
        VIEW_IDS.put(ViewIds.header_title, 2);
        VIEW_IDS.put(ViewIds.header_divider, 3);
        VIEW_IDS.put(ViewIds.header_frame, 4);
        VIEW_IDS.put(ViewIds.header_action, 5);
        VIEW_IDS.put(ViewIds.header_label, 6);
        VIEW_IDS.put(ViewIds.header_arrow, 7);
        VIEW_IDS.put(ViewIds.header_badge, 8);
        VIEW_IDS.put(ViewIds.header_icon_tint, 9);
        VIEW_IDS.put(ViewIds.header_extra, 10);
        VIEW_IDS.put(ViewIds.header_space, 11);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true from construction until invalidateAll narrows
     * the flags to 0x1.
     */
    private long dirtyFlags = -1;

    public RouteDetailHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    /**
     * The slots are passed in the base class's parameter order, not in slot order. If the layout
     * changes a view's type, the matching cast throws ClassCastException.
     */
    private RouteDetailHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.Space) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.headerRoot.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local field ids were registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so clearing the flags is all a pass does. After that, hasPendingBindings()
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    /**
     * There are no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
