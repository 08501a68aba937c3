/*
 * Binds one route summary row of the skew-scroll results from a Route and a
 * SkewScrollRecyclerViewModel. The route alone gives the accuracy label and the departure and
 * arrival times, taken from its first and last railway line. The view model turns the route into
 * fare text, transfer count text and the cheapest icon's visibility. The minimum-transfer and
 * earliest icons need both: each shows only when its route flag is true and the collection view
 * config has showPlsLine set. Nothing is observed, so views change only through setRoute,
 * setViewModel or invalidateAll.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.model.routesearch.Accuracy;
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.model.routesearch.Route;
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.OutlineTextView;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;
import resources.BindingVariables;
import resources.ViewIds;

/**
 * All view fields come from SkewScrollResultBindingBase; this class only fills them from the two
 * variables.
 */
public class RouteSummaryBinding extends SkewScrollResultBindingBase {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// Slots 9 to 21 are found by id, and slots 0 to 8 come from binding tags.
		sViewsWithIds.put(ViewIds.routeSummarySpace, 9);
		sViewsWithIds.put(ViewIds.routeSummaryTimeLayout, 10);
		sViewsWithIds.put(ViewIds.routeSummaryTimeLabel, 11);
		sViewsWithIds.put(ViewIds.routeSummaryTimeSeparator, 12);
		sViewsWithIds.put(ViewIds.routeSummaryTimeSuffix, 13);
		sViewsWithIds.put(ViewIds.routeSummaryIconLayout, 14);
		sViewsWithIds.put(ViewIds.routeSummaryIconList, 15);
		sViewsWithIds.put(ViewIds.routeSummaryNoteLayout, 16);
		sViewsWithIds.put(ViewIds.routeSummaryNoteText, 17);
		sViewsWithIds.put(ViewIds.routeSummaryAccuracyLayout, 18);
		sViewsWithIds.put(ViewIds.routeSummaryAccuracyLabel, 19);
		sViewsWithIds.put(ViewIds.routeSummaryAccuracyPrefix, 20);
		sViewsWithIds.put(ViewIds.routeSummaryAccuracySuffix, 21);
	}
	
	/**
	 * Bits: 0x1 route set, 0x2 view model set, 0x4 full invalidation. executeBindings adds local
	 * bits 0x20 or 0x40 for minimumTransfer false or true, and 0x80 or 0x100 for earliest false or
	 * true.
	 */
	private long mDirtyFlags = -1;
	
	public RouteSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 22 slots, numbered 0 to 21.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}
	
	private RouteSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
								Object[] bindings) {
		// Local field count 0 because nothing is observed; the slot order must match the base
		// constructor's parameter order.
		super(bindingComponent, root, 0, (OutlineTextView)bindings[1]
				, (OutlineTextView)bindings[21]
				, (OutlineTextView)bindings[19]
				, (OutlineTextView)bindings[20]
				, (OutlineTextView)bindings[4]
				, (ConstraintLayout)bindings[18]
				, (TextView)bindings[3]
				, (OutlineTextView)bindings[13]
				, (OutlineTextView)bindings[11]
				, (OutlineTextView)bindings[12]
				, (OutlineTextView)bindings[2]
				, (ConstraintLayout)bindings[10]
				, (OutlineTextView)bindings[5]
				, (AppCompatImageView)bindings[8]
				, (AppCompatImageView)bindings[7]
				, (AppCompatImageView)bindings[6]
				, (ConstraintLayout)bindings[16]
				, (TextView)bindings[17]
				, (Space)bindings[9]
				, (ConstraintLayout)bindings[14]
				, (LinearLayout)bindings[15]
				, (ConstraintLayout)bindings[0]
		);
		this.accuracyText.setTag(null);
		this.arrivalTimeText.setTag(null);
		this.transferCountText.setTag(null);
		this.departureTimeText.setTag(null);
		this.fareText.setTag(null);
		this.cheapestIcon.setTag(null);
		this.minimumTransferIcon.setTag(null);
		this.earliestIcon.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4;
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
		// Route and view model are plain values here, so no field change ever triggers a rebind.
		return false;
	}
	
	@Override
	public void setRoute(@Nullable Route route) {
		this.route = route;
		synchronized (this) {
			// Bit 0x1 falls in both masks 0x5 and 0x7, so route-only texts and view-model-derived
			// values are both recomputed.
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(BindingVariables.route);
		super.requestRebind();
	}
	
	@Override
	public void setViewModel(@Nullable SkewScrollRecyclerViewModel vm) {
		this.viewModel = vm;
		synchronized (this) {
			// Bit 0x2 is outside mask 0x5, so a new view model leaves accuracy and times untouched
			// and redoes only fare, transfer count and icons.
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String routeDurationText = null;
		String plsText = null;
		int viewModelCheapestVisibilityValue = 0;
		List<RailwayLine> routeLines = null;
		RailwayLine routeLinesFirst = null;
		RailwayLine routeLinesLast = null;
		BoardingStation routeLinesFirstFrom = null;
		BoardingStation routeLinesLastTo = null;
		int routeMinimumTransferVisibleGoneBytests = 0;
		boolean routeEarliest = false;
		boolean routeMinimumTransfer = false;
		int routeEarliestVisibleGoneBytests = 0;
		Accuracy routeAccuracy = null;
		int lines_counter = 0;
		String routeAccuracyDisplayString = null;
		String boardingStationFourDigitDateString = null;
		String boardingStationFourDigitDateString1 = null;
		RouteCollectionViewConfig viewModelCollectionViewConfig = null;
		boolean viewModelCollectionViewConfigShowPlsLine = false;
		boolean routeMinimumTransferViewModelCollectionViewConfigShowPlsLine = false;
		boolean routeEarliestViewModelCollectionViewConfigShowPlsLine = false;
		Route route = this.route;
		SkewScrollRecyclerViewModel viewModel = this.viewModel;
		
		if ((dirtyFlags & 0x7) != 0) {
			
			// Route-only block, skipped when only the view model changed.
			if ((dirtyFlags & 0x5) != 0) {
				
				if (route != null) {
					// read route.lines
					routeLines = route.getLines();
					// read route.accuracy
					routeAccuracy = route.getAccuracy();
				}
				
				// get(0) and get(lines_counter - 1) need at least one line. With exactly one line,
				// first and last are the same line, so departure is its from time and arrival its
				// to time.
				if (routeLines != null) {
					// read route.lines.size()
					lines_counter = routeLines.size();
					// read route.lines.get(0)
					routeLinesFirst = routeLines.get(0);
				}
				if (routeAccuracy != null) {
					// read route.accuracy.displayString()
					routeAccuracyDisplayString = routeAccuracy.displayString();
				}
				if (routeLinesFirst != null) {
					// read route.lines.get(0).from
					routeLinesFirstFrom = routeLinesFirst.getFrom();
				}
				if (routeLines != null) {
					// read route.lines.get((route.lines.size()-1))
					routeLinesLast = routeLines.get(lines_counter - 1);
				}
				if (routeLinesFirstFrom != null) {
					// read route.lines.get(0).from.fourDigitDateString()
					boardingStationFourDigitDateString = routeLinesFirstFrom.fourDigitDateString();
				}
				if (routeLinesLast != null) {
					// read route.lines.get((route.lines.size()-1)).to
					routeLinesLastTo = routeLinesLast.getTo();
				}
				if (routeLinesLastTo != null) {
					// read route.lines.get((route.lines.size()-1)).to.fourDigitDateString()
					boardingStationFourDigitDateString1 = routeLinesLastTo.fourDigitDateString();
				}
			}
			// The flags are read whenever 0x7 matches, not only on a route change, because the
			// icons also depend on the view model.
			if (route != null) {
				// read route.minimumTransfer
				routeMinimumTransfer = route.getMinimumTransfer();
				// read route.earliest
				routeEarliest = route.getEarliest();
			}
			// Records which branch of each route flag applies; the config read below checks the
			// true-branch bits 0x40 and 0x100.
			if ((dirtyFlags & 0x7) != 0) {
				dirtyFlags |= routeMinimumTransfer
					? 0x40L
					: 0x20L;
			}
			if ((dirtyFlags & 0x7) != 0) {
				dirtyFlags |= routeEarliest
					? 0x100L
					: 0x80L;
			}
			
			// Each view model call receives the route, which may be null; with no view model the
			// texts stay null and the cheapest visibility stays 0, which is View.VISIBLE.
			if (viewModel != null) {
				// read viewModel.getFareText(route)
				plsText = viewModel.getFareText(route);
				// read viewModel.getCheapestVisibility(route)
				viewModelCheapestVisibilityValue = viewModel.getCheapestVisibility(route);
				// read viewModel.getTransferCountText(route)
				routeDurationText = viewModel.getTransferCountText(route);
			}
		}
		// 0x140 is 0x40 | 0x100, so the config is read only when minimumTransfer or earliest is
		// true. Example: minimumTransfer true and earliest false set 0x40 and 0x80, 0x40 matches,
		// and showPlsLine is read. With both flags false, showPlsLine stays false, and the result
		// is the same because each ternary below yields false anyway.
		if ((dirtyFlags & 0x140) != 0) {
			
			if (viewModel != null) {
				// read viewModel.getCollectionViewConfig()
				viewModelCollectionViewConfig = viewModel.getCollectionViewConfig();
			}
			if (viewModelCollectionViewConfig != null) {
				// read viewModel.getCollectionViewConfig().showPlsLine
				viewModelCollectionViewConfigShowPlsLine = viewModelCollectionViewConfig.getShowPlsLine();
			}
		}
		// Example: minimumTransfer true, earliest false and showPlsLine true give VISIBLE for the
		// minimum-transfer icon and GONE for the earliest icon; a null config gives GONE for both.
		if ((dirtyFlags & 0x7) != 0) {
			
			// read route.minimumTransfer ? viewModel.getCollectionViewConfig().showPlsLine : false
			routeMinimumTransferViewModelCollectionViewConfigShowPlsLine = routeMinimumTransfer ? viewModelCollectionViewConfigShowPlsLine : false;
			// read route.earliest ? viewModel.getCollectionViewConfig().showPlsLine : false
			routeEarliestViewModelCollectionViewConfigShowPlsLine = routeEarliest ? viewModelCollectionViewConfigShowPlsLine : false;
			if ((dirtyFlags & 0x7) != 0) {
				dirtyFlags |= routeMinimumTransferViewModelCollectionViewConfigShowPlsLine ? 1024L : 512L;
			}
			if ((dirtyFlags & 0x7) != 0) {
				dirtyFlags |= routeEarliestViewModelCollectionViewConfigShowPlsLine ? 16L : 8L;
			}
			
			// read route.minimumTransfer ? viewModel.getCollectionViewConfig().showPlsLine : false ? View.VISIBLE : View.GONE
			routeMinimumTransferVisibleGoneBytests = routeMinimumTransferViewModelCollectionViewConfigShowPlsLine ? View.VISIBLE : View.GONE;
			// read route.earliest ? viewModel.getCollectionViewConfig().showPlsLine : false ? View.VISIBLE : View.GONE
			routeEarliestVisibleGoneBytests = routeEarliestViewModelCollectionViewConfigShowPlsLine ? View.VISIBLE : View.GONE;
		}
		// Route-only views, which a view model change alone (bit 0x2) never touches.
		if ((dirtyFlags & 0x5) != 0) {
			
			OutlineTextView.setOutlineText(this.accuracyText, routeAccuracyDisplayString);
			OutlineTextView.setOutlineText(this.arrivalTimeText, boardingStationFourDigitDateString1);
			OutlineTextView.setOutlineText(this.departureTimeText, boardingStationFourDigitDateString);
		}
		// These depend on both variables, so any of the three bits rebinds them.
		if ((dirtyFlags & 0x7) != 0) {
			
			TextViewBindingAdapter.setText(this.transferCountText, routeDurationText);
			OutlineTextView.setOutlineText(this.fareText, plsText);
			this.cheapestIcon.setVisibility(viewModelCheapestVisibilityValue);
			this.minimumTransferIcon.setVisibility(routeMinimumTransferVisibleGoneBytests);
			this.earliestIcon.setVisibility(routeEarliestVisibleGoneBytests);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps a variable id to its typed setter; a wrong value type fails the cast, and false
        // means the id belongs to no variable of this layout.
        if (jp.co.evvario.BR.route == variableId) {
            setRoute((Route) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((SkewScrollRecyclerViewModel) variable);
            return true;
        }
        return false;
    }
}
