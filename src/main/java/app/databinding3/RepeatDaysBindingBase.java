/*
 * Holds the views and the seven weekday row bindings of the repeat-days layout as public final
 * fields, with a protected view-model field, and offers static inflate helpers. The constructor
 * only stores what it is given; choosing which view goes to which parameter is left to the
 * subclass, which also implements setViewModel.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysViewModel;

import app.databinding2.SimpleSwitchBinding;
import app.resources.Layouts;

public abstract class RepeatDaysBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton buttonNext;
    @NonNull
    public final AppCompatImageButton buttonPrevious;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout layoutBody;
    @NonNull
    public final ConstraintLayout layoutHeader;
    /**
     * Each weekday row is a child binding for an included layout rather than a plain view. Its
     * title and checked state are set through that binding.
     */
    @NonNull
    public final SimpleSwitchBinding switchFriday;
    @NonNull
    public final SimpleSwitchBinding switchMonday;
    @NonNull
    public final SimpleSwitchBinding switchSaturday;
    @NonNull
    public final SimpleSwitchBinding switchSunday;
    @NonNull
    public final SimpleSwitchBinding switchThursday;
    @NonNull
    public final SimpleSwitchBinding switchTuesday;
    @NonNull
    public final SimpleSwitchBinding switchWednesday;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Holds the view model that setViewModel stores. NotificationRepeatDaysBinding reads it during
     * binding and on clicks, and treats null as nothing bound.
     */
    protected OSNotificationRepeatDaysViewModel repeatDaysViewModel;

    /**
     * The parameters are in neither field order nor weekday order. Seven share the type
     * SimpleSwitchBinding, so a caller that swaps two still compiles but puts the wrong day in a
     * field.
     */
    protected RepeatDaysBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton buttonNext
            , AppCompatImageButton buttonPrevious
            , ConstraintLayout layoutBody
            , SimpleSwitchBinding switchFriday
            , ConstraintLayout layoutHeader
            , SimpleSwitchBinding switchMonday
            , SimpleSwitchBinding switchSaturday
            , View divider
            , SimpleSwitchBinding switchSunday
            , SimpleSwitchBinding switchThursday
            , AppCompatTextView titleText
            , SimpleSwitchBinding switchTuesday
            , SimpleSwitchBinding switchWednesday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.layoutBody = layoutBody;
        this.switchFriday = switchFriday;
        this.layoutHeader = layoutHeader;
        this.switchMonday = switchMonday;
        this.switchSaturday = switchSaturday;
        this.divider = divider;
        this.switchSunday = switchSunday;
        this.switchThursday = switchThursday;
        this.titleText = titleText;
        this.switchTuesday = switchTuesday;
        this.switchWednesday = switchWednesday;
    }

    @NonNull
    public static RepeatDaysBindingBase inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RepeatDaysBindingBase inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the repeatDays layout and casts its binding to this type; the cast fails if
        // that layout is bound to another type.
        return ((RepeatDaysBindingBase)ViewDataBinding.inflateInternal(inflater, Layouts.repeatDays, root, attachToRoot, component));
    }

    public abstract void setViewModel(@Nullable OSNotificationRepeatDaysViewModel repeatDaysViewModel);
}
