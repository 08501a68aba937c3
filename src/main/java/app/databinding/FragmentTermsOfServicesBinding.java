/*
 * Abstract data-binding base for a layout with a root constraint layout, title and description
 * text, an icon and a button. The five view references are assigned once by the protected
 * constructor, and the nullable view model is written only by a subclass through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel;

public abstract class FragmentTermsOfServicesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView descriptionText;
    /**
     * Protected so the concrete binding's setViewModel can store it; it stays null until that
     * setter runs.
     */
    @Nullable
    protected TermsOfServicesViewModel viewModel;

    protected FragmentTermsOfServicesBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localeFieldCount, final ConstraintLayout rootLayout,
                                             final TextView titleText, final ImageView iconView, final Button actionButton, final TextView descriptionText) {
        super(bindingComponent, root, localeFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }

    /**
     * Each concrete subclass decides which views a new model refreshes and how the rebind is
     * scheduled; null is accepted.
     */
    public abstract void setViewModel(@Nullable TermsOfServicesViewModel ViewModel);
}
