/*
 * Binds one row of the candidate route point list, a text view inside a constraint layout root,
 * and forwards a tap on the text to the view model together with the row's type. The setters only
 * store the view model and row type and mark them dirty. Both values are read again when the click
 * arrives. The one view update the binding performs is attaching the click listener, which happens
 * on the first rebind after invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.BindingFields;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.common.candidatestation.model.CandidateRoutePointListRowType;

@SuppressWarnings("unchecked")
public class CandidateRoutePointItemBinding4 extends CandidateRoutePointBindingBase implements BindingClickListener.BindingClickHandler {

    /**
     * Null because this row includes no other layouts, and it has no untagged views that need an
     * id-to-slot map, so mapBindings fills its two slots from the views' binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsToKeys = null;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks rowType, 0x2 viewModel and 0x4 a full invalidation. Starting at -1L keeps
     * every bit set until invalidateAll in the constructor narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CandidateRoutePointItemBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsToKeys));
    }

    private CandidateRoutePointItemBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange has
        // nothing to react to. Slot 0 becomes the root layout and slot 1 the route point text.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Once mapBindings has captured the views, clearing their tags removes the binding markers
        // from them.
        this.routePointText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The listener is built with this handler and id 1; onBindingClick ignores the id because
        // the row has a single click source.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending viewModel or rowType bits. Nothing is lost,
            // because executeBindings only acts on 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable final CandidateRoutePointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    public void setRowType(@Nullable final CandidateRoutePointListRowType RowType) {
        this.mRowType = RowType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFields.rowType);
        super.requestRebind();
    }

    @Override
    public final void onBindingClick(final int _viewId, final android.view.View _view) {
        // rowType
        final jp.co.evvario.jreastapp.common.candidatestation.model.CandidateRoutePointListRowType rowType = mRowType;
        // viewModel
        final jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel viewModel = mViewModel;

        final boolean viewModelNonNull0 = (viewModel) != (null);
        if (viewModelNonNull0) {
            viewModel.updateRoutePointRows(rowType);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidation bit attaches the listener. The viewModel and rowType bits are
        // cleared without touching any view, since both values are used only in onBindingClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.routePointText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids other than viewModel and rowType return false, telling the caller the variable does
        // not belong to this layout.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.rowType == variableId) {
            setRowType((CandidateRoutePointListRowType) variable);
            return true;
        }
        return false;
    }
}
