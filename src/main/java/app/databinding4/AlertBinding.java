/*
 * Declares the typed view handles for the alert layout, including two included layouts held as
 * their own bindings, plus the view model variable. Concrete bindings come from inflateInternal
 * with the alert layout id, and a subclass fills every field through the constructor and
 * implements setViewModel. Callers inflate, then set a lifecycle owner and view model, and can
 * reach views directly through the public fields.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;

import res.LayoutIds;

public abstract class AlertBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout alertContentLayout;

    /**
     * This is the binding of the included general error status layout, typed as this package's
     * ErrorStatusBinding.
     */
    @NonNull
    public final ErrorStatusBinding generalErrorBinding;

    /**
     * This is the binding of the included no-alert layout.
     */
    @NonNull
    public final BaseCardBinding noAlertBinding;

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView alertList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Assign this only through setViewModel, so the change is tracked and a rebind is scheduled.
     */
    @Bindable
    protected AlertViewModel viewModel;

    /**
     * Each argument is assigned to the field of the same name whatever the order, so subclasses
     * must pass views in exactly this sequence.
     */
    protected AlertBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppCompatImageButton backButton,
            final ConstraintLayout headerLayout,
            final ConstraintLayout alertContentLayout,
            final ErrorStatusBinding generalErrorBinding,
            final TextView messageText,
            final BaseCardBinding noAlertBinding,
            final AppCompatImageButton actionButton,
            final RecyclerView alertList,
            final Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.alertContentLayout = alertContentLayout;
        this.generalErrorBinding = generalErrorBinding;
        this.messageText = messageText;
        this.noAlertBinding = noAlertBinding;
        this.actionButton = actionButton;
        this.alertList = alertList;
        this.toolbar = toolbar;
    }


    /**
     * Inflates the alert layout with the default binding component.
     */
    @NonNull
    public static AlertBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the four-argument form. The given bindingComponent is used for this binding instead
     * of the default, and with a null root and attachToRoot false the view tree is returned
     * unattached.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static AlertBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object bindingComponent
    ) {
        return inflateInternal(inflater, LayoutIds.alert, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations mark the visibilities for re-reading and request a rebind.
     */
    public abstract void setViewModel(@Nullable final AlertViewModel viewModel);
}
