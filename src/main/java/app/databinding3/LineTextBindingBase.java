/*
 * Abstract binding for the item_os_push_settings_specific_line_header row. It holds the text view
 * and the ConstraintLayout around it, plus a nullable LineItem. The subclass made for the layout
 * implements setItem, and getItem returns whatever that implementation last stored. Callers get
 * instances through inflate or bind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesAdapter;

/** Binding of item_os_push_settings_specific_line_header: its views and variables. */
public abstract class LineTextBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView lineText;

    @NonNull
    public final ConstraintLayout lineLayout;

    /**
     * Starts null and changes only through setItem, so getItem can return null before the first
     * set.
     */
    @Nullable
    protected OSPushSettingsSpecificLinesAdapter.LineItem item;

    protected LineTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView lineText, ConstraintLayout lineLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineText = lineText;
        this.lineLayout = lineLayout;
    }

    /**
     * Abstract so that the layout-specific subclass decides how the item reaches lineText and
     * lineLayout.
     */
    public abstract void setItem(@Nullable OSPushSettingsSpecificLinesAdapter.LineItem item);

    @Nullable
    public OSPushSettingsSpecificLinesAdapter.LineItem getItem() {
        return item;
    }

    @NonNull
    public static LineTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned type comes from the layout id through DataBindingUtil. The layout must
        // therefore map to a subclass of this class, or the cast fails.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.item_os_push_settings_specific_line_header, root, attachToRoot);
    }

    @NonNull
    public static LineTextBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
