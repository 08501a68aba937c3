/*
 * Binds the time-slot notification screen. Eleven included switch rows show whether each slot is
 * enabled in OSNotificationTimeSlotViewModel, and the on and off buttons enable or disable all
 * slots at once. Changes are batched in the mDirtyFlags bit word: bits 1 to 1024 record changes
 * reported by the eleven child bindings, 4096 records a new view model and 8192 a full invalidate.
 * executeBindings takes and clears that word under the object's lock. It recomputes switch states
 * when a model or full-invalidate bit is present, sets titles and listeners only on a full
 * invalidate, then runs each child's pending bindings. Lifecycle owner, invalidation and pending
 * checks are all forwarded to the eleven children.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickCallbacks;
import app.common.LayoutIds;
import app.databinding2.SimpleSwitchBinding;
import app.operationstatus.BR;
import app.operationstatus.StringIds;
import app.operationstatus.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotViewModel;

public class NotificationTimeSlotBindingImpl extends AbstractNotificationTimeSlotBinding implements ClickCallbacks.ClickHandler {
    /**
     * Eighteen binding slots in total. Only slot 3, the LinearLayout holding the rows, has
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray viewsWithIds;
    /**
     * One bit per source: 1 << n for child local field n (n from 0 to 10), 4096 for the view model
     * and 8192 for a full invalidate. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * The row container from slot 3. It is referenced only in the constructor, where its tag is
     * cleared.
     */
    private final LinearLayout timeSlotListLayout;
    private final View.OnClickListener triggerClickListener;
    private final View.OnClickListener secondaryClickListener;

    public NotificationTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    static {
        // Eleven copies of the same row layout are included into slot 3 and take binding slots 4
        // through 14 in order. The constructor reads slot 4 as the first-to-6 row and slot 14 as
        // the 24-to-last row.
        String[] strArr = {"item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch", "item_simple_switch"};
        includes.setIncludes(3, strArr, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch, LayoutIds.itemSimpleSwitch});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These views are found by id rather than by tag: contentLayout goes to slot 15, the title
        // text to 16 and the divider to 17.
        sparseIntArray.put(ViewIds.contentLayout, 15);
        sparseIntArray.put(ViewIds.textView, 16);
        sparseIntArray.put(ViewIds.divider, 17);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId indexes a tracked child binding, 0 to 10 given the count of 11 passed to
        // the super constructor. The return value tells the data binding library whether a rebind
        // is needed; ids outside that range return false.
        switch (localFieldId) {
            case 0:
                return onSwitch0Changed((SimpleSwitchBinding) object, fieldId);
            case 1:
                return onSwitch1Changed((SimpleSwitchBinding) object, fieldId);
            case 2:
                return onSwitch2Changed((SimpleSwitchBinding) object, fieldId);
            case 3:
                return onSwitch3Changed((SimpleSwitchBinding) object, fieldId);
            case 4:
                return onSwitch4Changed((SimpleSwitchBinding) object, fieldId);
            case 5:
                return onSwitch5Changed((SimpleSwitchBinding) object, fieldId);
            case 6:
                return onSwitch6Changed((SimpleSwitchBinding) object, fieldId);
            case 7:
                return onSwitch7Changed((SimpleSwitchBinding) object, fieldId);
            case 8:
                return onSwitch8Changed((SimpleSwitchBinding) object, fieldId);
            case 9:
                return onSwitch9Changed((SimpleSwitchBinding) object, fieldId);
            case 10:
                return onSwitch10Changed((SimpleSwitchBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change reported under BR.all marks bit 1; any other field id is ignored and returns
     * false. The ten handlers that follow use the same pattern with bits 2 through 1024.
     */
    private boolean onSwitch0Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch1Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch2Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch3Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch4Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch5Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch6Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch7Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch8Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch9Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitch10Changed(SimpleSwitchBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, replacing any pending child or view-model bits.
            // Those are still covered, because a full invalidate also recomputes every switch from
            // the current model.
            this.mDirtyFlags = 8192L;
        }
        // Each child is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it at the end of the next pass.
        this.timeSlotFirstTo6Switch.invalidateAll();
        this.timeSlot6To8Switch.invalidateAll();
        this.timeSlot8To10Switch.invalidateAll();
        this.timeSlot10To12Switch.invalidateAll();
        this.timeSlot12To14Switch.invalidateAll();
        this.timeSlot14To16Switch.invalidateAll();
        this.timeSlot16To18Switch.invalidateAll();
        this.timeSlot18To20Switch.invalidateAll();
        this.timeSlot20To22Switch.invalidateAll();
        this.timeSlot22To24Switch.invalidateAll();
        this.timeSlot24ToLastSwitch.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timeSlotFirstTo6Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot6To8Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot8To10Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot10To12Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot12To14Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot14To16Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot16To18Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot18To20Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot20To22Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot22To24Switch.setLifecycleOwner(lifecycleOwner);
        this.timeSlot24ToLastSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first. The children are then
            // asked in order, and the first one with pending work ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.timeSlotFirstTo6Switch.hasPendingBindings() || this.timeSlot6To8Switch.hasPendingBindings() || this.timeSlot8To10Switch.hasPendingBindings() || this.timeSlot10To12Switch.hasPendingBindings() || this.timeSlot12To14Switch.hasPendingBindings() || this.timeSlot14To16Switch.hasPendingBindings() || this.timeSlot16To18Switch.hasPendingBindings() || this.timeSlot18To20Switch.hasPendingBindings() || this.timeSlot20To22Switch.hasPendingBindings() || this.timeSlot22To24Switch.hasPendingBindings() || this.timeSlot24ToLastSwitch.hasPendingBindings();
    }

    @Override // app.databinding3.AbstractNotificationTimeSlotBinding
    public void setViewModel(OSNotificationTimeSlotViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Adds bit 4096, which falls inside the slot mask in executeBindings. As a result,
            // every switch's checked state is recomputed on the next pass, while titles and
            // listeners are left alone.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.callback.ClickCallbacks.ClickHandler
    public final void handleClick(int clickId, View clickedView) {
        // Id 1 belongs to triggerClickListener on the on button and calls enableAll; id 2 belongs
        // to secondaryClickListener on the off button and calls disableAll. Other ids, and a click
        // while no model is set, do nothing.
        if (clickId != 1) {
            if (clickId == 2) {
                OSNotificationTimeSlotViewModel model = this.viewModel;
                boolean hasModel = model != null;
                if (hasModel) {
                    model.disableAll();
                    return;
                }
                return;
            }
            return;
        }
        OSNotificationTimeSlotViewModel model = this.viewModel;
        boolean hasModel = model != null;
        if (hasModel) {
            model.enableAll();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean from8To10Enabled;
        boolean from10To12Enabled;
        boolean from12To14Enabled;
        boolean from18To20Enabled;
        boolean from22To24Enabled;
        boolean from20To22Enabled;
        boolean from6To8Enabled;
        boolean fromFirstTo6Enabled;
        boolean from14To16Enabled;
        boolean from16To18Enabled;
        boolean from24ToLastEnabled;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A flag set after this point schedules
            // a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OSNotificationTimeSlotViewModel model = this.viewModel;
        // 12288 is 4096 plus 8192, so states are recomputed on a new view model or a full
        // invalidate; child-change bits alone skip this. Example: after setViewModel, dirtyFlags
        // is 4096, slotFlags is 4096 and each slot is queried with isSlotEnabled.
        long slotFlags = dirtyFlags & 12288;
        // A null model with the mask set leaves every value false, so all eleven switches are
        // shown unchecked. With the mask clear, the values are set to false but never applied.
        if (slotFlags == 0 || model == null) {
            from8To10Enabled = false;
            from24ToLastEnabled = false;
            from16To18Enabled = false;
            from10To12Enabled = false;
            from12To14Enabled = false;
            from18To20Enabled = false;
            from22To24Enabled = false;
            from20To22Enabled = false;
            from6To8Enabled = false;
            fromFirstTo6Enabled = false;
            from14To16Enabled = false;
        } else {
            // Each TimeSlot constant is queried once, and its result is kept in its own local
            // variable until the setChecked block.
            from8To10Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From8To10);
            from10To12Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From10To12);
            from12To14Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From12To14);
            from18To20Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From18To20);
            from22To24Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From22To24);
            from20To22Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From20To22);
            from6To8Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From6To8);
            fromFirstTo6Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.FromFirstTo6);
            from14To16Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From14To16);
            from16To18Enabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From16To18);
            from24ToLastEnabled = model.isSlotEnabled(OSNotificationTimeSlotViewModel.TimeSlot.From24ToLast);
        }
        // Titles, enabled states and click listeners are static, so they are set only on a full
        // invalidate.
        if ((8192 & dirtyFlags) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.onButton, this.triggerClickListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.offButton, this.secondaryClickListener);
            this.timeSlot10To12Switch.setSwitchEnabled(true);
            // Each title is resolved through the root view's resources, so it follows that view's
            // current configuration.
            this.timeSlot10To12Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot10To12));
            this.timeSlot12To14Switch.setSwitchEnabled(true);
            this.timeSlot12To14Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot12To14));
            this.timeSlot14To16Switch.setSwitchEnabled(true);
            this.timeSlot14To16Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot14To16));
            this.timeSlot16To18Switch.setSwitchEnabled(true);
            this.timeSlot16To18Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot16To18));
            this.timeSlot18To20Switch.setSwitchEnabled(true);
            this.timeSlot18To20Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot18To20));
            this.timeSlot20To22Switch.setSwitchEnabled(true);
            this.timeSlot20To22Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot20To22));
            this.timeSlot22To24Switch.setSwitchEnabled(true);
            this.timeSlot22To24Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot22To24));
            this.timeSlot24ToLastSwitch.setSwitchEnabled(true);
            this.timeSlot24ToLastSwitch.setTitle(getRoot().getResources().getString(StringIds.timeSlot24ToLast));
            this.timeSlot6To8Switch.setSwitchEnabled(true);
            this.timeSlot6To8Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot6To8));
            this.timeSlot8To10Switch.setSwitchEnabled(true);
            this.timeSlot8To10Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlot8To10));
            this.timeSlotFirstTo6Switch.setSwitchEnabled(true);
            this.timeSlotFirstTo6Switch.setTitle(getRoot().getResources().getString(StringIds.timeSlotFirstTo6));
        }
        // Uses the same mask as above, so setChecked runs only when the values were just computed
        // from the model or defaulted to false.
        if (slotFlags != 0) {
            this.timeSlot10To12Switch.setChecked(from10To12Enabled);
            this.timeSlot12To14Switch.setChecked(from12To14Enabled);
            this.timeSlot14To16Switch.setChecked(from14To16Enabled);
            this.timeSlot16To18Switch.setChecked(from16To18Enabled);
            this.timeSlot18To20Switch.setChecked(from18To20Enabled);
            this.timeSlot20To22Switch.setChecked(from20To22Enabled);
            this.timeSlot22To24Switch.setChecked(from22To24Enabled);
            this.timeSlot24ToLastSwitch.setChecked(from24ToLastEnabled);
            this.timeSlot6To8Switch.setChecked(from6To8Enabled);
            this.timeSlot8To10Switch.setChecked(from8To10Enabled);
            this.timeSlotFirstTo6Switch.setChecked(fromFirstTo6Enabled);
        }
        // Each child then applies its own pending bindings, including the checked states and
        // titles set above. This runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.timeSlotFirstTo6Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot6To8Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot8To10Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot10To12Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot12To14Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot14To16Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot16To18Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot18To20Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot20To22Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot22To24Switch);
        ViewDataBinding.executeBindingsOn(this.timeSlot24ToLastSwitch);
    }

    private NotificationTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding slots follow layout order: 0 root layout, 1 on button, 2 off button, 3 row
        // container, 4 to 14 the switch rows from first-to-6 up to 24-to-last, 15 content layout,
        // 16 title, 17 divider. The 11 is the number of child bindings tracked as local fields.
        super(bindingComponent, root, 11, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2], (ConstraintLayout) bindings[0], (SimpleSwitchBinding) bindings[7], (SimpleSwitchBinding) bindings[8], (SimpleSwitchBinding) bindings[9], (SimpleSwitchBinding) bindings[10], (SimpleSwitchBinding) bindings[11], (SimpleSwitchBinding) bindings[12], (SimpleSwitchBinding) bindings[13], (SimpleSwitchBinding) bindings[14], (SimpleSwitchBinding) bindings[5], (SimpleSwitchBinding) bindings[6], (SimpleSwitchBinding) bindings[4], (ConstraintLayout) bindings[15], (View) bindings[17], (AppCompatTextView) bindings[16]);
        // All bits stay set until invalidateAll at the end narrows the word to 8192. The first
        // pass therefore takes the full-invalidate path with a null model and shows every switch
        // unchecked.
        this.mDirtyFlags = -1L;
        this.onButton.setTag(null);
        this.offButton.setTag(null);
        this.rootLayout.setTag(null);
        // Links each row to this binding as its container. After that, rebind requests from a row
        // go through this binding.
        setContainedBinding(this.timeSlot10To12Switch);
        setContainedBinding(this.timeSlot12To14Switch);
        setContainedBinding(this.timeSlot14To16Switch);
        setContainedBinding(this.timeSlot16To18Switch);
        setContainedBinding(this.timeSlot18To20Switch);
        setContainedBinding(this.timeSlot20To22Switch);
        setContainedBinding(this.timeSlot22To24Switch);
        setContainedBinding(this.timeSlot24ToLastSwitch);
        setContainedBinding(this.timeSlot6To8Switch);
        setContainedBinding(this.timeSlot8To10Switch);
        setContainedBinding(this.timeSlotFirstTo6Switch);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.timeSlotListLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the cases handleClick switches on.
        this.triggerClickListener = new ClickCallbacks(this, 1);
        this.secondaryClickListener = new ClickCallbacks(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is handled. Any other id returns false without touching the
        // binding.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSNotificationTimeSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
