/*
 * Drives a departure-time block from its view model: four LiveData values set the visibility of an
 * inner layout, a secondary label and a time label, and the text of a time field. Bits 0x1 to 0x8
 * mark those sources, 0x10 a new model and 0x20 full invalidation; setModel and onFieldChange
 * raise bits, and executeBindings snapshots, clears and applies only the matching parts. The eight
 * views mapped by id are only located and handed to the base class.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.BR;
import app.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.DepartureTimeViewModel;

public class RouteDetailInfoBinding extends DetailInfoBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.departureInfoHeader, 5);
        sViewsWithIds.put(ViewIds.departureInfoFirstIcon, 6);
        sViewsWithIds.put(ViewIds.departureInfoFirstText, 7);
        sViewsWithIds.put(ViewIds.departureInfoSecondIcon, 8);
        sViewsWithIds.put(ViewIds.departureInfoSecondText, 9);
        sViewsWithIds.put(ViewIds.departureInfoThirdText, 10);
        sViewsWithIds.put(ViewIds.departureInfoFourthText, 11);
        // These ids fill slots 5 to 12; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(ViewIds.departureInfoLabel, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RouteDetailInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are collected up front because the super call needs twelve of them before
        // anything else can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RouteDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives each LiveData its own observer slot, ids 0 to 3.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // The private rootLayout is slot 2, not slot 0; slot 0 goes to the base class, and slot 2
        // is the layout whose visibility primaryVisibility controls.
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.departureLayout.setTag(null);
        this.secondaryLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.timeText2.setTag(null);
        setRootTag(root);
        // Runs after tags and fields are set, replacing the initial -1 with 0x20 and requesting
        // the first rebind.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every read mask, so a full pass re-reads all four sources and writes all four
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 0 to 3 match the registrations in executeBindings; any other id leaves the flags
     * untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSource0((LiveData) object, fieldId);
            case 1 :
                return onChangeSource1((LiveData) object, fieldId);
            case 2 :
                return onChangeSource2((LiveData) object, fieldId);
            case 3 :
                return onChangeSource3((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit per source: 0x1 timeVisibility, 0x2 secondaryVisibility, 0x4 primaryVisibility, 0x8
     * timeText; each is set only for BR._all.
     */
    private boolean onChangeSource0(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource1(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource2(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource3(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raising 0x10 makes the next pass re-read all four sources from the new model and move each
     * observer onto them; notifyPropertyChanged tells callbacks on this binding that the model
     * variable changed.
     */
    @Override
    public void setModel(@Nullable DepartureTimeViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.departureTimeViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear under the lock lets a change during binding schedule another pass
        // rather than vanish.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepartureTimeViewModel viewModel = model;
        String viewModelTimeText = null;
        int viewModelTimeVisibility = 0;
        int viewModelSecondaryVisibility = 0;
        int viewModelPrimaryVisibility = 0;

        // Each inner mask joins one source bit with 0x30: 0x31 is timeVisibility plus model plus
        // invalidation. If only timeText emits, dirtyFlags is 0x8, so only the 0x38 block reads
        // and only timeText2 is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.timeVisibility
                    LiveData viewModelTimeVisibilityData = viewModel != null ? viewModel.getTimeVisibilityData() : null;
                    // Re-registering moves the observer to the current model's LiveData, or drops
                    // it when the model is null.
                    updateLiveDataRegistration(0, viewModelTimeVisibilityData);
                    // A null model or value unboxes to 0, View.VISIBLE, so the time label shows by
                    // default.
                    viewModelTimeVisibility = safeUnbox(viewModelTimeVisibilityData != null ? (Integer) viewModelTimeVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.secondaryVisibility
                    LiveData viewModelSecondaryVisibilityData = viewModel != null ? viewModel.getSecondaryVisibilityData() : null;
                    updateLiveDataRegistration(1, viewModelSecondaryVisibilityData);
                    viewModelSecondaryVisibility = safeUnbox(viewModelSecondaryVisibilityData != null ? (Integer) viewModelSecondaryVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.primaryVisibility
                    LiveData viewModelPrimaryVisibilityData = viewModel != null ? viewModel.getPrimaryVisibilityData() : null;
                    updateLiveDataRegistration(2, viewModelPrimaryVisibilityData);
                    viewModelPrimaryVisibility = safeUnbox(viewModelPrimaryVisibilityData != null ? (Integer) viewModelPrimaryVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.timeText
                    LiveData viewModelTimeTextData = viewModel != null ? viewModel.getTimeTextData() : null;
                    updateLiveDataRegistration(3, viewModelTimeTextData);
                    viewModelTimeText = viewModelTimeTextData != null ? (String) viewModelTimeTextData.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Each write checks the same mask as its read, so the value used was set in this pass.
            this.rootLayout.setVisibility(viewModelPrimaryVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.secondaryLabel.setVisibility(viewModelSecondaryVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.timeLabel.setVisibility(viewModelTimeVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null time text clears the field.
            TextViewBindingAdapter.setText(this.timeText2, viewModelTimeText);
        }
    }

    /**
     * Accepts only the model variable id; false for others means the variable was not applied
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.model == variableId) {
            setModel((DepartureTimeViewModel) variable);
            return true;
        }
        return false;
    }
}
