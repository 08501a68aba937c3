/*
 * Binds one alert row. The card view gets a single click listener that hands the row's Alert to
 * AlertViewModel.selectAlert, and the included alert_type binding is kept in step with this one.
 * The view model and alert setters only record dirty bits; executeBindings changes no view for
 * them, because both values are read when the card is tapped. The only observed slot is the
 * included binding, and a full invalidate is the one case that attaches the listener.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingCallbacks;
import jp.co.evvario.BR;

public class AlertItemBindingImpl extends AlertItemBinding implements BindingCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the CardView root, index 1 hosts the alert_type include bound at
        // index 2, and four views found by id take indices 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"alert_type"}, new int[]{2}, new int[]{jp.co.evvario.R.layout.alert_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.message_text, 3);
        sViewsWithIds.put(jp.co.evvario.R.id.content_list, 4);
        sViewsWithIds.put(jp.co.evvario.R.id.icon_image, 5);
        sViewsWithIds.put(jp.co.evvario.R.id.action_text, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.view.View.OnClickListener bindingClickList0;

    public AlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers slot 0, the included binding handled in onFieldChange. Each
        // cast depends on the view at that index having that type.
        super(bindingComponent, root, 1
            , (AlertTypeBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.alertType);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.bindingClickList0 = new BindingCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and the only bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        alertType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlertType((AlertTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertType(AlertTypeBinding AlertType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers share this lifecycle.
        alertType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings, so this rebind changes no view; the new
            // model is used at the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAlert(@Nullable jp.co.evvario.jreastapp.model.alert.Alert Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            // Bit 0x2 is not tested either; the alert matters only when onClick passes it to
            // selectAlert.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alert);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // alert
        jp.co.evvario.jreastapp.model.alert.Alert alert = mAlert;
        // viewModel
        jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the tap is ignored; a null alert is passed to selectAlert unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectAlert(alert);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after setAlert alone the snapshot is 0x2, and 0x2 & 0x8 is 0, so the
        // listener is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.cardView, bindingClickList0);
        }
        // Executes the included binding's pending work after this binding's own step.
        executeBindingsOn(alertType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertType
        flag 1 (0x2L): alert
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows nothing was set.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel) variable);
        }
        else if (jp.co.evvario.BR.alert == variableId) {
            setAlert((jp.co.evvario.jreastapp.model.alert.Alert) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
