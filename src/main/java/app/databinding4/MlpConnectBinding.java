/*
 * Abstract typed view holder for the fragment_mlp_connect layout. It keeps one final reference for
 * each view the generated code needs, a nested ErrorStatusBinding for an included layout, and the
 * MlpConnectViewModel currently bound. MlpConnectBindingImpl feeds all these views into the
 * constructor from its mapBindings array and implements setViewModel to trigger a rebind. The
 * static inflate methods create the binding through ViewDataBinding.inflateInternal, optionally
 * with the default DataBindingComponent.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel;
import res.LayoutIds;

public abstract class MlpConnectBinding extends ViewDataBinding {

    /**
     * In MlpConnectBindingImpl this button gets listener id 1, which calls viewModel.onCloseClick
     * when a view model is set.
     */
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;

    public final ConstraintLayout headerLayout;

    public final androidx.appcompat.widget.AppCompatImageView infoIcon;

    public final ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public final View dividerTop;

    public final View dividerBottom;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView detailText;

    public final ConstraintLayout actionLayout;

    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * Gets a plain setOnClickListener with listener id 2, which is routed to onHelpClick.
     */
    public final androidx.appcompat.widget.AppCompatImageView helpIcon;

    public final ConstraintLayout helpLayout;

    /**
     * Binding of the included error-status layout. The subclass forwards invalidateAll,
     * hasPendingBindings, the lifecycle owner and the view model to it.
     */
    public final ErrorStatusBinding generalErrorStatusView;

    /**
     * FrameLayout that hosts the included error-status layout, at slot 11 in the subclass's
     * include table.
     */
    public final FrameLayout container;

    /**
     * primaryButton and secondaryButton both follow the view model's connectVisibility in
     * MlpConnectBindingImpl, together with loadingLayout.
     */
    public final Button primaryButton;

    public final Button secondaryButton;

    /**
     * Shares retryVisibility with retryLayout and retryButton.
     */
    public final Button tertiaryButton;

    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    public final androidx.appcompat.widget.AppCompatTextView statusTitle;

    public final androidx.appcompat.widget.AppCompatTextView statusMessage;

    public final ConstraintLayout statusLayout;

    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * The only view bound to statusVisibility.
     */
    public final ProgressBar progressBar;

    /**
     * Shows the view model's statusText value.
     */
    public final androidx.appcompat.widget.AppCompatTextView connectText;

    public final ConstraintLayout connectLayout;

    public final ConstraintLayout retryLayout;

    public final ConstraintLayout loadingLayout;

    public final androidx.appcompat.widget.AppCompatImageView retryIcon;

    public final Button retryButton;

    public final androidx.appcompat.widget.AppCompatTextView hintText;

    public final androidx.appcompat.widget.AppCompatTextView noticeText;

    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * Written only through setViewModel and may be null; in that case the subclass reads no
     * LiveData and ignores clicks.
     */
    protected MlpConnectViewModel viewModel;

    /**
     * The parameter order must match the casts in MlpConnectBindingImpl's private constructor,
     * because each argument is taken from a fixed slot of its bindings array.
     */
    protected MlpConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton closeButton, ConstraintLayout headerLayout
        , androidx.appcompat.widget.AppCompatImageView infoIcon, ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView messageText, View dividerTop, View dividerBottom
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , ConstraintLayout actionLayout, androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatImageView helpIcon, ConstraintLayout helpLayout
        , ErrorStatusBinding generalErrorStatusView, FrameLayout container, Button primaryButton
        , Button secondaryButton, Button tertiaryButton, androidx.appcompat.widget.AppCompatImageView statusIcon
        , androidx.appcompat.widget.AppCompatTextView statusTitle
        , androidx.appcompat.widget.AppCompatTextView statusMessage, ConstraintLayout statusLayout
        , androidx.appcompat.widget.AppCompatTextView statusText, ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView connectText, ConstraintLayout connectLayout
        , ConstraintLayout retryLayout, ConstraintLayout loadingLayout
        , androidx.appcompat.widget.AppCompatImageView retryIcon, Button retryButton
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView noticeText
        , androidx.appcompat.widget.AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.infoIcon = infoIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.helpIcon = helpIcon;
        this.helpLayout = helpLayout;
        this.generalErrorStatusView = generalErrorStatusView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.statusIcon = statusIcon;
        this.statusTitle = statusTitle;
        this.statusMessage = statusMessage;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.connectText = connectText;
        this.connectLayout = connectLayout;
        this.retryLayout = retryLayout;
        this.loadingLayout = loadingLayout;
        this.retryIcon = retryIcon;
        this.retryButton = retryButton;
        this.hintText = hintText;
        this.noticeText = noticeText;
        this.footerText = footerText;
    }

    /**
     * MlpConnectBindingImpl stores the model, sets dirty bit 0x20 and requests a rebind.
     */
    public abstract void setViewModel(MlpConnectViewModel viewModel);

    public static MlpConnectBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MlpConnectBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // bindingComponent is passed through unchanged to the binding that gets created.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_mlp_connect, root, attachToRoot, bindingComponent);
    }
}
