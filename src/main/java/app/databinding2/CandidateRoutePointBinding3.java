/*
 * Binds a route-point row to four variables: an icon, a label, a route point whose name is shown,
 * and a view model. Whether the row can be clicked depends on the view model's edit-mode LiveData.
 * That LiveData is observed in local field slot 0. When its value changes, onFieldChange calls
 * onChangeRoutePointLiveData, which sets bit 1 and makes the next executeBindings read the value
 * again. Setters and that callback only mark bits in pendingFlags. executeBindings clears the mask
 * and applies each view whose input bits are set. A click on the row passes the current route
 * point to the view model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint;

public class CandidateRoutePointBinding3 extends MenuButtonBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 is an edit-mode value change, 2 the icon, 4 the label, 8 the route point, 16 the
     * view model and 32 a full refresh.
     */
    private long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;

        // The divider has an id but no binding expression, so it is found by id and placed at
        // index 4; it is passed to the super class but its tag is not cleared.
        sparseIntArray.put(ViewIds2.point_divider, 4);
    }

    public CandidateRoutePointBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private CandidateRoutePointBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields: the edit-mode LiveData in slot 0.
        super(bindingComponent, view, 1, (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (View) bindings[4]);
        this.pendingFlags = -1;
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int listenerId) {
        // Only slot 0 is ever registered, so any other slot is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRoutePointLiveData((MutableLiveData<Boolean>) variable, listenerId);
    }

    @Override
    public void setLabel(String entry) {
        this.label = entry;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(BindingFields.label);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(BindingFields.icon);
        super.requestRebind();
    }

    @Override
    public void setRoutePoint(RoutePoint routePoint) {
        this.routePoint = routePoint;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(BindingFields.routePoint);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CandidateRoutePointViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str;
        boolean enabled;
        LiveData liveData;
        Boolean bool;
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Drawable drawable = this.icon;
        String entry = this.label;
        RoutePoint routePoint = this.routePoint;
        CandidateRoutePointViewModel viewModel = this.viewModel;
        // Each mask pairs an input bit with the full-refresh bit 32: 34 = 2|32 for the icon, 36 =
        // 4|32 for the label, and 40 = 8|32 for the route point's name.
        long j2 = 34 & j;
        long j3 = 36 & j;
        long j4 = 40 & j;
        // A null route point leaves the name null, so the name text is cleared.
        if (j4 != 0 && routePoint != null) {
            str = routePoint.getName();
        } else {
            str = null;
        }
        // 49 = 1|16|32: the edit-mode value changed, the view model was replaced, or a full
        // refresh was asked for.
        long j5 = j & 49;
        if (j5 != 0) {
            if (viewModel != null) {
                liveData = viewModel.getEditMode();
            } else {
                liveData = null;
            }
            // Registering slot 0 moves observation to the current LiveData, or stops it when
            // liveData is null. Later edit-mode changes then come back through onFieldChange with
            // slot 0.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                bool = (Boolean) liveData.getValue();
            } else {
                bool = null;
            }
            // safeUnbox turns null into false, so a missing view model or an unset value leaves
            // the row clickable; only a value of true disables clicks. For example, getValue()
            // returning true gives enabled = false.
            if (!ViewDataBinding.safeUnbox(bool)) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            // This value is never used, because the setOnClick step below is skipped whenever j5
            // is 0.
            enabled = false;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.labelText, entry);
        }
        if (j2 != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, drawable);
        }
        if (j5 != 0) {
            // Installs the click listener and sets the row's clickable state from enabled, all in
            // one call.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.clickListener, enabled);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override // callback.BindingClickListener.BindingClickHandler
    public final void onBindingClick(int i, View view) {
        // The route point is read when the click happens, so the view model gets the latest one
        // set, which may be null.
        RoutePoint routePoint = this.routePoint;
        CandidateRoutePointViewModel candidateRoutePointViewModel = this.viewModel;
        boolean valueOf = candidateRoutePointViewModel != null;
        if (valueOf) {
            candidateRoutePointViewModel.selectRoutePoint(routePoint);
        }
    }

    private boolean onChangeRoutePointLiveData(MutableLiveData<Boolean> liveData, int i) {
        // Only the catch-all change id marks bit 1; any other id returns false.
        if (i != BindingFields._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.label == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (jp.co.evvario.BR.icon == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (jp.co.evvario.BR.routePoint == variableId) {
            setRoutePoint((RoutePoint) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
