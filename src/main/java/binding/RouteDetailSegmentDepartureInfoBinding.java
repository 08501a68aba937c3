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
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailFromStationViewModel;

/**
 * Binding of layout/route_detail_segment_departure_info: the departure information block of a segment; its
 * variable is the departure station view model of the segment.
 */
public class RouteDetailSegmentDepartureInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RouteDetailSegmentDepartureInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RouteDetailSegmentDepartureInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    protected RouteDetailFromStationViewModel mSegmentModel;

    public void setSegmentModel(@Nullable RouteDetailFromStationViewModel segmentModel) {
        this.mSegmentModel = segmentModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.segmentModel);
        super.requestRebind();
    }

    @Nullable
    public RouteDetailFromStationViewModel getSegmentModel() {
        return mSegmentModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (jp.co.evvario.BR.segmentModel == variableId) {
            setSegmentModel((RouteDetailFromStationViewModel) variable);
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
    public static RouteDetailSegmentDepartureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<RouteDetailSegmentDepartureInfoBinding>inflate(inflater, R.layout.route_detail_segment_departure_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailSegmentDepartureInfoBinding bind(@NonNull View view) {
        return (RouteDetailSegmentDepartureInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_detail_segment_departure_info);
    }
}
