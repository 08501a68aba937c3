/*
 * Concrete binding for the candidate route point row that maps the root layout and the name text
 * view but binds no data. setViewModel only stores the model, and executeBindings just clears the
 * pending bits, so hasPendingBindings turns false after one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public class CandidateRoutePointItemBinding3 extends CandidateRoutePointBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 is the full refresh, and nothing else in this class sets a bit.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.routePointName, 1);

    }

    public CandidateRoutePointItemBinding3(DataBindingComponent bindingComponent,
    View root) {
        // Maps 2 views: slot 0, the root, by binding tag, and slot 1, the name text, by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CandidateRoutePointItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(CandidateRoutePointViewModel ViewModel) {
        // Stores the model without setting a bit, notifying or requesting a rebind, so no view
        // changes.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for the viewModel id; a value of another type fails in the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
