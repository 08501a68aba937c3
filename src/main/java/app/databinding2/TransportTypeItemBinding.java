/*
 * Binds one transport-type row from a TransportTypesSettings object and an enabled flag.
 * setCurrentlyEnabled ORs bit 1 and setTransportSettings bit 2 into mDirtyFlags, and each requests
 * a rebind, while invalidateAll sets bit 4. executeBindings takes and clears the flags under the
 * lock, then applies the settings' alpha, icon and label when bit 2 or 4 is set, and the enabled
 * state when bit 1 or 4 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.BindingFields;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransportTypesSettings;

public class TransportTypeItemBinding extends BaseTransportTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public TransportTypeItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private TransportTypeItemBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] objects) {
        // Slot 0 is kept here as mboundView1; slots 1 to 3 are handed to the base class.
        super(component, view, 0, (ConstraintLayout) objects[1], (AppCompatImageView) objects[2], (AppCompatTextView) objects[3]);
        itemLayout.setTag(null);
        iconView.setTag(null);
        labelView.setTag(null);
        mboundView1 = (ConstraintLayout) objects[0];
        mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks in executeBindings (0x6 and 0x5), so a full rebind
            // refreshes every bound property.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setCurrentlyEnabled(boolean currentlyEnabled) {
        this.currentlyEnabled = currentlyEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFields.currentlyEnabled);
        super.requestRebind();
    }

    @Override
    public void setTransportSettings(@Nullable TransportTypesSettings transportSettings) {
        this.transportSettings = transportSettings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFields.transportSettings);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        float transportSettingsAlpha = 0;

        int transportSettingsIcon = 0;
        int transportSettingsLabel = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        boolean currentlyEnabled = this.currentlyEnabled;
        TransportTypesSettings transportSettings = this.transportSettings;


        // With no settings object, alpha, icon and label stay 0, so the item layout is set fully
        // transparent and 0 is passed as both the icon and the label id.
        if ((dirtyFlags & 0x6L) != 0) {

            if (transportSettings != null) {
                // read transportSettings.alpha
                transportSettingsAlpha = transportSettings.getAlpha();
                // read transportSettings.icon
                transportSettingsIcon = transportSettings.getIcon();
                // read transportSettings.label
                transportSettingsLabel = transportSettings.getLabel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists only from API 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.itemLayout.setAlpha(transportSettingsAlpha);
            }
            CustomBindingAdapterKt.setImageResourceId(this.iconView, transportSettingsIcon);
            this.labelView.setText(transportSettingsLabel);
        }
        // Mask 0x5 is an enabled change (1) or a full rebind (4); only the item layout and the
        // icon receive the flag, and the label's enabled state is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemLayout.setEnabled(currentlyEnabled);
            this.iconView.setEnabled(currentlyEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // An unknown variable id returns false, so the caller can tell that this layout lacks that
        // variable.
        if (jp.co.evvario.BR.currentlyEnabled == variableId) {
            setCurrentlyEnabled((Boolean) variable);
            return true;
        }
        if (jp.co.evvario.BR.transportSettings == variableId) {
            setTransportSettings((TransportTypesSettings) variable);
            return true;
        }
        return false;
    }
}
