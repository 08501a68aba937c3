/*
 * Binds a route summary. The hours and minutes of the route's travel time and its transfer count
 * go into three text views, and the layout's other views are only located and passed to the base
 * class. Only setRoute marks the binding dirty. setViewModel stores the model without scheduling
 * anything, and executeBindings never reads it. Nothing observable is registered, so the views
 * change only when a route is set or the binding is invalidated.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.model.routesearch.Accuracy;
import jp.co.evvario.jreastapp.model.routesearch.Route;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import res.BindingVariables;
import res.ViewIds;

public class RouteDetailSummaryBinding3 extends RouteDetailSummaryBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sIncludes = null;
		// Id-only views fill slots 4 to 17 of eighteen. Slots 0 to 3 hold the root and the three
		// bound text views.
		sViewsWithIds.put(ViewIds.summaryLayout, 4);
		sViewsWithIds.put(ViewIds.summaryIcon, 5);
		sViewsWithIds.put(ViewIds.summaryImage, 6);
		sViewsWithIds.put(ViewIds.durationLabel, 7);
		sViewsWithIds.put(ViewIds.durationLayout, 8);
		sViewsWithIds.put(ViewIds.transferLabel, 9);
		sViewsWithIds.put(ViewIds.transferIcon, 10);
		sViewsWithIds.put(ViewIds.transferUnitLabel, 11);
		sViewsWithIds.put(ViewIds.hourUnitText, 12);
		sViewsWithIds.put(ViewIds.minuteUnitText, 13);
		sViewsWithIds.put(ViewIds.supplementText, 14);
		sViewsWithIds.put(ViewIds.transferUnitText, 15);
		sViewsWithIds.put(ViewIds.detailText, 16);
		sViewsWithIds.put(ViewIds.captionText, 17);
	}

	/**
	 * Bit 0x1 marks a new route and 0x4 a full refresh. The value is all ones until the
	 * constructor's invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public RouteDetailSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private RouteDetailSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[6]
				, (AppCompatImageView) bindings[5]
				, (AppCompatTextView) bindings[17]
				, (AppCompatImageView) bindings[10]
				, (AppCompatTextView) bindings[16]
				, (ConstraintLayout) bindings[8]
				, (AppCompatTextView) bindings[1]
				, (AppCompatTextView) bindings[12]
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[13]
				, (AppCompatTextView) bindings[14]
				, (TextView) bindings[7]
				, (AppCompatTextView) bindings[3]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[11]
				, (TextView) bindings[9]
				, (ConstraintLayout) bindings[4]
				, (AppCompatTextView) bindings[15]
		);
		this.hourText.setTag(null);
		this.minuteText.setTag(null);
		this.transferCountText.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 lies inside the 0x5 mask, so a full refresh rewrites all three texts from the
			// current route.
			this.dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setRoute(jp.co.evvario.jreastapp.model.routesearch.Route Route) {
		this.route = Route;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.route);
		super.requestRebind();
	}

	@Override
	public void setViewModel(RouteDetailViewModel ViewModel) {
		// Stores the model only, with no dirty bit and no rebind, so setting it leaves the views
		// unchanged.
		this.viewModel = ViewModel;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Route route = this.route;
		// The strings start as null, so a null route clears the text views instead of leaving
		// earlier values behind.
		java.lang.String routeDurationTextHour = null;
		java.lang.String routeTransferCount = null;
		java.lang.String routeDurationTextMin = null;
		Accuracy routeDurationText = null;
		if ((dirtyFlags & 0x5L) != 0) {

			if (route != null) {

				routeDurationText = route.getAccuracy();
				// For example, a transfer count of 2 is shown as the text "2".
				routeTransferCount = String.valueOf(route.getTransferCount());
			}

			// Hours and minutes come from the route's Accuracy object. If it is null, both stay
			// null while the transfer count is still shown.
			if (routeDurationText != null) {

				routeDurationTextHour = routeDurationText.getHour();
				routeDurationTextMin = routeDurationText.getMin();
			}

		}
		// After setRoute the flags are 0x1, and 0x1 & 0x5 is non-zero, so all three texts are
		// rewritten together.
		if ((dirtyFlags & 0x5L) != 0) {

			TextViewBindingAdapter.setText(this.hourText, routeDurationTextHour);
			TextViewBindingAdapter.setText(this.minuteText, routeDurationTextMin);
			TextViewBindingAdapter.setText(this.transferCountText, routeTransferCount);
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
        // Maps the generic variable ids to the typed setters and returns false for ids this layout
        // does not know.
        if (jp.co.evvario.BR.route == variableId) {
            setRoute((jp.co.evvario.jreastapp.model.routesearch.Route) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
