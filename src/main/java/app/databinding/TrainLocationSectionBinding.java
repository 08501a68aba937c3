/*
 * Binds a list-cell layout that declares no variables. mapBindings locates seven views by id plus
 * the root, and the constructor hands them to ItemOsTrainServiceManyTransferInfoCellBinding. The
 * dirty-flag methods only let rebind scheduling run to completion, and no view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public class TrainLocationSectionBinding extends ItemOsTrainServiceManyTransferInfoCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 while the constructor runs; invalidateAll then sets it to 1 and executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 7 are found by id and the root takes slot 0, hence 8 slots in mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topSpacer, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.displayName, 4);
        sViewsWithIds.put(R.id.section, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.bottomSpacer, 7);
    }

    public TrainLocationSectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private TrainLocationSectionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 7
        // (bottomSpacer) comes first and slot 0 (the root ConstraintLayout) last. Swapping two of
        // the plain View arguments would still compile but pass the wrong spacer or separator.
        super(bindingComponent, view, 0, (View) objects[7], (ConstraintLayout) objects[2], (AppCompatTextView) objects[4], (AppCompatImageView) objects[3], (AppCompatTextView) objects[5], (View) objects[6], (View) objects[1], (ConstraintLayout) objects[0]);
        rootLayout.setTag(null);
        // Stores this binding on the root view, where it can be retrieved later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected because no variable is handled here.
        variableSet = false;
        return variableSet;
    }
}
