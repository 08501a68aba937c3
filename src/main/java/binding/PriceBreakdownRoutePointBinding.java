/*
 * Concrete binding that writes a station name into nameView and a visibility value onto lineView,
 * both fields inherited from RoutePointItemBinding. Each setter stores its value, sets a dirty
 * bit, notifies observers and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose bits were set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding5.RoutePointItemBinding;
import jp.co.evvario.R;

/**
 * Binding of layout/item_price_breakdown_route_point: the station name and the visibility of the
 * line below it.
 */
public class PriceBreakdownRoutePointBinding extends RoutePointItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the two views in slots 1 and 2 of the bindings array. Slot 0 is the root, which is
        // why 3 is passed to mapBindings.
        sViewsWithIds.put(R.id.nameView, 1);
        sViewsWithIds.put(R.id.lineView, 2);
    }

    /**
     * The bits are 0x1 for name, 0x2 for lineVisibility and 0x4 for everything. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PriceBreakdownRoutePointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceBreakdownRoutePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (jp.co.evvario.BR.name == variableId) {
            setName((String) variable);
            return true;
        }
        if (jp.co.evvario.BR.lineVisibility == variableId) {
            setLineVisibility((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.name);
        super.requestRebind();
    }

    @Override
    public void setLineVisibility(int lineVisibility) {
        this.lineVisibility = lineVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.lineVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again, and the next pass handles it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means name or everything. After only setName the flags are 0x1, so the text updates,
        // while 0x1 & 0x6 is 0 and the visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.lineView.setVisibility(lineVisibility);
        }
    }
}
