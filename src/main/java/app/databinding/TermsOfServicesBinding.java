/*
 * Declares the abstract binding for the terms-of-services fragment layout. It holds the agree
 * button and two check boxes, text and image views, a progress bar, the layouts that group them,
 * and a nested binding for an included section. The inflate overloads create the concrete binding
 * for fragment_terms_of_services. The view model field is protected and is meant to be assigned
 * through the abstract setViewModel, so the subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel;

public abstract class TermsOfServicesBinding extends ViewDataBinding {

    public final AppCompatCheckBox agreeCheckBox;
    public final Button agreeButton;
    public final ConstraintLayout agreeLayout;
    public final AppCompatTextView bodyText;
    public final ConstraintLayout checkLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    /**
     * This is a binding rather than a view, so the views of the included layout are reached
     * through this object.
     */
    public final FragmentTermsOfServicesBinding linkView;
    public final ImageView logoImage;
    public final AppCompatCheckBox optInCheckBox;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final AppCompatTextView linkText;

    /**
     * Null until a subclass's setViewModel stores one.
     */
    protected TermsOfServicesViewModel viewModel;

    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static TermsOfServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The parameter order differs from the field order: agreeButton comes first and agreeCheckBox
     * eighth. A subclass must supply views in the order listed here, not in the order the fields
     * are declared.
     */
    protected TermsOfServicesBinding(Object bindingComponent, View root, int requireAll,
            Button agreeButton,
            ConstraintLayout agreeLayout,
            ImageView logoImage,
            TextView titleText,
            ProgressBar progressBar,
            ConstraintLayout contentLayout,
            AppCompatTextView bodyText,
            AppCompatCheckBox agreeCheckBox,
            ConstraintLayout checkLayout,
            FragmentTermsOfServicesBinding linkView,
            AppCompatTextView linkText,
            AppCompatCheckBox optInCheckBox,
            ConstraintLayout footerLayout,
            TextView footerText)
            {
                super(bindingComponent, root, requireAll);
        this.agreeButton = agreeButton;
        this.agreeLayout = agreeLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.agreeCheckBox = agreeCheckBox;
        this.checkLayout = checkLayout;
        this.linkView = linkView;
        this.linkText = linkText;
        this.optInCheckBox = optInCheckBox;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    public static TermsOfServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast depends on this layout's binding being a subclass of this type.
        return (TermsOfServicesBinding) inflateInternal(inflater, R.layout.fragment_terms_of_services, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(TermsOfServicesViewModel viewModel);
}
