/*
 * Abstract binding for the fragment_view_more layout. It keeps nine view references handed in by a
 * concrete subclass and a protected ViewMoreViewModel that the subclass's setViewModel writes.
 * inflate inflates that layout through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel;

public abstract class ViewMoreBinding extends ViewDataBinding {
    /**
     * The subclass's click handling reads this when a button is tapped, not while binding runs.
     */
    protected ViewMoreViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    /**
     * Each view argument is stored in the field of the same name, so the argument order must match
     * what the subclass passes.
     */
    protected ViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView headerImage
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.backButton = backButton;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }

    /**
     * The subclass stores the model and requests a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ViewMoreViewModel viewModel);

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overload passes the default component through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, root supplies layout parameters and, when attachToRoot is true,
        // the inflated view is added to it. The cast succeeds only if fragment_view_more is bound
        // to a subclass of this type.
        return ((ViewMoreBinding)inflateInternal(inflater, jp.co.evvario.R.layout.fragment_view_more, root, attachToRoot, bindingComponent));
    }
}
