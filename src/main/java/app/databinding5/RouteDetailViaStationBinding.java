/*
 * Binds one via-station row of a route detail boarding view model: station names, stop and passing
 * markers, line colors and an included timetable binding. setViewModel marks bit 8, and each of
 * seven LiveData slots marks its own bit on change. executeBindings re-reads only the dirty
 * values, re-registers their LiveData and applies them to the row's views, then always runs the
 * included timetable's pending bindings. invalidateAll, setLifecycleOwner and hasPendingBindings
 * each also act on the timetable, so the outer and inner bindings rebind, observe and report
 * pending work together.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.ItemViaStationTimetable;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailBoardingViewModel;

public class RouteDetailViaStationBinding extends BaseRouteDetailViaStationBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include: inside the view at slot 0, the item_route_detail_viastation_timetable
        // layout goes into slot 10 of the 11-slot array, where the constructor reads it as a
        // RouteDetailTimetableBinding.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(
            0,
            new String[] {"item_route_detail_viastation_timetable"},
            new int[] {10},
            new int[] {LayoutIds.item_route_detail_viastation_timetable}
        );
        sViewsWithIds = null;
    }
    /**
     * Starts fully dirty until the constructor's invalidateAll sets it to bit 9 alone.
     */
    private long mDirtyFlags = -1L;

    public RouteDetailViaStationBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root
    ) {
        this(
            component,
            root,
            mapBindings(component, root, 11, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Slot 5 is the included timetable. A change sets 0x20, which is outside the 0x3df mask and
     * every apply mask, so the next pass skips all value work and only runs executeBindingsOn for
     * the timetable.
     */
    private boolean onChangeIncludeBinding(RouteDetailTimetableBinding includeBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other LiveData helpers, this reacts only to the _all id, and returning true lets
     * the base class schedule a rebind. Slot 3 (0x8) is the passing layout visibility.
     */
    private boolean onChangeLiveDataBit3(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataBit1(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataBit0(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (0x40) drives the visibility of six views, including the timetable's root.
     */
    private boolean onChangeLiveDataBit6(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataBit7(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataBit2(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataBit4(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Invalidating the timetable as well makes a full refresh reach the included layout. Bit 9
     * alone suffices here because it is in the 0x3df mask and in every apply mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        timetable.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 0-4, 6 and 7 are LiveData and slot 5 is the timetable binding; the cast in each case
     * depends on that fixed assignment. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLiveDataBit0(
                    (LiveData) object,
                    fieldId
                );
            }
            case 1: {
                return onChangeLiveDataBit1(
                    (LiveData) object,
                    fieldId
                );
            }
            case 2: {
                return onChangeLiveDataBit2(
                    (LiveData) object,
                    fieldId
                );
            }
            case 3: {
                return onChangeLiveDataBit3(
                    (LiveData) object,
                    fieldId
                );
            }
            case 4: {
                return onChangeLiveDataBit4(
                    (LiveData) object,
                    fieldId
                );
            }
            case 5: {
                return onChangeIncludeBinding(
                    (RouteDetailTimetableBinding) object,
                    fieldId
                );
            }
            case 6: {
                return onChangeLiveDataBit6(
                    (LiveData) object,
                    fieldId
                );
            }
            case 7: {
                return onChangeLiveDataBit7(
                    (LiveData) object,
                    fieldId
                );
            }
        }
        return false;
    }

    /**
     * LiveData observation in bindings needs a lifecycle owner, so forwarding it keeps the
     * timetable's own LiveData bindings active along with this row's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timetable.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 8 (0x100) is in every value mask, so a new or null view model makes all seven LiveData
     * be re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable RouteDetailBoardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change during the pass marks a bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        RouteDetailBoardingViewModel viewModel = this.viewModel;
        ItemViaStationTimetable viaTimetableValue = null;
        Integer nextLineColorValue = null;
        int nextLineColor = 0;
        Integer lineColorValue = null;
        int passingVisibility = 0;
        int stateVisibility = 0;
        int stopMarkerVisibility = 0;
        String stationNameValue = null;

        // Bits 0-7 track the observed LiveData fields (bit 5 the included timetable),
        // bit 8 the view model and bit 9 a full rebind.
        if ((dirtyFlags & 0x3dfL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viaTimetable = null;
                if (viewModel != null) {
                    viaTimetable = viewModel.getViaTimetable();
                }
                updateLiveDataRegistration(0, viaTimetable);

                if (viaTimetable != null) {
                    viaTimetableValue = (ItemViaStationTimetable) viaTimetable.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData nextLineColorData = null;
                if (viewModel != null) {
                    nextLineColorData = viewModel.getNextLineColor();
                }
                updateLiveDataRegistration(1, nextLineColorData);

                if (nextLineColorData != null) {
                    nextLineColorValue = (Integer) nextLineColorData.getValue();
                }
                if (nextLineColorValue != null) {
                    // Null color becomes 0 for every color conversion below.
                    nextLineColor = nextLineColorValue;
                } else {
                    nextLineColor = 0;
                }
            }
            // lineColorValue stays boxed here and is unboxed to 0 twice below, once for the
            // drawable and once for the tint.
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData lineColorData = null;
                if (viewModel != null) {
                    lineColorData = viewModel.getLineColor();
                }
                updateLiveDataRegistration(2, lineColorData);

                if (lineColorData != null) {
                    lineColorValue = (Integer) lineColorData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData passingVisibilityData = null;
                if (viewModel != null) {
                    passingVisibilityData = viewModel.getPassingVisibility();
                }
                updateLiveDataRegistration(3, passingVisibilityData);

                // safeUnbox turns a missing view model, a missing LiveData or a null value into 0,
                // which is View.VISIBLE.
                passingVisibility = ViewDataBinding.safeUnbox(
                    passingVisibilityData != null ? (Integer) passingVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData stateData = null;
                if (viewModel != null) {
                    stateData = viewModel.getState();
                }
                updateLiveDataRegistration(4, stateData);

                // The state value is used directly as the visibility of the passing station name.
                stateVisibility = ViewDataBinding.safeUnbox(
                    stateData != null ? (Integer) stateData.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData stopMarkerVisibilityData = null;
                if (viewModel != null) {
                    stopMarkerVisibilityData = viewModel.getStopMarkerVisibility();
                }
                updateLiveDataRegistration(6, stopMarkerVisibilityData);

                stopMarkerVisibility = ViewDataBinding.safeUnbox(
                    stopMarkerVisibilityData != null ? (Integer) stopMarkerVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData stationName = null;
                if (viewModel != null) {
                    stationName = viewModel.getStationName();
                }
                updateLiveDataRegistration(7, stationName);

                if (stationName != null) {
                    stationNameValue = (String) stationName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Tint lists exist on views from API 21, so older devices get only the nextLineView
            // background drawable.
            if (getBuildSdkInt() >= 21) {
                // One next-line color tints the marker image and the tint view, and fills
                // nextLineView.
                this.markerImage.setImageTintList(Converters.convertColorToColorStateList(nextLineColor));
                this.nextLineTintView.setBackgroundTintList(Converters.convertColorToColorStateList(nextLineColor));
            }
            ViewBindingAdapter.setBackground(this.nextLineView, Converters.convertColorToDrawable(nextLineColor));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.markerImage.setVisibility(stopMarkerVisibility);
            this.subMarkerImage.setVisibility(stopMarkerVisibility);
            this.stationNameText.setVisibility(stopMarkerVisibility);
            // The included timetable is shown or hidden through its root view, together with the
            // markers, the station name and both line views.
            this.timetable.getRoot().setVisibility(stopMarkerVisibility);
            this.nextLineView.setVisibility(stopMarkerVisibility);
            this.lineView.setVisibility(stopMarkerVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The station name goes into two text views; which one shows depends on the visibility
            // values from slots 6 and 4.
            TextViewBindingAdapter.setText(this.stationNameText, stationNameValue);
            TextViewBindingAdapter.setText(this.passingStationNameText, stationNameValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Hands the timetable item, or null, to the included binding; executeBindingsOn at the
            // end flushes it in this same pass.
            this.timetable.setViewHolder(viaTimetableValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The line color is set as a drawable on every API level, and as a tint list on
            // lineTintView only from API 21.
            ViewBindingAdapter.setBackground(this.lineView, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(lineColorValue)));
            if (getBuildSdkInt() >= 21) {
                this.lineTintView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(lineColorValue)));
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.passingLayout.setVisibility(passingVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.passingStationNameText.setVisibility(stateVisibility);
        }
        // Runs on every pass and after setViewHolder, so the included layout is brought up to date
        // whenever this binding executes, including when only bit 5 was dirty.
        ViewDataBinding.executeBindingsOn(this.timetable);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included timetable counts as pending here, matching executeBindings,
        // which flushes it.
        if (timetable.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Declares 8 observable slots (0-7). Slot 10 of the mapped array holds the included binding
     * rather than a view, so it is passed to setContainedBinding instead of having its tag
     * cleared.
     */
    private RouteDetailViaStationBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            component,
            root,
            8,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.appcompat.widget.AppCompatImageView) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (RouteDetailTimetableBinding) bindings[10],
            (android.view.View) bindings[9],
            (android.view.View) bindings[6],
            (android.view.View) bindings[3],
            (android.view.View) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.markerImage.setTag(null);
        this.subMarkerImage.setTag(null);
        this.stationNameText.setTag(null);
        setContainedBinding(timetable);
        this.nextLineView.setTag(null);
        this.lineView.setTag(null);
        this.nextLineTintView.setTag(null);
        this.lineTintView.setTag(null);
        this.passingLayout.setTag(null);
        this.passingStationNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts only the viewModel id. A value of another type throws ClassCastException, and
        // other ids return false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailBoardingViewModel) variable);
            return true;
        }
        return false;
    }
}
