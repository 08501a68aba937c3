/*
 * Binds a realtime-target screen to RealtimeTargetViewModel. A StateFlow from the view model sets
 * the progress bar visibility, the view model is forwarded to the contained child binding `list`,
 * and a tap on the icon calls triggerBack. The child is tied to this binding's lifecycle:
 * invalidateAll, setLifecycleOwner and executeBindings each pass on to it, and hasPendingBindings
 * also reports the child's pending work. dirtyFlags bits set by onFieldChange, setViewModel and
 * invalidateAll choose which blocks executeBindings runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;

import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetViewModel;

public class RealtimeTargetBinding2 extends RealtimeTargetBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        // Sized to the 8 entries that mapBindings returns. The view at index 1 includes
        // layout_webview_error_status_view, whose binding is stored at index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1,
                new String[]{"layout_webview_error_status_view"},
                new int[]{4},
                new int[]{LayoutIds.layout_webview_error_status_view});
        // Ids mapped to indices 5, 6 and 7, which the constructor casts to the list, the content
        // layout and the title text.
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(ViewIds2.target_list, 5);
        SPARSE_INT_ARRAY.put(ViewIds2.target_content_layout, 6);
        SPARSE_INT_ARRAY.put(ViewIds2.target_title_text, 7);
    }

    /**
     * Pending-work bits, always read and written under synchronized (this).
     */
    private long dirtyFlags;

    @NonNull
    private final View.OnClickListener clickListener;

    public RealtimeTargetBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, using INCLUDES for the included child and SPARSE_INT_ARRAY
        // for the plain views.
        this(dataBindingComponent,
                root,
                mapBindings(dataBindingComponent,
                        root,
                        8,
                        INCLUDES,
                        SPARSE_INT_ARRAY));
    }

    private RealtimeTargetBinding2(@NonNull DataBindingComponent dataBindingComponent,
                                   @NonNull View root,
                                   @NonNull Object[] objects) {
        // 2 observed slots: 0 is read as the child binding and 1 as the status flow in
        // onFieldChange.
        super(dataBindingComponent,
                root,
                2,
                (AppCompatImageView) objects[2],
                (WebViewErrorStatusBinding) objects[4],
                (RecyclerView) objects[5],
                (ConstraintLayout) objects[6],
                (ProgressBar) objects[3],
                (ConstraintLayout) objects[1],
                (ConstraintLayout) objects[0],
                (AppCompatTextView) objects[7]);
        // Every bit is set until invalidateAll narrows it to LOCAL_FIELD_3.
        dirtyFlags = -1L;
        icon.setTag(null);
        setContainedBinding(list);
        progress.setTag(null);
        detailContainer.setTag(null);
        rootContainer.setTag(null);
        setRootTag(root);
        // Source id 1. onBindingClick has a single action and does not check the id.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // LOCAL_FIELD_3 forces every guarded block in executeBindings to run. The child is reset as well, so
            // both rebuild together.
            dirtyFlags = LOCAL_FIELD_3;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still true when this binding is clean but the child has work queued.
        return list.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        @Nullable Object object,
                        int fieldId) {
        // localFieldId is the slot given at registration. Slot 1 matches
        // updateStateFlowRegistration(this, 1, ...) in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeErrorState((WebViewErrorStatusBinding) object, fieldId);
            case 1:
                return onChangeStatusFlow((kotlinx.coroutines.flow.Flow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorState(@Nullable final WebViewErrorStatusBinding model,
                                       final int fieldId) {
        // Only BindingFields.all marks the child as dirty; other property ids request no rebind.
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusFlow(@Nullable final kotlinx.coroutines.flow.Flow model,
                                       final int fieldId) {
        // Only BindingFields.all marks the flow as dirty.
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so what it observes follows the same lifecycle as the
        // parent.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable RealtimeTargetViewModel viewModel) {
        // The field is stored before the flag is set, so the next executeBindings reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 (value 4) makes executeBindings re-fetch the flow and forward the new view
            // model to the child.
            dirtyFlags |= LOCAL_FIELD_2;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visibleValue = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so updates that arrive mid-pass set bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RealtimeTargetViewModel viewModel = this.viewModel;
        // Example: a new flow value sets only bit 1 (0b0010). The flow is re-read and the progress
        // visibility is applied, but the child's view model and the icon listener are left alone.
        if ((dirtyFlags & (LOCAL_FIELD_1 | LOCAL_FIELD_2 | LOCAL_FIELD_3)) != 0) {
            kotlinx.coroutines.flow.StateFlow flow = null;
            if (viewModel != null) {
                flow = viewModel.getProgressVisibility();
            }
            // Registers the flow in slot 1, which is how flow emissions reach onChangeStatusFlow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
            if (flow != null) {
                Integer visible = (Integer) flow.getValue();
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the progress
                // bar shows when the flow holds no value.
                visibleValue = ViewDataBinding.safeUnbox(visible);
            }
        }
        if ((dirtyFlags & LOCAL_FIELD_3) != 0) {
            // Attached only on a full rebind, since the listener object is fixed for the life of
            // the binding.
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & (LOCAL_FIELD_2 | LOCAL_FIELD_3)) != 0) {
            // The child receives the view model only when it changes or on a full rebind.
            this.list.setViewModel(viewModel);
        }
        if ((dirtyFlags & (LOCAL_FIELD_1 | LOCAL_FIELD_2 | LOCAL_FIELD_3)) != 0) {
            this.progress.setVisibility(visibleValue);
        }
        // The child's bindings run at the end of every pass, after it has received its view model
        // above.
        ViewDataBinding.executeBindingsOn(list);
    }

    // callbacks for the listener ids
    @Override
    public final void onBindingClick(final int sourceId, @Nullable final View view) {
        // Read once into a local. A tap with no view model does nothing.
        final RealtimeTargetViewModel vm = this.viewModel;
        if ((vm != null)) {
            vm.triggerBack();
        }
    }

    // dirty flag
    private static final long LOCAL_FIELD_0 = 1L << 0; // errorState
    /**
     * Bits 0 to 3 are used. LOCAL_FIELD_3 is the "rebind all" bit set by invalidateAll, and new fields must
     * take a higher bit.
     */
    private static final long LOCAL_FIELD_1 = 1L << 1; // statusFlow
    private static final long LOCAL_FIELD_2 = 1L << 2; // viewModel
    private static final long LOCAL_FIELD_3 = 1L << 3; // all bindings

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RealtimeTargetViewModel) variable);
            return true;
        }
        return false;
    }
}
