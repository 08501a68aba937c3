/*
 * Binds one row of a list of specific lines, showing the text and icon of an
 * OSPushSettingsSpecificLinesAdapter.SpecificLineItem. setItem stores the item, sets a dirty bit
 * and schedules a rebind; executeBindings later copies the item's text and icon into the row's
 * views. Nothing on the item is observed, so the row changes only when setItem or invalidateAll is
 * called again.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BR;
import app.resources.ViewIds;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesAdapter;

public class SpecificLineBinding extends SpecificLineBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentLayout and separator are placed by id into slots 3 and 4. Slots 0 to 2 are the
        // root, icon and text.
        sViewsWithIds.put(ViewIds.contentLayout, 3);
        sViewsWithIds.put(ViewIds.separator, 4);
    }


    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh. The field stays at -1 until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;


    public SpecificLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpecificLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        this.lineText.setTag(null);
        this.lineIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so a full refresh re-applies the item's text and icon.
                mDirtyFlags = 0x2L;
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
        // No values are registered for observation, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable OSPushSettingsSpecificLinesAdapter.SpecificLineItem Item) {
        // The field is assigned before bit 0x1 is set, so the scheduled pass reads the new item;
        // 0x1 also matches the 0x3 mask.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setItem during the pass sets a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OSPushSettingsSpecificLinesAdapter.SpecificLineItem item = this.item;
        String ItemText = null;
        Drawable ItemIcon = null;

        // Worked example: setItem leaves dirtyFlags at 0x1, and 0x1 & 0x3 is non-zero, so the item
        // is read. With a null item, both values stay null, and null text and a null drawable are
        // passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getText()
                    ItemText = item.getText();
                    // read item.getIcon()
                    ItemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.lineText, ItemText);
            // The icon goes through setImageDrawableValue with whatever getIcon returned,
            // including null.
            CustomBindingAdapterKt.setImageDrawableValue(this.lineIcon, ItemIcon);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the item id is accepted; any other id returns false, and a value of another type
        // fails the cast.
        boolean variableSet = true;
        if (jp.co.evvario.BR.item == variableId) {
            setItem((OSPushSettingsSpecificLinesAdapter.SpecificLineItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
