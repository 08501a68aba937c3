/*
 * Holds the view references for a layout whose root ConstraintLayout contains one ComposeView, and
 * binds no data. The constructor maps the views into a two-slot array and then raises a single
 * dirty bit. executeBindings clears that bit without touching any view. hasPendingBindings reports
 * the bit, and setVariable and onFieldChange turn down every id.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeContainerBinding extends ComposeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The ComposeView is looked up by its view id and stored at slot 1. Slot 0 is the root
        // layout, and no layouts are included.
        viewIds.put(resources.ViewIds.composeView, 1);
    }

    public ComposeContainerBinding(final DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array. It must cover index 1, the highest index cast
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private ComposeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[0] // constraintLayout
                ,(ComposeView) bindings[1]
        );
        // mapBindings found the root through its tag. The tag is cleared once the reference is
        // held.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /*
     * Dirty Check
     */

    /**
     * フィールドのDirtyFlagを設定する
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a rebind is pending. hasPendingBindings stays true from here
            // until executeBindings sets the flags back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /*
     * Rebind Check
     */

    /**
     * フィールドのDirtyFlagとデータの不一致を解消する
     *  @param localFieldId localFieldId
     * @param object 対象のObject
     * @param fieldId 対象のID
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /*
     * UI Update
     */

    /**
     * 全てのデータをリバインド/更新する
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * DirtyFlagが更新されているフィールドがあるかのチェック
     *  @return フィールドが更新されているか
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
