/*
 * Concrete binding for the favourite-line card. The public constructor maps the inflated tree into
 * a 30-slot view array, hands the slots to the base class, links the included stacked-card binding
 * and requests a first bind. setCardItem and setViewModel store their value, mark a dirty bit and
 * request a rebind; executeBindings later snapshots and clears the bits, copies every card-item
 * property into locals and pushes them to the views and to the stacked card. mDirtyFlags is shared
 * between these callers and the binding pass and is touched only inside synchronized blocks. Card
 * clicks arrive through mCallback and onClick, which forward the current card item to the view
 * model.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public class ItemOsFavoriteLineBindingImpl extends ItemOsFavoriteLineBinding implements BindingClickListener.ClickHandler {

    /**
     * Slot 0, the card container, contains one included layout, view_os_train_stacked_card, whose
     * binding lands in slot 22; 30 is the size of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each paired with its slot, 23
     * through 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"view_os_train_stacked_card"}, new int[]{22}, new int[]{jp.co.evvario.R.layout.view_os_train_stacked_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.favoriteLineCard, 23);
        sViewsWithIds.put(jp.co.evvario.R.id.lineSection, 24);
        sViewsWithIds.put(jp.co.evvario.R.id.separatorCenterHorizontal, 25);
        sViewsWithIds.put(jp.co.evvario.R.id.bottomView, 26);
        sViewsWithIds.put(jp.co.evvario.R.id.serviceStatusContainer, 27);
        sViewsWithIds.put(jp.co.evvario.R.id.errorMessageViewIcon, 28);
        sViewsWithIds.put(jp.co.evvario.R.id.delayMinuteTitleLabel, 29);
    }

    /**
     * Single listener, created with source id 1, that routes clicks on the card container to
     * onClick.
     */
    private final View.OnClickListener mCallback;
    // bit 1: stacked card, bit 2: cardItem, bit 4: viewModel, bit 8: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 30 slots, filling tagged views, the
     * included binding and the id-mapped views.
     */
    public ItemOsFavoriteLineBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed as the observable-field count reserves local field 0, which onFieldChange ties
     * to the stacked card. Slots reach the base constructor positionally; for example slot 0
     * becomes cardContainer and slot 22 the StackCardBinding.
     */
    private ItemOsFavoriteLineBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (ConstraintLayout) bindings[26]
                , (Space) bindings[1], (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[12], (TextView) bindings[6]
                , (AppCompatTextView) bindings[7], (TextView) bindings[18]
                , (TextView) bindings[29]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[14], (TextView) bindings[13]
                , (AppCompatImageView) bindings[19]
                , (ConstraintLayout) bindings[11], (ImageView) bindings[28]
                , (CardView) bindings[23], (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[24]
                , (TextView) bindings[9], (TextView) bindings[21]
                , (Space) bindings[20], (AppCompatImageView) bindings[5]
                , (View) bindings[25]
                , (ConstraintLayout) bindings[27]
                , (TextView) bindings[10]
                , (StackCardBinding) bindings[22]
                , (TextView) bindings[16], (TextView) bindings[15]
                , (ConstraintLayout) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views; the id-mapped views
        // are not touched here.
        this.statusTintView.setTag(null);
        this.stackedCardSpace.setTag(null);
        this.cardContainer.setTag(null);
        this.delayConditionalLayout.setTag(null);
        this.delayDirectionText.setTag(null);
        this.delayFromStationText.setTag(null);
        this.delayMinuteText.setTag(null);
        this.delayMinuteContainer.setTag(null);
        this.delayReasonText.setTag(null);
        this.delayStatusText.setTag(null);
        this.delayIconView.setTag(null);
        this.errorMessageContainer.setTag(null);
        this.lineIconView.setTag(null);
        this.lineNameText.setTag(null);
        this.noServiceText.setTag(null);
        this.badgeCountText.setTag(null);
        this.badgeSpace.setTag(null);
        this.pushSettingIcon.setTag(null);
        this.specificExpressText.setTag(null);
        setContainedBinding(this.stackedCardBinding);
        this.timeText.setTag(null);
        this.timeTitleText.setTag(null);
        this.transferInfoLabel.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the pending initial bind, driven by bit 8, has a
        // listener to attach.
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the flags to the initial-bind bit alone; because executeBindings tests mask 10 (8 |
     * 2), this one bit refreshes every card-driven view and also reattaches the click listener.
     * The included binding is invalidated too so its views are redrawn in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        this.stackedCardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work of the included binding, so a caller waiting for settled views
     * sees the stacked card as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.stackedCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes the next executeBindings recopy every card property, even if only one changed;
     * calls made before that pass only OR the same bit again.
     */
    @Override
    public void setCardItem(@Nullable final OSFavoriteLine.CardItem CardItem) {
        this.cardItem = CardItem;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 4 is set, but no mask tested in executeBindings includes it, so a new view model changes
     * no view; it is read when the card is clicked.
     */
    @Override
    public void setViewModel(@Nullable final OSFavoriteLineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Only local field 0, the stacked card reserved by the count of 1 in the constructor, is
     * observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onStackedCardChanged((StackCardBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * @return true if rebinding in middle of the binding change. false otherwise.
     */
    private boolean onStackedCardChanged(final StackCardBinding StackedCard, final int value) {
        // Only field id 0 marks bit 1 and returns true; any other id returns false without
        // touching the flags. Bit 1 lies outside both masks that executeBindings tests.
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Both fields are read once into locals so one click uses a consistent pair. Without a view
     * model the click is dropped, while a null card item is passed through as is. sourceId is not
     * checked because mCallback is the only listener using this handler.
     */
    @Override
    public final void onClick(final int sourceId, @NonNull final View callbackArg_0) {
        final OSFavoriteLine.CardItem cardItem1 = cardItem;
        final OSFavoriteLineViewModel viewModel1 = viewModel;
        final boolean viewModelNotNull = (viewModel1) != null;
        if (viewModelNotNull) {
            viewModel1.onFavoriteLineCardClick(cardItem1);
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs while views are being
        // updated sets its bit again and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OSFavoriteLine.CardItem cardItem1 = cardItem;
        int cardItemStackedCardVisibility = 0;
        int delayDirectionVisibility = 0;
        int transferInfoLabelVisibility = 0;
        int cardItemErrorMessageViewVisibility = 0;
        int cardItemSpecificExpressTextVisibility = 0;
        int delayMinuteVisibility = 0;
        String cardItemLineName = null;
        int cardItemNoServiceStatusTextVisibility = 0;
        int cardItemBadgeVisibility = 0;
        String delayMinuteTextValue = null;
        int cardItemLineColor = 0;
        int cardItemDelayConditionalVisibility = 0;
        String cardItemDelayReason = null;
        Drawable cardItemDelayIcon = null;
        String cardItemDelayDirection = null;
        String cardItemTimeTitle = null;
        Drawable cardItemLineIcon = null;
        String cardItemTimeText = null;
        int cardItemTimeSectionVisibility = 0;
        String cardItemDelayFromStationToStation = null;
        String cardItemDelayStatus = null;
        String cardItemBadgeCount = null;
        Drawable cardItemPushSettingIconDrawable = null;

        // Mask 10 is bit 2 (card item) plus bit 8 (initial bind); right after construction the
        // flags are 8, and 8 & 10 = 8, so the whole card is bound.
        final boolean flagCard = (dirtyFlags & 10) != 0;
        if (flagCard) {

            if ((dirtyFlags & 10) != 0) {
                // With a null item every local keeps its default: visibilities 0 (View.VISIBLE),
                // texts and drawables null and line colour 0, so every section shows, empty.
                if (cardItem1 != null) {
                    // read cardItem.stackedCardVisibility
                    cardItemStackedCardVisibility = cardItem1.getStackedCardVisibility();
                    // read cardItem.delayDirectionVisibility
                    delayDirectionVisibility = cardItem1.getDelayDirectionVisibility();
                    // read cardItem.transferInfoLabelVisibility
                    transferInfoLabelVisibility = cardItem1.getTransferInfoLabelVisibility();
                    // read cardItem.errorMessageViewVisibility
                    cardItemErrorMessageViewVisibility = cardItem1.getErrorMessageViewVisibility();
                    // read cardItem.specificExpressTextVisibility
                    cardItemSpecificExpressTextVisibility = cardItem1.getSpecificExpressTextVisibility();
                    // read cardItem.delayMinuteVisibility
                    delayMinuteVisibility = cardItem1.getDelayMinuteVisibility();
                    // read cardItem.lineName
                    cardItemLineName = cardItem1.getLineName();
                    // read cardItem.noServiceStatusTextVisibility
                    cardItemNoServiceStatusTextVisibility = cardItem1.getNoServiceStatusTextVisibility();
                    // read cardItem.badgeVisibility
                    cardItemBadgeVisibility = cardItem1.getBadgeVisibility();
                    // read cardItem.delayConditionalVisibility
                    cardItemDelayConditionalVisibility = cardItem1.getDelayConditionalVisibility();
                    // read cardItem.delayReason
                    cardItemDelayReason = cardItem1.getDelayReason();
                    // read cardItem.delayIcon
                    cardItemDelayIcon = cardItem1.getDelayIcon();
                    // read cardItem.delayDirection
                    cardItemDelayDirection = cardItem1.getDelayDirection();
                    // read cardItem.timeTitle
                    cardItemTimeTitle = cardItem1.getTimeTitle();
                    // read cardItem.lineIcon
                    cardItemLineIcon = cardItem1.getLineIcon();
                    // read cardItem.lineColor
                    cardItemLineColor = cardItem1.getLineColor();
                    // read cardItem.delayFromStationToStation
                    cardItemDelayFromStationToStation = cardItem1.getDelayFromStationToStation();
                    // read cardItem.delayStatus
                    cardItemDelayStatus = cardItem1.getDelayStatus();
                    // read cardItem.timeSectionVisibility
                    cardItemTimeSectionVisibility = cardItem1.getTimeSectionVisibility();
                    // read cardItem.badgeCount
                    cardItemBadgeCount = cardItem1.getBadgeCount();
                    // read cardItem.delayMinuteText
                    delayMinuteTextValue = cardItem1.getDelayMinuteText();
                    // read cardItem.pushSettingIconDrawable
                    cardItemPushSettingIconDrawable = cardItem1.getPushSettingIconDrawable();
                    // read cardItem.timeText
                    cardItemTimeText = cardItem1.getTimeText();
                }
            }

            // setBackgroundTintList exists on View only from API 21, so older devices skip the
            // line-colour tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Wraps the single colour int in a ColorStateList that applies the same colour in
                // every state.
                final ColorStateList lcBackgroundTint = androidx.databinding.adapters.Converters.convertColorToColorStateList(cardItemLineColor);
                View view = this.statusTintView;
                view.setBackgroundTintList(lcBackgroundTint);
            }
            this.stackedCardSpace.setVisibility(cardItemStackedCardVisibility);

            this.delayConditionalLayout.setVisibility(cardItemDelayConditionalVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayDirectionText, cardItemDelayDirection);
            // The direction visibility is reused for the from-station text below, so both show or
            // hide together.
            this.delayDirectionText.setVisibility(delayDirectionVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayFromStationText, cardItemDelayFromStationToStation);
            this.delayFromStationText.setVisibility(delayDirectionVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayMinuteText, delayMinuteTextValue);

            this.delayMinuteContainer.setVisibility(delayMinuteVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayReasonText, cardItemDelayReason);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayStatusText, cardItemDelayStatus);

            CustomBindingAdapterKt.setImageDrawableValue(this.delayIconView, cardItemDelayIcon);
            this.errorMessageContainer.setVisibility(cardItemErrorMessageViewVisibility);

            CustomBindingAdapterKt.setImageDrawableValue(this.lineIconView, cardItemLineIcon);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineNameText, cardItemLineName);
            this.noServiceText.setVisibility(cardItemNoServiceStatusTextVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeCountText, cardItemBadgeCount);
            // One badge visibility drives both the count text and its spacer.
            this.badgeCountText.setVisibility(cardItemBadgeVisibility);
            this.badgeSpace.setVisibility(cardItemBadgeVisibility);

            CustomBindingAdapterKt.setImageDrawableValue(this.pushSettingIcon, cardItemPushSettingIconDrawable);
            this.specificExpressText.setVisibility(cardItemSpecificExpressTextVisibility);
            // The stacked card root and stackedCardSpace share cardItemStackedCardVisibility,
            // keeping the spacer and the card in step.
            this.stackedCardBinding.getRoot().setVisibility(cardItemStackedCardVisibility);
            // The child binding receives the same item and reads its own properties from it.
            this.stackedCardBinding.setStackCardItem(cardItem1);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, cardItemTimeText);
            this.timeText.setVisibility(cardItemTimeSectionVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTitleText, cardItemTimeTitle);
            this.timeTitleText.setVisibility(cardItemTimeSectionVisibility);
            this.transferInfoLabel.setVisibility(transferInfoLabelVisibility);
        }
        // Bit 8 only: the click listener is attached on the initial bind and after invalidateAll,
        // not on every card item change.
        if ((dirtyFlags & 8) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.cardContainer, this.mCallback);
        }
        // Runs after setStackCardItem so the included binding's pending changes, including the
        // item just passed, reach its views in this same pass.
        ViewDataBinding.executeBindingsOn(this.stackedCardBinding);
    }

    /**
     * Returns true only for the cardItem and viewModel ids; a value of the wrong type for either
     * id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.cardItem == variableId) {
            setCardItem((OSFavoriteLine.CardItem) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSFavoriteLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
