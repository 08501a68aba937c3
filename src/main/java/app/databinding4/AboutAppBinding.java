/*
 * Typed holder for the views of the fragment_about_app layout. A concrete subclass finds each view
 * and included sub-binding and passes them all to the protected constructor, and this class keeps
 * them as public final fields for callers. Callers get an instance from inflate, which asks
 * ViewDataBinding.inflateInternal to inflate that layout and casts the result, and they then
 * attach an AboutAppViewModel through setViewModel. The seven alias fields declared after the view
 * fields are filled from constructor arguments, not passed separately, so each one refers to the
 * same sub-binding object as one of the earlier fields.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.viewmore.about.AboutAppViewModel;

public abstract class AboutAppBinding extends ViewDataBinding {
    /**
     * Protected storage for the view model given to setViewModel; the setter is abstract here, so
     * writing this field is left to the subclass.
     */
    protected AboutAppViewModel viewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView versionText;
    @NonNull
    public final ImageTextBinding titleItem;
    @NonNull
    public final ImageTextBinding subtitleItem;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView copyrightText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final ImageTextBinding licenseItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView licenseText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout licenseLayout;
    @NonNull
    public final ErrorStatusBinding linkSection;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView termsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyText;
    @NonNull
    public final android.widget.TextView developerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout developerLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView buildText;
    @NonNull
    public final ImageTextBinding sectionItem1;
    @NonNull
    public final android.widget.TextView sectionText1;
    @NonNull
    public final android.widget.TextView sectionText2;
    @NonNull
    public final ImageTextBinding sectionItem2;
    @NonNull
    public final android.widget.TextView sectionText3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText2;
    @NonNull
    public final ImageTextBinding actionItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout socialLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView socialIcon;
    @NonNull
    public final android.widget.TextView socialText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout socialContainer;
    @NonNull
    public final android.widget.TextView footerText;

    /** The included menu buttons and error view as the Impl names them. */
    @NonNull
    public final ImageTextBinding versionBinding;
    /**
     * Same object as licenseItem, so state set through either name is shared.
     */
    @NonNull
    public final ImageTextBinding licenseBinding;
    /**
     * Same object as actionItem.
     */
    @NonNull
    public final ImageTextBinding termsBinding;
    /**
     * Same object as sectionItem1.
     */
    @NonNull
    public final ImageTextBinding privacyBinding;
    /**
     * Same object as subtitleItem.
     */
    @NonNull
    public final ImageTextBinding headerBinding;
    /**
     * Same object as titleItem.
     */
    @NonNull
    public final ImageTextBinding footerBinding;
    /**
     * Same object as linkSection, the included ErrorStatusBinding.
     */
    @NonNull
    public final ErrorStatusBinding errorBinding;

    /**
     * Arguments after _localFieldCount must arrive in the declared order, because each is stored
     * in the field of the same name and several are copied again into the alias fields.
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected AboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView versionText
        , ImageTextBinding titleItem
        , ImageTextBinding subtitleItem
        , android.widget.TextView descriptionText
        , android.widget.TextView copyrightText
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , ImageTextBinding licenseItem
        , androidx.appcompat.widget.AppCompatTextView licenseText
        , androidx.constraintlayout.widget.ConstraintLayout licenseLayout
        , ErrorStatusBinding linkSection
        , android.widget.FrameLayout contentFrame
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.appcompat.widget.AppCompatTextView termsText
        , androidx.appcompat.widget.AppCompatTextView privacyText
        , android.widget.TextView developerText
        , androidx.constraintlayout.widget.ConstraintLayout developerLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView buildText
        , ImageTextBinding sectionItem1
        , android.widget.TextView sectionText1
        , android.widget.TextView sectionText2
        , ImageTextBinding sectionItem2
        , android.widget.TextView sectionText3
        , androidx.appcompat.widget.AppCompatTextView actionText1
        , androidx.appcompat.widget.AppCompatTextView actionText2
        , ImageTextBinding actionItem
        , androidx.appcompat.widget.AppCompatTextView actionText3
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , androidx.appcompat.widget.AppCompatTextView actionLabel
        , androidx.constraintlayout.widget.ConstraintLayout socialLayout
        , androidx.appcompat.widget.AppCompatImageView socialIcon
        , android.widget.TextView socialText
        , androidx.constraintlayout.widget.ConstraintLayout socialContainer
        , android.widget.TextView footerText
    ) {
        // The base class is set up first; it keeps the root view and sizes its table of
        // local-field observers from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.versionText = versionText;
        this.titleItem = titleItem;
        this.subtitleItem = subtitleItem;
        this.descriptionText = descriptionText;
        this.copyrightText = copyrightText;
        this.logoImage = logoImage;
        this.licenseItem = licenseItem;
        this.licenseText = licenseText;
        this.licenseLayout = licenseLayout;
        this.linkSection = linkSection;
        this.contentFrame = contentFrame;
        this.composeView = composeView;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.developerText = developerText;
        this.developerLayout = developerLayout;
        this.progressBar = progressBar;
        this.buildText = buildText;
        this.sectionItem1 = sectionItem1;
        this.sectionText1 = sectionText1;
        this.sectionText2 = sectionText2;
        this.sectionItem2 = sectionItem2;
        this.sectionText3 = sectionText3;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.actionItem = actionItem;
        this.actionText3 = actionText3;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
        this.socialLayout = socialLayout;
        this.socialIcon = socialIcon;
        this.socialText = socialText;
        this.socialContainer = socialContainer;
        this.footerText = footerText;
        // Alias assignments reuse arguments already stored above, so no extra constructor
        // parameters are needed; changing what one of those parameters receives changes its alias
        // too.
        this.versionBinding = sectionItem2;
        this.licenseBinding = licenseItem;
        this.termsBinding = actionItem;
        this.privacyBinding = sectionItem1;
        this.headerBinding = subtitleItem;
        this.footerBinding = titleItem;
        this.errorBinding = linkSection;
    }

    /**
     * The concrete subclass implements this; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable AboutAppViewModel viewModel);

    /**
     * Convenience overload that delegates with a null bindingComponent. As with LayoutInflater,
     * root supplies layout parameters and, when attachToRoot is true, the inflated view is added
     * to it as a child.
     */
    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_about_app through data binding and returns its
        // binding; the cast succeeds only if that layout is bound to a subclass of this type.
        return ((AboutAppBinding)inflateInternal(inflater, jp.co.evvario.R.layout.fragment_about_app, root, attachToRoot, bindingComponent));
    }
}
