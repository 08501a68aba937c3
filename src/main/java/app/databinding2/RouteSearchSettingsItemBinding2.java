/*
 * Binds one route-search settings row: a checked flag drives the check box, and a
 * RouteSearchSettings object supplies the icon and label resource IDs. Each setter sets its own
 * dirty bit (0x1 checked, 0x2 settings) and requests a rebind. executeBindings then updates only
 * the views tied to the bits that were set. Bit 0x4 is the full-invalidate bit and is part of both
 * masks, so the first pass after construction sets every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.RouteSearchSettings;
import app.common.BindingFields;
import app.common.ViewIds2;

public class RouteSearchSettingsItemBinding2 extends FeatureFlagSwitch {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the settings item layout is found by ID; the other bound views are found by tag.
        sViewsWithIds.put(ViewIds2.settingsItemLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty flags
    private long mDirtyFlags = -1L;

    public RouteSearchSettingsItemBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RouteSearchSettingsItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the check box, root, icon and label.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the invalidate bit, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChecked(boolean Checked) {
        // setVariable passes a Boolean here, so a null value fails unboxing with
        // NullPointerException before this method runs.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFields.checked);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable RouteSearchSettings Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFields.settings);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean checked = mChecked;
        int settingsIcon = 0;
        jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.RouteSearchSettings settings = mSettings;
        int settingsLabel = 0;

        // 0x6 is settings or invalidate. For example, setSettings sets 0x2: 0x2 & 0x6 is non-zero,
        // so icon and label are re-read, while 0x2 & 0x5 is zero and the check box is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null settings object both resource IDs stay 0 and are still applied
                // below.
                if (settings != null) {
                    // read Settings.getIcon()
                    settingsIcon = settings.getIcon();
                    // read Settings.getLabel()
                    settingsLabel = settings.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is checked or invalidate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setImageResourceId(this.icon, settingsIcon);
            // The label is an int resource ID, so the resource-ID overload of setText is used.
            this.label.setText(settingsLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): settings
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each known BR id is cast to its expected type; any other id returns false.
        if (jp.co.evvario.BR.checked == variableId) {
            setChecked((Boolean) variable);
            return true;
        }
        if (jp.co.evvario.BR.settings == variableId) {
            setSettings((RouteSearchSettings) variable);
            return true;
        }
        return false;
    }
}
