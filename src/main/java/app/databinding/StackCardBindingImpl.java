/*
 * Colors and shows parts of a stacked card layout from one StackCardItem. setStackCardItem stores
 * the item, raises bit 0x1 and requests a rebind; executeBindings then copies and clears the flags
 * under the lock, reads the line color and the third card's visibility from the item, and applies
 * them to the top view, the bottom view and the bottom layout. setVariable routes the
 * stackCardItem id to that setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;

public class StackCardBindingImpl extends StackCardBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the second stacked card is found by id, in slot 4; slots 1 to 3 come from tags, and
        // only those and the root have their tags cleared below.
        sViewsWithIds.put(jp.co.evvario.R.id.secondStackedCardView, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public StackCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StackCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: slot 1 top view, slot 4 second
        // card, slot 3 bottom view, slot 2 bottom layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.topView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bottomView.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bits: 0x1 item, 0x2 full rebind
    private long dirtyFlags = -1L;
    @Override
    public void  invalidateAll() {
        synchronized(this) {
            // Bit 0x2 on its own is enough to apply all values, because executeBindings tests the
            // mask 0x3, which covers both bits.
            dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setStackCardItem(@androidx.annotation.Nullable jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.StackCardItem StackCardItem) {
        // The field is written before the flag is raised, so a pass started by requestRebind sees
        // the new item.
        this.stackCardItem = StackCardItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the property changed before a rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a setter called during the pass raises a
        // fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // stackCardItem
        jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.StackCardItem stackCardItem = this.stackCardItem;
        // stackCardItem.lineColor
        int stackCardItemLineColor = 0;
        // stackCardItem.thirdStackedCardVisibility
        int stackCardItemThirdStackedCardVisibility = 0;
        // stackCardItem != null
        boolean stackCardItemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            stackCardItemJavaLangObjectNull = (stackCardItem) != (null);
            // With a null item the defaults stay: color 0 and visibility 0, which is View.VISIBLE,
            // so the bottom layout is shown.
            if (stackCardItemJavaLangObjectNull) {

                stackCardItemLineColor = stackCardItem.getLineColor();

                stackCardItemThirdStackedCardVisibility = stackCardItem.getThirdStackedCardVisibility();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.topView.setBackgroundTintList(Converters.convertColorToColorStateList(stackCardItemLineColor));
                this.bottomView.setBackgroundTintList(Converters.convertColorToColorStateList(stackCardItemLineColor));
            }
            this.bottomLayout.setVisibility(stackCardItemThirdStackedCardVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (jp.co.evvario.BR.stackCardItem == variableId) {
            setStackCardItem((jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.StackCardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
