/*
 * Binds one selectable route-settings row to a TransferTimeSelectSettings and a selected flag. The
 * two setters, or setVariable by variable id, store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object's lock, then refreshes
 * only the views whose inputs changed. The constructor maps the five views of root, passes them to
 * SelectItemBinding and marks everything dirty, so the first pass fills every view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding2.SelectItemBinding;
import jp.co.evvario.BR;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransferTimeSelectSettings;

/**
 * Binding implementation of route_settings_select_item_with_description: shows the setting's icon,
 * label and description, and the check mark only on the selected row.
 */
public class RouteSettingsSelectItemWithDescriptionBinding extends SelectItemBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 goes to the
     * root, which is passed on as itemLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_item_icon, 1);
        sViewsWithIds.put(R.id.select_item_label, 2);
        sViewsWithIds.put(R.id.select_item_description, 3);
        sViewsWithIds.put(R.id.select_item_check, 4);
    }

    /**
     * Bit 0x1 marks a new selectSettings, 0x2 a new selected, and 0x4 a full rebind. The starting
     * value -1 sets every bit until invalidateAll in the constructor replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public RouteSettingsSelectItemWithDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RouteSettingsSelectItemWithDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[4]);
        this.itemLayout.setTag(null);
        // setRootTag stores this binding on root, so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks in executeBindings (0x5 and 0x6), so every view is
            // refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two ids this layout declares return true, and any other id returns false. A
        // null for selected becomes false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.selectSettings == variableId) {
            setSelectSettings((TransferTimeSelectSettings) variable);
            return true;
        }
        if (BR.selected == variableId) {
            setSelected(variable != null && (Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectSettings(@Nullable TransferTimeSelectSettings selectSettings) {
        this.selectSettings = selectSettings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectSettings);
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        requestRebind();
    }

    /**
     * The field count passed to super is 0, so no observable field is tracked and no field change
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        TransferTimeSelectSettings settings = selectSettings;
        // For example, after only setSelected the flags are 0x2, and 0x2 & 0x5 = 0, so the texts
        // are left alone. A null settings also leaves the previous icon and texts in place.
        if ((flags & 0x5L) != 0 && settings != null) {
            iconImage.setImageResource(settings.getIcon());
            labelText.setText(settings.getLabel());
            descriptionText.setText(settings.getDescription());
        }
        if ((flags & 0x6L) != 0) {
            // INVISIBLE rather than GONE keeps the check mark's space, so the row's layout does
            // not shift when the selection moves.
            checkImage.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            itemLayout.setSelected(selected);
        }
    }
}
