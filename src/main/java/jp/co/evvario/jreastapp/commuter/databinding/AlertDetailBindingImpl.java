/*
 * Connects the alert detail screen's views to a binding object that has no expressions. The
 * constructor locates the root, the close button and the included content layout, and every
 * binding pass only clears the dirty flags. The included body is wrapped in its own view binding,
 * so callers reach its text views through the content field of the base class.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** activity_alert_detail binds no variables: the activity fills the views itself. */
public class AlertDetailBindingImpl extends AlertDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each value is that view's slot in
        // the array mapBindings returns; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.closeButton, 1);
        sViewsWithIds.put(jp.co.evvario.R.id.content, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the close button and the included content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlertDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; if the content view is missing, the base
        // class receives null for it instead of failing inside bind.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (bindings[2] != null) ? ContentAlertDetailBinding.bind((View) bindings[2]) : null
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings has no work for this bit, so it only keeps hasPendingBindings true
            // until the next pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
