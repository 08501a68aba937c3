/*
 * Wraps the current-location row and two values, a view model and an enabled flag, which arrive
 * through setVariable or their setters. Each setter records a dirty bit (0x1 view model, 0x2
 * enabled, 0x4 full invalidate) and schedules a rebind. executeBindings applies only the enabled
 * state, so a view-model change on its own touches no view. The click listener is installed once
 * in the constructor and reads both fields at tap time, so later setters change what a tap does
 * without a rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.BR;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.common.candidatestation.model.CandidateRoutePointListRowType;

/**
 * Binding of candidate_current_location_item: the "current location" row of the candidate list.
 * A tap hands the row type to the view model; the row is dimmed while it is not enabled.
 */
public class CandidateCurrentLocationItemBinding extends ViewDataBinding {
    /**
     * Maps the icon and text view ids to indices 1 and 2 of the array that mapBindings fills;
     * index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_location_icon, 1);
        sViewsWithIds.put(R.id.current_location_text, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @Nullable
    private CandidateRoutePointViewModel viewModel;

    private boolean enabled;

    private long dirtyFlags = -1;

    public CandidateCurrentLocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected (root, icon and text), and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CandidateCurrentLocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.iconView = (AppCompatImageView) bindings[1];
        this.titleText = (AppCompatTextView) bindings[2];
        this.rootLayout.setTag(null);
        // The enabled field starts false while the view itself stays enabled until the first
        // rebind, so this check ignores taps in that window. After that it agrees with
        // View.setEnabled.
        this.rootLayout.setOnClickListener(v -> {
            CandidateRoutePointViewModel current = this.viewModel;
            if (current != null && this.enabled) {
                current.updateRoutePointRows(CandidateRoutePointListRowType.CURRENT_LOCATION);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which the 0x6 check in executeBindings accepts, so a
            // pending enabled update is still applied.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        if (BR.enabled == variableId) {
            // A null value counts as false; a value that is not a Boolean throws
            // ClassCastException.
            setEnabled(variable != null && (Boolean) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CandidateRoutePointViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Nullable
    public CandidateRoutePointViewModel getViewModel() {
        return viewModel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        requestRebind();
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The 0x6 mask covers a setEnabled call and a full invalidate, and a view-model-only
        // change (0x1) skips it. Example: enabled false gives a disabled row at alpha 0.4.
        if ((flags & 0x6L) != 0) {
            rootLayout.setEnabled(enabled);
            rootLayout.setAlpha(enabled ? 1.0f : DISABLED_ALPHA);
        }
    }

    private static final float DISABLED_ALPHA = 0.4f;

    @NonNull
    public static CandidateCurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, as bind does, so both entry points build the
        // binding the same way.
        return ViewDataBinding.<CandidateCurrentLocationItemBinding>inflateInternal(inflater, R.layout.candidate_current_location_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CandidateCurrentLocationItemBinding bind(@NonNull View view) {
        return (CandidateCurrentLocationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.candidate_current_location_item);
    }
}
