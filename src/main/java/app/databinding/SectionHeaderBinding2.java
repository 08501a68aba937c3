/*
 * Binds a single text view, which is the layout's root, to the header title of an
 * OSTrainService.SectionHeaderItem. setSectionHeaderItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads getHeaderTitle and puts it on the text view, which
 * also happens after a full invalidation (bit 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;

public class SectionHeaderBinding2 extends SectionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id map is needed, because the only view is the root in slot 0 of the one-slot array.
        sViewsWithIds = null;
    }

    public SectionHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SectionHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed on as headerText.
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSectionHeaderItem(OSTrainService.SectionHeaderItem SectionHeaderItem) {
        this.sectionHeaderItem = SectionHeaderItem;
        synchronized (this) {
            // 0x1 is the new-item bit, and it falls inside the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OSTrainService.SectionHeaderItem sectionHeaderItem = this.sectionHeaderItem;
        java.lang.String sectionHeaderItemHeaderTitle = null;
        // 0x3 covers a new item (0x1) and full invalidation (0x2). After the constructor,
        // dirtyFlags is 0x2, so the title is read from whatever item is set. A null item leaves
        // the title null, so the view's text is set to null.
        if ((dirtyFlags & 0x3) != 0) {


            if (sectionHeaderItem != null) {

                sectionHeaderItemHeaderTitle = sectionHeaderItem.getHeaderTitle();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // TextViewBindingAdapter.setText only updates the view when the new text differs from
            // what it already shows.
            TextViewBindingAdapter.setText(this.headerText, sectionHeaderItemHeaderTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the sectionHeaderItem id is accepted, and any other id returns false.
        if (jp.co.evvario.BR.sectionHeaderItem == variableId) {
            setSectionHeaderItem((OSTrainService.SectionHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
