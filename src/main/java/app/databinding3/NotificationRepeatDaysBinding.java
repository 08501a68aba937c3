/*
 * Binds the repeat-days layout to an OSNotificationRepeatDaysViewModel. Seven included switch
 * rows, one per weekday, each get a fixed title, an enabled switch and a checked state from
 * isDaySelected for their day, while two image buttons forward taps to the view model. This
 * binding owns the seven row bindings and passes invalidation, pending-work checks, the lifecycle
 * owner and binding passes on to them. Pending work is kept as bits in mDirtyFlags: one bit per
 * row, 0x100 for the view model and 0x200 for a full refresh. executeBindings snapshots the bits,
 * updates this layout's views, then runs each row's own pending bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysViewModel;

import app.common.LayoutIds;
import app.databinding2.SimpleSwitchBinding;
import callback.ClickCallbacks;
import app.resources.BR;
import app.resources.StringIds;
import app.resources.ViewIds;

public class NotificationRepeatDaysBinding extends RepeatDaysBindingBase implements ClickCallbacks.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 entries match the size of the bindings array. Slot 3, the row container, holds
        // seven item_simple_switch includes in slots 4 to 10, which the constructor reads as
        // Monday to Sunday in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, new String[] {"item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {LayoutIds.item_simple_switch, LayoutIds.item_simple_switch, LayoutIds.item_simple_switch, LayoutIds.item_simple_switch, LayoutIds.item_simple_switch, LayoutIds.item_simple_switch, LayoutIds.item_simple_switch});
        sViewsWithIds = new SparseIntArray();
        // Header, title and divider are located by view id into slots 11 to 13.
        sViewsWithIds.put(ViewIds.header, 11);
        sViewsWithIds.put(ViewIds.title, 12);
        sViewsWithIds.put(ViewIds.divider, 13);
    }


    /**
     * executeBindings sets callback 1 on buttonNext and callback 2 on buttonPrevious; onClick maps
     * them to onPreviousClick and onCloseClick.
     */
    private final View.OnClickListener mCallback1;



    private final View.OnClickListener mCallback2;



    /**
     * This field holds the row container from slot 3. It is private and is used only to clear its
     * layout tag in the constructor.
     */
    @NonNull

    private final LinearLayout switchContainer;


    /**
     * Bits 0x1 to 0x40 belong to the row bindings in local slots 0 to 6, 0x100 to the view model
     * and 0x200 to a full refresh. The field stays at -1 until the constructor's invalidateAll
     * sets 0x200.
     */
    private long mDirtyFlags = -1L;

    public NotificationRepeatDaysBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationRepeatDaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching the seven onChangeSwitch
        // handlers. Rows are passed in the superclass's parameter order, not weekday order; all
        // are SimpleSwitchBinding, so a swap would compile and show the wrong day.
        super(bindingComponent, root, 7
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (SimpleSwitchBinding) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (SimpleSwitchBinding) bindings[4]
                , (SimpleSwitchBinding) bindings[9]
                , (View) bindings[13]
                , (SimpleSwitchBinding) bindings[10]
                , (SimpleSwitchBinding) bindings[7]
                , (AppCompatTextView) bindings[12]
                , (SimpleSwitchBinding) bindings[5]
                , (SimpleSwitchBinding) bindings[6]
        );
        this.buttonNext.setTag(null);
        this.buttonPrevious.setTag(null);
        this.layoutBody.setTag(null);
        // setContainedBinding makes each row a child of this binding, so a rebind requested by a
        // row is routed through this binding.
        setContainedBinding(this.switchFriday);
        // The container has no field in the superclass, so it is cast and stored here.
        this.switchContainer = (LinearLayout) bindings[3];
        this.switchContainer.setTag(null);
        setContainedBinding(this.switchMonday);
        setContainedBinding(this.switchSaturday);
        setContainedBinding(this.switchSunday);
        setContainedBinding(this.switchThursday);
        setContainedBinding(this.switchTuesday);
        setContainedBinding(this.switchWednesday);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbacks(this, 1);
        mCallback2 = new ClickCallbacks(this, 2);
        // Schedules the first pass, so titles, enabled states and listeners are applied even with
        // no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 matches both masks in executeBindings (0x300 and 0x200), so this one bit
                // forces every step.
                mDirtyFlags = 0x200L;
        }
        // Rows track their own dirty state, so each is invalidated too, or their own bindings
        // would not be re-applied.
        switchMonday.invalidateAll();
        switchTuesday.invalidateAll();
        switchWednesday.invalidateAll();
        switchThursday.invalidateAll();
        switchFriday.invalidateAll();
        switchSaturday.invalidateAll();
        switchSunday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has bits set or any row reports pending work; the checks
        // stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchMonday.hasPendingBindings()) {
            return true;
        }
        if (switchTuesday.hasPendingBindings()) {
            return true;
        }
        if (switchWednesday.hasPendingBindings()) {
            return true;
        }
        if (switchThursday.hasPendingBindings()) {
            return true;
        }
        if (switchFriday.hasPendingBindings()) {
            return true;
        }
        if (switchSaturday.hasPendingBindings()) {
            return true;
        }
        if (switchSunday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N sets bit 1 << N; for example, slot 4 sets 0x10. A true result asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitch0((SimpleSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSwitch1((SimpleSwitchBinding) object, fieldId);
            case 2 :
                return onChangeSwitch2((SimpleSwitchBinding) object, fieldId);
            case 3 :
                return onChangeSwitch3((SimpleSwitchBinding) object, fieldId);
            case 4 :
                return onChangeSwitch4((SimpleSwitchBinding) object, fieldId);
            case 5 :
                return onChangeSwitch5((SimpleSwitchBinding) object, fieldId);
            case 6 :
                return onChangeSwitch6((SimpleSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitch4(SimpleSwitchBinding SimpleSwitchBinding, int fieldId) {
        // No mask in executeBindings tests bits 0x1 to 0x40. A row change therefore only leads to
        // a pass whose closing executeBindingsOn calls refresh the rows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch6(SimpleSwitchBinding SimpleSwitchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch2(SimpleSwitchBinding SimpleSwitchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch0(SimpleSwitchBinding SimpleSwitchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch5(SimpleSwitchBinding SimpleSwitchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch1(SimpleSwitchBinding SimpleSwitchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch3(SimpleSwitchBinding SimpleSwitchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Rows receive the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        switchMonday.setLifecycleOwner(lifecycleOwner);
        switchTuesday.setLifecycleOwner(lifecycleOwner);
        switchWednesday.setLifecycleOwner(lifecycleOwner);
        switchThursday.setLifecycleOwner(lifecycleOwner);
        switchFriday.setLifecycleOwner(lifecycleOwner);
        switchSaturday.setLifecycleOwner(lifecycleOwner);
        switchSunday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable OSNotificationRepeatDaysViewModel ViewModel) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new view
        // model.
        this.repeatDaysViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in the 0x300 mask only, so a new view model re-reads all seven days while
            // titles and listeners are left alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OSNotificationRepeatDaysViewModel viewModel = this.repeatDaysViewModel;
        boolean viewModelIsDaySelectedSundayViewModelWeekDaySunday = false;
        OSNotificationRepeatDaysViewModel.WeekDay viewModelWeekDaySunday = null;
        boolean viewModelIsDaySelectedThursdayViewModelWeekDayThursday = false;
        OSNotificationRepeatDaysViewModel.WeekDay viewModelWeekDayThursday = null;
        boolean viewModelIsDaySelectedSaturdayViewModelWeekDaySaturday = false;
        OSNotificationRepeatDaysViewModel.WeekDay viewModelWeekDaySaturday = null;
        boolean viewModelIsDaySelectedFridayViewModelWeekDayFriday = false;
        OSNotificationRepeatDaysViewModel.WeekDay viewModelWeekDayFriday = null;
        boolean viewModelIsDaySelectedTuesdayViewModelWeekDayTuesday = false;
        OSNotificationRepeatDaysViewModel.WeekDay viewModelWeekDayTuesday = null;
        boolean viewModelIsDaySelectedWednesdayViewModelWeekDayWednesday = false;
        OSNotificationRepeatDaysViewModel.WeekDay viewModelWeekDayWednesday = null;
        boolean viewModelIsDaySelectedMondayViewModelWeekDayMonday = false;
        OSNotificationRepeatDaysViewModel.WeekDay viewModelWeekDayMonday = null;

        // Worked example: after setViewModel, dirtyFlags is 0x100, and 0x100 & 0x300 is non-zero,
        // so all seven days are read. On the first pass, 0x200 matches this mask as well.
        if ((dirtyFlags & 0x300L) != 0) {



                    // isDaySelected is a plain call, not an observed value, so a selection changed
                    // inside the view model reaches the switches only when setViewModel or
                    // invalidateAll runs again. With a null view model, every flag stays false and
                    // all rows are unchecked.
                    if (viewModel != null) {
                        // read viewModel.isDaySelected(viewModelWeekDaySunday)
                        viewModelWeekDaySunday = OSNotificationRepeatDaysViewModel.WeekDay.Sunday;
                        viewModelIsDaySelectedSundayViewModelWeekDaySunday = viewModel.isDaySelected(viewModelWeekDaySunday);
                        // read viewModel.isDaySelected(viewModelWeekDayThursday)
                        viewModelWeekDayThursday = OSNotificationRepeatDaysViewModel.WeekDay.Thursday;
                        viewModelIsDaySelectedThursdayViewModelWeekDayThursday = viewModel.isDaySelected(viewModelWeekDayThursday);
                        // read viewModel.isDaySelected(viewModelWeekDaySaturday)
                        viewModelWeekDaySaturday = OSNotificationRepeatDaysViewModel.WeekDay.Saturday;
                        viewModelIsDaySelectedSaturdayViewModelWeekDaySaturday = viewModel.isDaySelected(viewModelWeekDaySaturday);
                        // read viewModel.isDaySelected(viewModelWeekDayFriday)
                        viewModelWeekDayFriday = OSNotificationRepeatDaysViewModel.WeekDay.Friday;
                        viewModelIsDaySelectedFridayViewModelWeekDayFriday = viewModel.isDaySelected(viewModelWeekDayFriday);
                        // read viewModel.isDaySelected(viewModelWeekDayTuesday)
                        viewModelWeekDayTuesday = OSNotificationRepeatDaysViewModel.WeekDay.Tuesday;
                        viewModelIsDaySelectedTuesdayViewModelWeekDayTuesday = viewModel.isDaySelected(viewModelWeekDayTuesday);
                        // read viewModel.isDaySelected(viewModelWeekDayWednesday)
                        viewModelWeekDayWednesday = OSNotificationRepeatDaysViewModel.WeekDay.Wednesday;
                        viewModelIsDaySelectedWednesdayViewModelWeekDayWednesday = viewModel.isDaySelected(viewModelWeekDayWednesday);
                        // read viewModel.isDaySelected(viewModelWeekDayMonday)
                        viewModelWeekDayMonday = OSNotificationRepeatDaysViewModel.WeekDay.Monday;
                        viewModelIsDaySelectedMondayViewModelWeekDayMonday = viewModel.isDaySelected(viewModelWeekDayMonday);
                    }
        }
        // This block runs only on a full refresh. It attaches the two button listeners and gives
        // each row its localized day title and an enabled switch, none of which depends on the
        // view model.
        if ((dirtyFlags & 0x200L) != 0) {

            // Callback 1, which onClick sends to onPreviousClick, goes on buttonNext. Callback 2,
            // which onClick sends to onCloseClick, goes on buttonPrevious.
            CustomBindingAdapterKt.setOnSafeClickListener(this.buttonNext, mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.buttonPrevious, mCallback2);
            this.switchFriday.setSwitchEnabled(true);
            this.switchFriday.setTitle(getRoot().getResources().getString(StringIds.friday));
            this.switchMonday.setSwitchEnabled(true);
            this.switchMonday.setTitle(getRoot().getResources().getString(StringIds.monday));
            this.switchSaturday.setSwitchEnabled(true);
            this.switchSaturday.setTitle(getRoot().getResources().getString(StringIds.saturday));
            this.switchSunday.setSwitchEnabled(true);
            this.switchSunday.setTitle(getRoot().getResources().getString(StringIds.sunday));
            this.switchThursday.setSwitchEnabled(true);
            this.switchThursday.setTitle(getRoot().getResources().getString(StringIds.thursday));
            this.switchTuesday.setSwitchEnabled(true);
            this.switchTuesday.setTitle(getRoot().getResources().getString(StringIds.tuesday));
            this.switchWednesday.setSwitchEnabled(true);
            this.switchWednesday.setTitle(getRoot().getResources().getString(StringIds.wednesday));
        }
        // These updates use the same mask as the reads, so rows are re-checked only when the view
        // model changed or a full refresh is pending.
        if ((dirtyFlags & 0x300L) != 0) {

            this.switchFriday.setChecked(viewModelIsDaySelectedFridayViewModelWeekDayFriday);
            this.switchMonday.setChecked(viewModelIsDaySelectedMondayViewModelWeekDayMonday);
            this.switchSaturday.setChecked(viewModelIsDaySelectedSaturdayViewModelWeekDaySaturday);
            this.switchSunday.setChecked(viewModelIsDaySelectedSundayViewModelWeekDaySunday);
            this.switchThursday.setChecked(viewModelIsDaySelectedThursdayViewModelWeekDayThursday);
            this.switchTuesday.setChecked(viewModelIsDaySelectedTuesdayViewModelWeekDayTuesday);
            this.switchWednesday.setChecked(viewModelIsDaySelectedWednesdayViewModelWeekDayWednesday);
        }
        // These calls run on every pass, whatever bits are set. Each row executes its own pending
        // bindings now, so the titles and checked states just set on it reach its views without
        // waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(this.switchMonday);
        ViewDataBinding.executeBindingsOn(this.switchTuesday);
        ViewDataBinding.executeBindingsOn(this.switchWednesday);
        ViewDataBinding.executeBindingsOn(this.switchThursday);
        ViewDataBinding.executeBindingsOn(this.switchFriday);
        ViewDataBinding.executeBindingsOn(this.switchSaturday);
        ViewDataBinding.executeBindingsOn(this.switchSunday);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // repeatDaysViewModel
                OSNotificationRepeatDaysViewModel repeatDaysViewModel = this.repeatDaysViewModel;
                // repeatDaysViewModel != null
                boolean repeatDaysViewModelJavaLangObjectNull = false;


                repeatDaysViewModelJavaLangObjectNull = (repeatDaysViewModel) != (null);
                if (repeatDaysViewModelJavaLangObjectNull) {


                    // Id 2 is the buttonPrevious listener.
                    repeatDaysViewModel.onCloseClick();
                }
                break;
            }
            case 1: {
                // repeatDaysViewModel != null
                boolean repeatDaysViewModelJavaLangObjectNull = false;
                // repeatDaysViewModel
                OSNotificationRepeatDaysViewModel repeatDaysViewModel = this.repeatDaysViewModel;
                // repeatDaysViewModel != null



                repeatDaysViewModelJavaLangObjectNull = (repeatDaysViewModel) != (null);
                if (repeatDaysViewModelJavaLangObjectNull) {



                    // Id 1 is the buttonNext listener.
                    repeatDaysViewModel.onPreviousClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSNotificationRepeatDaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
