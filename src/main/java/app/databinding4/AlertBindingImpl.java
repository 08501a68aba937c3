/*
 * Binds the alert screen. It finds the header, toolbar, buttons, list and the two included
 * layouts, shows or hides the list and the placeholder message from two LiveData visibility
 * values, and forwards the action button's click to the view model. State changes only set bits in
 * dirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits,
 * touches only the views whose mask they intersect, then runs both included bindings. LiveData
 * updates reach onFieldChange through local fields 2 and 3, which executeBindings registers; they
 * are delivered only with a lifecycle owner set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;

import app.callback.BindingCallbacks;
import jp.co.evvario.BR;
import res.LayoutIds;
import res.ViewIds;

/**
 * お知らせページのバインド
 */
public class AlertBindingImpl extends AlertBinding implements BindingCallbacks.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Both included layouts sit inside the view at slot 2, the content layout. Their bindings
        // go to slots 3 and 4 of the 9-entry array.
        final var temp = new ViewDataBinding.IncludedLayouts(9);
        temp.setIncludes(2, new String[]{"layout_no_alert", "layout_general_error_status_view"}, new int[]{3, 4},
                new int[]{LayoutIds.layout_no_alert, LayoutIds.layout_general_error_status_view});
        includedLayouts = temp;
    }

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views at slots 5 to 8 are located by id; the message text (7) and the list (8) take their visibility from the view model.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 5);
        viewsWithIds.put(ViewIds.back_button, 6);
        viewsWithIds.put(ViewIds.message_text, 7);
        viewsWithIds.put(ViewIds.alert_list, 8);
    }

    public AlertBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // The 9 matches the slot count above: slots 0 to 4 come from tags and includes, and 5 to 8
        // from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private AlertBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Four local fields: the two included bindings, then the list's and the placeholder's visibility.
        super(bindingComponent, root, 4,
                (AppCompatImageButton) bindings[6], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2], (ErrorStatusBinding) bindings[4],
                (TextView) bindings[7], (BaseCardBinding) bindings[3], (AppCompatImageButton) bindings[1],
                (RecyclerView) bindings[8], (Toolbar) bindings[5]);
        // Clears the markers mapBindings used to find the tagged views; views found by id keep
        // their tags.
        this.headerLayout.setTag(null);
        this.alertContentLayout.setTag(null);
        // Ties the two included bindings to this one, so they are rebound and tracked with it.
        setContainedBinding(this.generalErrorBinding);
        setContainedBinding(this.noAlertBinding);
        this.actionButton.setTag(null);
        setRootTag(root);
        // This is the only click source. onClick ignores the id, so any click it receives goes to
        // onDismissClicked.
        this.actionClickListener = new BindingCallbacks(this, 1);
        invalidateAll();
    }

    @Nullable
    private final View.OnClickListener actionClickListener;

    /**
     * Bits: 0x1 is the no-alert binding, 0x2 the general error binding, 0x4 a replaced view model,
     * and 0x8 a full invalidation. The constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is in every mask, so the next pass sets the click listener and reads both
            // visibilities.
            this.dirtyFlags = 0x8L;
        }
        // The included bindings track their own flags and must be invalidated separately.
        this.noAlertBinding.invalidateAll();
        this.generalErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Cases 0 and 1 come from the included bindings; a whole-object change there sets
                // bit 0x1 or 0x2 and asks for a rebind.
                return onChangeNoAlert((BaseCardBinding) object, fieldId);
            case 1:
                return onChangeGeneralError((ErrorStatusBinding) object, fieldId);
            case 2:
                return onChangeVisibility(0x10L, fieldId);
            case 3:
                return onChangeVisibility(0x20L, fieldId);
        }
    }

    /** The list's (0x10) or the placeholder's (0x20) visibility changed. */
    private boolean onChangeVisibility(final long flag, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoAlert(final BaseCardBinding value, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGeneralError(final ErrorStatusBinding value, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noAlertBinding.setLifecycleOwner(lifecycleOwner);
        this.generalErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final AlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4: the list's and the placeholder's visibility are read again.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, @Nullable final View callbackArg) {
        // sourceId is not checked. With no view model set, the click does nothing.
        final var viewModel = this.viewModel;
        final boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.onDismissClicked();
        }
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change during this pass sets fresh bits and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Set only on a full invalidation, since the listener object never changes.
        boolean databindingEnabled = ((dirtyFlags & 0x8L) != 0);
        if (databindingEnabled) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.actionButton, this.actionClickListener);
        }
        final var viewModel = this.viewModel;
        // Mask 0x1c is 0x10 (list LiveData), 0x8 (invalidation) and 0x4 (view model). For example,
        // flags 0x4 after setViewModel pass this test, and also the 0x2c one below.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.getListVisibility()
            final var listVisibility = viewModel != null ? viewModel.getListVisibility() : null;
            // Registering slot 2 observes the current LiveData, or stops observing when it is
            // null, so later values set bit 0x10 through onFieldChange.
            updateLiveDataRegistration(2, listVisibility);
            // safeUnbox maps a null model, LiveData or value to 0, so the list then gets 0, which
            // is View.VISIBLE.
            this.alertList.setVisibility(ViewDataBinding.safeUnbox(listVisibility != null ? listVisibility.getValue() : null));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // read viewModel.getPlaceholderVisibilityLive()
            final var placeholderVisibility = viewModel != null ? viewModel.getPlaceholderVisibilityLive() : null;
            updateLiveDataRegistration(3, placeholderVisibility);
            // Same rule here: the placeholder message is visible until the LiveData holds another
            // visibility.
            this.messageText.setVisibility(ViewDataBinding.safeUnbox(placeholderVisibility != null ? placeholderVisibility.getValue() : null));
        }
        // The included bindings run last, after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(this.noAlertBinding);
        ViewDataBinding.executeBindingsOn(this.generalErrorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first under the lock, then each included binding.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noAlertBinding.hasPendingBindings()) {
            return true;
        }
        if (this.generalErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
