/*
 * Binds the route search entry on the top screen. The view model's searchText LiveData fills the
 * text view, and a tap on the container calls onSearchClick. The LiveData is observed in slot 0,
 * so each emission sets bit 0x1 and rebinds the text. The click listener is attached only on a
 * full invalidation.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;
import resources.BindingVariables;
import resources.ViewIds;

/**
 * ルート検索トップ画面データバインディング.
 */
public class RouteSearchTopBinding3 extends RouteSearchBindingBase2 implements BindingClickListener.BindingClickHandler {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// Slots 2 and 3 are found by id; slot 0 (the container) and slot 1 (the search text) come
		// from binding tags.
		sViewsWithIds.put(ViewIds.searchSpace, 2);
		sViewsWithIds.put(ViewIds.searchLabel, 3);
	}
	
	// views
	@NonNull
	private final LinearLayoutCompat searchContainer;
	// listeners
	private final View.OnClickListener searchClickListener;
	
	/**
	 * Bits: 0x1 searchText emitted, 0x2 view model set, 0x4 full invalidation; starting at -1
	 * keeps a pending bind reported until the first run.
	 */
	private long mDirtyFlags = -1;
	
	public RouteSearchTopBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	private RouteSearchTopBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
								   Object[] bindings) {
		// Local field count 1 gives the single observer slot used for searchText.
		super(bindingComponent, root, 1, (TextView)bindings[1]
				, (Space)bindings[2]
				, (TextView)bindings[3]
		);
		this.searchText.setTag(null);
		this.searchContainer = (LinearLayoutCompat)bindings[0];
		this.searchContainer.setTag(null);
		setRootTag(root);
		// listeners
		this.searchClickListener = new BindingClickListener(this, 1);
		invalidateAll();
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4;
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
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeSearchText(
						(androidx.lifecycle.LiveData)object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeSearchText(androidx.lifecycle.LiveData searchText, int fieldId) {
		// Only the all-properties id marks the text dirty; other field ids are ignored.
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
	public void setViewModel(@Nullable RouteSearchViewModel vm) {
		this.viewModel = vm;
		synchronized (this) {
			// Bit 0x2 lies inside mask 0x7, so the text is re-read from the new view model, while
			// the listener, guarded by 0x4, is left as attached.
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
	
	@Override
	public final void onBindingClick(int sourceId, View callbackArg_0) {
		// sourceId is not checked because the container's listener is the only one; with no view
		// model the tap does nothing.
		RouteSearchViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.onSearchClick();
		}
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
		String rootTextString = null;
		
		RouteSearchViewModel root = this.viewModel;
		LiveData rootText = null;
		// Any of the three bits re-reads the text, because each one can change it: a new emission,
		// a new view model or a full invalidation.
		if ((dirtyFlags & 0x7) != 0) {
			
			if (root != null) {
				// read root.searchText
				rootText = root.getSearchText();
			}
			
			// Registering each run moves the observer to the current view model's LiveData, and
			// passing null clears slot 0.
			updateLiveDataRegistration(0, rootText);
			
			if (rootText != null) {
				// read root.searchText.getValue()
				rootTextString = (String) rootText.getValue();
			}
		}
		if ((dirtyFlags & 0x7) != 0) {
			// Example: with no view model rootTextString stays null and the text view is set to
			// null.
			TextViewBindingAdapter.setText(this.searchText, rootTextString);
		}
		if ((dirtyFlags & 0x4) != 0) {
			CustomBindingAdapterKt.setOnSafeClickListener(this.searchContainer, this.searchClickListener);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
