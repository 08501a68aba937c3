/*
 * Binds one train-service status row to an OSTrainServiceDetail.StatusItem, which supplies texts,
 * drawables and visibility values for the delay status, minutes, section, direction, reason,
 * detail, change-routes icon, occurrence or resume time and updated time. setItem stores the item,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. Either bit leads to the same
 * single block in executeBindings, so every view is refreshed from the item whenever one is set.
 * There are no observable slots, so a change inside an item shows only after setItem or
 * invalidateAll is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail;
import app.common.BindingFields;
import app.common.ViewIds2;

public class TrainStatusItemBinding extends OSTrainLocationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dividers and two static texts have no expressions and are found by ID in slots 15 to
        // 18.
        sViewsWithIds.put(ViewIds2.topDivider, 15);
        sViewsWithIds.put(ViewIds2.labelText, 16);
        sViewsWithIds.put(ViewIds2.captionText, 17);
        sViewsWithIds.put(ViewIds2.bottomDivider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty flags
    private long mDirtyFlags = -1L;

    public TrainStatusItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 slots cover the views found by tag (0 to 14) and the four found by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TrainStatusItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable slots, so onFieldChange has nothing to dispatch and always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each expression-bound view; views found by ID
        // keep theirs.
        this.changeRoutesIcon.setTag(null);
        this.delayDetailText.setTag(null);
        this.delayDirectionText.setTag(null);
        this.delaySectionText.setTag(null);
        this.delayIconView.setTag(null);
        this.delayMinutesLayout.setTag(null);
        this.delayReasonText.setTag(null);
        this.delayReasonLayout.setTag(null);
        this.delayStatusText.setTag(null);
        this.delayMinutesText.setTag(null);
        // rootLayout is slot 0, the root of the layout, and is held in this class rather than the
        // parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.occurrenceOrResumeText.setTag(null);
        this.occurrenceOrResumeLayout.setTag(null);
        this.occurrenceOrResumeTitleText.setTag(null);
        this.updatedTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // When called from the constructor, this replaces the initial -1 with only the
            // invalidate bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable OSTrainServiceDetail.StatusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item bit; together with the invalidate bit it makes up the 0x3 mask
            // used in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingFields.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setItem arriving during the
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail.StatusItem item = mItem;
        java.lang.String itemGetDelayDetail = null;
        android.graphics.drawable.Drawable itemGetDelayIcon = null;
        java.lang.String itemGetDelayReason = null;
        int itemGetDelayReasonVisibility = 0;
        java.lang.String itemGetDelayStatus = null;
        int itemGetChangeRoutesVisibility = 0;
        android.graphics.drawable.Drawable itemGetChangeRoutes = null;
        java.lang.String itemGetDelayDirection = null;
        int itemGetOccurrenceOrResumeTimeVisibility = 0;
        java.lang.String itemGetDelayMinutes = null;
        int itemGetDelayDirectionVisibility = 0;
        int itemGetDelaySectionVisibility = 0;
        java.lang.String itemGetDelaySection = null;
        int itemGetDelayMinutesVisibility = 0;
        java.lang.String itemGetUpdatedTime = null;
        java.lang.String itemGetOccurrenceOrResumeTimeTitle = null;
        java.lang.String itemGetOccurrenceOrResumeTime = null;

        // 0x3 is item or invalidate, the only two bits, so this test passes on every pass that has
        // any dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every string and drawable stays null and every visibility
                // stays 0, which setVisibility treats as View.VISIBLE, so all sections show with
                // empty content.
                if (item != null) {
                    // read item.getDelayReasonVisibility()
                    itemGetDelayReasonVisibility = item.getDelayReasonVisibility();
                    // read item.getDelayStatus()
                    itemGetDelayStatus = item.getDelayStatus();
                    // read item.getChangeRoutesVisibility()
                    itemGetChangeRoutesVisibility = item.getChangeRoutesVisibility();
                    // read item.getDelayReason()
                    itemGetDelayReason = item.getDelayReason();
                    // read item.getOccurrenceOrResumeTimeTitle()
                    itemGetOccurrenceOrResumeTimeTitle = item.getOccurrenceOrResumeTimeTitle();
                    // read item.getDelayMinutesVisibility()
                    itemGetDelayMinutesVisibility = item.getDelayMinutesVisibility();
                    // read item.getOccurrenceOrResumeTimeVisibility()
                    itemGetOccurrenceOrResumeTimeVisibility = item.getOccurrenceOrResumeTimeVisibility();
                    // read item.getDelayIcon()
                    itemGetDelayIcon = item.getDelayIcon();
                    // read item.getDelaySection()
                    itemGetDelaySection = item.getDelaySection();
                    // read item.getDelayDirectionVisibility()
                    itemGetDelayDirectionVisibility = item.getDelayDirectionVisibility();
                    // read item.getOccurrenceOrResumeTime()
                    itemGetOccurrenceOrResumeTime = item.getOccurrenceOrResumeTime();
                    // read item.getDelayMinutes()
                    itemGetDelayMinutes = item.getDelayMinutes();
                    // read item.getDelaySectionVisibility()
                    itemGetDelaySectionVisibility = item.getDelaySectionVisibility();
                    // read item.getDelayDirection()
                    itemGetDelayDirection = item.getDelayDirection();
                    // read item.getDelayDetail()
                    itemGetDelayDetail = item.getDelayDetail();
                    // read item.getUpdatedTime()
                    itemGetUpdatedTime = item.getUpdatedTime();
                    // read item.getChangeRoutes()
                    itemGetChangeRoutes = item.getChangeRoutes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are updated together from the values read above; no single field is
            // updated on its own.
            this.changeRoutesIcon.setVisibility(itemGetChangeRoutesVisibility);
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setImageDrawableValue(this.changeRoutesIcon, itemGetChangeRoutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayDetailText, itemGetDelayDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayDirectionText, itemGetDelayDirection);
            // Each text and its visibility come from separate getters; for example, the direction
            // text is set first and its visibility next.
            this.delayDirectionText.setVisibility(itemGetDelayDirectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delaySectionText, itemGetDelaySection);
            this.delaySectionText.setVisibility(itemGetDelaySectionVisibility);
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setImageDrawableValue(this.delayIconView, itemGetDelayIcon);
            // The minutes visibility is applied to delayMinutesLayout, while the minutes text
            // itself is set further down.
            this.delayMinutesLayout.setVisibility(itemGetDelayMinutesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayReasonText, itemGetDelayReason);
            // The reason visibility is applied to the enclosing delayReasonLayout, not to
            // delayReasonText.
            this.delayReasonLayout.setVisibility(itemGetDelayReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayStatusText, itemGetDelayStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayMinutesText, itemGetDelayMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occurrenceOrResumeText, itemGetOccurrenceOrResumeTime);
            // The occurrence-or-resume title and time texts are set separately from this layout's
            // visibility.
            this.occurrenceOrResumeLayout.setVisibility(itemGetOccurrenceOrResumeTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occurrenceOrResumeTitleText, itemGetOccurrenceOrResumeTimeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedTimeText, itemGetUpdatedTime);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // setVariable accepts only the BR item id, and other ids return false; an object that is
        // not a StatusItem makes the cast throw ClassCastException.
        if (jp.co.evvario.BR.item == variableId) {
            setItem((OSTrainServiceDetail.StatusItem) variable);
            return true;
        }
        return false;
    }
}
