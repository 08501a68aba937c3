/*
 * Concrete binding for a notification-setting row. Each setter stores a variable and sets a dirty
 * bit, and requestRebind schedules executeBindings. That method copies the item's icon, name and
 * switch states into the views and, on a full bind, attaches the checked listener. When the user
 * toggles the switch, the view model's setLineNotification receives the item's getJrId value and
 * the new state. The dirty flags are the only shared mutable state; they are guarded by
 * synchronizing on the binding. The constructor's invalidateAll makes the first pass a full one.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel;

/**
 * Binds one favourite line row of the notification settings: icon, name and a switch that turns the
 * line's notifications on or off through the view model.
 */
public class ItemOsNotificationSettingLineBinding extends ItemLineSettingBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views.
     * mapBindings therefore collects just the four views indexed 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root view kept only so its tag can be cleared; no data is bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Created once per binding. It reads item and viewModel when it fires, not when it is
     * attached, so setting new variables needs no new listener.
     */
    @NonNull
    private final CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> {
        // Only a change made by the user is sent; setting the checked state in a bind is not.
        if (!buttonView.isPressed()) {
            return;
        }
        OSNotificationSettingsViewModel.LineSettingItem lineItem = item;
        OSNotificationSettingsViewModel model = viewModel;
        // If either variable is still null, the toggle changes only the switch on screen and
        // nothing is sent to the view model.
        if (lineItem != null && model != null) {
            model.setLineNotification(lineItem.getJrId(), isChecked);
        }
    };

    // 0x1: item, 0x2: viewModel, 0x4: all bindings
    private long mDirtyFlags = -1L;

    public ItemOsNotificationSettingLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings returns. Index 0 is the root ConstraintLayout,
        // and indexes 1 to 3 are the icon, name and switch passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOsNotificationSettingLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (SwitchCompat) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // View tags are cleared once the views are mapped, and setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.lineIcon.setTag(null);
        this.displayName.setTag(null);
        this.lineSwitch.setTag(null);
        setRootTag(root);
        // Replaces the field's initial value of -1 with just the full-bind bit 0x4 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 0x4 alone already makes executeBindings
            // refresh the item views (mask 0x5) and reattach the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, until executeBindings clears the flags. For example,
            // after setViewModel alone the flags are 0x2, so this reports pending even though that
            // pass touches no views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on BR ids so generic code can set variables by id. An unknown id returns
        // false and changes nothing.
        if (jp.co.evvario.BR.item == variableId) {
            setItem((OSNotificationSettingsViewModel.LineSettingItem) variable);
        } else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSNotificationSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OSNotificationSettingsViewModel.LineSettingItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.item);
        // The field is assigned before the dirty bit is set, so a bind that runs afterwards reads
        // the new item.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OSNotificationSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        // Sets bit 0x2, which no mask in executeBindings tests. A new view model reaches the UI
        // only through the listener, which reads the field when the switch is toggled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there are no observed objects whose changes need reporting.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter running during the bind marks a
        // new pass instead of having its bit erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four values come from the same item even if setItem runs
        // during the bind.
        OSNotificationSettingsViewModel.LineSettingItem lineItem = item;
        Drawable icon = null;
        String name = null;
        boolean enabled = false;
        boolean checked = false;
        // The defaults apply when the item is null. For example, the first bind with flags 0x4 and
        // no item gives no icon, no text and a switch that is disabled and unchecked.
        if ((dirtyFlags & 0x5L) != 0 && lineItem != null) {
            icon = lineItem.getLineIcon();
            name = lineItem.getDisplayName();
            enabled = lineItem.isCheck();
            checked = lineItem.isEnabled();
        }
        // Mask 0x5 tests bit 0x1 (item) or 0x4 (full). For example, setItem gives 0x1, and 0x1 &
        // 0x5 is non-zero, so the row refreshes; a view-model-only 0x2 skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapterKt.setImageDrawableValue(this.lineIcon, icon);
            TextViewBindingAdapter.setText(this.displayName, name);
            this.lineSwitch.setEnabled(enabled);
            CompoundButtonBindingAdapter.setChecked(this.lineSwitch, checked);
        }
        // Only a full bind attaches the listener, and the null second argument sets no
        // attribute-change listener. Because the listener reads the fields when it fires, it never
        // needs reattaching when item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.lineSwitch, checkedListener, null);
        }
    }
}
