/*
 * Declares the typed handle for the status panel layout. It exposes the icon and the clickable
 * panel as public fields and holds one ToresugoViewModel variable. The concrete subclass supplies
 * the views through the constructor and implements setViewModel. The static methods create or
 * attach a binding through DataBindingUtil.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_toresugo_status_panel: the panel shown while the current location is fetched. */
public abstract class LayoutToresugoStatusPanelBinding extends ViewDataBinding {

    /**
     * No binding expression writes to the icon. It is exposed as is for callers.
     */
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * The LinearLayout whose enabled state and click listener the subclass drives.
     */
    @NonNull
    public final android.widget.LinearLayout panel;
    /**
     * Set only through the subclass's setViewModel. The click handler and executeBindings read it.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel;

    /**
     * The subclass passes 2 as _localFieldCount, one slot each for panelVisibility and
     * panelEnabled.
     */
    protected LayoutToresugoStatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout panel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.panel = panel;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LayoutToresugoStatusPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is not added to root. Root then only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.layout_toresugo_status_panel, root, attachToRoot);
    }

    @NonNull
    public static LayoutToresugoStatusPanelBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
