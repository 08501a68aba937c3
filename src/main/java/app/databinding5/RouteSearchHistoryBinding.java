/*
 * Binds a route search history layout that has no bound expressions. It only locates the header,
 * content and compose views and keeps a view model reference. executeBindings clears the dirty
 * flags without updating any view, so setting the model does not change anything on screen by
 * itself.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryViewModel;
import res.ViewIds;

public class RouteSearchHistoryBinding extends RouteSearchHistoryBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sIncludes = null;
		// Slot 0 is the root header layout; the content layout and the compose view are found by
		// id in slots 1 and 2.
		sViewsWithIds.put(ViewIds.contentLayout, 1);
		sViewsWithIds.put(ViewIds.composeView, 2);
	}

	private long dirtyFlags = -1L;

	public RouteSearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private RouteSearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (ConstraintLayout) bindings[1]
				, (ComposeView) bindings[2]
		);
		this.headerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Marks a full refresh. hasPendingBindings reports true until executeBindings clears
			// it, even though that pass has nothing to draw.
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(RouteSearchHistoryViewModel ViewModel) {
		// Stores the model without setting a dirty bit or requesting a rebind.
		this.viewModel = ViewModel;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only the flags are reset, because this layout binds no expressions.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchHistoryViewModel) variable);
            return true;
        }
        return false;
    }
}
