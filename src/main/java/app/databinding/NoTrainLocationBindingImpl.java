/*
 * Resolves the layout for NoTrainLocationBinding, where the root ConstraintLayout is separate from
 * a nested container. The container, icon and text are found through the id map, while the root is
 * kept in a private field. With no variables, each binding pass just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

public class NoTrainLocationBindingImpl extends NoTrainLocationBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container, icon and text land in slots 1 to 3 by id, and slot 0 is the root, so
        // container is not the root view here.
        sViewsWithIds.put(jp.co.evvario.R.id.container, 1);
        sViewsWithIds.put(jp.co.evvario.R.id.icon_no_train_location, 2);
        sViewsWithIds.put(jp.co.evvario.R.id.text_no_train_location, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public NoTrainLocationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoTrainLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The base class has no field for the root, so it is held here; only its tag is cleared,
        // while the three id-mapped views are left untouched.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void  invalidateAll() {
        synchronized(this) {
            // A single flag marks the one pending pass, and executeBindings sets it back to 0.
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
        // With zero local fields, no observed field can report a change.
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
        variableSet = false;
        // No variable ids exist here, so every call returns false.
        return variableSet;
    }
}
