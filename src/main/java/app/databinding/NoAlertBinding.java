/*
 * Binds a no-alert layout to the container, icon and text fields of NoServiceDetailBinding, with
 * no variables or observed values. Its only state is a single invalidateAll flag, which a bind
 * pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public class NoAlertBinding extends NoServiceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three child views are found by resource id at indices 1 to 3, while index 0 is the
        // root, so mapBindings sizes the array to 4.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon_no_alert, 2);
        sViewsWithIds.put(R.id.text_no_alert, 3);
    }

    public NoAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private NoAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The root is kept apart from the inherited fields and only its tag is cleared; the three
        // child views were found by id, so no tag is cleared on them.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This single bit keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is recognised.
        variableSet = false;
        return variableSet;
    }
}
