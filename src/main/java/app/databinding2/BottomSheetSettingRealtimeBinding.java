/*
 * Holds the views of the bottom_sheet_setting_realtime layout, among them a SwitchCompat, an image
 * toggle button and text links, plus one bindable RouteSearchSettingsViewModel. Static factories
 * inflate the layout through ViewDataBinding.inflateInternal, or attach to an existing view
 * through ViewDataBinding.bind, both keyed by R.layout.bottom_sheet_setting_realtime. The
 * constructor only stores the views passed to it. Applying a model is left to the subclass's
 * setViewModel, and getViewModel returns whatever that setter last stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import kotlinx.coroutines.flow.StateFlow;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of bottom_sheet_setting_realtime: its views and variables.
 */
public abstract class BottomSheetSettingRealtimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView discountLinkIcon;

    @NonNull
    public final ConstraintLayout settingsHeader;

    @NonNull
    public final AppCompatImageButton overlayToggleButton;

    @NonNull
    public final AppCompatTextView overlayDescription;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatTextView realtimeLinesLink;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final ConstraintLayout fareLinkLayout;

    @NonNull
    public final SwitchCompat overlaySwitch;

    @NonNull
    public final AppCompatTextView settingsTitle;

    /**
     * Null until setViewModel stores a model, so getViewModel may return null; Bindable exposes
     * the getter as an observable property.
     */
    @Bindable
    protected RouteSearchSettingsViewModel viewModel;

    protected BottomSheetSettingRealtimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatImageView discountLinkIcon, ConstraintLayout settingsHeader, AppCompatImageButton overlayToggleButton, AppCompatTextView overlayDescription, AppCompatImageView infoIcon, AppCompatTextView realtimeLinesLink, AppCompatTextView infoText, ConstraintLayout fareLinkLayout, SwitchCompat overlaySwitch, AppCompatTextView settingsTitle) {
        // _localFieldCount is handed to the base class as is, where it sizes the table of observed
        // fields, so it must agree with what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.discountLinkIcon = discountLinkIcon;
        this.settingsHeader = settingsHeader;
        this.overlayToggleButton = overlayToggleButton;
        this.overlayDescription = overlayDescription;
        this.infoIcon = infoIcon;
        this.realtimeLinesLink = realtimeLinesLink;
        this.infoText = infoText;
        this.fareLinkLayout = fareLinkLayout;
        this.overlaySwitch = overlaySwitch;
        this.settingsTitle = settingsTitle;
    }

    /**
     * Abstract, so how a model, or null, reaches the switch and texts is decided entirely by the
     * subclass.
     */
    public abstract void setViewModel(@Nullable RouteSearchSettingsViewModel viewModel);

    @Nullable
    public RouteSearchSettingsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BottomSheetSettingRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSettingRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters, and a null root leaves them unresolved.
        return ViewDataBinding.<BottomSheetSettingRealtimeBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_realtime, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetSettingRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSettingRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Acts like the four-argument form with a null root and attachToRoot false, so the
        // returned root has no parent.
        return ViewDataBinding.<BottomSheetSettingRealtimeBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_realtime, null, false, component);
    }

    public static BottomSheetSettingRealtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetSettingRealtimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from bottom_sheet_setting_realtime, because this layout id selects
        // the binding that is then cast to this type.
        return (BottomSheetSettingRealtimeBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_setting_realtime);
    }
}
