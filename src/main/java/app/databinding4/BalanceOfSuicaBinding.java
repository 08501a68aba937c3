/*
 * Binds the balance screen to its view model. Six LiveData visibility values drive six views, and
 * seven click listeners send button taps to view model methods. Each LiveData sits in an observed
 * slot from 0 to 5: a change in slot n sets bit 1<<n, the view model setter sets 0x40, and a full
 * refresh sets 0x80. executeBindings takes a copy of the bits, rereads only the LiveData whose
 * masks match, re-registers them and applies each value to its view. Listeners are attached only
 * in a full-refresh pass.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaViewModel;
import res.BR;

public class BalanceOfSuicaBinding extends AbstractFrameBinding implements BindingCallbacks.ClickHandler {

    // views
    private final android.view.View divider;
    /**
     * Each listener carries the source id that onClick switches on. The ids 1 to 7 are fixed in
     * the constructor.
     */
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener1;

    public BalanceOfSuicaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 34 slots. Slots 13 to 33 are filled through the ids in sViewsWithIds; the
        // lower slots hold the views this class works with.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BalanceOfSuicaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, one for each visibility LiveData, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11], (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageView) bindings[28], (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9], (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23], (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18], (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.fareInfoButton.setTag(null);
        this.historyInfoButton.setTag(null);
        this.fareStatusLayout.setTag(null);
        this.cardStatusLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.bottomCloseButton.setTag(null);
        this.historyCountLayout.setTag(null);
        this.infoButton.setTag(null);
        // The divider is the one bound view kept here rather than in the base class. Its
        // visibility follows the title visibility LiveData.
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.subtitleLayout.setTag(null);
        this.balanceAmountLayout.setTag(null);
        setRootTag(root);
        clickListener4 = new app.callback.BindingCallbacks(this, 4);
        clickListener7 = new app.callback.BindingCallbacks(this, 7);
        clickListener3 = new app.callback.BindingCallbacks(this, 3);
        clickListener6 = new app.callback.BindingCallbacks(this, 6);
        clickListener2 = new app.callback.BindingCallbacks(this, 2);
        clickListener5 = new app.callback.BindingCallbacks(this, 5);
        clickListener1 = new app.callback.BindingCallbacks(this, 1);
        // The listeners must exist before the first pass, because that pass attaches them when bit
        // 0x80 is set.
        invalidateAll();
    }

    // Invalidate All ViewDataBinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone satisfies every mask below (0xc1 to 0xe0, and 0xff). A full refresh
            // therefore rereads all six values and attaches the listeners again.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding, so pending work just means a nonzero flag word.
            return dirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeSubtitle((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeBalanceAmount((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeHistoryCount((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeCardStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeFareStatus((androidx.lifecycle.LiveData) object, fieldId);
        }
        // A slot id outside 0 to 5 is ignored and reports no change.
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1, and the other handlers follow the same pattern: slot n maps to bit
     * 1<<n. A notice for any field id other than BR.all changes nothing and returns false.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceAmount(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryCount(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStatus(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFareStatus(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BalanceOfSuicaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every visibility mask, so a new view model rereads all six LiveData
            // and moves their observers. The listeners are not attached again, because onClick
            // reads the viewModel field at the moment of the tap.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public final void onClick(int clickEventSourceId, android.view.View clickView) {
        switch (clickEventSourceId) {
            case 4: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.onHistoryCountClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.onFareInfoClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.onInfoClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.onHistoryInfoClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BalanceOfSuicaViewModel viewModel = this.viewModel;
        // These defaults of 0 are applied to a view only under the same mask that computed them. A
        // value that was not recomputed therefore never overwrites a view.
        int titleVisibility = 0;
        int subtitleVisibility = 0;
        int balanceAmountVisibility = 0;
        int historyCountVisibility = 0;
        int cardStatusVisibility = 0;
        int fareStatusVisibility = 0;
        androidx.lifecycle.LiveData titleGetValue = null;
        androidx.lifecycle.LiveData subtitleGetValue = null;
        androidx.lifecycle.LiveData balanceAmountGetValue = null;
        androidx.lifecycle.LiveData historyCountGetValue = null;
        androidx.lifecycle.LiveData cardStatusGetValue = null;
        androidx.lifecycle.LiveData fareStatusGetValue = null;

        // 0xff is the union of all eight bits, so every read is skipped only when nothing is
        // dirty.
        if (((0xffL & dirtyFlags) != 0)) {
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (viewModel != null) {
                    titleGetValue = viewModel.getTitleVisibility();
                }
                // Registering slot 0 with the current LiveData moves the observer onto it. With a
                // null view model the slot is registered with null, so nothing feeds it.
                updateLiveDataRegistration(0, titleGetValue);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE. For example, a
                // null view model or a LiveData with no value yet leaves the divider shown.
                titleVisibility = ViewDataBinding.safeUnbox(titleGetValue!= null ? (java.lang.Integer) titleGetValue.getValue() : null);
            }
            if (((dirtyFlags & 0xc2L) != 0)) {
                if (viewModel != null) {
                    subtitleGetValue = viewModel.getSubtitleVisibility();
                }
                updateLiveDataRegistration(1, subtitleGetValue);
                subtitleVisibility = ViewDataBinding.safeUnbox(subtitleGetValue!= null ? (java.lang.Integer) subtitleGetValue.getValue() : null);
            }
            if (((dirtyFlags & 0xc4L) != 0)) {
                if (viewModel != null) {
                    balanceAmountGetValue = viewModel.getBalanceAmountVisibility();
                }
                updateLiveDataRegistration(2, balanceAmountGetValue);
                balanceAmountVisibility = ViewDataBinding.safeUnbox(balanceAmountGetValue!= null ? (java.lang.Integer) balanceAmountGetValue.getValue() : null);
            }
            if (((dirtyFlags & 0xc8L) != 0)) {
                if (viewModel != null) {
                    historyCountGetValue = viewModel.getHistoryCountVisibility();
                }
                updateLiveDataRegistration(3, historyCountGetValue);
                historyCountVisibility = ViewDataBinding.safeUnbox(historyCountGetValue!= null ? (java.lang.Integer) historyCountGetValue.getValue() : null);
            }
            if (((dirtyFlags & 0xd0L) != 0)) {
                if (viewModel != null) {
                    cardStatusGetValue = viewModel.getCardStatusVisibility();
                }
                updateLiveDataRegistration(4, cardStatusGetValue);
                cardStatusVisibility = ViewDataBinding.safeUnbox(cardStatusGetValue!= null ? (java.lang.Integer) cardStatusGetValue.getValue() : null);
            }
            if (((dirtyFlags & 0xe0L) != 0)) {
                if (viewModel != null) {
                    fareStatusGetValue = viewModel.getFareStatusVisibility();
                }
                updateLiveDataRegistration(5, fareStatusGetValue);
                fareStatusVisibility = ViewDataBinding.safeUnbox(fareStatusGetValue!= null ? (java.lang.Integer) fareStatusGetValue.getValue() : null);
            }
        }
        // The listeners never change, so they are set only on a full refresh.
        if (((dirtyFlags & 0x80L) != 0)) {
            this.actionButton.setOnClickListener(clickListener6);
            this.closeButton.setOnClickListener(clickListener1);
            this.fareInfoButton.setOnClickListener(clickListener3);
            this.historyInfoButton.setOnClickListener(clickListener5);
            this.bottomCloseButton.setOnClickListener(clickListener7);
            // The history count row is itself clickable (source 4), and its visibility is also
            // bound below.
            this.historyCountLayout.setOnClickListener(clickListener4);
            this.infoButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.fareStatusLayout.setVisibility(fareStatusVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.cardStatusLayout.setVisibility(cardStatusVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.historyCountLayout.setVisibility(historyCountVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: the title LiveData posts View.GONE, which sets bit 0x1. Mask 0xc1 matches,
            // so the divider becomes GONE and the other five views are untouched.
            this.divider.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.subtitleLayout.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.balanceAmountLayout.setVisibility(balanceAmountVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The views listed here are found by id rather than by tag. The base class exposes them,
        // but this class binds nothing to them.
        sViewsWithIds.put(res.ViewIds.toolbarLayout, 13);
        sViewsWithIds.put(res.ViewIds.toolbar, 14);
        sViewsWithIds.put(res.ViewIds.toolbarTitle, 15);
        sViewsWithIds.put(res.ViewIds.contentLayout, 16);
        sViewsWithIds.put(res.ViewIds.composeView, 17);
        sViewsWithIds.put(res.ViewIds.cardImage, 18);
        sViewsWithIds.put(res.ViewIds.cardText, 19);
        sViewsWithIds.put(res.ViewIds.balanceIcon, 20);
        sViewsWithIds.put(res.ViewIds.balanceLabel, 21);
        sViewsWithIds.put(res.ViewIds.balanceValue, 22);
        sViewsWithIds.put(res.ViewIds.statusIcon, 23);
        sViewsWithIds.put(res.ViewIds.noteText, 24);
        sViewsWithIds.put(res.ViewIds.statusText, 25);
        sViewsWithIds.put(res.ViewIds.noticeLayout, 26);
        sViewsWithIds.put(res.ViewIds.historyLayout, 27);
        sViewsWithIds.put(res.ViewIds.arrowImage, 28);
        sViewsWithIds.put(res.ViewIds.historyText, 29);
        sViewsWithIds.put(res.ViewIds.footerLayout, 30);
        sViewsWithIds.put(res.ViewIds.footerIcon, 31);
        sViewsWithIds.put(res.ViewIds.footerLabel, 32);
        sViewsWithIds.put(res.ViewIds.footerText, 33);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((BalanceOfSuicaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
