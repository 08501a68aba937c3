/*
 * Binds a route segment row to a RouteDetailSegmentViewModel by observing eleven LiveData fields
 * and writing their values into image, text, background and visibility setters, and sends the
 * button's clicks back to the view model. Change callbacks reach onFieldChange, which sets one
 * dirty bit per field. setViewModel sets 0x800 and invalidateAll sets 0x1000, and each requests a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads and re-registers only
 * the dirty fields, and then applies their values. The click listener is created once in the
 * constructor and is attached only on a full rebind.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel;
import v6.BindingVariables;
import v6.ViewIds;

public class RouteDetailSegmentBindingImpl extends EkinetBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are matched by id, and each number is the view's slot in the mapped array.
        // Slots 10 to 12 are therefore not among the views whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(ViewIds.ekinetIconView, 10);
        sViewsWithIds.put(ViewIds.emptySeatIconView, 11);
        sViewsWithIds.put(ViewIds.seatIconView, 12);
    }
    /**
     * The listener is built once and reused for the life of the binding; it calls onBindingClick
     * on this object.
     */
    private final View.OnClickListener mCallback;

    // Bits 0x1-0x400 track the observed LiveData fields, 0x800 the view model and 0x1000 a full rebind.
    private long mDirtyFlags = -1L;

    public RouteDetailSegmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the constructor reads slots 0 to 9 as tagged views and slots 10 to
        // 12 as the id-matched views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RouteDetailSegmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, ids 0 to 10. It must match the cases in
        // onFieldChange and the registration ids in executeBindings.
        super(bindingComponent, root, 11
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        this.ekinetButton.setTag(null);
        this.rootLayout.setTag(null);
        this.ekinetIcon.setTag(null);
        this.granclassSeatIcon.setTag(null);
        this.greenSeatIcon.setTag(null);
        this.statusMessageText.setTag(null);
        this.loadingIcon.setTag(null);
        this.seatStatusText.setTag(null);
        this.reservedSeatIcon.setTag(null);
        this.segmentLayout.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll requests the first pass, because the
        // full-rebind block attaches mCallback to the button. The 1 is the id that is passed back
        // to onBindingClick.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4096 is 0x1000, the full-rebind bit. It is in every mask in executeBindings, so the
            // next pass reads every field and also attaches the click listener.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1L start value also counts as pending, so a binding that has never run reports
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every case is a LiveData registered with the id shown. An id outside 0 to 10 returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSeatSummaryVisibilityLive((LiveData) object, fieldId);
            case 1 :
                return onChangeVmGranclassSeatIconLive((LiveData) object, fieldId);
            case 2 :
                return onChangeVmReservedSeatIconLive((LiveData) object, fieldId);
            case 3 :
                return onChangeVmSeatStatusTextLive((LiveData) object, fieldId);
            case 4 :
                return onChangeVmNextStopVisibilityLive((LiveData) object, fieldId);
            case 5 :
                return onChangeVmEkinetIconLive((LiveData) object, fieldId);
            case 6 :
                return onChangeVmLoadingVisibilityLive((LiveData) object, fieldId);
            case 7 :
                return onChangeVmGreenSeatIconLive((LiveData) object, fieldId);
            case 8 :
                return onChangeVmStatusMessage((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeVmEkinetIconVisibilityLive((LiveData) object, fieldId);
            case 10 :
                return onChangeVmSeatInfoVisibilityLive((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSeatSummaryVisibilityLive(LiveData ModelLiveData, int fieldId) {
        // Only a whole-object change (BindingVariables.ALL) sets the field's bit and returns true,
        // which makes the base class schedule a rebind. For example, a seat-info visibility change
        // sets 0x400 and reruns only the blocks masked with 0x1c00.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGranclassSeatIconLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReservedSeatIconLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeatStatusTextLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextStopVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEkinetIconLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGreenSeatIconLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 is typed as androidx.lifecycle.MutableLiveData rather than LiveData, but it is registered
     * through the same LiveData path.
     */
    private boolean onChangeVmStatusMessage(androidx.lifecycle.LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEkinetIconVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeatInfoVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RouteDetailSegmentViewModel ViewModel) {
        // The field is set before the bit so the requested pass reads the new view model. 0x800 is
        // in every read mask but not in the listener block, which needs 0x1000, so the existing
        // click listener stays attached.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onBindingClick(int id, View view) {
        // ViewModel
        RouteDetailSegmentViewModel vm = mViewModel;
        // The view model is read at click time, so the listener attached on the first pass follows
        // later setViewModel calls. With no view model the click does nothing, and the id is not
        // checked.
        if (vm != null) {
            vm.openEkinetNativeApp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ViewModel
        RouteDetailSegmentViewModel vm = mViewModel;
        // Locals default to null or 0. Each setter block shares the mask of its read block, so a
        // default is written only when the field was read as null.
        int vmEkinetIconVisibilityLiveGetValue = 0;
        String vmStatusMessageGetValue = null;
        int vmSegmentIndex = 0;
        int vmLoadingVisibilityLiveGetValue = 0;
        Drawable vmEkinetIconLiveGetValue = null;
        int vmSeatInfoVisibilityLiveGetValue = 0;
        int vmNextStopVisibilityLiveGetValue = 0;
        Drawable vmGranclassSeatIconLiveGetValue = null;
        int vmSeatSummaryVisibilityLiveGetValue = 0;
        String vmSeatStatusTextLiveGetValue = null;
        Drawable vmReservedSeatIconLiveGetValue = null;
        Drawable vmGreenSeatIconLiveGetValue = null;
        LiveData<Drawable> vmEkinetIconLive = null;
        LiveData<Integer> vmEkinetIconVisibilityLive = null;
        LiveData<Drawable> vmGranclassSeatIconLive = null;
        LiveData<Integer> vmNextStopVisibilityLive = null;
        LiveData<Drawable> vmReservedSeatIconLive = null;
        LiveData<String> vmSeatStatusTextLive = null;
        LiveData<Integer> vmSeatSummaryVisibilityLive = null;
        LiveData<Integer> vmLoadingVisibilityLive = null;
        LiveData<Drawable> vmGreenSeatIconLive = null;
        LiveData<Integer> vmSeatInfoVisibilityLive = null;
        LiveData<String> vmStatusMessage = null;

        // 0x1fff covers all thirteen bits; when none is set, every block below is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block fires on its own field bit, on 0x800 (a new view model) or on 0x1000 (a
            // full rebind). For example, with dirtyFlags equal to 0x8 only the 0x1808 blocks run,
            // so the seat-status text is re-read and set and nothing else changes.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read vm == null ? null : vm.getSeatSummaryVisibilityLive()
                    vmSeatSummaryVisibilityLive = vm == null ? null : vm.getSeatSummaryVisibilityLive();
                // Passing the current instance, or null when vm is null, moves the observer under
                // id 0 to it, so later changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, vmSeatSummaryVisibilityLive);
                // safeUnbox maps a null LiveData or null value to 0, which setVisibility treats as
                // View.VISIBLE.
                vmSeatSummaryVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmSeatSummaryVisibilityLive != null ? vmSeatSummaryVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read vm == null ? null : vm.getGranclassSeatIconLive()
                    vmGranclassSeatIconLive = vm == null ? null : vm.getGranclassSeatIconLive();
                updateLiveDataRegistration(1, vmGranclassSeatIconLive);

                if (vmGranclassSeatIconLive != null) {
                    // read vm.getGranclassSeatIconLive().getValue()
                    vmGranclassSeatIconLiveGetValue = vmGranclassSeatIconLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read vm == null ? null : vm.getReservedSeatIconLive()
                    vmReservedSeatIconLive = vm == null ? null : vm.getReservedSeatIconLive();
                updateLiveDataRegistration(2, vmReservedSeatIconLive);

                if (vmReservedSeatIconLive != null) {
                    // read vm.getReservedSeatIconLive().getValue()
                    vmReservedSeatIconLiveGetValue = vmReservedSeatIconLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read vm == null ? null : vm.getSeatStatusTextLive()
                    vmSeatStatusTextLive = vm == null ? null : vm.getSeatStatusTextLive();
                updateLiveDataRegistration(3, vmSeatStatusTextLive);

                if (vmSeatStatusTextLive != null) {
                    // read vm.getSeatStatusTextLive().getValue()
                    vmSeatStatusTextLiveGetValue = vmSeatStatusTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read vm == null ? null : vm.getNextStopVisibilityLive()
                    vmNextStopVisibilityLive = vm == null ? null : vm.getNextStopVisibilityLive();
                updateLiveDataRegistration(4, vmNextStopVisibilityLive);
                vmNextStopVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmNextStopVisibilityLive != null ? vmNextStopVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read vm == null ? null : vm.getEkinetIconLive()
                    vmEkinetIconLive = vm == null ? null : vm.getEkinetIconLive();
                updateLiveDataRegistration(5, vmEkinetIconLive);

                if (vmEkinetIconLive != null) {
                    // read vm.getEkinetIconLive().getValue()
                    vmEkinetIconLiveGetValue = vmEkinetIconLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read vm == null ? null : vm.getLoadingVisibilityLive()
                    vmLoadingVisibilityLive = vm == null ? null : vm.getLoadingVisibilityLive();
                updateLiveDataRegistration(6, vmLoadingVisibilityLive);
                vmLoadingVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmLoadingVisibilityLive != null ? vmLoadingVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read vm == null ? null : vm.getGreenSeatIconLive()
                    vmGreenSeatIconLive = vm == null ? null : vm.getGreenSeatIconLive();
                updateLiveDataRegistration(7, vmGreenSeatIconLive);

                if (vmGreenSeatIconLive != null) {
                    // read vm.getGreenSeatIconLive().getValue()
                    vmGreenSeatIconLiveGetValue = vmGreenSeatIconLive.getValue();
                }
            }
            // The segment index comes from a plain getter and is not observed. It is refreshed
            // only on a new view model or a full rebind, so changing it alone does not redraw the
            // background.
            if ((dirtyFlags & 0x1800L) != 0) {



                if (vm != null) {
                    // read vm.getSegmentIndex()
                    vmSegmentIndex = vm.getSegmentIndex();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read vm == null ? null : vm.getStatusMessage()
                    vmStatusMessage = vm == null ? null : vm.getStatusMessage();
                updateLiveDataRegistration(8, vmStatusMessage);

                if (vmStatusMessage != null) {
                    // read vm.getStatusMessage().getValue()
                    vmStatusMessageGetValue = vmStatusMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read vm == null ? null : vm.getEkinetIconVisibilityLive()
                    vmEkinetIconVisibilityLive = vm == null ? null : vm.getEkinetIconVisibilityLive();
                updateLiveDataRegistration(9, vmEkinetIconVisibilityLive);
                vmEkinetIconVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmEkinetIconVisibilityLive != null ? vmEkinetIconVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read vm == null ? null : vm.getSeatInfoVisibilityLive()
                    vmSeatInfoVisibilityLive = vm == null ? null : vm.getSeatInfoVisibilityLive();
                updateLiveDataRegistration(10, vmSeatInfoVisibilityLive);
                vmSeatInfoVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmSeatInfoVisibilityLive != null ? vmSeatInfoVisibilityLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // This block runs only on a full rebind (0x1000). Because the listener reads
            // mViewModel when clicked, it does not need reattaching when the view model changes.
            CustomBindingAdapterKt.setOnSafeClickListener(this.ekinetButton, mCallback);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            CustomBindingAdapterKt.setImageDrawableValue(this.ekinetIcon, vmEkinetIconLiveGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // This icon takes its image from field 5 (0x20) and its visibility from field 9
            // (0x200), so each of the two is redrawn independently.
            this.ekinetIcon.setVisibility(vmEkinetIconVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            CustomBindingAdapterKt.setImageDrawableValue(this.granclassSeatIcon, vmGranclassSeatIconLiveGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // granclassSeatIcon's visibility is driven by the next-stop LiveData, field 4, not by
            // its own icon field.
            this.granclassSeatIcon.setVisibility(vmNextStopVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            CustomBindingAdapterKt.setImageDrawableValue(this.greenSeatIcon, vmGreenSeatIconLiveGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // One value drives three views. For example, a value of 8 (View.GONE) hides
            // greenSeatIcon, seatStatusText and reservedSeatIcon together.
            this.greenSeatIcon.setVisibility(vmSeatInfoVisibilityLiveGetValue);
            this.seatStatusText.setVisibility(vmSeatInfoVisibilityLiveGetValue);
            this.reservedSeatIcon.setVisibility(vmSeatInfoVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.statusMessageText, vmStatusMessageGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // statusMessageText takes its text from field 8 and its visibility from field 0, so
            // the two update on separate bits.
            this.statusMessageText.setVisibility(vmSeatSummaryVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.loadingIcon.setVisibility(vmLoadingVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.seatStatusText, vmSeatStatusTextLiveGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            CustomBindingAdapterKt.setImageDrawableValue(this.reservedSeatIcon, vmReservedSeatIconLiveGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The background is chosen by the custom adapter from the segment index, which is 0
            // when vm is null.
            CustomBindingAdapterKt.setConstraintBackground(this.segmentLayout, vmSegmentIndex);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted. A value of another type fails the cast, and null
        // clears the view model so the next pass reads defaults.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailSegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
