/*
 * Holds the view references for a layout whose root ConstraintLayout contains a single name
 * TextView, with no data bound. The constructor maps two slots and raises one dirty bit through
 * invalidateAll. executeBindings only clears that bit, and hasPendingBindings reports it.
 * setVariable and onFieldChange return false for every id.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StationNameBinding extends StationNameBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The name text is found by its view id and placed at slot 1. Slot 0 is the root, and
        // nothing is included.
        viewIds.put(resources.ViewIds.nameText, 1);
    }

    public StationNameBinding(final DataBindingComponent bindingComponent, View root) {
        // The 2 is the array size and must cover index 1, the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private StationNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[0] // stationLayout
                ,(AppCompatTextView) bindings[1]
        );
        // The root was found through its tag, which is cleared once the reference is held.
        this.stationLayout.setTag(null);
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
            // Bit 1 stands only for "rebind pending". It keeps hasPendingBindings true until
            // executeBindings resets the flags to 0.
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
