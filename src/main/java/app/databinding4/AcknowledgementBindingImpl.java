/*
 * Implements the acknowledgement screen binding. It finds the views in the inflated layout,
 * watches three LiveData values from the view model, and writes texts, visibilities and click
 * listeners when a rebind runs. Every change, whether a new view model, a LiveData update or
 * invalidateAll, only sets bits in dirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose mask they
 * intersect. The included error status binding receives the same lifecycle owner and view model
 * and is rebound at the end of every pass, while clicks come back through onClick to the view
 * model.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementViewModel;
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.model.Acknowledgement;

import app.databinding2.WebViewErrorStatusBinding;

import app.common.LayoutIds;
import jp.co.evvario.BR;
import res.ViewIds;
import app.callback.BindingCallbacks;

/**
 * 謝辞画面のバインド
 */
public class AcknowledgementBindingImpl extends AcknowledgementBinding implements BindingCallbacks.ClickHandler {
    /**
     * Declares one included layout inside the view at slot 0; its binding is stored in slot 9 of
     * the 15-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        final var temp = new ViewDataBinding.IncludedLayouts(15);
        temp.setIncludes(0, new String[]{"layout_webview_error_status_view"}, new int[]{9},
                new int[]{LayoutIds.layout_webview_error_status_view});
        includedLayouts = temp;
    }

    /**
     * Views without a binding tag are found by their id; the numbers are their slots in the
     * bindings array, 10 through 14.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.bottom_layout, 10);
        viewsWithIds.put(ViewIds.scroll_view, 11);
        viewsWithIds.put(ViewIds.separator_one, 12);
        viewsWithIds.put(ViewIds.separator_two, 13);
        viewsWithIds.put(ViewIds.separator_three, 14);
    }

    public AcknowledgementBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // mapBindings walks the inflated tree once and returns one entry per slot, 15 here, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private AcknowledgementBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The four local fields match the four cases of onFieldChange. Slot 0 is the root
        // ConstraintLayout, 9 is the included binding, 10 to 14 come from viewsWithIds, and the
        // rest are tagged views.
        super(bindingComponent, root, 4,
                (TextView) bindings[6], (AppCompatImageButton) bindings[1], (View) bindings[12],
                (View) bindings[13], (View) bindings[14], (AppCompatImageView) bindings[3],
                (WebViewErrorStatusBinding) bindings[9], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[4], (TextView) bindings[7], (ConstraintLayout) bindings[10],
                (ProgressBar) bindings[8], (TextView) bindings[5], (ScrollView) bindings[11],
                (AppCompatTextView) bindings[2]);
        // Clears the markers mapBindings used to find these tagged views. Views mapped by id, such
        // as the separators, carry no such marker.
        this.approvalNumberText.setTag(null);
        this.backButton.setTag(null);
        this.detailButton.setTag(null);
        // Registers the included binding as a child, so its rebinding and lifecycle are tied to
        // this one.
        setContainedBinding(this.errorStatusView);
        this.contentLayout.setTag(null);
        this.statusContainer.setTag(null);
        this.creditToValLabText.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // These numbers are the source ids that onClick switches on. Id 2 is the listener later
        // attached to the detail button, and id 1 is the back button's listener.
        this.backClickListener = new BindingCallbacks(this, 2);
        this.backButtonClickListener = new BindingCallbacks(this, 1);
        // This must run after the listeners exist, because the first executeBindings pass (bit
        // 0x20) attaches them to the buttons.
        invalidateAll();
    }

    @Nullable
    private final View.OnClickListener backClickListener;

    @Nullable
    private final View.OnClickListener backButtonClickListener;

    /**
     * Bit meanings: 0x1 is the acknowledgement LiveData, 0x2 the included error binding, 0x4 the
     * status visibility LiveData, 0x8 the loading LiveData, 0x10 a replaced view model, and 0x20 a
     * full invalidation. 0x40 and 0x80 are only set in the local copy during executeBindings. The
     * constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 alone is enough because every mask in executeBindings
        // includes it, so all views are refreshed on the next pass.
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        this.errorStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // The local field ids are the ones passed to updateLiveDataRegistration in
        // executeBindings, so an update to LiveData 0, 2 or 3 arrives in the matching case.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeAcknowledgement((LiveData) object, fieldId);
            case 1:
                return onChangeErrorStatus((WebViewErrorStatusBinding) object, fieldId);
            case 2:
                return onChangeVisibilityData((LiveData) object, fieldId);
            case 3:
                return onChangeLoadingState((LiveData) object, fieldId);
        }
    }

    private boolean onChangeAcknowledgement(final LiveData value, final int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, sets the
        // bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStatus(final WebViewErrorStatusBinding value, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityData(final LiveData value, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(final LiveData value, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The base class needs the owner to deliver LiveData updates to the registered observers.
        // The included binding gets the same owner, so its observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final AcknowledgementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in the masks for all three LiveData reads and for the included binding. A
            // new view model therefore re-registers each observer and replaces the error view's
            // model.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, @Nullable final View callbackArg) {
        switch (sourceId) {
            case 1:
                final var viewModel = this.viewModel;
                final boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    viewModel.onBackClick();
                }
                break;
            case 2:
                final var viewModel1 = this.viewModel;
                final boolean viewModelNonNull1 = (viewModel1 != null);
                if (viewModelNonNull1) {
                    viewModel1.onDetailClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        var acknowledgement = (Acknowledgement) (null);
        LiveData acknowledgementLiveData = (LiveData) (null);
        String titleAcknowledgement = (null);
        String approvalNumber = (null);
        String message = (null);
        int statusLoadingStateViewVISIBLEViewGONE = 0;
        LiveData loadingStateLiveData = (LiveData) (null);
        String creditToValLab = (null);
        int statusVisibleData = 0;
        Integer visibleData = (Integer) (null);
        LiveData visibleDataLiveData = (LiveData) (null);
        Boolean androidxDatabindingViewDataBindingSafeUnbox = (Boolean) (null);
        final var viewModel = this.viewModel;
        // 0x3d covers every bit except 0x2, so a change only in the included binding skips all
        // reads here; the included binding is still rebound at the end.
        boolean databindingEnabled = ((dirtyFlags & 0x3d) != 0);
        if (databindingEnabled) {
            // The texts depend on the acknowledgement object. It is read when the view model
            // (0x10), its LiveData (0x1) or a full invalidation (0x20) is dirty.
            databindingEnabled = ((dirtyFlags & 0x31) != 0);
            if (databindingEnabled) {
                if (viewModel != null) {
                    acknowledgementLiveData = viewModel.getAcknowledgement();
                } else {
                    acknowledgementLiveData = (LiveData) (null);
                }
                // Registering slot 0 again moves observation to the current LiveData, or stops it
                // when that is null, so later values reach onChangeAcknowledgement.
                updateLiveDataRegistration(0, acknowledgementLiveData);
                if (acknowledgementLiveData != null) {
                    acknowledgement = (Acknowledgement) acknowledgementLiveData.getValue();
                } else {
                    acknowledgement = (Acknowledgement) (null);
                }
                // With no view model or no value yet, all four strings stay null and the text
                // views are set to null.
                if (acknowledgement != null) {
                    creditToValLab = acknowledgement.getCreditToValLab();
                    message = acknowledgement.getMessage();
                    titleAcknowledgement = acknowledgement.getTitle();
                    approvalNumber = acknowledgement.getApprovalNumber();
                }
            }
            databindingEnabled = ((dirtyFlags & 0x34) != 0);
            if (databindingEnabled) {
                if (viewModel != null) {
                    visibleDataLiveData = viewModel.getStatusVisibility();
                } else {
                    visibleDataLiveData = (LiveData) (null);
                }
                updateLiveDataRegistration(2, visibleDataLiveData);
                if (visibleDataLiveData != null) {
                    visibleData = (Integer) visibleDataLiveData.getValue();
                } else {
                    visibleData = (Integer) (null);
                }
                // safeUnbox turns a missing value into 0. So with no view model or no value, the
                // status container gets 0, which is View.VISIBLE.
                statusVisibleData = ViewDataBinding.safeUnbox(visibleData);
            }
            databindingEnabled = ((dirtyFlags & 0x38) != 0);
            if (databindingEnabled) {
                if (viewModel != null) {
                    loadingStateLiveData = viewModel.isLoading();
                } else {
                    loadingStateLiveData = (LiveData) (null);
                }
                updateLiveDataRegistration(3, loadingStateLiveData);
                if (loadingStateLiveData != null) {
                    androidxDatabindingViewDataBindingSafeUnbox = (Boolean) loadingStateLiveData.getValue();
                } else {
                    androidxDatabindingViewDataBindingSafeUnbox = (Boolean) (null);
                }
                // A null loading value unboxes to false, so the progress bar stays hidden until
                // the LiveData holds true.
                databindingEnabled = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnbox);
                // Records the branch taken in the local copy: 0x80 for loading, 0x40 otherwise.
                // For example, a value of true with flags 0x8 leaves 0x88 and sets VISIBLE.
                if ((dirtyFlags & 0x38) != 0) {
                    if (databindingEnabled) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }
                statusLoadingStateViewVISIBLEViewGONE = (databindingEnabled ? View.VISIBLE : View.GONE);
            }
            // Recomputed because the variable was reused for the loading result above; this
            // decides whether the four texts are written.
            databindingEnabled = ((dirtyFlags & 0x31) != 0);
        } else {
            databindingEnabled = false;
        }
        if (databindingEnabled) {
            TextViewBindingAdapter.setText(this.approvalNumberText, approvalNumber);
            TextViewBindingAdapter.setText(this.creditToValLabText, creditToValLab);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.titleText, titleAcknowledgement);
        }
        // The listeners are attached only on a full invalidation, since the listener objects never
        // change.
        databindingEnabled = ((dirtyFlags & 0x20) != 0);
        if (databindingEnabled) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.backButton, this.backButtonClickListener);
            this.detailButton.setOnClickListener(this.backClickListener);
        }
        // Only a new view model or a full invalidation hands the view model to the included error
        // binding.
        databindingEnabled = ((dirtyFlags & 0x30) != 0);
        if (databindingEnabled) {
            this.errorStatusView.setViewModel(viewModel);
        }
        databindingEnabled = ((dirtyFlags & 0x34) != 0);
        if (databindingEnabled) {
            this.statusContainer.setVisibility(statusVisibleData);
        }
        databindingEnabled = ((dirtyFlags & 0x38) != 0);
        if (databindingEnabled) {
            this.progressBar.setVisibility(statusLoadingStateViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending updates within this pass, after this binding's own
        // views are set.
        ViewDataBinding.executeBindingsOn(this.errorStatusView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the included binding; pending work in either
        // makes the answer true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. The cast throws ClassCastException for a non-null value of another type.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((AcknowledgementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
