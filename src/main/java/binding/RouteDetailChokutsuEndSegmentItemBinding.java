/*
 * Holds no variables, so its whole job is to attach the inflated root to this binding and take
 * part in ViewDataBinding's rebind cycle with one dirty bit. The constructor clears the root's
 * layout tag, sets the binding as the root's tag and calls invalidateAll, which sets the bit and
 * schedules a rebind. executeBindings only resets the bit, so hasPendingBindings turns false after
 * the first pass. inflate and bind are the entry points, both through the default component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

/**
 * Binding of layout/route_detail_chokutsu_end_segment_item: the last segment row of a through-service (chokutsu) train (static content, no variables).
 */
public class RouteDetailChokutsuEndSegmentItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The -1 is overwritten by invalidateAll in the constructor, so the starting state anyone can
     * observe is 0x1.
     */
    private long mDirtyFlags = -1L;

    public RouteDetailChokutsuEndSegmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RouteDetailChokutsuEndSegmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts no variable id; returning false tells the caller that the id does not belong to
        // this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RouteDetailChokutsuEndSegmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<RouteDetailChokutsuEndSegmentItemBinding>inflate(inflater, R.layout.route_detail_chokutsu_end_segment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailChokutsuEndSegmentItemBinding bind(@NonNull View view) {
        return (RouteDetailChokutsuEndSegmentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_detail_chokutsu_end_segment_item);
    }
}
