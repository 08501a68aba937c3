/*
 * Abstract binding for the activity_os_push_settings_specific_lines screen. It holds a refresh
 * image, a RecyclerView of lines and a header text view, plus a nullable
 * OSPushSettingsSpecificLinesViewModel. The subclass for the layout implements setViewModel, and
 * getViewModel returns the stored model. inflate and bind both go through DataBindingUtil, which
 * picks the subclass by layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesViewModel;

/** Binding of activity_os_push_settings_specific_lines: its views and variables. */
public abstract class PushLinesBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView refreshButton;

    @NonNull
    public final RecyclerView linesList;

    @NonNull
    public final AppCompatTextView headerText;

    /**
     * Null until setViewModel is called, so readers of getViewModel must handle null.
     */
    @Nullable
    protected OSPushSettingsSpecificLinesViewModel viewModel;

    protected PushLinesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView refreshButton, RecyclerView linesList, AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshButton = refreshButton;
        this.linesList = linesList;
        this.headerText = headerText;
    }

    /**
     * Abstract because only the layout-specific subclass knows which expressions read the model.
     */
    public abstract void setViewModel(@Nullable OSPushSettingsSpecificLinesViewModel viewModel);

    @Nullable
    public OSPushSettingsSpecificLinesViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PushLinesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the screen's layout and returns its binding. The layout must map to a
        // PushLinesBindingBase subclass, or the inferred cast fails.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_os_push_settings_specific_lines, root, attachToRoot);
    }

    @NonNull
    public static PushLinesBindingBase bind(@NonNull View view) {
        // Use this for a view already inflated from activity_os_push_settings_specific_lines.
        return DataBindingUtil.bind(view);
    }
}
