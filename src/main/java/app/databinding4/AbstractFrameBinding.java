/*
 * Abstract binding for the fragment_balance_of_suica layout. It holds final references to the
 * toolbar, the status and balance rows, the history and footer rows, several buttons and a
 * ComposeView, plus a nullable BalanceOfSuicaViewModel. A subclass built from the inflated layout
 * hands every view to the constructor in one fixed order and implements setViewModel. Callers get
 * instances through inflate or bind, which find the concrete class through DataBindingUtil. The
 * view fields are set once and never change; only viewModel varies over the binding's life.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaViewModel;

/** Binding of fragment_balance_of_suica: the Suica balance screen's frame (toolbar, status rows, buttons) around its Compose content. */
public abstract class AbstractFrameBinding extends ViewDataBinding {
    /**
     * actionButton and bottomCloseButton are the only plain Buttons. Their fields are decided by
     * their positions among the constructor's arguments, not by type.
     */
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton fareInfoButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton historyInfoButton;
    /**
     * Only the reference is kept here. This class sets no Compose content on the view.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    /**
     * This is the first of eleven ConstraintLayout fields, all of the same type. A mix-up among
     * them compiles without error and only shows at run time.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fareStatusLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardStatusLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noticeLayout;
    @NonNull
    public final android.widget.Button bottomCloseButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyCountLayout;
    /**
     * One of eight android.widget.TextView fields. As with the layouts, only argument order
     * separates them.
     */
    @NonNull
    public final android.widget.TextView balanceLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton infoButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView balanceIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subtitleLayout;
    @NonNull
    public final android.widget.TextView balanceValue;
    @NonNull
    public final android.widget.TextView balanceUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    @NonNull
    public final android.widget.TextView historyText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout balanceAmountLayout;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView footerLabel;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.ImageView footerIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    /**
     * toolbar, toolbarTitle and toolbarLayout are three separate references. Changing one view
     * through its field does not touch the others.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

    /**
     * Starts null and changes only through the subclass's setViewModel. getViewModel returns
     * whatever was last stored, possibly null.
     */
    @Nullable
    protected BalanceOfSuicaViewModel viewModel;

    /**
     * Every view arrives by position, and many parameters share a type: eleven ConstraintLayouts,
     * eight TextViews, four AppCompatImageButtons, three AppCompatImageViews, two Buttons and two
     * ImageViews. Swapping two arguments of the same type still compiles but binds the wrong view,
     * so a subclass must pass them in exactly this order, which matches the assignments below.
     */
    protected AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button actionButton
            , androidx.appcompat.widget.AppCompatImageButton closeButton
            , android.widget.ImageView cardImage
            , androidx.appcompat.widget.AppCompatImageButton fareInfoButton
            , androidx.appcompat.widget.AppCompatImageButton historyInfoButton
            , androidx.compose.ui.platform.ComposeView composeView
            , androidx.constraintlayout.widget.ConstraintLayout fareStatusLayout
            , androidx.constraintlayout.widget.ConstraintLayout cardStatusLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.constraintlayout.widget.ConstraintLayout noticeLayout
            , android.widget.Button bottomCloseButton
            , androidx.constraintlayout.widget.ConstraintLayout historyCountLayout
            , android.widget.TextView balanceLabel
            , androidx.constraintlayout.widget.ConstraintLayout historyLayout
            , androidx.appcompat.widget.AppCompatImageButton infoButton
            , androidx.appcompat.widget.AppCompatImageView balanceIcon
            , androidx.constraintlayout.widget.ConstraintLayout subtitleLayout
            , android.widget.TextView balanceValue
            , android.widget.TextView balanceUnit
            , androidx.appcompat.widget.AppCompatImageView arrowImage
            , android.widget.TextView historyText
            , androidx.constraintlayout.widget.ConstraintLayout balanceAmountLayout
            , android.widget.TextView footerText
            , android.widget.TextView footerLabel
            , android.widget.TextView noteText
            , android.widget.ImageView footerIcon
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            , androidx.appcompat.widget.AppCompatImageView statusIcon
            , android.widget.TextView statusText
            , androidx.appcompat.widget.AppCompatTextView toolbarTitle
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.constraintlayout.widget.ConstraintLayout toolbarLayout
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks. This class passes
        // it through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter list one to one. Each field keeps the view it
        // received for the binding's whole life, since all of them are final.
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.cardImage = cardImage;
        this.fareInfoButton = fareInfoButton;
        this.historyInfoButton = historyInfoButton;
        this.composeView = composeView;
        this.fareStatusLayout = fareStatusLayout;
        this.cardStatusLayout = cardStatusLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.noticeLayout = noticeLayout;
        this.bottomCloseButton = bottomCloseButton;
        this.historyCountLayout = historyCountLayout;
        this.balanceLabel = balanceLabel;
        this.historyLayout = historyLayout;
        this.infoButton = infoButton;
        this.balanceIcon = balanceIcon;
        this.subtitleLayout = subtitleLayout;
        this.balanceValue = balanceValue;
        this.balanceUnit = balanceUnit;
        this.arrowImage = arrowImage;
        this.historyText = historyText;
        this.balanceAmountLayout = balanceAmountLayout;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
        this.noteText = noteText;
        this.footerIcon = footerIcon;
        this.footerLayout = footerLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implemented by the subclass built for this layout. The protected field above is what
     * getViewModel reads back.
     */
    public abstract void setViewModel(@Nullable BalanceOfSuicaViewModel viewModel);

    @Nullable
    public BalanceOfSuicaViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete subclass from the layout id, and the result is cast
        // to this type by inference. The layout must therefore map to a subclass of
        // AbstractFrameBinding.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.fragment_balance_of_suica, root, attachToRoot);
    }

    @NonNull
    public static AbstractFrameBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_balance_of_suica without inflating a new
        // one.
        return DataBindingUtil.bind(view);
    }
}
