/*
 * Attaches a static row to ViewDataBinding: there are no variables and nothing is observed, so one
 * dirty bit is all the state. The constructor clears the root's layout tag, registers the binding
 * on the root and invalidates it. executeBindings then only clears the bit. Callers build rows
 * with inflate or wrap an inflated view with bind.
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
 * Binding of layout/route_detail_route_point_transfer_item: a transfer station row of the route detail (static content, no variables).
 */
public class RouteDetailRoutePointTransferItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RouteDetailRoutePointTransferItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RouteDetailRoutePointTransferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is scheduled only after the root carries this
        // binding.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RouteDetailRoutePointTransferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root; with false, root only supplies the
        // layout params.
        return DataBindingUtil.<RouteDetailRoutePointTransferItemBinding>inflate(inflater, R.layout.route_detail_route_point_transfer_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailRoutePointTransferItemBinding bind(@NonNull View view) {
        return (RouteDetailRoutePointTransferItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_detail_route_point_transfer_item);
    }
}
