/*
 * Declares the typed binding for one transport-type row: a single CheckBox plus two variables,
 * label and checked, which the implementation copies onto the box. The getters return the last
 * values passed to the setters. inflate and bind go through DataBindingUtil with
 * legacy_item_select_transport_type.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of legacy_item_select_transport_type: one transport type with its check box. */
public abstract class ItemSelectTransportTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    @Nullable
    protected String mLabel;

    /**
     * A boxed Boolean, so it can be null; the implementation shows null as unchecked.
     */
    @Nullable
    protected Boolean mChecked;

    protected ItemSelectTransportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Setting a variable only schedules a rebind; the check box changes on the next binding pass.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static ItemSelectTransportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.legacy_item_select_transport_type, root, attachToRoot);
    }

    @NonNull
    public static ItemSelectTransportTypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
