/*
 * Binds an alert screen whose body is an included detail layout: the alert and view model set here
 * are passed on to that nested binding, which does the actual display. Setters and change notices
 * from the child set bits in dirtyFlags under the object's lock. executeBindings takes a copy of
 * the bits and clears them, passes on only the values whose own bit or the full-refresh bit is
 * set, then runs the nested binding's pending work. invalidateAll also invalidates the child, so
 * both rebuild together.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.model.alert.Alert;
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;
import res.BR;
import res.LayoutIds;
import res.ViewIds;

public class AlertBinding2 extends AlertBindingBase {

    public AlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: slot 0 is the container, slot 1 the included detail
        // binding, and slots 2 to 4 the toolbar, back button and title, which are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which holds the included detail binding; its
        // notices arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3], (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (AlertDetailBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.container.setTag(null);
        setContainedBinding(alertDetail);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate All ViewDataBinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit. It falls inside both the alert mask 0xa and the
                // view model mask 0xc.
                this.dirtyFlags = 0x8L;
        }
        alertDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included layout counts as well, because executeBindings runs it.
        if (alertDetail.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alertDetail.setLifecycleOwner(lifecycleOwner);

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlertDetail((AlertDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertDetail(AlertDetailBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    // Bit 0x1 on its own passes on no values. It only makes a pass run, so that
                    // executeBindingsOn reaches the child.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAlert(Alert Alert) {
        this.alert = Alert;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alert);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Alert alert = this.alert;
        AlertViewModel viewModel = this.viewModel;
        // Example: after setAlert alone the flags are 0x2. 0x2 & 0xa is nonzero and 0x2 & 0xc is
        // zero, so only the alert is passed on.
        if (((0xaL & dirtyFlags) != 0)) {
            alertDetail.setAlert(alert);
        }
        if (((dirtyFlags & 0xcL) != 0)) {
            alertDetail.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(alertDetail);
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout in slot 0 includes the detail content layout, and that layout's binding goes
        // into slot 1.
        sIncludes.setIncludes(0, new String[] { "alert_detail_content" }, new int[] { 1 }, new int[] { LayoutIds.alert_detail_content });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.alertToolbar, 2);
        sViewsWithIds.put(ViewIds.alertBackButton, 3);
        sViewsWithIds.put(ViewIds.alertTitle, 4);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.alert == variableId) {
            setAlert((Alert) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
