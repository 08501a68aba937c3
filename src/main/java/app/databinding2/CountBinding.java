/*
 * Binds an int count to a text view in a LinearLayout row that also holds a divider. setCount
 * stores the value, sets bit 1 and requests a rebind. executeBindings then clears the bits and,
 * when bit 1 or the full-refresh bit 2 is set, hands the count to the text view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.BindingFields;
import app.common.ViewIds2;

public class CountBinding extends CountBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a count change and bit 2 a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.countDivider, 2);

    }

    public CountBinding(DataBindingComponent bindingComponent,
    View root) {
        // Maps 3 views: slots 0 and 1 by binding tag, and slot 2, the divider, by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (View) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingFields.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a concurrent setCount schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countValue = count;

        // Mask 3 matches either bit, so the first full refresh also sets the text.
        if ((dirtyFlags & 3) != 0) {
            // the value is passed to setText(int), i.e. used as a string resource id
            this.countText.setText(countValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.count == variableId) {
            // The cast unboxes the Integer, so a null value throws NullPointerException and a
            // value of another type throws ClassCastException.
            setCount((Integer) variable);
            return true;
        }
        return false;
    }
}
