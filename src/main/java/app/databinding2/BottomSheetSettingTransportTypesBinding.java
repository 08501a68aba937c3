/*
 * Holds the views of the bottom_sheet_setting_transport_types layout and one bindable
 * RouteSearchSettingsViewModel. Nine fields, one per transport kind from train to taxi, are
 * BaseTransportTypeItemBinding instances, each the binding of an included row with its own views
 * and variables. The rest are plain views: header layout, texts, a divider and a
 * reserved-seat-only SwitchCompat. Static factories inflate the layout or bind to an existing
 * view, always keyed by R.layout.bottom_sheet_setting_transport_types. The constructor only stores
 * what it receives, and the subclass's setViewModel applies a model.
 */
package app.databinding2;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransportTypesSettings;
import kotlinx.coroutines.flow.StateFlow;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of bottom_sheet_setting_transport_types: its views and variables.
 */
public abstract class BottomSheetSettingTransportTypesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;

    /**
     * Each BaseTransportTypeItemBinding field is the binding of one included row, so that row's
     * views are reached through this object rather than directly through this class.
     */
    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding expressBusItem;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding expressTrainItem;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sectionTitleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding normalBusItem;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding planeItem;

    /**
     * Typed only as android.view.View, so anything beyond base View methods needs a cast.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding shareCycleItem;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding shinkansenItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reservedSeatOnlyLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding shipItem;

    /**
     * Sits inside reservedSeatOnlyLayout; it is a separate field, so its checked state is read
     * here and not through that layout.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat reservedSeatOnlySwitch;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding taxiItem;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final app.databinding2.BaseTransportTypeItemBinding trainItem;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat transportTypesLayout;


    /**
     * Named mViewModel, unlike viewModel in the realtime settings binding; it is read through
     * getViewModel and stays null until setViewModel stores a model.
     */
    @Bindable
    protected RouteSearchSettingsViewModel mViewModel;

    /**
     * Arguments are matched by position, and many share a type (nine row bindings, four
     * AppCompatTextView, two ConstraintLayout, two LinearLayoutCompat), so a swapped pair still
     * compiles but wires the wrong row or text to a field.
     */
    protected BottomSheetSettingTransportTypesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat rootLayout, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView captionText, app.databinding2.BaseTransportTypeItemBinding expressBusItem, app.databinding2.BaseTransportTypeItemBinding expressTrainItem, androidx.appcompat.widget.AppCompatTextView sectionTitleText, androidx.constraintlayout.widget.ConstraintLayout headerLayout, app.databinding2.BaseTransportTypeItemBinding normalBusItem, app.databinding2.BaseTransportTypeItemBinding planeItem, android.view.View divider, app.databinding2.BaseTransportTypeItemBinding shareCycleItem, app.databinding2.BaseTransportTypeItemBinding shinkansenItem, androidx.constraintlayout.widget.ConstraintLayout reservedSeatOnlyLayout, androidx.appcompat.widget.AppCompatTextView subtitleText, app.databinding2.BaseTransportTypeItemBinding shipItem, androidx.appcompat.widget.SwitchCompat reservedSeatOnlySwitch, app.databinding2.BaseTransportTypeItemBinding taxiItem, androidx.appcompat.widget.AppCompatTextView titleText, app.databinding2.BaseTransportTypeItemBinding trainItem, androidx.appcompat.widget.LinearLayoutCompat transportTypesLayout) {
        // _localFieldCount passes straight to the base class, which sizes its observed-field table
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.captionText = captionText;
        this.expressBusItem = expressBusItem;
        this.expressTrainItem = expressTrainItem;
        this.sectionTitleText = sectionTitleText;
        this.headerLayout = headerLayout;
        this.normalBusItem = normalBusItem;
        this.planeItem = planeItem;
        this.divider = divider;
        this.shareCycleItem = shareCycleItem;
        this.shinkansenItem = shinkansenItem;
        this.reservedSeatOnlyLayout = reservedSeatOnlyLayout;
        this.subtitleText = subtitleText;
        this.shipItem = shipItem;
        this.reservedSeatOnlySwitch = reservedSeatOnlySwitch;
        this.taxiItem = taxiItem;
        this.titleText = titleText;
        this.trainItem = trainItem;
        this.transportTypesLayout = transportTypesLayout;
    }

    /**
     * Abstract: the subclass decides how a model, or null, reaches the nine rows and the switch.
     */
    public abstract void setViewModel(@Nullable RouteSearchSettingsViewModel mViewModel);

    @Nullable
    public RouteSearchSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomSheetSettingTransportTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSettingTransportTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<BottomSheetSettingTransportTypesBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_transport_types, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetSettingTransportTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSettingTransportTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Acts like the four-argument form with a null root and attachToRoot false, leaving the
        // root view unparented.
        return ViewDataBinding.<BottomSheetSettingTransportTypesBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_transport_types, null, false, component);
    }

    public static BottomSheetSettingTransportTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetSettingTransportTypesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from bottom_sheet_setting_transport_types, because this layout id
        // picks the binding that is then cast to this type.
        return (BottomSheetSettingTransportTypesBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_setting_transport_types);
    }
}
