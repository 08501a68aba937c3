/*
 * Binds a route segment row to a RouteDetailCycleSegmentViewModel by observing ten LiveData fields
 * and two StateFlow fields and passing their values to text, image, background and visibility
 * setters on the row's views. Change callbacks arrive in onFieldChange, which sets one dirty bit
 * per field. setViewModel sets the view-model bit and invalidateAll sets the full-rebind bit, and
 * both request a rebind. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers only the fields whose own bit or either high bit is set, and then writes those
 * values into the matching views.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel;
import kotlinx.coroutines.flow.StateFlow;
import v6.BindingVariables;
import v6.ViewIds;

/**
 * Binding for a cycle route segment. Bits 0x1 to 0x800 map one-to-one to local field ids 0 to 11.
 * Two of these fields are StateFlow flows rather than LiveData.
 */
public class RouteDetailCycleSegmentBindingImpl extends RouteDetailCycleSegmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are matched by id instead of by binding tag, and each number is the view's
        // slot in the array that mapBindings fills. Slots 13 to 15 are therefore not among the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.routeHeaderView, 13);
        sViewsWithIds.put(ViewIds.stationInfoView, 14);
        sViewsWithIds.put(ViewIds.lineInfoView, 15);
    }

    // Bits 0x1-0x800 track the observed fields, 0x1000 the view model and 0x2000 a full rebind.
    private long mDirtyFlags = -1L;

    public RouteDetailCycleSegmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the array mapBindings fills: the constructor reads slots 0 to 12 as
        // tagged views and slots 13 to 15 as the id-matched views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RouteDetailCycleSegmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, ids 0 to 11. It must match the cases in
        // onFieldChange and the registration ids used in executeBindings, because the base class
        // keys its listeners by these ids.
        super(bindingComponent, root, 12
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[6]
            );
        // Only the tag-mapped views are cleared here; the id-matched views in slots 13 to 15 are
        // left alone.
        this.itemText.setTag(null);
        this.departurePortText.setTag(null);
        this.subText.setTag(null);
        this.infoIcon.setTag(null);
        this.infoText.setTag(null);
        this.infoContainer.setTag(null);
        this.segmentContainer.setTag(null);
        this.portContainer.setTag(null);
        this.allNumText.setTag(null);
        this.shareCycleIcon.setTag(null);
        this.stockNumContainer.setTag(null);
        this.segmentFlowIcon.setTag(null);
        this.toTimeText.setTag(null);
        setRootTag(root);
        // invalidateAll is called last, after the root tag is set, so the requested pass sees a
        // fully wired binding. It also replaces the -1L start value, which has every bit set, with
        // the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8192 is 0x2000, the full-rebind bit. Every read mask in executeBindings includes
            // 0x2000, so the next pass refreshes all twelve fields, the selected index and every
            // view.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1L start value, so a binding that has never run
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed when it registered the field. Any id
        // outside 0 to 11 returns false, which tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeparturePortLive((LiveData) object, fieldId);
            case 1 :
                return onChangeVmShareCycleVisibilityLive((LiveData) object, fieldId);
            case 2 :
                // Ids 2 and 7 are cast to StateFlow because executeBindings registers them through
                // updateStateFlowRegistration; every other id is a LiveData.
                return onChangeVmPortStateFlow((StateFlow) object, fieldId);
            case 3 :
                return onChangeVmInfoTextVisibilityLive((LiveData) object, fieldId);
            case 4 :
                return onChangeVmAllNumLive((LiveData) object, fieldId);
            case 5 :
                return onChangeVmToTimeLive((LiveData) object, fieldId);
            case 6 :
                return onChangeVmStockNumLive((LiveData) object, fieldId);
            case 7 :
                return onChangeVmSegmentFlowLive((StateFlow) object, fieldId);
            case 8 :
                return onChangeVmInfoContainerVisibilityLive((LiveData) object, fieldId);
            case 9 :
                return onChangeVmInfoIconLive((LiveData) object, fieldId);
            case 10 :
                return onChangeVmItemVisibilityLive((LiveData) object, fieldId);
            case 11 :
                return onChangeVmSubTextVisibilityLive((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeparturePortLive(LiveData ModelLiveData, int fieldId) {
        // Only a whole-object change (BindingVariables.ALL) marks the field dirty. Returning true
        // makes the base class schedule a rebind; returning false leaves the flags unchanged. For
        // example, a new departure-port value sets 0x1, so the next pass reruns only the blocks
        // whose mask contains 0x1.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareCycleVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPortStateFlow(StateFlow Model, int fieldId) {
        // The StateFlow handlers follow the same rule. The flow's emissions reach this method only
        // after executeBindings has subscribed the flow under id 2.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoTextVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllNumLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToTimeLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockNumLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSegmentFlowLive(StateFlow Model, int fieldId) {
        // This field is a StateFlow despite its name, registered under id 7 through the StateFlow
        // call.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoContainerVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoIconLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubTextVisibilityLive(LiveData ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RouteDetailCycleSegmentViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass requested below reads the new
        // view model. Because 0x1000 is in every read mask, all fields are re-read and every
        // observer moves from the old view model's instances to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged informs listeners on this binding's viewModel property.
        // requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ViewModel
        RouteDetailCycleSegmentViewModel vm = mViewModel;
        // Every local starts at null or 0. A setter block below uses the same mask as the read
        // block for its value, so a default reaches a view only when the field really was read as
        // null, for example because vm is null.
        String vmDeparturePortLiveGetValue = null;
        Drawable vmShareCycleVisibilityLiveGetValue = null;
        int vmPortStateFlowGetValue = 0;
        int vmSelectedIndex = 0;
        int vmInfoTextVisibilityLiveGetValue = 0;
        int vmAllNumLiveGetValue = 0;
        String vmToTimeLiveGetValue = null;
        int vmStockNumLiveGetValue = 0;
        int vmSegmentFlowLiveGetValue = 0;
        int vmInfoContainerVisibilityLiveGetValue = 0;
        Drawable vmInfoIconLiveGetValue = null;
        String vmItemVisibilityLiveGetValue = null;
        int vmSubTextVisibilityLiveGetValue = 0;
        LiveData<String> vmDeparturePortLive = null;
        LiveData<Drawable> vmShareCycleVisibilityLive = null;
        StateFlow<Integer> vmPortStateFlow = null;
        LiveData<Integer> vmInfoTextVisibilityLive = null;
        LiveData<Integer> vmAllNumLive = null;
        LiveData<String> vmToTimeLive = null;
        LiveData<Integer> vmStockNumLive = null;
        StateFlow<Integer> vmSegmentFlowLive = null;
        LiveData<Integer> vmInfoContainerVisibilityLive = null;
        LiveData<Drawable> vmInfoIconLive = null;
        LiveData<String> vmItemVisibilityLive = null;
        LiveData<Integer> vmSubTextVisibilityLive = null;

        // 0x3fff covers all fourteen bits. When none of them is set, no field is read, and every
        // setter block below is skipped too, because each setter mask lies inside 0x3fff.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block fires on its own field bit, on 0x1000 (a new view model) or on 0x2000 (a
            // full rebind). For example, with dirtyFlags equal to 0x10 only the 0x3010 block
            // matches, so only the all-num LiveData is re-read and only allNumText's visibility is
            // set.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read vm == null ? null : vm.getDeparturePortLive()
                    vmDeparturePortLive = vm == null ? null : vm.getDeparturePortLive();
                // The current instance is passed, or null when vm is null, which moves the
                // observer under id 0 to that instance. Later changes then come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmDeparturePortLive);

                if (vmDeparturePortLive != null) {
                    // read vm.getDeparturePortLive().getValue()
                    vmDeparturePortLiveGetValue = vmDeparturePortLive.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read vm == null ? null : vm.getShareCycleVisibilityLive()
                    vmShareCycleVisibilityLive = vm == null ? null : vm.getShareCycleVisibilityLive();
                updateLiveDataRegistration(1, vmShareCycleVisibilityLive);

                if (vmShareCycleVisibilityLive != null) {
                    // read vm.getShareCycleVisibilityLive().getValue()
                    vmShareCycleVisibilityLiveGetValue = vmShareCycleVisibilityLive.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read vm == null ? null : vm.getPortStateFlow()
                    vmPortStateFlow = vm == null ? null : vm.getPortStateFlow();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPortStateFlow);
                // safeUnbox turns a null flow or a null value into 0. Passed to setVisibility, 0
                // is View.VISIBLE, so portContainer is shown when there is no view model.
                vmPortStateFlowGetValue = ViewDataBinding.safeUnbox(vmPortStateFlow != null ? vmPortStateFlow.getValue() : null);
            }
            // The selected index comes from a plain getter and is not observed. It is read only
            // when the view model changes or on a full rebind, so changing the index alone does
            // not redraw the background.
            if ((dirtyFlags & 0x3000L) != 0) {



                if (vm != null) {
                    // read vm.getSelectedIndex()
                    vmSelectedIndex = vm.getSelectedIndex();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read vm == null ? null : vm.getInfoTextVisibilityLive()
                    vmInfoTextVisibilityLive = vm == null ? null : vm.getInfoTextVisibilityLive();
                updateLiveDataRegistration(3, vmInfoTextVisibilityLive);
                // A null LiveData or null value becomes 0 here, which shows infoText.
                vmInfoTextVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmInfoTextVisibilityLive != null ? vmInfoTextVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read vm == null ? null : vm.getAllNumLive()
                    vmAllNumLive = vm == null ? null : vm.getAllNumLive();
                updateLiveDataRegistration(4, vmAllNumLive);
                vmAllNumLiveGetValue = ViewDataBinding.safeUnbox(vmAllNumLive != null ? vmAllNumLive.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read vm == null ? null : vm.getToTimeLive()
                    vmToTimeLive = vm == null ? null : vm.getToTimeLive();
                updateLiveDataRegistration(5, vmToTimeLive);

                if (vmToTimeLive != null) {
                    // read vm.getToTimeLive().getValue()
                    vmToTimeLiveGetValue = vmToTimeLive.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read vm == null ? null : vm.getStockNumLive()
                    vmStockNumLive = vm == null ? null : vm.getStockNumLive();
                updateLiveDataRegistration(6, vmStockNumLive);
                vmStockNumLiveGetValue = ViewDataBinding.safeUnbox(vmStockNumLive != null ? vmStockNumLive.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read vm == null ? null : vm.getSegmentFlowLive()
                    vmSegmentFlowLive = vm == null ? null : vm.getSegmentFlowLive();
                // Same StateFlow path as id 2: the flow is subscribed under id 7 and its current
                // value is unboxed, giving 0 when the flow or the value is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmSegmentFlowLive);
                vmSegmentFlowLiveGetValue = ViewDataBinding.safeUnbox(vmSegmentFlowLive != null ? vmSegmentFlowLive.getValue() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read vm == null ? null : vm.getInfoContainerVisibilityLive()
                    vmInfoContainerVisibilityLive = vm == null ? null : vm.getInfoContainerVisibilityLive();
                updateLiveDataRegistration(8, vmInfoContainerVisibilityLive);
                vmInfoContainerVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmInfoContainerVisibilityLive != null ? vmInfoContainerVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read vm == null ? null : vm.getInfoIconLive()
                    vmInfoIconLive = vm == null ? null : vm.getInfoIconLive();
                updateLiveDataRegistration(9, vmInfoIconLive);

                if (vmInfoIconLive != null) {
                    // read vm.getInfoIconLive().getValue()
                    vmInfoIconLiveGetValue = vmInfoIconLive.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read vm == null ? null : vm.getItemVisibilityLive()
                    vmItemVisibilityLive = vm == null ? null : vm.getItemVisibilityLive();
                updateLiveDataRegistration(10, vmItemVisibilityLive);

                // This LiveData holds a String, and the value is used as itemText's text, not as a
                // visibility.
                if (vmItemVisibilityLive != null) {
                    // read vm.getItemVisibilityLive().getValue()
                    vmItemVisibilityLiveGetValue = vmItemVisibilityLive.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read vm == null ? null : vm.getSubTextVisibilityLive()
                    vmSubTextVisibilityLive = vm == null ? null : vm.getSubTextVisibilityLive();
                updateLiveDataRegistration(11, vmSubTextVisibilityLive);
                vmSubTextVisibilityLiveGetValue = ViewDataBinding.safeUnbox(vmSubTextVisibilityLive != null ? vmSubTextVisibilityLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Each setter block uses the same mask as the read block for its value, so a view is
            // written only in a pass that re-read that value.
            TextViewBindingAdapter.setText(this.itemText, vmItemVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.departurePortText, vmDeparturePortLiveGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.subText.setVisibility(vmSubTextVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            CustomBindingAdapterKt.setImageDrawableValue(this.infoIcon, vmInfoIconLiveGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.infoText.setVisibility(vmInfoTextVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.infoContainer.setVisibility(vmInfoContainerVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The background is chosen by the custom adapter from the selected index; 0 is passed
            // when vm is null.
            CustomBindingAdapterKt.setConstraintBackground(this.segmentContainer, vmSelectedIndex);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.portContainer.setVisibility(vmPortStateFlowGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.allNumText.setVisibility(vmAllNumLiveGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The share-cycle LiveData carries a Drawable, and it is set as the icon's image
            // rather than as a visibility.
            CustomBindingAdapterKt.setImageDrawableValue(this.shareCycleIcon, vmShareCycleVisibilityLiveGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.stockNumContainer.setVisibility(vmStockNumLiveGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // segmentFlowIcon's visibility follows the flow registered under id 7, so an emission
            // from that flow redraws only this view.
            this.segmentFlowIcon.setVisibility(vmSegmentFlowLiveGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.toTimeText, vmToTimeLiveGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted. A value of another type fails the cast with
        // ClassCastException. A null value reaches setViewModel, and the next pass then reads
        // every field as null or 0.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailCycleSegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
