/*
 * Holds the views of a settings block: a root LinearLayout, an info button, a switch with its
 * label, a note icon and text, a description text and icon, and two ConstraintLayout containers,
 * plus a @Bindable RouteSearchSettingsViewModel. The static factories form two chains: overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate, and the ones
 * with a component call ViewDataBinding.inflateInternal or ViewDataBinding.bind directly. All
 * three terminal calls name the same layout id, so changing it means changing all three together.
 * The view model goes in through the abstract setViewModel and comes back from getViewModel.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener.BindingClickHandler;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of bottom_sheet_setting_use_only_jr: its views and variables.
 */
public abstract class AbstractTrainServiceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout switchContainer;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat routeSwitch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView switchLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView noteIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout switchRow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView descriptionIcon;

    @Bindable
    protected RouteSearchSettingsViewModel mViewModel;

    /**
     * Several parameters share a type (three AppCompatImageView, three AppCompatTextView, two
     * ConstraintLayout), so reordering arguments of the same type still compiles but silently
     * attaches the wrong view to each field.
     */
    protected AbstractTrainServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, androidx.appcompat.widget.AppCompatImageView infoButton, androidx.constraintlayout.widget.ConstraintLayout switchContainer, androidx.appcompat.widget.SwitchCompat routeSwitch, androidx.appcompat.widget.AppCompatTextView switchLabel, androidx.appcompat.widget.AppCompatImageView noteIcon, androidx.appcompat.widget.AppCompatTextView noteText, androidx.constraintlayout.widget.ConstraintLayout switchRow, androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatImageView descriptionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.infoButton = infoButton;
        this.switchContainer = switchContainer;
        this.routeSwitch = routeSwitch;
        this.switchLabel = switchLabel;
        this.noteIcon = noteIcon;
        this.noteText = noteText;
        this.switchRow = switchRow;
        this.descriptionText = descriptionText;
        this.descriptionIcon = descriptionIcon;
    }

    /**
     * Abstract; getViewModel reads mViewModel directly, so it returns null unless an
     * implementation writes that field.
     */
    public abstract void setViewModel(@Nullable RouteSearchSettingsViewModel mViewModel);

    @Nullable
    public RouteSearchSettingsViewModel getViewModel() {
        // Null before any view model has been stored.
        return mViewModel;
    }

    @NonNull
    public static AbstractTrainServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default has been registered, and that null is
        // passed on as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractTrainServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: attach when both are set,
        // otherwise root only lends layout parameters.
        return ViewDataBinding.<AbstractTrainServiceInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_use_only_jr, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractTrainServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the no-parent overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractTrainServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root layout parameters declared in
        // the layout are not applied.
        return ViewDataBinding.<AbstractTrainServiceInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_use_only_jr, null, false, component);
    }

    public static AbstractTrainServiceInfoBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractTrainServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so this explicit cast throws
        // ClassCastException when the view's binding is for another layout.
        return (AbstractTrainServiceInfoBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_setting_use_only_jr);
    }
}
