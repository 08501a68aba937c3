/*
 * Declares the typed view handles for the acknowledgement layout and its single view model
 * variable, and creates concrete bindings through the library's inflateInternal with the
 * acknowledgement layout id. A subclass passes every view reference in through the constructor and
 * implements setViewModel, where change tracking and rebinding happen; this class only stores the
 * references. Callers inflate, then set a lifecycle owner and view model on the returned binding,
 * and can read the public fields when they need a view directly.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementViewModel;

import app.databinding2.WebViewErrorStatusBinding;

import res.LayoutIds;

/**
 * 謝辞画面のバインド
 */
public abstract class AcknowledgementBinding extends ViewDataBinding {
    @NonNull
    public final TextView approvalNumberText;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageView detailButton;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * This holds the binding of the included web view error layout, not a plain view. Its own
     * views are reached through it, and the subclass runs its bindings together with this one's.
     */
    @NonNull
    public final WebViewErrorStatusBinding errorStatusView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final TextView creditToValLabText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorTwo;

    @NonNull
    public final View separatorThree;

    /**
     * Assign this only through setViewModel, which also marks it dirty and schedules a rebind. A
     * direct write would leave the views showing values from the old model.
     */
    @Bindable
    protected AcknowledgementViewModel viewModel;

    /**
     * The parameter order differs from the field order, and each argument goes to the field of the
     * same name, so a subclass must pass views in exactly this sequence. localFieldCount is the
     * number of observable slots the base class reserves for change listeners.
     */
    protected AcknowledgementBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView approvalNumberText,
            final AppCompatImageButton backButton,
            final View separatorOne,
            final View separatorTwo,
            final View separatorThree,
            final AppCompatImageView detailButton,
            final WebViewErrorStatusBinding errorStatusView,
            final ConstraintLayout contentLayout,
            final LinearLayout statusContainer,
            final TextView creditToValLabText,
            final ConstraintLayout bottomLayout,
            final ProgressBar progressBar,
            final TextView messageText,
            final ScrollView scrollView,
            final AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.approvalNumberText = approvalNumberText;
        this.backButton = backButton;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.detailButton = detailButton;
        this.errorStatusView = errorStatusView;
        this.contentLayout = contentLayout;
        this.statusContainer = statusContainer;
        this.creditToValLabText = creditToValLabText;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    /**
     * This is the three-argument form. With attachToRoot true and a non-null root, the inflated
     * layout is added to root; root may be null when the caller attaches the view itself.
     */
    @NonNull
    public static AcknowledgementBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The unchecked warning is suppressed because inflateInternal is generic and its result type
     * is inferred as this binding type.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static AcknowledgementBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object bindingComponent
    ) {
        return inflateInternal(inflater, LayoutIds.acknowledgement, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable final AcknowledgementViewModel viewModel);
}
