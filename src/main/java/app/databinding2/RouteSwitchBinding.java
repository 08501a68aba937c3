/*
 * Binds a row with a title text and a switch to three variables: the title, whether the switch is
 * checked, and whether it is enabled. Each setter sets one bit in pendingFlags and asks for a
 * rebind; invalidateAll sets bit 8. executeBindings clears the mask and applies each value whose
 * bit, or the full-refresh bit, is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.ViewIds2;
import app.common.BindingFields;

public class RouteSwitchBinding extends SimpleSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 is the title, 2 the checked state, 4 the enabled state and 8 a full refresh.
     */
    private long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;

        // The divider has an id but no expression, so it is found by id and placed at index 3; its
        // tag is not cleared.
        sparseIntArray.put(ViewIds2.switch_divider, 3);
    }

    public RouteSwitchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private RouteSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (View) bindings[3], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[2]);
        this.pendingFlags = -1;
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is not used by any setter, and it is part of all three masks in executeBindings,
            // so a full refresh reapplies all three values.
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int listenerId) {
        return false;
    }

    @Override
    public void setSwitchEnabled(Boolean isEnabled) {
        this.switchEnabled = isEnabled;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(BindingFields.switchEnabled);
        super.requestRebind();
    }

    @Override
    public void setSwitchChecked(Boolean isChecked) {
        this.switchChecked = isChecked;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(BindingFields.switchChecked);
        super.requestRebind();
    }

    @Override
    public void setSwitchTitle(String title) {
        this.switchTitle = title;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BindingFields.switchTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String str = this.switchTitle;
        Boolean bool = this.switchChecked;
        Boolean bool2 = this.switchEnabled;
        // 9 = 1|8 for the title, 10 = 2|8 for the checked state and 12 = 4|8 for the enabled
        // state. For example, setSwitchChecked alone gives mask 2: 2&9 = 0, 2&10 = 2 and 2&12 = 0,
        // so only the switch's checked state is updated.
        long j2 = j & 9;
        long j3 = j & 10;
        boolean booleanValue2 = false;
        // A null Boolean unboxes to false, so a null checked value leaves the switch unchecked.
        boolean booleanValue = j3 != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        long j4 = j & 12;
        if (j4 != 0) {
            // Likewise, a null enabled value disables the switch.
            booleanValue2 = ViewDataBinding.safeUnbox(bool2);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if (j3 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, booleanValue);
        }
        if (j4 != 0) {
            this.switchView.setEnabled(booleanValue2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.switchEnabled == variableId) {
            setSwitchEnabled((Boolean) variable);
            return true;
        }
        if (jp.co.evvario.BR.switchChecked == variableId) {
            setSwitchChecked((Boolean) variable);
            return true;
        }
        if (jp.co.evvario.BR.switchTitle == variableId) {
            setSwitchTitle((String) variable);
            return true;
        }
        return false;
    }
}
