/*
 * Fills the train-service card from a CardItem and sends taps on the card's root to the view
 * model's onCardClicked with the current item. Setting the item sets bit 0x2. The next pass then
 * reads fifteen values from it at once and applies them to text views, images, visibilities and
 * the line color tint. That pass also hands the item to the nested stacked-card binding and runs
 * the nested binding's pending work. Setting the view model only sets 0x4, because the model is
 * read at tap time. The nested binding is invalidated and checked together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import callback.BindingClickListener;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OSTrainServiceCardBindingImpl extends OSTrainServiceCardBinding implements BindingClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback3;
    // 0x1: stackedCard, 0x2: cardItem, 0x4: viewModel, 0x8: first binding
    private long mDirtyFlags = -1L;

    static {
        // Size 21 matches the binding array. The root (index 0) includes the stacked-card layout,
        // whose binding lands in slot 14.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"view_os_train_stacked_card"}, new int[] {14}, new int[] {jp.co.evvario.R.layout.view_os_train_stacked_card});
        sViewsWithIds = new SparseIntArray();
        // Slots 15 to 20 are views known only by id. Slot 17, separatorCenterHorizontal, is passed
        // to the base class as separatorView.
        sViewsWithIds.put(jp.co.evvario.R.id.trainServiceCard, 15);
        sViewsWithIds.put(jp.co.evvario.R.id.lineSection, 16);
        sViewsWithIds.put(jp.co.evvario.R.id.separatorCenterHorizontal, 17);
        sViewsWithIds.put(jp.co.evvario.R.id.bottomView, 18);
        sViewsWithIds.put(jp.co.evvario.R.id.delayConditional, 19);
        sViewsWithIds.put(jp.co.evvario.R.id.opStatusCountSpace, 20);
    }

    public OSTrainServiceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 21 slots. Slots 1 to 13 are the views with bound expressions, and slot
        // 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private OSTrainServiceCardBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0, the root, becomes the delayLayout field. The 1 is the local field count, used
        // for the stacked card.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.Space) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Space) bindings[20]
                , (android.view.View) bindings[17]
                , (app.databinding.StackCardBinding) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
        this.lineColorView.setTag(null);
        this.stackedCardSpace.setTag(null);
        this.delayLayout.setTag(null);
        this.delayDirectionText.setTag(null);
        this.delayFromStationText.setTag(null);
        this.delayReasonText.setTag(null);
        this.delayStatusText.setTag(null);
        this.delayIconView.setTag(null);
        this.lineIconView.setTag(null);
        this.lineNameText.setTag(null);
        this.badgeText.setTag(null);
        // The included binding is attached as a child of this one instead of having a tag cleared.
        setContainedBinding(this.stackedCard);
        this.timeText.setTag(null);
        this.timeTitleText.setTag(null);
        this.transferInfoLayout.setTag(null);
        setRootTag(root);
        // Id 1 is the only id onClick can receive, so onClick does not switch on it.
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x8, which lies inside the 0xa mask. The first pass
                // therefore both applies the card item and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also redraws the stacked card.
        stackedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts, even when this binding's own bits are clear.
        if (stackedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCardItem(jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.CardItem CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            // 0x2 together with 0x8 makes the 0xa mask, so any new item re-reads all fifteen
            // values, not only the ones that differ.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the model during binding, so this bit selects no block. A new model
            // takes effect at the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStackedCardState((app.databinding.StackCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStackedCardState(app.databinding.StackCardBinding StackedCardState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View viewClicked) {
        boolean viewModelJavaLangObjectNull = false;
        // Both fields are read at tap time. The item handed to onCardClicked is null if none has
        // been set, and with no model the tap is ignored.
        jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.CardItem cardItem = mCardItem;
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {


            viewModel.onCardClicked(cardItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults apply when cardItem is null: color 0, null strings and icons, and
        // visibility 0 (View.VISIBLE), so sections stay shown but empty.
        int cardItemLineColor = 0;
        java.lang.String cardItemDelayStatus = null;
        java.lang.String cardItemDelayReason = null;
        java.lang.String cardItemTimeText = null;
        java.lang.String cardItemTimeTitle = null;
        int cardItemTimeSectionVisibility = 0;
        java.lang.String cardItemLineName = null;
        int cardItemBadgeVisibility = 0;
        int cardItemStackedCardVisibility = 0;
        android.graphics.drawable.Drawable cardItemLineIcon = null;
        android.graphics.drawable.Drawable cardItemDelayIcon = null;
        int cardItemTransferInfoLabelVisibility = 0;
        java.lang.String cardItemDelayFromStationToStation = null;
        java.lang.String cardItemDelayDirection = null;
        java.lang.String cardItemBadgeCount = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.CardItem cardItem = mCardItem;
        // 0xa is 0x8 | 0x2, so the item is read on the first pass or after setCardItem. A change
        // of only the view model (0x4) skips it.
        if ((dirtyFlags & 0xaL) != 0) {

                if (cardItem != null) {
                    // read CardItem.lineColor
                    cardItemLineColor = cardItem.getLineColor();
                    // read CardItem.delayFromStationToStation
                    cardItemDelayFromStationToStation = cardItem.getDelayFromStationToStation();
                    // read CardItem.delayStatus
                    cardItemDelayStatus = cardItem.getDelayStatus();
                    // read CardItem.delayReason
                    cardItemDelayReason = cardItem.getDelayReason();
                    // read CardItem.timeSectionVisibility
                    cardItemTimeSectionVisibility = cardItem.getTimeSectionVisibility();
                    // read CardItem.lineIcon
                    cardItemLineIcon = cardItem.getLineIcon();
                    // read CardItem.delayIcon
                    cardItemDelayIcon = cardItem.getDelayIcon();
                    // read CardItem.lineName
                    cardItemLineName = cardItem.getLineName();
                    // read CardItem.stackedCardVisibility
                    cardItemStackedCardVisibility = cardItem.getStackedCardVisibility();
                    // read CardItem.badgeVisibility
                    cardItemBadgeVisibility = cardItem.getBadgeVisibility();
                    // read CardItem.badgeCount
                    cardItemBadgeCount = cardItem.getBadgeCount();
                    // read CardItem.timeText
                    cardItemTimeText = cardItem.getTimeText();
                    // read CardItem.delayDirection
                    cardItemDelayDirection = cardItem.getDelayDirection();
                    // read CardItem.transferInfoLabelVisibility
                    cardItemTransferInfoLabelVisibility = cardItem.getTransferInfoLabelVisibility();
                    // read CardItem.timeTitle
                    cardItemTimeTitle = cardItem.getTimeTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setBackgroundTintList exists only from API 21, so on older builds the line color
            // view is not tinted.
            if (getBuildSdkInt() >= 21) {
                this.lineColorView.setBackgroundTintList(Converters.convertColorToColorStateList(cardItemLineColor));
            }
            // The space and the included card's root share stackedCardVisibility, so the gap and
            // the stacked card appear or disappear together.
            this.stackedCardSpace.setVisibility(cardItemStackedCardVisibility);
            TextViewBindingAdapter.setText(this.delayDirectionText, cardItemDelayDirection);
            TextViewBindingAdapter.setText(this.delayFromStationText, cardItemDelayFromStationToStation);
            TextViewBindingAdapter.setText(this.delayReasonText, cardItemDelayReason);
            TextViewBindingAdapter.setText(this.delayStatusText, cardItemDelayStatus);
            CustomBindingAdapterKt.setImageDrawableValue(this.delayIconView, cardItemDelayIcon);
            CustomBindingAdapterKt.setImageDrawableValue(this.lineIconView, cardItemLineIcon);
            TextViewBindingAdapter.setText(this.lineNameText, cardItemLineName);
            TextViewBindingAdapter.setText(this.badgeText, cardItemBadgeCount);
            // badgeText takes its text and its visibility from two separate item values.
            this.badgeText.setVisibility(cardItemBadgeVisibility);
            this.stackedCard.getRoot().setVisibility(cardItemStackedCardVisibility);

            // The item reaches the child before executeBindingsOn below, so the child's pass
            // within this same call already sees it.
            this.stackedCard.setStackCardItem(cardItem);
            TextViewBindingAdapter.setText(this.timeText, cardItemTimeText);
            // Time text and time title share timeSectionVisibility, so they show or hide as a
            // pair.
            this.timeText.setVisibility(cardItemTimeSectionVisibility);
            TextViewBindingAdapter.setText(this.timeTitleText, cardItemTimeTitle);
            this.timeTitleText.setVisibility(cardItemTimeSectionVisibility);
            this.transferInfoLayout.setVisibility(cardItemTransferInfoLabelVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes on delayLayout, the root view, and only on the first pass.
            CustomBindingAdapterKt.setOnSafeClickListener(this.delayLayout, mCallback3);
        }
        // Runs on every pass, so the child's own pending changes are applied even when none of
        // this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.stackedCard);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only cardItem and viewModel are accepted; any other id returns false.
        if (jp.co.evvario.BR.cardItem == variableId) {
            setCardItem((jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.CardItem) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            // The cast fails with ClassCastException if an object of another type is passed for
            // the viewModel id.
            setViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
