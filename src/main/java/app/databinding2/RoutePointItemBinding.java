/*
 * Binds one route-point row: it shows the point's address and name in two text views and turns a
 * tap on the root layout into a call on the candidate view model. Each setter stores its value,
 * ORs a bit into mDirtyFlags (1 for the view model, 2 for the route point) and requests a rebind,
 * while invalidateAll sets bit 4. executeBindings later takes and clears the flags under the lock
 * and updates only the views whose bits are set. The view model feeds no view; it is read only
 * when a click arrives.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint;

public class RoutePointItemBinding extends BaseRoutePointItemBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get fixed slots 3 and 4 in the array
        // mapBindings fills, and the constructor casts those slots for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.txt_station_point, 3);
        sViewsWithIds.put(ViewIds2.txt_facility, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback110;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public RoutePointItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private RoutePointItemBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] objects) {
        super(component, view, 0, (TextView) objects[2], (TextView) objects[1], (AppCompatImageView) objects[4], (View) objects[3]);
        addressText.setTag(null);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        // The listener calls back into onBindingClick with source id 1, the only source here, so
        // onBindingClick ignores sourceId.
        mCallback110 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind: it passes both mask tests in executeBindings, so both
            // texts are set and the click listener is attached.
            mDirtyFlags = 4;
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
    public void setRoutePoint(@Nullable RoutePoint routePoint) {
        this.routePoint = routePoint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFields.routePoint);
        super.requestRebind();
    }

    @Override
    public void setCandidateViewModel(@Nullable CandidateRoutePointViewModel candidateViewModel) {
        this.candidateViewModel = candidateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoutePoint routePoint = this.routePoint;

        String CharAddress = null;
        String EBRoutePoint = null;
        // Mask 0x6 covers a route point change (2) and a full rebind (4); a null route point
        // leaves both strings null, so both text views are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            CharAddress = null;
            EBRoutePoint = null;
            boolean RoutePointBoolean = routePoint != null;
            if (RoutePointBoolean) {
                CharAddress = routePoint.getAddress();
                EBRoutePoint = routePoint.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, CharAddress);
            TextViewBindingAdapter.setText(this.nameText, EBRoutePoint);
        }
        // Only a full rebind attaches the listener, so a later setRoutePoint or
        // setCandidateViewModel never attaches it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback110);
        }
    }

    @Override
    public final void onBindingClick(int sourceId , View callbackArg_0) {
        // Both fields are read at click time, so the latest view model and route point are used;
        // with no view model the tap does nothing, while a null route point is passed on as is.
        CandidateRoutePointViewModel candidateViewModel = this.candidateViewModel;
        RoutePoint routePoint = this.routePoint;

        boolean candidateViewModelBoolean = candidateViewModel != null;
        if (candidateViewModelBoolean) {
            candidateViewModel.onRoutePointClick(routePoint);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.routePoint == variableId) {
            setRoutePoint((RoutePoint) variable);
            return true;
        }
        if (jp.co.evvario.BR.candidateViewModel == variableId) {
            setCandidateViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
