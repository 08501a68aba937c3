/*
 * Holds the views of one selectable row and the two layout variables that drive them: a settings
 * object and a selected flag. Callers get an instance from inflate, which creates the row, or from
 * bind, which wraps a row view that already exists. Both use the same layout resource. Values then
 * go in through the abstract setters. The protected fields back the getters and are visible to the
 * subclasses that implement those setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransferTimeSelectSettings;

/**
 * Binding of route_settings_select_item_with_description: one selectable transfer-time row with
 * its icon, label and description, and a check mark while it is the selected one.
 */
public abstract class SelectItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView checkImage;

    @Bindable
    protected TransferTimeSelectSettings selectSettings;

    /**
     * Primitive flag, so it reads false until it is set. There is no null state, unlike
     * selectSettings.
     */
    @Bindable
    protected boolean selected;

    protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemLayout, AppCompatImageView iconImage, AppCompatTextView labelText, AppCompatTextView descriptionText, AppCompatImageView checkImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.checkImage = checkImage;
    }

    /**
     * Abstract, so code holding this base type can set the row data without knowing the concrete
     * binding class.
     */
    public abstract void setSelectSettings(@Nullable TransferTimeSelectSettings selectSettings);

    @Nullable
    public TransferTimeSelectSettings getSelectSettings() {
        return selectSettings;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return selected;
    }

    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. When attachToRoot is false, root only
        // supplies layout parameters and the caller must add the returned view itself.
        return ViewDataBinding.<SelectItemBinding>inflateInternal(inflater, R.layout.route_settings_select_item_with_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view. The cast holds only when that view came from
        // route_settings_select_item_with_description, the layout id passed along.
        return (SelectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_settings_select_item_with_description);
    }
}
