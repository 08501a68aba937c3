/*
 * Binds a delay-minutes picker layout to an OSNotificationDelayMinutesViewModel. Four checked text
 * views mirror four LiveData<Boolean> flags from the view model, and seven click listeners forward
 * taps on the buttons and labels to view-model actions. Pending changes are kept as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the LiveData change handlers only set bits and
 * request a rebind. executeBindings later snapshots and clears the bits and updates only the views
 * whose bits are set. Each listener is a ClickCallbacks carrying a numeric id that comes back
 * through onClick, which switches on that id; with no view model, taps are ignored and the checks
 * are cleared.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbacks;
import app.resources.BR;
import app.resources.StringIds;
import app.resources.ViewIds;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel;

public class NotificationDelayMinutesBinding extends DelayMinutesBinding implements ClickCallbacks.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views found by id to slots 8 to 14 of the bindings array, so
     * mapBindings can place them; slots 0 to 7 are filled by mapBindings from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header, 8);
        sViewsWithIds.put(ViewIds.title, 9);
        sViewsWithIds.put(ViewIds.divider, 10);
        sViewsWithIds.put(ViewIds.messageText, 11);
        sViewsWithIds.put(ViewIds.captionText, 12);
        sViewsWithIds.put(ViewIds.subtitleText, 13);
        sViewsWithIds.put(ViewIds.noteText, 14);
    }


    /**
     * Each listener below wraps this binding and a fixed id, and a tap calls onClick with that id.
     * Ids 1 and 2 serve the minus and plus buttons, ids 3 to 6 the four delay labels, and id 7
     * label5.
     */
    private final View.OnClickListener mCallback6;



    private final View.OnClickListener mCallback4;



    private final View.OnClickListener mCallback2;



    private final View.OnClickListener mCallback7;



    private final View.OnClickListener mCallback5;



    private final View.OnClickListener mCallback3;



    private final View.OnClickListener mCallback1;



    /**
     * Pending-change bits: 0x1 option1 LiveData, 0x2 option3, 0x4 option2, 0x8 option4, 0x20 view
     * model, 0x40 full refresh. The field starts at -1 (every bit set) until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public NotificationDelayMinutesBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, slots 0 to 14, matching the highest index read in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NotificationDelayMinutesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per option LiveData registered in
        // executeBindings. The arguments must follow the superclass constructor's order, since
        // several share a type and a swap would still compile.
        super(bindingComponent, root, 4
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatCheckedTextView) bindings[4]
                , (AppCompatCheckedTextView) bindings[5]
                , (AppCompatCheckedTextView) bindings[6]
                , (AppCompatCheckedTextView) bindings[3]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
        );
        // Clears the layout tags on the bound views once mapBindings has located them.
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.rootLayout.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallbacks(this, 6);
        mCallback4 = new ClickCallbacks(this, 4);
        mCallback2 = new ClickCallbacks(this, 2);
        mCallback7 = new ClickCallbacks(this, 7);
        mCallback5 = new ClickCallbacks(this, 5);
        mCallback3 = new ClickCallbacks(this, 3);
        mCallback1 = new ClickCallbacks(this, 1);
        // Marks everything dirty and schedules the first pass, so texts and listeners are applied
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than OR-ing them. 0x40 alone matches
                // every mask in executeBindings (0x61, 0x62, 0x64, 0x68 and 0x40), so this one bit
                // forces a full pass.
                mDirtyFlags = 0x40L;
        }
        // The views change only when the scheduled executeBindings pass runs, not within this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is option1, 1 is
        // option3, 2 is option2 and 3 is option4. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((LiveData) object, fieldId);
            case 1 :
                return onChangeLiveData1((LiveData) object, fieldId);
            case 2 :
                return onChangeLiveData2((LiveData) object, fieldId);
            case 3 :
                return onChangeLiveData3((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(LiveData LiveData, int fieldId) {
        // Only BR._all, which a LiveData value change reports, is handled. Other field ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x61 mask, so an option1 change refreshes
                    // option1Check alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(LiveData LiveData, int fieldId) {
        // Slot 1 holds isOption3Checked, so its bit 0x2 is tested by the 0x62 mask that updates
        // option3Check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(LiveData LiveData, int fieldId) {
        // Slot 2 holds isOption2Checked; its bit 0x4 feeds the 0x64 mask and option2Check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(LiveData LiveData, int fieldId) {
        // Slot 3 holds isOption4Checked; its bit 0x8 feeds the 0x68 mask and option4Check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OSNotificationDelayMinutesViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass scheduled below reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four option masks but not in 0x40. A new view model therefore
            // re-reads and re-registers every option LiveData, while texts and listeners stay as
            // they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> option1CheckIsChecked0 = null;
        boolean option1CheckIsChecked1 = false;
        LiveData<Boolean> option2CheckIsChecked0 = null;
        boolean option2CheckIsChecked1 = false;
        OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
        LiveData<Boolean> option3CheckIsChecked0 = null;
        boolean option3CheckIsChecked1 = false;
        LiveData<Boolean> option4CheckIsChecked0 = null;
        boolean option4CheckIsChecked1 = false;

        // Worked example: after setViewModel, dirtyFlags is 0x20, and 0x20 & 0x61 is non-zero, so
        // this block reads option1's LiveData while the 0x40 block below is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOption1Checked()
                    option1CheckIsChecked0 = viewModel.isOption1Checked();
                }
                // Registers the LiveData under slot 0 so its value changes reach
                // onChangeLiveData0. When the view model or its LiveData is null, passing null
                // drops any earlier registration for that slot, so an old view model stops
                // triggering updates.
                updateLiveDataRegistration(0, option1CheckIsChecked0);

                // With no LiveData, the flag stays false. With one, safeUnbox turns a null value
                // into false, so an unset value also leaves the box unchecked.
                if (option1CheckIsChecked0 != null) {
                    // read viewModel.isOption1Checked().getValue()
                    option1CheckIsChecked1 = ViewDataBinding.safeUnbox(option1CheckIsChecked0.getValue());
                }
        }
        // Slot order differs from option order here: slot 1 and bit 0x2 belong to option3, while
        // slot 2 and bit 0x4 belong to option2.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOption3Checked()
                    option3CheckIsChecked0 = viewModel.isOption3Checked();
                }
                updateLiveDataRegistration(1, option3CheckIsChecked0);

                if (option3CheckIsChecked0 != null) {
                    // read viewModel.isOption3Checked().getValue()
                    option3CheckIsChecked1 = ViewDataBinding.safeUnbox(option3CheckIsChecked0.getValue());
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOption2Checked()
                    option2CheckIsChecked0 = viewModel.isOption2Checked();
                }
                updateLiveDataRegistration(2, option2CheckIsChecked0);

                if (option2CheckIsChecked0 != null) {
                    // read viewModel.isOption2Checked().getValue()
                    option2CheckIsChecked1 = ViewDataBinding.safeUnbox(option2CheckIsChecked0.getValue());
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOption4Checked()
                    option4CheckIsChecked0 = viewModel.isOption4Checked();
                }
                updateLiveDataRegistration(3, option4CheckIsChecked0);

                if (option4CheckIsChecked0 != null) {
                    // read viewModel.isOption4Checked().getValue()
                    option4CheckIsChecked1 = ViewDataBinding.safeUnbox(option4CheckIsChecked0.getValue());
                }
        }
        // These steps depend on no variable, so only the full-refresh bit 0x40 applies them: the
        // static label texts and all seven click listeners. label5 gets a listener but no text
        // from this binding.
        if ((dirtyFlags & 0x40L) != 0) {

            CustomBindingAdapterKt.setOnSafeClickListener(this.minusButton, mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.plusButton, mCallback2);
            // Label texts come from string resources: label1 shows 10 minutes, label2 15, label3
            // 30 and label4 5. Each label's callback id selects the matching DelayMinutes value in
            // onClick.
            TextViewBindingAdapter.setText(this.label1, this.label1.getResources().getString(StringIds.delay10Min));
            CustomBindingAdapterKt.setOnSafeClickListener(this.label1, mCallback4);
            TextViewBindingAdapter.setText(this.label2, this.label2.getResources().getString(StringIds.delay15Min));
            CustomBindingAdapterKt.setOnSafeClickListener(this.label2, mCallback5);
            TextViewBindingAdapter.setText(this.label3, this.label3.getResources().getString(StringIds.delay30Min));
            CustomBindingAdapterKt.setOnSafeClickListener(this.label3, mCallback6);
            TextViewBindingAdapter.setText(this.label4, this.label4.getResources().getString(StringIds.delay5Min));
            CustomBindingAdapterKt.setOnSafeClickListener(this.label4, mCallback3);
            CustomBindingAdapterKt.setOnSafeClickListener(this.label5, mCallback7);
        }
        // The view updates run after all reads, each guarded by the same mask as its read. A box
        // is therefore touched only when its own LiveData, the view model or a full refresh is
        // pending.
        if ((dirtyFlags & 0x61L) != 0) {

            this.option1Check.setChecked(option1CheckIsChecked1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.option2Check.setChecked(option2CheckIsChecked1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.option3Check.setChecked(option3CheckIsChecked1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.option4Check.setChecked(option4CheckIsChecked1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // viewModel
                OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 6 is label3's listener, the label that shows the 30-minute text.
                    viewModel.selectDelayMinutes(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel.DelayMinutes.Delay30Min);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 belongs to label1, the 10-minute label.
                    viewModel.selectDelayMinutes(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel.DelayMinutes.Delay10Min);
                }
                break;
            }
            case 2: {
                // viewModel
                OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 is the listener set on plusButton, and it calls onCloseClick.
                    viewModel.onCloseClick();
                }
                break;
            }
            case 7: {
                // viewModel
                OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 7 is label5's listener.
                    viewModel.resetDelay();
                }
                break;
            }
            case 5: {
                // viewModel
                OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 belongs to label2, the 15-minute label.
                    viewModel.selectDelayMinutes(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel.DelayMinutes.Delay15Min);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 belongs to label4, whose text is the 5-minute string.
                    viewModel.selectDelayMinutes(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel.DelayMinutes.Delay5Min);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OSNotificationDelayMinutesViewModel viewModel = this.viewModel;
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 is the minusButton listener.
                    viewModel.onMinusClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel variable id; any other id is left unset and reported
        // with false. A value of another type under this id fails the cast with
        // ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSNotificationDelayMinutesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
