/*
 * Colors a route-line row from a view model: the line color LiveData paints the left side's
 * background and tints the right side, and the line name LiveData supplies the image view's
 * drawable. Each LiveData is watched in its own slot, 0 for the name and 1 for the color. A change
 * in a slot, a new view model or invalidateAll sets a dirty bit, and executeBindings then
 * re-reads, re-registers and applies only the values whose bits are set.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.res.BindingVariables;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineSource;

public class RouteDetailLineColorBinding extends RouteDetailLineColorBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 line name changed, 0x2 line color changed, 0x4 view model replaced, 0x8 full
     * invalidation; -1 makes bindings pending from the start.
     */
    private long dirtyFlags = -1L;

    public RouteDetailLineColorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private RouteDetailLineColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (View) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.colorLeftSide.setTag(null);
        this.colorRightSide.setTag(null);
        this.imageView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int propertyId) {
        switch (id) {
            case 0: return onChangeField0((LiveData) object, propertyId);
            case 1: return onChangeField1((LiveData) object, propertyId);
            default: return false;
        }
    }

    private boolean onChangeField0(LiveData propertyWrapper, int propertyId) {
        // Only the whole-value change id marks the name dirty; returning true tells the base class
        // a rebind is needed.
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField1(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RouteDetailLineSource viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls in both masks used by executeBindings, so a new view model re-reads and
            // re-registers both LiveData values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long prevDirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that lands while views are
            // being updated sets a fresh bit for a later pass instead of being lost.
            prevDirtyFlags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        LiveData<Drawable> viewModelLineName = null;
        Drawable viewModelLineNameValue = null;
        LiveData<Integer> viewModelLineColor = null;
        Integer viewModelLineColorValue = null;
        RouteDetailLineSource viewModel = this.viewModel;

        if ((prevDirtyFlags & 0b1111) != 0) {

            // 0b1101 is the name bit plus the view model and invalidate bits; example: a
            // color-only change leaves 0x2, and 0x2 & 0b1101 is 0, so the name is neither re-read
            // nor re-applied.
            if ((prevDirtyFlags & 0b1101) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineName
                    viewModelLineName = (LiveData<Drawable>) viewModel.getLineName();
                }
                // Registering into slot 0 makes later name changes arrive as onFieldChange(0,
                // ...); with a null view model the slot gets null and the drawable read below
                // stays null.
                updateLiveDataRegistration(0, viewModelLineName);


                viewModelLineNameValue = (viewModelLineName != null ? viewModelLineName.getValue() : null);
            }
            if ((prevDirtyFlags & 0b1110) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineColor
                    viewModelLineColor = (LiveData<Integer>) viewModel.getLineColor();
                }
                updateLiveDataRegistration(1, viewModelLineColor);


                viewModelLineColorValue = (viewModelLineColor != null ? viewModelLineColor.getValue() : null);
            }
        }
        // The same masks that decided the re-reads guard the setters, so the null defaults above
        // never reach a view whose value was not refreshed.
        if ((prevDirtyFlags & 0b1110) != 0) {

            // A null color is unboxed to 0 before it is passed to ColorBindingAdapter.toDrawable
            // and toColorStateList.
            ViewBindingAdapter.setBackground(this.colorLeftSide, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelLineColorValue)));
            // setBackgroundTintList exists from API 21, so below that only the left side shows the
            // color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.colorRightSide.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(viewModelLineColorValue)));
            }
        }
        if ((prevDirtyFlags & 0b1101) != 0) {

            CustomBindingAdapterKt.setImageDrawable(this.imageView2, viewModelLineNameValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted; an object of another type throws ClassCastException
        // at the cast, and any other id returns false to show it was not consumed.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailLineSource) variable);
            return true;
        }
        return false;
    }
}
