/*
 * Binds a route detail line header, filling a color strip and a line icon from two LiveData values
 * of RouteDetailLineHeaderViewModel. Each executeBindings run registers observers on the current
 * view model's LiveData. When one of them emits, onFieldChange marks only that LiveData's bit, so
 * only the matching view is rebound. Setting the view model or invalidating marks both views.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel;
import resources.BindingVariables;

/**
 * {@linkplain RouteDetailLineHeaderViewModel}を使用するルート詳細の路線レイアウトデータバインディング.
 *
 * @see #setViewModel(RouteDetailLineHeaderViewModel)
 */
public class RouteLineBinding2 extends MidwayRouteLineBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	
	/**
	 * Bits: 0x1 icon LiveData emitted, 0x2 color LiveData emitted, 0x4 view model set, 0x8 full
	 * invalidation.
	 */
	private long mDirtyFlags = -1;
	
	public RouteLineBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	private RouteLineBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
							  Object[] bindings) {
		// Local field count 2 reserves observer slot 0 for the icon LiveData and slot 1 for the
		// line color LiveData.
		super(bindingComponent, root, 2, (ConstraintLayout)bindings[0]
				, (View)bindings[1]
				, (AppCompatImageView)bindings[2]
		);
		this.rootLayout.setTag(null);
		this.lineColorView.setTag(null);
		this.lineIcon.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	private boolean onChangeLineColor(LiveData lineColor, int fieldId) {
		// Only the all-properties id counts as a change; any other field id returns false and
		// schedules nothing.
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				mDirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is part of both masks 0xd and 0xe, so a full invalidation refreshes the icon and
			// the color.
			mDirtyFlags = 0x8;
		}
		requestRebind();
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	private boolean onChangeDrawable(LiveData drawable, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				mDirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot number tells which LiveData emitted; the cast holds because only LiveData
		// objects are registered in these two slots.
		switch (localFieldId) {
			case 0 :
				return onChangeDrawable(
						(LiveData)object, fieldId);
			case 1 :
				return onChangeLineColor(
						(LiveData)object, fieldId);
		}
		return false;
	}
	
	/**
	 * 指定したViewModelを設定します.
	 *
	 * @param viewModel {@linkplain RouteDetailLineHeaderViewModel}
	 */
	@Override
	public void setViewModel(@Nullable RouteDetailLineHeaderViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x4 lies in both masks, so a new view model re-registers both observers and
			// re-reads both values.
			mDirtyFlags |= 0x4;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Integer viewModelLineColorValue = null;
		Drawable viewModelDrawableValue = null;
		
		RouteDetailLineHeaderViewModel viewModel = this.viewModel;
		LiveData viewModelDrawable = null;
		LiveData viewModelLineColor = null;
		// Mask 0xd (0x1, 0x4, 0x8) covers the icon and 0xe (0x2, 0x4, 0x8) the color. Example: the
		// color LiveData emits, the flags become 0x2, and 0x2 & 0xd = 0, so only the background is
		// set again.
		if ((dirtyFlags & 0xf) != 0) {
			
			if ((dirtyFlags & 0xd) != 0) {
				
				if (viewModel != null) {
					// read viewModel.getLineIcon()
					viewModelDrawable = viewModel.getLineIcon();
				}
				
				// Registering even a null LiveData replaces whatever slot 0 observed before, so a
				// replaced view model stops driving the icon.
				updateLiveDataRegistration(0, viewModelDrawable);
				
				if (viewModelDrawable != null) {
					// read viewModel.getLineIcon().getValue()
					viewModelDrawableValue = (Drawable) viewModelDrawable.getValue();
				}
			}
			if ((dirtyFlags & 0xe) != 0) {
				
				if (viewModel != null) {
					// read viewModel.getLineColor()
					viewModelLineColor = viewModel.getLineColor();
				}
				
				// Same for slot 1: the color observer always follows the current view model's
				// LiveData.
				updateLiveDataRegistration(1, viewModelLineColor);
				
				if (viewModelLineColor != null) {
					// read viewModel.getLineColor().getValue()
					viewModelLineColorValue = (Integer) viewModelLineColor.getValue();
				}
			}
		}
		if ((dirtyFlags & 0xe) != 0) {
			// A null color value is unboxed to 0 before being converted.
			ViewBindingAdapter.setBackground(this.lineColorView, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelLineColorValue)));
		}
		if ((dirtyFlags & 0xd) != 0) {
			CustomBindingAdapterKt.setImageDrawable(this.lineIcon, viewModelDrawableValue);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is handled; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailLineHeaderViewModel) variable);
            return true;
        }
        return false;
    }
}
