/*
 * Holds the views of the train-service card layout and its two variables. The card item supplies
 * the displayed values, and the view model handles taps. The subclass constructor passes the views
 * in once and they stay fixed. The stacked card is a nested binding for an included layout rather
 * than a plain view. The static inflate methods build an instance for the card layout through the
 * base class's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

public abstract class OSTrainServiceCardBinding extends ViewDataBinding {
  public final View lineColorView;

  public final ConstraintLayout bottomView;

  public final Space stackedCardSpace;

  public final ConstraintLayout delayLayout;

  public final ConstraintLayout delayConditionalLayout;

  public final TextView delayDirectionText;

  public final AppCompatTextView delayFromStationText;

  public final TextView delayReasonText;

  public final TextView delayStatusText;

  public final AppCompatImageView delayIconView;

  public final AppCompatImageView lineIconView;

  public final AppCompatTextView lineNameText;

  public final ConstraintLayout lineSection;

  public final TextView badgeText;

  public final Space opStatusCountSpace;

  public final View separatorView;

  /**
   * Nested binding of the included stacked-card layout. Its own views and variables are reached
   * through it, and the card's binding pass also runs its pending work.
   */
  public final StackCardBinding stackedCard;

  public final TextView timeText;

  public final TextView timeTitleText;

  public final CardView trainServiceCard;

  public final ConstraintLayout transferInfoLayout;

  /**
   * Written only by setCardItem in the subclass. getCardItem returns whatever was set last, which
   * may be null.
   */
  protected OSTrainService.CardItem mCardItem;

  /**
   * The subclass reads this at tap time, not during binding.
   */
  protected OSTrainServiceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the card passes 1.
   */
  protected OSTrainServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineColorView, ConstraintLayout bottomView, Space stackedCardSpace,
      ConstraintLayout delayLayout, ConstraintLayout delayConditionalLayout,
      TextView delayDirectionText, AppCompatTextView delayFromStationText, TextView delayReasonText,
      TextView delayStatusText, AppCompatImageView delayIconView, AppCompatImageView lineIconView,
      AppCompatTextView lineNameText, ConstraintLayout lineSection, TextView badgeText,
      Space opStatusCountSpace, View separatorView, StackCardBinding stackedCard,
      TextView timeText, TextView timeTitleText, CardView trainServiceCard,
      ConstraintLayout transferInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineColorView = lineColorView;
    this.bottomView = bottomView;
    this.stackedCardSpace = stackedCardSpace;
    this.delayLayout = delayLayout;
    this.delayConditionalLayout = delayConditionalLayout;
    this.delayDirectionText = delayDirectionText;
    this.delayFromStationText = delayFromStationText;
    this.delayReasonText = delayReasonText;
    this.delayStatusText = delayStatusText;
    this.delayIconView = delayIconView;
    this.lineIconView = lineIconView;
    this.lineNameText = lineNameText;
    this.lineSection = lineSection;
    this.badgeText = badgeText;
    this.opStatusCountSpace = opStatusCountSpace;
    this.separatorView = separatorView;
    this.stackedCard = stackedCard;
    this.timeText = timeText;
    this.timeTitleText = timeTitleText;
    this.trainServiceCard = trainServiceCard;
    this.transferInfoLayout = transferInfoLayout;
  }

  public OSTrainService.CardItem getCardItem() {
    return mCardItem;
  }

  public OSTrainServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the item, set a dirty bit and request a rebind. The views change on the
   * next binding pass, not immediately.
   */
  public abstract void setCardItem(OSTrainService.CardItem cardItem);

  public abstract void setViewModel(OSTrainServiceViewModel viewModel);

  public static OSTrainServiceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is passed unchanged to inflateInternal, which inflates item_os_train_service_card
   * and returns its binding. attachToRoot decides whether the inflated view is added to root.
   */
  public static OSTrainServiceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OSTrainServiceCardBinding>inflateInternal(inflater, jp.co.evvario.R.layout.item_os_train_service_card, root, attachToRoot, component);
  }

}
