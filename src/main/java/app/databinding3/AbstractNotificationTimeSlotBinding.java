/*
 * Declares the view references and the view-model slot for the notification time-slot screen, and
 * inflates that layout into a binding of this type. Callers use one of the two inflate methods,
 * which hand the layout id to ViewDataBinding.inflateInternal and cast the result, so the binding
 * built for that layout must extend this class. The constructor only stores the views it is given.
 * The eleven switch rows, one per time slot, arrive as SimpleSwitchBinding objects rather than
 * plain views, so each row keeps its own bindings. The view model stays unset until a subclass
 * implements setViewModel and stores it.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.SimpleSwitchBinding;
import app.operationstatus.StatusLayoutIds;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotViewModel;

public abstract class AbstractNotificationTimeSlotBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final AppCompatImageButton offButton;
    public final AppCompatImageButton onButton;
    public final ConstraintLayout rootLayout;
    /**
     * Each switch field is a nested binding for one included row. NotificationTimeSlotBindingImpl
     * registers, invalidates and runs these rows; this class only holds them.
     */
    public final SimpleSwitchBinding timeSlot10To12Switch;
    public final SimpleSwitchBinding timeSlot12To14Switch;
    public final SimpleSwitchBinding timeSlot14To16Switch;
    public final SimpleSwitchBinding timeSlot16To18Switch;
    public final SimpleSwitchBinding timeSlot18To20Switch;
    public final SimpleSwitchBinding timeSlot20To22Switch;
    public final SimpleSwitchBinding timeSlot22To24Switch;
    public final SimpleSwitchBinding timeSlot24ToLastSwitch;
    public final SimpleSwitchBinding timeSlot6To8Switch;
    public final SimpleSwitchBinding timeSlot8To10Switch;
    public final SimpleSwitchBinding timeSlotFirstTo6Switch;
    public final AppCompatTextView titleText;
    /**
     * Null until setViewModel stores a model. The implementing class reads it when computing
     * switch states and when handling clicks on the on and off buttons.
     */
    protected OSNotificationTimeSlotViewModel viewModel;

    /**
     * localFieldCount is the number of observable objects the subclass tracks. The views are
     * stored exactly as passed, with no null checks, so a subclass must supply them in this
     * argument order, which differs from the field order.
     */
    protected AbstractNotificationTimeSlotBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton onButton, AppCompatImageButton offButton, ConstraintLayout rootLayout, SimpleSwitchBinding timeSlot10To12Switch, SimpleSwitchBinding timeSlot12To14Switch, SimpleSwitchBinding timeSlot14To16Switch, SimpleSwitchBinding timeSlot16To18Switch, SimpleSwitchBinding timeSlot18To20Switch, SimpleSwitchBinding timeSlot20To22Switch, SimpleSwitchBinding timeSlot22To24Switch, SimpleSwitchBinding timeSlot24ToLastSwitch, SimpleSwitchBinding timeSlot6To8Switch, SimpleSwitchBinding timeSlot8To10Switch, SimpleSwitchBinding timeSlotFirstTo6Switch, ConstraintLayout contentLayout, View divider, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.onButton = onButton;
        this.offButton = offButton;
        this.rootLayout = rootLayout;
        this.timeSlot10To12Switch = timeSlot10To12Switch;
        this.timeSlot12To14Switch = timeSlot12To14Switch;
        this.timeSlot14To16Switch = timeSlot14To16Switch;
        this.timeSlot16To18Switch = timeSlot16To18Switch;
        this.timeSlot18To20Switch = timeSlot18To20Switch;
        this.timeSlot20To22Switch = timeSlot20To22Switch;
        this.timeSlot22To24Switch = timeSlot22To24Switch;
        this.timeSlot24ToLastSwitch = timeSlot24ToLastSwitch;
        this.timeSlot6To8Switch = timeSlot6To8Switch;
        this.timeSlot8To10Switch = timeSlot8To10Switch;
        this.timeSlotFirstTo6Switch = timeSlotFirstTo6Switch;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
    }

    public static AbstractNotificationTimeSlotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AbstractNotificationTimeSlotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for
        // StatusLayoutIds.notificationTimeSlot does not extend this class. With attachToRoot
        // false, root only supplies layout parameters, and adding the view to it is left to the
        // caller.
        return (AbstractNotificationTimeSlotBinding) ViewDataBinding.inflateInternal(inflater, StatusLayoutIds.notificationTimeSlot, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the model and schedule a rebind. Passing null is accepted; in the
     * implementation shown, a null model leaves every switch unchecked on the next pass.
     */
    public abstract void setViewModel(OSNotificationTimeSlotViewModel viewModel);
}
