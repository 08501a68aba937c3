/*
 * Pushes the values of a route detail output source into a header layout of text views, icons and
 * a distance area. setViewModel stores the source and marks bit 12. executeBindings then reads
 * each of the twelve LiveData getters whose bit is dirty, re-registers that LiveData under its
 * slot so later changes reach onFieldChange, and applies the value to its views. A LiveData change
 * sets only its own bit through the matching onChangeLiveDataBitN helper, so the next pass
 * re-reads just that one value. mDirtyFlags is the state all these methods share, and every method
 * touches it under the instance lock.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.resources.BindingVariables;
import app.resources.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailOutputSource;

public class RouteDetailHeaderBinding extends BaseRouteDetailHeaderBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the header_layout id to slot 10 of the array that mapBindings returns; the
        // constructor passes that slot to the base class but, unlike the bound views, leaves its
        // tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_layout, 10);
    }
    /**
     * Starts as -1 (every bit dirty); the constructor's invalidateAll replaces it with 0x2000, and
     * each executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root container taken from slot 0 of the mapped views; it receives no value and only has its
     * tag cleared.
     */
    private final ConstraintLayout mContainer;

    public RouteDetailHeaderBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root
    ) {
        // mapBindings collects the layout's views into an 11-slot array, which the private
        // constructor below unpacks.
        this(
            component,
            root,
            mapBindings(component, root, 11, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Each of these helpers handles one LiveData slot. A LiveData change arrives with the _all
     * field id, which sets the slot's bit (here 0x200 for slot 9) and returns true so the base
     * class schedules a rebind; any other id leaves the flags alone and returns false.
     */
    private boolean onChangeLiveDataBit9(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the status icon visibility, so its bit 0x40 selects only the statusIcon visibility
     * blocks in executeBindings.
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
    /**
     * Slot 1 (0x2) is the track visibility, applied to both trackText and trackSpace.
     */
    private boolean onChangeLiveDataBit1(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (0x800) is the time text string; its color comes separately from slot 8.
     */
    private boolean onChangeLiveDataBit11(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (0x100) is the status color, which only changes the text color of timeText.
     */
    private boolean onChangeLiveDataBit8(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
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
     * Slot 7 (0x80) is the kind text string; its visibility is slot 5.
     */
    private boolean onChangeLiveDataBit7(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataBit5(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
    private boolean onChangeLiveDataBit10(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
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
    private boolean onChangeLiveDataBit3(LiveData data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags. Bit 13 alone is enough because every mask in
     * executeBindings includes 0x2000, so all twelve values are re-read and applied on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to its helper. The slots are 0-11, matching
     * the indexes passed to updateLiveDataRegistration; any other id returns false and schedules
     * nothing.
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
                return onChangeLiveDataBit5(
                    (LiveData) object,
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
            case 8: {
                return onChangeLiveDataBit8(
                    (LiveData) object,
                    fieldId
                );
            }
            case 9: {
                return onChangeLiveDataBit9(
                    (LiveData) object,
                    fieldId
                );
            }
            case 10: {
                return onChangeLiveDataBit10(
                    (LiveData) object,
                    fieldId
                );
            }
            case 11: {
                return onChangeLiveDataBit11(
                    (LiveData) object,
                    fieldId
                );
            }
        }
        return false;
    }

    /**
     * Bit 12 is in every mask of executeBindings, so a new source, or null, makes all twelve
     * getters be re-read and re-registered. With null, each view gets a null text or the value 0,
     * which for setVisibility is View.VISIBLE. notifyPropertyChanged tells listeners on this
     * binding that the viewModel variable changed.
     */
    @Override
    public void setViewModel(@Nullable RouteDetailOutputSource viewModel) {
        this.outputSource = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving during the pass set fresh
     * bits for the next one instead of being lost. Each value block and its matching apply block
     * test the same mask, so a local left at its default is never applied. For example, a headline
     * change sets 0x1: only the two 0x3001 blocks run, and the other eleven locals stay unused.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same source even if setViewModel runs
        // meanwhile.
        RouteDetailOutputSource viewModel = this.outputSource;
        String headlineValue = null;
        int trackVisibility = 0;
        Drawable distanceBackgroundValue = null;
        Integer routeColorValue = null;
        int routeColor = 0;
        int fareVisibility = 0;
        int kindTextVisibility = 0;
        int statusIconVisibility = 0;
        String kindTextValue = null;
        int statusColor = 0;
        String trackValue = null;
        int distanceVisibility = 0;
        String timeTextValue = null;

        // Bits 0-11 track the observed LiveData fields, bit 12 the output source
        // and bit 13 a full rebind.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData headline = null;
                if (viewModel != null) {
                    headline = viewModel.getHeadline();
                }
                // Registering on every pass keeps the observer on whatever LiveData the current
                // source returns; passing null drops the observer for slot 0.
                updateLiveDataRegistration(0, headline);

                if (headline != null) {
                    headlineValue = (String) headline.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData trackVisibilityData = null;
                if (viewModel != null) {
                    trackVisibilityData = viewModel.getTrackVisibility();
                }
                updateLiveDataRegistration(1, trackVisibilityData);

                // safeUnbox turns a missing source, a missing LiveData or a null value into 0.
                trackVisibility = ViewDataBinding.safeUnbox(
                    trackVisibilityData != null ? (Integer) trackVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData distanceBackground = null;
                if (viewModel != null) {
                    distanceBackground = viewModel.getDistanceBackground();
                }
                updateLiveDataRegistration(2, distanceBackground);

                if (distanceBackground != null) {
                    distanceBackgroundValue = (Drawable) distanceBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData routeColorData = null;
                if (viewModel != null) {
                    routeColorData = viewModel.getRouteColor();
                }
                updateLiveDataRegistration(3, routeColorData);

                if (routeColorData != null) {
                    routeColorValue = (Integer) routeColorData.getValue();
                }
                // routeColorValue stays boxed for the icon tint, which receives null as-is, while
                // routeColor is unboxed to 0 for the text color.
                routeColor = ViewDataBinding.safeUnbox(routeColorValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData fareVisibilityData = null;
                if (viewModel != null) {
                    fareVisibilityData = viewModel.getFareVisibility();
                }
                updateLiveDataRegistration(4, fareVisibilityData);

                fareVisibility = ViewDataBinding.safeUnbox(
                    fareVisibilityData != null ? (Integer) fareVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData kindTextVisibilityData = null;
                if (viewModel != null) {
                    kindTextVisibilityData = viewModel.getKindTextVisibility();
                }
                updateLiveDataRegistration(5, kindTextVisibilityData);

                kindTextVisibility = ViewDataBinding.safeUnbox(
                    kindTextVisibilityData != null ? (Integer) kindTextVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData statusIconVisibilityData = null;
                if (viewModel != null) {
                    statusIconVisibilityData = viewModel.getStatusIconVisibility();
                }
                updateLiveDataRegistration(6, statusIconVisibilityData);

                statusIconVisibility = ViewDataBinding.safeUnbox(
                    statusIconVisibilityData != null ? (Integer) statusIconVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData kindText = null;
                if (viewModel != null) {
                    kindText = viewModel.getKindText();
                }
                updateLiveDataRegistration(7, kindText);

                if (kindText != null) {
                    kindTextValue = (String) kindText.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData statusColorData = null;
                if (viewModel != null) {
                    statusColorData = viewModel.getStatusColor();
                }
                updateLiveDataRegistration(8, statusColorData);

                statusColor = ViewDataBinding.safeUnbox(
                    statusColorData != null ? (Integer) statusColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData track = null;
                if (viewModel != null) {
                    track = viewModel.getTrack();
                }
                updateLiveDataRegistration(9, track);

                if (track != null) {
                    trackValue = (String) track.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData distanceVisibilityData = null;
                if (viewModel != null) {
                    distanceVisibilityData = viewModel.getDistanceVisibility();
                }
                updateLiveDataRegistration(10, distanceVisibilityData);

                distanceVisibility = ViewDataBinding.safeUnbox(
                    distanceVisibilityData != null ? (Integer) distanceVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData timeText = null;
                if (viewModel != null) {
                    timeText = viewModel.getTimeText();
                }
                updateLiveDataRegistration(11, timeText);

                if (timeText != null) {
                    timeTextValue = (String) timeText.getValue();
                }
            }
        }
        // The apply blocks sit outside the 0x3fff check, but every apply mask lies within it, so a
        // block only runs after its value was computed above.
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.timeText.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.fareText.setVisibility(fareVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.trackText, trackValue);
        }
        // One visibility value drives both trackText and trackSpace, so they are shown and hidden
        // together.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.trackText.setVisibility(trackVisibility);
            this.trackSpace.setVisibility(trackVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.kindText, kindTextValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.kindText.setVisibility(kindTextVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The distance area's background comes from slot 2 and its visibility from slot 10, so
            // each updates without the other.
            ViewBindingAdapter.setBackground(this.distanceLayout, distanceBackgroundValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.distanceLayout.setVisibility(distanceVisibility);
        }
        // Slot 3 drives two views: the route icon tint and the headline text color.
        if ((dirtyFlags & 0x3008L) != 0) {
            CustomBindingAdapterKt.setImageTint(this.routeIcon, routeColorValue);
            this.headlineText.setTextColor(routeColor);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.headlineText, headlineValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any LiveData
        // change or setViewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Declares 12 observable slots, one per LiveData field, and unpacks the mapped views into the
     * base class fields. It then clears the tags of the bound views, marks the root, and calls
     * invalidateAll so the first pass applies every value.
     */
    private RouteDetailHeaderBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            component,
            root,
            12,
            (android.widget.TextView) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
            (androidx.appcompat.widget.AppCompatImageView) bindings[4],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (android.widget.Space) bindings[3],
            (android.widget.TextView) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.timeText.setTag(null);
        this.fareText.setTag(null);
        this.statusIcon.setTag(null);
        this.trackText.setTag(null);
        this.trackSpace.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.kindText.setTag(null);
        this.distanceLayout.setTag(null);
        this.routeIcon.setTag(null);
        this.headlineText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only the viewModel id. A value of another type makes the cast throw
     * ClassCastException, and any other id returns false so the caller knows the variable is not
     * used here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailOutputSource) variable);
            return true;
        }
        return false;
    }
}
