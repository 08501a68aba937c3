/*
 * Declares the typed handle for legacy_realtime_search_setting. It exposes the close button, the
 * setting switch and six caution TextViews as public final fields. The concrete subclass hands the
 * views in through the constructor in a fixed order and implements setViewModel. The static
 * methods inflate the layout or attach to an existing view through DataBindingUtil.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of legacy_realtime_search_setting: its views and variables. */
public abstract class RealtimeSearchSettingBinding extends ViewDataBinding {
    /**
     * The subclass attaches a listener that calls the view model's finish.
     */
    @NonNull
    public final android.widget.ImageButton closeButton;

    /**
     * The subclass only pushes the view model's value into this switch. It sets no listener, so
     * user toggles are not written back by the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat settingSwitch;

    /**
     * No binding expression writes to the six caution TextViews. The subclass finds them by id
     * rather than by binding tag.
     */
    @NonNull
    public final android.widget.TextView cautionPoints1;

    @NonNull
    public final android.widget.TextView cautionPoints2second;

    @NonNull
    public final android.widget.TextView cautionPoints3;

    @NonNull
    public final android.widget.TextView cautionPoints4;

    @NonNull
    public final android.widget.TextView cautionPoints5;

    @NonNull
    public final android.widget.TextView cautionPointsFooter;

    /**
     * Read directly by the subclass's executeBindings and click listener. It is null until
     * setViewModel is called.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel mViewModel;

    /**
     * The parameter order must match the casts in the subclass constructor. Two swapped TextViews
     * would still compile but would land in the wrong fields.
     */
    protected RealtimeSearchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, androidx.appcompat.widget.SwitchCompat settingSwitch, android.widget.TextView cautionPoints1, android.widget.TextView cautionPoints2second, android.widget.TextView cautionPoints3, android.widget.TextView cautionPoints4, android.widget.TextView cautionPoints5, android.widget.TextView cautionPointsFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.settingSwitch = settingSwitch;
        this.cautionPoints1 = cautionPoints1;
        this.cautionPoints2second = cautionPoints2second;
        this.cautionPoints3 = cautionPoints3;
        this.cautionPoints4 = cautionPoints4;
        this.cautionPoints5 = cautionPoints5;
        this.cautionPointsFooter = cautionPointsFooter;
    }

    /**
     * Implemented by the subclass, which stores the value and marks the switch for a refresh.
     */
    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RealtimeSearchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is not added to root. Root then only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.legacy_realtime_search_setting, root, attachToRoot);
    }

    @NonNull
    public static RealtimeSearchSettingBinding bind(@NonNull View view) {
        // view must be the root of an already inflated legacy_realtime_search_setting. The
        // concrete binding type is inferred from the return type.
        return DataBindingUtil.bind(view);
    }
}
