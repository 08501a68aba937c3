/*
 * Abstract data-binding base for one favourite-line card: it exposes 29 views of the
 * item_os_favorite_line layout, an included StackCardBinding and two nullable binding variables,
 * the card item and the view model. Instances come from the inflate factories. In the concrete
 * binding the card item feeds every displayed value on rebind, while the view model is read only
 * when the card is clicked. The getters return whatever the setters last stored, so they read null
 * before the first set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public abstract class ItemOsFavoriteLineBinding extends ViewDataBinding {

    /**
     * The concrete binding tints this view's background with the card item's line colour on API 21
     * and above.
     */
    @NonNull
    public final View statusTintView;
    /**
     * Despite its name, the concrete binding fills this field with the view mapped by the
     * bottomView id, while the layout's root goes to cardContainer.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Space stackedCardSpace;
    /**
     * Outermost view of the item; the concrete binding attaches the card click listener here.
     */
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final ConstraintLayout delayConditionalLayout;
    @NonNull
    public final TextView delayDirectionText;
    @NonNull
    public final AppCompatTextView delayFromStationText;
    @NonNull
    public final TextView delayMinuteText;
    @NonNull
    public final TextView delayInfoText;
    @NonNull
    public final ConstraintLayout delayMinuteContainer;
    @NonNull
    public final TextView delayReasonText;
    @NonNull
    public final TextView delayStatusText;
    @NonNull
    public final AppCompatImageView delayIconView;
    @NonNull
    public final ConstraintLayout errorMessageContainer;
    /**
     * Filled from the view with the errorMessageViewIcon id; no binding pass writes to it.
     */
    @NonNull
    public final ImageView pushSettingIconView;
    @NonNull
    public final CardView favoriteLineCard;
    @NonNull
    public final AppCompatImageView lineIconView;
    @NonNull
    public final AppCompatTextView lineNameText;
    @NonNull
    public final ConstraintLayout lineSectionLayout;
    @NonNull
    public final TextView noServiceText;
    @NonNull
    public final TextView badgeCountText;
    @NonNull
    public final Space badgeSpace;
    /**
     * This field, not pushSettingIconView, receives the card item's push-setting drawable on each
     * rebind.
     */
    @NonNull
    public final AppCompatImageView pushSettingIcon;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView specificExpressText;
    /**
     * Binding of the included stacked-card layout; its root visibility and its item are both
     * driven from this card's item.
     */
    @NonNull
    public final StackCardBinding stackedCardBinding;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView timeTitleText;
    @NonNull
    public final ConstraintLayout transferInfoLabel;
    /**
     * Source of every displayed value; when null, a rebind leaves visibilities at 0 (View.VISIBLE)
     * and texts and images empty.
     */
    @Nullable
    protected OSFavoriteLine.CardItem cardItem;
    /**
     * Read only at click time; changing it does not refresh any view.
     */
    @Nullable
    protected OSFavoriteLineViewModel viewModel;

    /**
     * Argument order matters: the concrete binding passes entries of its mapped view array
     * positionally, so reordering parameters of the same type would silently misassign views.
     */
    protected ItemOsFavoriteLineBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localeFieldCount
            , final View statusTintView, final ConstraintLayout rootLayout
            , final Space stackedCardSpace, final ConstraintLayout cardContainer
            , final ConstraintLayout delayConditionalLayout, final TextView delayDirectionText
            , final AppCompatTextView delayFromStationText, final TextView delayMinuteText
            , final TextView delayInfoText
            , final ConstraintLayout delayMinuteContainer
            , final TextView delayReasonText, final TextView delayStatusText
            , final AppCompatImageView delayIconView
            , final ConstraintLayout errorMessageContainer
            , final ImageView pushSettingIconView, final CardView favoriteLineCard
            , final AppCompatImageView lineIconView
            , final AppCompatTextView lineNameText
            , final ConstraintLayout lineSectionLayout
            , final TextView noServiceText, final TextView badgeCountText
            , final Space badgeSpace, final AppCompatImageView pushSettingIcon
            , final View separatorView, final ConstraintLayout contentLayout
            , final TextView specificExpressText, final StackCardBinding stackedCardBinding
            , final TextView timeText
            , final TextView timeTitleText
            , final ConstraintLayout transferInfoLabel) {
        super(bindingComponent, root, localeFieldCount);
        this.statusTintView = statusTintView;
        this.rootLayout = rootLayout;
        this.stackedCardSpace = stackedCardSpace;
        this.cardContainer = cardContainer;
        this.delayConditionalLayout = delayConditionalLayout;
        this.delayDirectionText = delayDirectionText;
        this.delayFromStationText = delayFromStationText;
        this.delayMinuteText = delayMinuteText;
        this.delayInfoText = delayInfoText;
        this.delayMinuteContainer = delayMinuteContainer;
        this.delayReasonText = delayReasonText;
        this.delayStatusText = delayStatusText;
        this.delayIconView = delayIconView;
        this.errorMessageContainer = errorMessageContainer;
        this.pushSettingIconView = pushSettingIconView;
        this.favoriteLineCard = favoriteLineCard;
        this.lineIconView = lineIconView;
        this.lineNameText = lineNameText;
        this.lineSectionLayout = lineSectionLayout;
        this.noServiceText = noServiceText;
        this.badgeCountText = badgeCountText;
        this.badgeSpace = badgeSpace;
        this.pushSettingIcon = pushSettingIcon;
        this.separatorView = separatorView;
        this.contentLayout = contentLayout;
        this.specificExpressText = specificExpressText;
        this.stackedCardBinding = stackedCardBinding;
        this.timeText = timeText;
        this.timeTitleText = timeTitleText;
        this.transferInfoLabel = transferInfoLabel;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    @NonNull
    public static ItemOsFavoriteLineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the binding generated for item_os_favorite_line extends this type.
     */
    @NonNull
    public static ItemOsFavoriteLineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (ItemOsFavoriteLineBinding) inflateInternal(inflater, jp.co.evvario.R.layout.item_os_favorite_line, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the item and schedule a rebind; the views change on the next binding
     * pass, not during this call.
     */
    public abstract void setCardItem(@Nullable OSFavoriteLine.CardItem CardItem);

    public abstract void setViewModel(@Nullable OSFavoriteLineViewModel ViewModel);

    @Nullable
    public OSFavoriteLine.CardItem getCardItem() {
        return cardItem;
    }

    @Nullable
    public OSFavoriteLineViewModel getViewModel() {
        return viewModel;
    }
}
