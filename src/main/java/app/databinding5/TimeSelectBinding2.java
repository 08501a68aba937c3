/*
 * Binds a time-selection layout to a TimeSelectViewModel. Eleven view-model flows drive radio
 * checked states, view visibilities and the text of thirdButton, while nine click listeners and
 * four checked-state write-backs send user input back to the view model. Changes reach the views
 * through the mDirtyFlags bit mask: setViewModel, invalidateAll and the onChange handlers set
 * bits, and executeBindings snapshots and clears the mask, re-reads only the flows whose bits are
 * set and updates only the matching views. Bits 0 to 10 stand for the flows in the order of
 * onFieldChange's local ids, bit 11 for a new view model and bit 12 for a full rebind. The
 * constructor maps the views and creates the click listeners before invalidateAll schedules the
 * first pass, and that pass also attaches the listeners.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.listener.BindingClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.timeselect.CommuterNumberPicker;
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Also acts as the click handler for its own BindingClickListener instances, so every click on a
 * bound view ends up in onBindingClick with the id the listener was created with.
 */
public class TimeSelectBinding2 extends TimeSelectBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means the layout has no included sub-layouts for mapBindings to resolve.
        sIncludes = null;
        // Maps the view ids of views that carry no binding expression to their slots 15 to 20 in
        // the bindings array. The expression-bound views fill slots 0 to 14, which the constructor
        // later reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleText, 15);
        sViewsWithIds.put(ViewIds.contentLayout, 16);
        sViewsWithIds.put(ViewIds.radioGroup, 17);
        sViewsWithIds.put(ViewIds.pickerLayout, 18);
        sViewsWithIds.put(ViewIds.numberPicker, 19);
        sViewsWithIds.put(ViewIds.baseLayout, 20);
    }

    /**
     * Bits 0 to 10 mark the flow with that local field id as changed, bit 11 (2048) marks a new
     * view model and bit 12 (4096) forces a full rebind. The all-ones start value is replaced by
     * 4096 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: collects the layout's views into an array and hands it to the private
     * constructor, which unpacks it.
     */
    public TimeSelectBinding2(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array and must exceed the highest slot used below, which
        // is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private TimeSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields and must match the ids 0 to 10 used in
        // onFieldChange and in the updateStateFlowRegistration calls. The casts rely on each slot
        // holding the view type that the layout places there.
        super(bindingComponent, root, 11
                , (ConstraintLayout) bindings[20]
                , (Button) bindings[13]
                , (RadioButton) bindings[3]
                , (Button) bindings[11]
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (Button) bindings[12]
                , (CommuterNumberPicker) bindings[19]
                , (ConstraintLayout) bindings[18]
                , (Button) bindings[14]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[4]
                , (CommuterNumberPicker) bindings[9]
                , (RadioButton) bindings[5]
                , (CommuterNumberPicker) bindings[10]
                , (View) bindings[7]
                , (View) bindings[6]
                , (View) bindings[8]
                , (ConstraintLayout) bindings[16]
                , (RadioGroup) bindings[17]
                , (AppCompatTextView) bindings[15]
        );
        // mapBindings has already placed these tagged views in the array, so their tags are
        // cleared to leave them free for other use.
        this.firstButton.setTag(null);
        this.firstRadio.setTag(null);
        this.secondButton.setTag(null);
        this.optionLayout.setTag(null);
        this.iconView.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthRadio.setTag(null);
        this.sixthRadio.setTag(null);
        this.secondPicker.setTag(null);
        this.seventhRadio.setTag(null);
        this.thirdPicker.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.firstTrainView.setTag(null);
        // Marks the root view so the binding can be found again from it.
        setRootTag(root);
        // The number given to each listener is the sourceId that onBindingClick switches on. For
        // example, mCallback8 goes to firstButton, and a click on it reaches case 8, which calls
        // onConfirmClick.
        mCallback8 = new BindingClickListener(this, 8);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback3 = new BindingClickListener(this, 3);
        // Runs last so that the first binding pass finds every view and callback already set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because bit 12 alone is enough: every fetch and apply mask
            // in executeBindings includes 0x1000, so any bits dropped here would be covered
            // anyway.
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask is checked; any nonzero bit means a pass has yet to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so a caller setting
        // variables by id can tell it was not handled.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TimeSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TimeSelectViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click handlers each read
        // it once into a local, so one pass or one click sees a single view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 11 is in every flow's fetch mask, so the next pass re-reads and re-registers all
            // eleven flows from the new view model. Listeners are not reattached, because that
            // needs bit 12.
            mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 10 are the same ids that executeBindings passes to
        // updateStateFlowRegistration, so each emission reaches the handler for its own flow. A
        // true result tells the base class that a rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLastTrainSelected((MutableStateFlow<Boolean>) object, fieldId);
            case 1:
                return onChangeArrivalVisibilityState((StateFlow<Integer>) object, fieldId);
            case 2:
                return onChangeFirstTrainVisibilityState((StateFlow<Integer>) object, fieldId);
            case 3:
                return onChangeFavoriteVisibilityState((StateFlow<Integer>) object, fieldId);
            case 4:
                return onChangeLastTrainVisibilityState((StateFlow<Integer>) object, fieldId);
            case 5:
                return onChangeHeaderText((StateFlow<String>) object, fieldId);
            case 6:
                return onChangeDepartureSelected((MutableStateFlow<Boolean>) object, fieldId);
            case 7:
                return onChangeFirstTrainSelected((MutableStateFlow<Boolean>) object, fieldId);
            case 8:
                return onChangeDepartureVisibilityState((StateFlow<Integer>) object, fieldId);
            case 9:
                return onChangeArrivalSelected((MutableStateFlow<Boolean>) object, fieldId);
            case 10:
                return onChangeTrainTimeVisibilityState((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler follows one pattern: a change reported under the _all field id sets the flow's
     * bit, here bit 0 (1), and returns true. Any other field id is ignored and returns false, so
     * no rebind is requested for it.
     */
    private boolean onChangeLastTrainSelected(MutableStateFlow<Boolean> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArrivalVisibilityState(StateFlow<Integer> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTrainVisibilityState(StateFlow<Integer> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFavoriteVisibilityState(StateFlow<Integer> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastTrainVisibilityState(StateFlow<Integer> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (32): on the next pass only the 0x1820 fetch and apply blocks run, unless other bits
     * are also pending.
     */
    private boolean onChangeHeaderText(StateFlow<String> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepartureSelected(MutableStateFlow<Boolean> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTrainSelected(MutableStateFlow<Boolean> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepartureVisibilityState(StateFlow<Integer> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArrivalSelected(MutableStateFlow<Boolean> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (1024), the highest flow bit. The next free bit, 2048, is already used for the view
     * model, so a new flow would need a new bit and wider masks.
     */
    private boolean onChangeTrainTimeVisibilityState(StateFlow<Integer> flow2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A flow that emits while views are being
        // updated sets fresh bits, which schedule another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every fetch block below uses the same view model, even if setViewModel
        // runs during the pass.
        TimeSelectViewModel viewModel = mViewModel;
        // These defaults are applied only when the matching fetch block has run, because each
        // apply block below uses exactly the same mask as its fetch block. A flag left false or a
        // visibility left 0 here never reaches a view by itself.
        boolean viewModelLastTrainSelected = false;
        int viewModelArrivalVisibilityState = 0;
        int viewModelFirstTrainVisibilityState = 0;
        int viewModelFavoriteVisibilityState = 0;
        int viewModelLastTrainVisibilityState = 0;
        String viewModelHeaderText = null;
        boolean viewModelDepartureSelected = false;
        boolean viewModelFirstTrainSelected = false;
        int viewModelDepartureVisibilityState = 0;
        boolean viewModelArrivalSelected = false;
        int viewModelTrainTimeVisibilityState = 0;

        // 0x1fff covers bits 0 to 12, so any pending change, a new view model or a full rebind
        // enters the fetch section.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each fetch mask is 0x1800 plus one flow bit. For example, with only
            // lastTrainSelected changed the mask is 0x1 and only this block runs, while 0x800 or
            // 0x1000 make all eleven blocks run. With a null view model the flow is null, its
            // registration is cleared and safeUnbox yields false.
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableStateFlow<Boolean> lastTrainSelectedFlow = viewModel != null ? viewModel.getLastTrainSelected() : null;
                // Registers this binding as the flow's observer under local id 0, replacing any
                // earlier flow held under that id. This is how a switch to another view model
                // stops updates from the old flows.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, lastTrainSelectedFlow);
                viewModelLastTrainSelected = ViewDataBinding.safeUnbox(lastTrainSelectedFlow != null ? lastTrainSelectedFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                StateFlow<Integer> arrivalVisibilityStateFlow = viewModel != null ? viewModel.getArrivalVisibilityState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, arrivalVisibilityStateFlow);
                // A null flow or null value unboxes to 0, which equals View.VISIBLE, so views
                // shown through such a state stay visible when there is no view model.
                viewModelArrivalVisibilityState = ViewDataBinding.safeUnbox(arrivalVisibilityStateFlow != null ? arrivalVisibilityStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                StateFlow<Integer> firstTrainVisibilityStateFlow = viewModel != null ? viewModel.getFirstTrainVisibilityState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, firstTrainVisibilityStateFlow);
                viewModelFirstTrainVisibilityState = ViewDataBinding.safeUnbox(firstTrainVisibilityStateFlow != null ? firstTrainVisibilityStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                StateFlow<Integer> favoriteVisibilityStateFlow = viewModel != null ? viewModel.getFavoriteVisibilityState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, favoriteVisibilityStateFlow);
                viewModelFavoriteVisibilityState = ViewDataBinding.safeUnbox(favoriteVisibilityStateFlow != null ? favoriteVisibilityStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                StateFlow<Integer> lastTrainVisibilityStateFlow = viewModel != null ? viewModel.getLastTrainVisibilityState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, lastTrainVisibilityStateFlow);
                viewModelLastTrainVisibilityState = ViewDataBinding.safeUnbox(lastTrainVisibilityStateFlow != null ? lastTrainVisibilityStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                StateFlow<String> headerTextFlow = viewModel != null ? viewModel.getHeaderText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, headerTextFlow);
                // Strings need no unboxing, so a missing view model or flow leaves the header text
                // null.
                viewModelHeaderText = headerTextFlow != null ? headerTextFlow.getValue() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableStateFlow<Boolean> departureSelectedFlow = viewModel != null ? viewModel.getDepartureSelected() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, departureSelectedFlow);
                viewModelDepartureSelected = ViewDataBinding.safeUnbox(departureSelectedFlow != null ? departureSelectedFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableStateFlow<Boolean> firstTrainSelectedFlow = viewModel != null ? viewModel.getFirstTrainSelected() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, firstTrainSelectedFlow);
                viewModelFirstTrainSelected = ViewDataBinding.safeUnbox(firstTrainSelectedFlow != null ? firstTrainSelectedFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                StateFlow<Integer> departureVisibilityStateFlow = viewModel != null ? viewModel.getDepartureVisibilityState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, departureVisibilityStateFlow);
                viewModelDepartureVisibilityState = ViewDataBinding.safeUnbox(departureVisibilityStateFlow != null ? departureVisibilityStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableStateFlow<Boolean> arrivalSelectedFlow = viewModel != null ? viewModel.getArrivalSelected() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, arrivalSelectedFlow);
                viewModelArrivalSelected = ViewDataBinding.safeUnbox(arrivalSelectedFlow != null ? arrivalSelectedFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                StateFlow<Integer> trainTimeVisibilityStateFlow = viewModel != null ? viewModel.getTrainTimeVisibilityState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, trainTimeVisibilityStateFlow);
                viewModelTrainTimeVisibilityState = ViewDataBinding.safeUnbox(trainTimeVisibilityStateFlow != null ? trainTimeVisibilityStateFlow.getValue() : null);
            }
        }
        // Bit 12 is set only by invalidateAll, so listeners are attached on the first pass and on
        // later full rebinds, never on ordinary flow changes or view-model swaps.
        if ((dirtyFlags & 0x1000L) != 0) {
            // firstButton and secondButton get the plain View click listener, while the other
            // clickable views go through the setOnSafeClickListener adapter.
            this.firstButton.setOnClickListener(mCallback8);
            // Each of the four radios gets both a click listener, which reports a search type, and
            // a checked-state write-back.
            CustomBindingAdapterKt.setOnSafeClickListener(this.firstRadio, mCallback3);
            // The null argument means no OnCheckedChangeListener of our own; only the inverse
            // listener below is notified when the checked state changes.
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, firstRadioandroidCheckedAttrChanged);
            this.secondButton.setOnClickListener(mCallback6);
            CustomBindingAdapterKt.setOnSafeClickListener(this.iconView, mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.thirdButton, mCallback7);
            CustomBindingAdapterKt.setOnSafeClickListener(this.fourthButton, mCallback9);
            CustomBindingAdapterKt.setOnSafeClickListener(this.fifthRadio, mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.fifthRadio, null, fifthRadioandroidCheckedAttrChanged);
            CustomBindingAdapterKt.setOnSafeClickListener(this.sixthRadio, mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.sixthRadio, null, sixthRadioandroidCheckedAttrChanged);
            CustomBindingAdapterKt.setOnSafeClickListener(this.seventhRadio, mCallback5);
            CompoundButtonBindingAdapter.setListeners(this.seventhRadio, null, seventhRadioandroidCheckedAttrChanged);
        }
        // trainTimeVisibilityState controls both firstButton and secondButton, so the two always
        // share one visibility.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.firstButton.setVisibility(viewModelTrainTimeVisibilityState);
            this.secondButton.setVisibility(viewModelTrainTimeVisibilityState);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // arrivalSelected drives firstRadio, and firstRadio's write-back sets arrivalSelected
            // again. The loop stops because CompoundButtonBindingAdapter.setChecked does nothing
            // when the checked state is already equal.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelArrivalSelected);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // headerText is shown on thirdButton, which also carries the click that calls
            // onDateShifted.
            TextViewBindingAdapter.setText(this.thirdButton, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fifthRadio, viewModelDepartureSelected);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sixthRadio, viewModelFirstTrainSelected);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // favoriteVisibilityState shows or hides the first-train and last-train radios
            // (sixthRadio and seventhRadio) together.
            this.sixthRadio.setVisibility(viewModelFavoriteVisibilityState);
            this.seventhRadio.setVisibility(viewModelFavoriteVisibilityState);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // lastTrainVisibilityState controls the two pickers secondPicker and thirdPicker
            // together.
            this.secondPicker.setVisibility(viewModelLastTrainVisibilityState);
            this.thirdPicker.setVisibility(viewModelLastTrainVisibilityState);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // seventhRadio is checked from lastTrainSelected, the flow that its own write-back
            // listener updates.
            CompoundButtonBindingAdapter.setChecked(this.seventhRadio, viewModelLastTrainSelected);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The two dividers follow separate states: arrival visibility here and departure
            // visibility in the next block.
            this.firstDivider.setVisibility(viewModelArrivalVisibilityState);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.secondDivider.setVisibility(viewModelDepartureVisibilityState);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // firstTrainVisibilityState, bit 2, reaches only firstTrainView.
            this.firstTrainView.setVisibility(viewModelFirstTrainVisibilityState);
        }
    }
    // Writes the checked state of firstRadio back to viewModel.arrivalSelected
    private androidx.databinding.InverseBindingListener firstRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current checked state is read from the view when the change fires, not taken
            // from any stored value.
            boolean checked = firstRadio.isChecked();
            TimeSelectViewModel viewModel = mViewModel;
            // With no view model, or a null flow, the user's change stays only in the view and is
            // not written back.
            if (viewModel != null) {
                MutableStateFlow<Boolean> arrivalSelected = viewModel.getArrivalSelected();
                if (arrivalSelected != null) {
                    // Setting the flow makes it emit, which sets bit 9 and schedules a pass that
                    // reapplies the same value to firstRadio.
                    arrivalSelected.setValue(checked);
                }
            }
        }
    };
    // Writes the checked state of fifthRadio back to viewModel.departureSelected
    private androidx.databinding.InverseBindingListener fifthRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = fifthRadio.isChecked();
            TimeSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<Boolean> departureSelected = viewModel.getDepartureSelected();
                if (departureSelected != null) {
                    // Updates departureSelected, which feeds fifthRadio's checked state through
                    // bit 6.
                    departureSelected.setValue(checked);
                }
            }
        }
    };
    // Writes the checked state of sixthRadio back to viewModel.firstTrainSelected
    private androidx.databinding.InverseBindingListener sixthRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = sixthRadio.isChecked();
            TimeSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<Boolean> firstTrainSelected = viewModel.getFirstTrainSelected();
                if (firstTrainSelected != null) {
                    // Updates firstTrainSelected, which feeds sixthRadio's checked state through
                    // bit 7.
                    firstTrainSelected.setValue(checked);
                }
            }
        }
    };
    // Writes the checked state of seventhRadio back to viewModel.lastTrainSelected
    private androidx.databinding.InverseBindingListener seventhRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = seventhRadio.isChecked();
            TimeSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<Boolean> lastTrainSelected = viewModel.getLastTrainSelected();
                if (lastTrainSelected != null) {
                    // Updates lastTrainSelected, which feeds seventhRadio's checked state through
                    // bit 0.
                    lastTrainSelected.setValue(checked);
                }
            }
        }
    };
    /**
     * Final fields assigned in the constructor. Each wraps one id for onBindingClick, and the
     * field name carries the same number.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Routes a click by the id of the listener that fired. Every case reads mViewModel once and
     * does nothing if it is null, so clicks before setViewModel are dropped. Unknown ids fall
     * through the switch with no action.
     */
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 8 comes from firstButton.
            case 8: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmClick();
                }
                break;
            }
            // Id 4 comes from sixthRadio. The four radios map to the FIRST_TRAIN, LAST_TRAIN,
            // DEPARTURE and ARRIVAL search types through ids 4, 5, 2 and 3.
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchTypeChanged(jp.co.evvario.jreastapp.model.routesearch.SearchType.FIRST_TRAIN);
                }
                break;
            }
            // Id 5 comes from seventhRadio.
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchTypeChanged(jp.co.evvario.jreastapp.model.routesearch.SearchType.LAST_TRAIN);
                }
                break;
            }
            // Id 1 comes from iconView. It only reports analytics and changes no state that is
            // bound here.
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendTimeSelectionAnalytics();
                }
                break;
            }
            // Id 6 comes from secondButton.
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondButtonClick();
                }
                break;
            }
            // Id 2 comes from fifthRadio.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchTypeChanged(jp.co.evvario.jreastapp.model.routesearch.SearchType.DEPARTURE);
                }
                break;
            }
            // Id 9 comes from fourthButton.
            case 9: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTimeSelectionDone();
                }
                break;
            }
            // Id 7 comes from thirdButton, the view that shows the header text.
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDateShifted();
                }
                break;
            }
            // Id 3 comes from firstRadio, whose checked state is also written back to
            // arrivalSelected.
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchTypeChanged(jp.co.evvario.jreastapp.model.routesearch.SearchType.ARRIVAL);
                }
                break;
            }
        }
    }
}
