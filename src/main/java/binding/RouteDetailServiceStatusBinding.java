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
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;

/**
 * Binding of layout/route_detail_service_status: the service status block of a segment; its variable is the
 * segment's operation status view model (named routeLineModel or viaViewModel by the layouts that include it).
 */
public class RouteDetailServiceStatusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RouteDetailServiceStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RouteDetailServiceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    @Nullable
    protected OperationStatusViewModel2 mViewModel;

    public void setViewModel(@Nullable OperationStatusViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OperationStatusViewModel2 getViewModel() {
        return mViewModel;
    }

    public void setRouteLineModel(@Nullable OperationStatusViewModel2 routeLineModel) {
        setViewModel(routeLineModel);
    }

    public void setViaViewModel(@Nullable OperationStatusViewModel2 viaViewModel) {
        setViewModel(viaViewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OperationStatusViewModel2) variable);
            return true;
        }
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
    public static RouteDetailServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<RouteDetailServiceStatusBinding>inflate(inflater, R.layout.route_detail_service_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailServiceStatusBinding bind(@NonNull View view) {
        return (RouteDetailServiceStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_detail_service_status);
    }
}
