/*
 * Binds the route search top bar to a search view model: nine LiveData values drive the enabled
 * state, visibility, text and text color of two time buttons with their icons, an arrival button
 * and a detail button, and six click listeners route taps back into the model. Each LiveData sits
 * in its own observed slot, 0 to 8, with a matching dirty bit from 0x1 to 0x100, while 0x200 marks
 * a new view model and 0x400 a full invalidation. executeBindings re-reads and re-registers only
 * the values whose own bit or a shared bit is set, then applies each to its views, and
 * onBindingClick dispatches taps by listener id.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import app.res.BindingVariables;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;

public class RouteSearchTopBinding extends RouteSearchBindingBase implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each listener carries a fixed id that onBindingClick switches on; the field names do not
     * match the views they end up on, so follow the ids: 6 detail button, 4 timeIconTop, 2
     * time2IconTop, 5 arrival button, 1 time2BtnTop, 3 timeBtnTop.
     */
    private final View.OnClickListener onDetailClickListener;
    private final View.OnClickListener onSwapStationClickListener;
    private final View.OnClickListener onDepartureClickListener;
    private final View.OnClickListener onArrivalClickListener;
    private final View.OnClickListener onDateClickListener;
    private final View.OnClickListener onSearchClickListener;

    /**
     * Starts at -1, every bit set, so the binding reports pending work before the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private long dirtyFlags = -1L;

    public RouteSearchTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private RouteSearchTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven views are mapped with no id table, and 9 is the number of LiveData slots the base
        // class will track.
        super(bindingComponent, root, 9
                , (Button) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[1]
                , (Button) bindings[3]
        );
        // Clears the layout's binding tag on each mapped view once the view has been found.
        this.detailButton.setTag(null);
        this.time2IconTop.setTag(null);
        this.timeIconTop.setTag(null);
        this.arrivalButton.setTag(null);
        this.rootLayout.setTag(null);
        this.time2BtnTop.setTag(null);
        this.timeBtnTop.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first pass, which carries 0x400,
        // has them ready to attach.
        onDetailClickListener = new BindingClickListener(this, 6);
        onSwapStationClickListener = new BindingClickListener(this, 4);
        onDepartureClickListener = new BindingClickListener(this, 2);
        onArrivalClickListener = new BindingClickListener(this, 5);
        onDateClickListener = new BindingClickListener(this, 3);
        onSearchClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough because every mask in executeBindings includes it, so one
            // invalidation refreshes every value and reattaches the listeners.
            dirtyFlags = 0b10000000000;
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
        // id is the slot passed to updateLiveDataRegistration, and each handler sets bit 1 << id;
        // for example slot 6, time2 visibility, sets 0x40. Each returns true only for the
        // whole-value change id, which asks for a rebind.
        switch (id) {
            case 0: return onChangeField0((LiveData) object, propertyId);
            case 1: return onChangeField1((LiveData) object, propertyId);
            case 2: return onChangeField2((LiveData) object, propertyId);
            case 3: return onChangeField3((LiveData) object, propertyId);
            case 4: return onChangeField4((LiveData) object, propertyId);
            case 5: return onChangeField5((LiveData) object, propertyId);
            case 6: return onChangeField6((LiveData) object, propertyId);
            case 7: return onChangeField7((LiveData) object, propertyId);
            case 8: return onChangeField8((LiveData) object, propertyId);
            default: return false;
        }
    }

    private boolean onChangeField0(LiveData propertyWrapper, int propertyId) {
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
    private boolean onChangeField2(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField3(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField4(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField5(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField6(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField7(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField8(LiveData propertyWrapper, int propertyId) {
        if (propertyId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RouteSearchViewModel viewModel) {
        // Stored before the lock; onBindingClick reads this field at tap time, so a new model
        // takes effect for clicks without reattaching listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long prevDirtyFlags;
        // Snapshot and clear under the lock; a change that lands during the pass sets a new bit
        // and is handled on a later one.
        synchronized (this) {
            prevDirtyFlags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        RouteSearchViewModel viewModel = this.viewModel;
        int timeBtnTopTextColor;
        int arrivalButtonVisibility;
        int time2BtnTopTextColor;
        String timeBtnTopText;
        int time2BtnTopVisibility;
        String time2BtnTopText;
        int timeBtnTopVisibility;
        boolean arrivalButtonEnabled;
        boolean detailButtonEnabled;

        // 0b11111111111 covers bits 0x1 through 0x400; when none is set, all locals take neutral
        // defaults in the else branch.
        if ((prevDirtyFlags & 0b11111111111) != 0) {

            // Each block tests its own bit plus 0x200 and 0x400; here 0b11000000001 is 0x400 |
            // 0x200 | 0x1, the time button's text color.
            if ((prevDirtyFlags & 0b11000000001) != 0) {
                LiveData<Integer> viewModelTimeButtonTextColor = null;
                if (viewModel != null) {
                    viewModelTimeButtonTextColor = viewModel.getTimeButtonTextColor();
                }
                // Re-registering keeps slot 0 pointed at the current model's LiveData; with a null
                // model the slot is given null and the color read below is null.
                updateLiveDataRegistration(0, viewModelTimeButtonTextColor);
                // safeUnbox turns a null Integer into 0, a fully transparent color, so a missing
                // model or value makes the text transparent instead of failing on unboxing.
                timeBtnTopTextColor = ViewDataBinding.safeUnbox(viewModelTimeButtonTextColor != null ? viewModelTimeButtonTextColor.getValue() : null);
            } else {
                // Defaults like this one are never applied: the setter below is guarded by the
                // same mask that skipped the read.
                timeBtnTopTextColor = 0;
            }
            if ((prevDirtyFlags & 0b11000000010) != 0) {
                LiveData<Boolean> viewModelArrivalButtonEnabled = null;
                if (viewModel != null) {
                    viewModelArrivalButtonEnabled = viewModel.getArrivalButtonEnabled();
                }
                updateLiveDataRegistration(1, viewModelArrivalButtonEnabled);
                // A null Boolean unboxes to false, leaving the arrival button disabled.
                arrivalButtonEnabled = ViewDataBinding.safeUnbox(viewModelArrivalButtonEnabled != null ? viewModelArrivalButtonEnabled.getValue() : null);
            } else {
                arrivalButtonEnabled = false;
            }
            long arrivalVisibleDirtyFlags = prevDirtyFlags & 0b11000000100;
            if (arrivalVisibleDirtyFlags != 0) {
                LiveData<Boolean> viewModelArrivalButtonVisible = null;
                if (viewModel != null) {
                    viewModelArrivalButtonVisible = viewModel.getArrivalButtonVisible();
                }
                updateLiveDataRegistration(2, viewModelArrivalButtonVisible);
                boolean arrivalButtonVisible = ViewDataBinding.safeUnbox(viewModelArrivalButtonVisible != null ? viewModelArrivalButtonVisible.getValue() : null);
                if (arrivalVisibleDirtyFlags != 0) {
                    prevDirtyFlags |= arrivalButtonVisible ? 0x10000L : 0x8000L;
                }
                // Hidden means GONE rather than INVISIBLE, so the button also gives up its space
                // in the layout.
                arrivalButtonVisibility = arrivalButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                arrivalButtonVisibility = 0;
            }
            if ((prevDirtyFlags & 0b11000001000) != 0) {
                LiveData<Boolean> viewModelDetailButtonEnabled = null;
                if (viewModel != null) {
                    viewModelDetailButtonEnabled = viewModel.getDetailButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelDetailButtonEnabled);
                detailButtonEnabled = ViewDataBinding.safeUnbox(viewModelDetailButtonEnabled != null ? viewModelDetailButtonEnabled.getValue() : null);
            } else {
                detailButtonEnabled = false;
            }
            if ((prevDirtyFlags & 0b11000010000) != 0) {
                LiveData<Integer> viewModelTime2ButtonTextColor = null;
                if (viewModel != null) {
                    viewModelTime2ButtonTextColor = viewModel.getTime2ButtonTextColor();
                }
                updateLiveDataRegistration(4, viewModelTime2ButtonTextColor);
                time2BtnTopTextColor = ViewDataBinding.safeUnbox(viewModelTime2ButtonTextColor != null ? viewModelTime2ButtonTextColor.getValue() : null);
            } else {
                time2BtnTopTextColor = 0;
            }
            if ((prevDirtyFlags & 0b11000100000) != 0) {
                LiveData<String> viewModelTimeButtonText = null;
                if (viewModel != null) {
                    viewModelTimeButtonText = viewModel.getTimeButtonText();
                }
                updateLiveDataRegistration(5, viewModelTimeButtonText);
                timeBtnTopText = viewModelTimeButtonText != null ? viewModelTimeButtonText.getValue() : null;
            } else {
                timeBtnTopText = null;
            }
            // This one visibility value drives two views, time2IconTop and time2BtnTop, which are
            // set together further down.
            long time2VisibleDirtyFlags = prevDirtyFlags & 0b11001000000;
            if (time2VisibleDirtyFlags != 0) {
                LiveData<Boolean> viewModelTime2ButtonVisible = null;
                if (viewModel != null) {
                    viewModelTime2ButtonVisible = viewModel.getTime2ButtonVisible();
                }
                updateLiveDataRegistration(6, viewModelTime2ButtonVisible);
                boolean time2ButtonVisible = ViewDataBinding.safeUnbox(viewModelTime2ButtonVisible != null ? viewModelTime2ButtonVisible.getValue() : null);
                if (time2VisibleDirtyFlags != 0) {
                    prevDirtyFlags |= time2ButtonVisible ? 0x4000L : 0x2000L;
                }
                time2BtnTopVisibility = time2ButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                time2BtnTopVisibility = 0;
            }
            if ((prevDirtyFlags & 0b11010000000) != 0) {
                LiveData<String> viewModelTime2ButtonText = null;
                if (viewModel != null) {
                    viewModelTime2ButtonText = viewModel.getTime2ButtonText();
                }
                updateLiveDataRegistration(7, viewModelTime2ButtonText);
                time2BtnTopText = viewModelTime2ButtonText != null ? viewModelTime2ButtonText.getValue() : null;
            } else {
                time2BtnTopText = null;
            }
            // Trace: a change to the time button's visibility sets 0x100; 0x100 & 0b11100000000 is
            // nonzero, so the value is re-read here, while every other mask lacks 0x100 and skips
            // its block.
            long timeVisibleDirtyFlags = prevDirtyFlags & 0b11100000000;
            if (timeVisibleDirtyFlags != 0) {
                LiveData<Boolean> viewModelTimeButtonVisible = null;
                if (viewModel != null) {
                    viewModelTimeButtonVisible = viewModel.getTimeButtonVisible();
                }
                updateLiveDataRegistration(8, viewModelTimeButtonVisible);
                boolean timeButtonVisible = ViewDataBinding.safeUnbox(viewModelTimeButtonVisible != null ? viewModelTimeButtonVisible.getValue() : null);
                if (timeVisibleDirtyFlags != 0) {
                    prevDirtyFlags |= timeButtonVisible ? 0x1000L : 0x800L;
                }
                timeBtnTopVisibility = timeButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                timeBtnTopVisibility = 0;
            }
        } else {
            // Reached only when no bit from 0x1 to 0x400 is set; every setter below is then
            // skipped too, so these values never reach a view.
            arrivalButtonEnabled = false;
            timeBtnTopTextColor = 0;
            arrivalButtonVisibility = 0;
            timeBtnTopText = null;
            time2BtnTopVisibility = 0;
            time2BtnTopText = null;
            detailButtonEnabled = false;
            time2BtnTopTextColor = 0;
            timeBtnTopVisibility = 0;
        }

        // Detail button enablement uses bit 0x8 from slot 3; a null model leaves it disabled.
        if ((prevDirtyFlags & 0b11000001000) != 0) {
            this.detailButton.setEnabled(detailButtonEnabled);
        }
        // Listeners are attached only on a full invalidation, not on model changes, because each
        // click looks up the model when it happens.
        if ((prevDirtyFlags & 0b10000000000) != 0) {
            this.detailButton.setOnClickListener(onDetailClickListener);
            CustomBindingAdapterKt.setOnClick(this.time2IconTop, onDepartureClickListener);
            CustomBindingAdapterKt.setOnClick(this.timeIconTop, onSwapStationClickListener);
            CustomBindingAdapterKt.setOnClick(this.arrivalButton, onArrivalClickListener);
            CustomBindingAdapterKt.setOnClick(this.time2BtnTop, onSearchClickListener);
            CustomBindingAdapterKt.setOnClick(this.timeBtnTop, onDateClickListener);
        }
        // The time2 icon and button share one visibility value, so they appear and disappear
        // together.
        if ((prevDirtyFlags & 0b11001000000) != 0) {
            this.time2IconTop.setVisibility(time2BtnTopVisibility);
            this.time2BtnTop.setVisibility(time2BtnTopVisibility);
        }
        if ((prevDirtyFlags & 0b11100000000) != 0) {
            this.timeIconTop.setVisibility(timeBtnTopVisibility);
            this.timeBtnTop.setVisibility(timeBtnTopVisibility);
        }
        if ((prevDirtyFlags & 0b11000000010) != 0) {
            this.arrivalButton.setEnabled(arrivalButtonEnabled);
        }
        if ((prevDirtyFlags & 0b11000000100) != 0) {
            this.arrivalButton.setVisibility(arrivalButtonVisibility);
        }
        if ((prevDirtyFlags & 0b11010000000) != 0) {
            TextViewBindingAdapter.setText(this.time2BtnTop, time2BtnTopText);
        }
        if ((prevDirtyFlags & 0b11000010000) != 0) {
            this.time2BtnTop.setTextColor(time2BtnTopTextColor);
        }
        if ((prevDirtyFlags & 0b11000100000) != 0) {
            TextViewBindingAdapter.setText(this.timeBtnTop, timeBtnTopText);
        }
        if ((prevDirtyFlags & 0b11000000001) != 0) {
            this.timeBtnTop.setTextColor(timeBtnTopTextColor);
        }
    }

    @Override
    public final void onBindingClick(int v, View listener) {

        boolean viewModelNotNull = false;
        int callbackArg1 = v;
        switch (callbackArg1) {
            // Id 1 is attached to time2BtnTop, even though its listener field is named for search.
            case 1:{
                RouteSearchViewModel viewModel = this.viewModel;
                // is viewModel null?
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.onTime2ButtonClick();
                }
                break;
            }
            // Id 2 is attached to time2IconTop.
            case 2:{
                RouteSearchViewModel viewModel = this.viewModel;
                int viewModelNotNull2 = 0;
                // is viewModel null?
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    // viewModelNotNull2 is always 0 here, so this click passes 0 (the departure point).
                    viewModel.onIconClick(viewModelNotNull2);

                }
                break;
            }
            // Id 3 is attached to timeBtnTop.
            case 3:{
                RouteSearchViewModel viewModel = this.viewModel;
                // is viewModel null?
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.onTimeButtonClick();
                }
                break;
            }
            // Id 4 is attached to timeIconTop, so tapping that icon swaps the route points.
            case 4:{
                RouteSearchViewModel viewModel = this.viewModel;
                // is viewModel null?
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.swapRoutePoints();

                }
                break;
            }
            case 5:{
                RouteSearchViewModel viewModel = this.viewModel;
                // is viewModel null?
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.onArrivalButtonClick();
                }
                break;
            }
            // Id 6 is the detail button's listener, attached with setOnClickListener directly
            // rather than through the custom adapter.
            case 6:{
                RouteSearchViewModel viewModel = this.viewModel;
                // is viewModel null?
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.onDetailButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted; a value of another type throws ClassCastException at
        // the cast, and any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
