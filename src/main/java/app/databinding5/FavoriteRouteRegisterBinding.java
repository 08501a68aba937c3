/*
 * Binds the favorite-route registration screen to two view models. The skew-scroll view model
 * drives the visibility of the toolbar, tabs, control bar and buttons, while the favorite view
 * model is read only when save is clicked. Setters and invalidateAll record bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits in one synchronized step
 * and applies only the parts they cover. Clicks on close, clear and save arrive through
 * BindingClickListener instances numbered 1, 2 and 3, and onBindingClick dispatches on that
 * number.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;

import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel;
import resources.BindingVariables;
import resources.ViewIds;

/**
 * お気に入り経路登録画面データバインディング.
 */
public class FavoriteRouteRegisterBinding extends FavoriteRouteRegisterBindingBase implements BindingClickListener.BindingClickHandler {
	
	/**
	 * No included layouts, so mapBindings resolves every slot from this class's own tags and id
	 * table.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	/**
	 * Views located by id rather than by binding tag; each value is the slot the view takes in the
	 * bindings array, here slots 11 to 20, while slots 0 to 10 come from tags.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(ViewIds.favoriteHeaderLayout, 11);
		sViewsWithIds.put(ViewIds.favoriteTitleLayout, 12);
		sViewsWithIds.put(ViewIds.favoriteHeaderIcon, 13);
		sViewsWithIds.put(ViewIds.favoriteTitleText, 14);
		sViewsWithIds.put(ViewIds.favoriteSubtitleText, 15);
		sViewsWithIds.put(ViewIds.favoriteMessageLayout, 16);
		sViewsWithIds.put(ViewIds.favoriteMessageText, 17);
		sViewsWithIds.put(ViewIds.favoriteMessageSubText, 18);
		sViewsWithIds.put(ViewIds.favoriteFragmentFrame, 19);
		sViewsWithIds.put(ViewIds.favoriteFragmentContainer, 20);
	}
	
	// views
	@NonNull
	private final AppCompatImageView backButton;
	/**
	 * The back and forward images are held only by this class, so their visibility can follow the
	 * toolbar visibility in executeBindings.
	 */
	@NonNull
	private final AppCompatImageView forwardButton;
	// listeners
	private final View.OnClickListener clearClickListener;
	/**
	 * Each listener is built once in the constructor and attached only in the full-invalidation
	 * pass (bit 0x4), so rebinding after a view model change never replaces them.
	 */
	private final View.OnClickListener saveClickListener;
	private final View.OnClickListener closeClickListener;
	
	/**
	 * Bits: 0x1 favorite view model set, 0x2 skew-scroll view model set, 0x4 full invalidation;
	 * starting at -1 (all bits) makes hasPendingBindings report true until the first
	 * executeBindings run.
	 */
	private long mDirtyFlags = -1;
	
	public FavoriteRouteRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects 21 views into slots 0 to 20 from binding tags and from
		// sViewsWithIds, then the private constructor casts them into fields.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}
	
	private FavoriteRouteRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
										 Object[] bindings) {
		// The slot picked for each argument must match the base constructor's parameter order; a
		// mismatch makes a cast throw or binds the wrong view.
		super(bindingComponent, root, 0, (AppCompatImageButton)bindings[3]
				, (AppCompatImageView)bindings[5]
				, (ConstraintLayout)bindings[6]
				, (AppCompatImageView)bindings[13]
				, (ConstraintLayout)bindings[11]
				, (TabLayout)bindings[10]
				, (View)bindings[9]
				, (AppCompatImageButton)bindings[4]
				, (ConstraintLayout)bindings[2]
				, (ConstraintLayout)bindings[0]
				, (FragmentContainerView)bindings[20]
				, (FrameLayout)bindings[19]
				, (AppCompatTextView)bindings[17]
				, (AppCompatTextView)bindings[18]
				, (ConstraintLayout)bindings[16]
				, (AppCompatTextView)bindings[15]
				, (AppCompatTextView)bindings[14]
				, (ConstraintLayout)bindings[12]
				, (Toolbar)bindings[1]
		);
		// Clearing the tags removes the markers mapBindings used to find these views; setRootTag
		// then ties the root view to this binding.
		this.closeButton.setTag(null);
		this.saveButton.setTag(null);
		this.routeCountLayout.setTag(null);
		this.tabLayout.setTag(null);
		this.tabDivider.setTag(null);
		this.backButton = (AppCompatImageView)bindings[7];
		this.backButton.setTag(null);
		this.forwardButton = (AppCompatImageView)bindings[8];
		this.forwardButton.setTag(null);
		this.clearButton.setTag(null);
		this.controlLayout.setTag(null);
		this.rootLayout.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		// listeners
		this.clearClickListener = new BindingClickListener(this, 2);
		this.saveClickListener = new BindingClickListener(this, 3);
		this.closeClickListener = new BindingClickListener(this, 1);
		// Schedules the first full bind, which is the only pass that attaches the click listeners.
		invalidateAll();
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of OR-ing: 0x4 alone already satisfies both masks in executeBindings
			// (0x4 and 0x6), so every block runs.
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
		// Nothing is observed here (local field count 0), so no field change ever asks for a
		// rebind.
		return false;
	}
	
	@Override
	public void setFavoriteViewModel(@Nullable FavoriteRouteRegisterViewModel favoriteViewModel) {
		this.favoriteViewModel = favoriteViewModel;
		synchronized (this) {
			// Bit 0x1 matches no mask in executeBindings: the favorite view model is only read
			// when save is clicked, so setting it changes no view.
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(BindingVariables.favoriteViewModel);
		super.requestRebind();
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void setViewModel(@Nullable SkewScrollRecyclerViewModel vm) {
		this.viewModel = vm;
		synchronized (this) {
			// Bit 0x2 lies inside mask 0x6, so the next pass rereads the collection view config
			// and max route count.
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
	
	@Override
	public final void onBindingClick(int sourceId, View callbackArg_0) {
		// sourceId is the number given to BindingClickListener in the constructor; any other
		// number is ignored.
		switch (sourceId) {
			case 1: {
				// Reads the field once into a local so the null check and the call use the same
				// object; with no view model the click does nothing.
				SkewScrollRecyclerViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.refreshRoutes();
				}
				break;
			}
			// Clear (id 2) calls the same refreshRoutes as close (id 1), which closes the results like back.
			case 2: {
				SkewScrollRecyclerViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.refreshRoutes();
				}
				break;
			}
			case 3: {
				FavoriteRouteRegisterViewModel favoriteViewModel = this.favoriteViewModel;
				if (favoriteViewModel != null) {
					// Save is the only action routed to the favorite view model.
					favoriteViewModel.onFavoriteClick();
				}
				break;
			}
		}
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock means a setter that runs during binding
			// leaves fresh bits for a later pass instead of having them wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SkewScrollRecyclerViewModel viewModel = this.viewModel;
		RouteCollectionViewConfig viewModelCollectionViewConfig = null;
		int viewModelMaxRouteCount = 0;
		int viewModelCollectionViewConfigToolbarVisibility = 0;
		int viewModelCollectionViewConfigClearButtonVisibility = 0;
		int viewModelCollectionViewConfigControlLayoutVisibility = 0;
		int viewModelCollectionViewConfigTabVisibility = 0;
		int viewModelCollectionViewConfigCloseButtonVisibility = 0;
		int viewModelCollectionViewConfigSaveButtonVisibility = 0;
		
		// Example: after setViewModel alone the flags are 0x2, so this block runs (0x2 & 0x6 =
		// 0x2) but the listener block does not (0x2 & 0x4 = 0).
		if ((dirtyFlags & 0x6) != 0) {
			
			if (viewModel != null) {
				// read viewModel.getCollectionViewConfig()
				viewModelCollectionViewConfig = viewModel.getCollectionViewConfig();
				// read viewModel.maxRouteCount
				viewModelMaxRouteCount = viewModel.getMaxRouteCount();
			}
			// With no view model or no config every visibility stays 0, which equals View.VISIBLE,
			// so every controlled view is shown.
			if (viewModelCollectionViewConfig != null) {
				viewModelCollectionViewConfigToolbarVisibility = viewModelCollectionViewConfig.getToolbarVisibility();
				viewModelCollectionViewConfigClearButtonVisibility = viewModelCollectionViewConfig.getClearButtonVisibility();
				viewModelCollectionViewConfigControlLayoutVisibility = viewModelCollectionViewConfig.getControlLayoutVisibility();
				viewModelCollectionViewConfigTabVisibility = viewModelCollectionViewConfig.getTabVisibility();
				viewModelCollectionViewConfigCloseButtonVisibility = viewModelCollectionViewConfig.getCloseButtonVisibility();
				viewModelCollectionViewConfigSaveButtonVisibility = viewModelCollectionViewConfig.getSaveButtonVisibility();
			}
		}
		// Only a full invalidation attaches listeners; save and clear go through
		// CustomBindingAdapterKt.setOnSafeClickListener, while close uses a plain
		// setOnClickListener.
		if ((dirtyFlags & 0x4) != 0) {
			this.closeButton.setOnClickListener(this.closeClickListener);
			CustomBindingAdapterKt.setOnSafeClickListener(this.saveButton, this.saveClickListener);
			CustomBindingAdapterKt.setOnSafeClickListener(this.clearButton, this.clearClickListener);
		}
		if ((dirtyFlags & 0x6) != 0) {
			// Close and clear each stand in a column with their word under them; the column shows and hides with them.
			this.closeButton.setVisibility(viewModelCollectionViewConfigCloseButtonVisibility);
			((View) this.closeButton.getParent()).setVisibility(viewModelCollectionViewConfigCloseButtonVisibility);
			this.saveButton.setVisibility(viewModelCollectionViewConfigSaveButtonVisibility);
			// The custom adapter picks the route count area's background from the max route count,
			// which is 0 when there is no view model.
			CustomBindingAdapterKt.setBackground(this.routeCountLayout, viewModelMaxRouteCount);
			this.tabLayout.setVisibility(viewModelCollectionViewConfigTabVisibility);
			this.tabDivider.setVisibility(viewModelCollectionViewConfigTabVisibility);
			// Back, forward and the toolbar share the toolbar visibility, just as the tab bar and
			// its divider share the tab visibility.
			this.backButton.setVisibility(viewModelCollectionViewConfigToolbarVisibility);
			this.forwardButton.setVisibility(viewModelCollectionViewConfigToolbarVisibility);
			this.clearButton.setVisibility(viewModelCollectionViewConfigClearButtonVisibility);
			((View) this.clearButton.getParent()).setVisibility(viewModelCollectionViewConfigClearButtonVisibility);
			this.controlLayout.setVisibility(viewModelCollectionViewConfigControlLayoutVisibility);
			this.toolbar.setVisibility(viewModelCollectionViewConfigToolbarVisibility);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps a generic variable id to the typed setter; a value of the wrong type fails the
        // cast, and false means the id is not a variable of this layout.
        if (jp.co.evvario.BR.favoriteViewModel == variableId) {
            setFavoriteViewModel((FavoriteRouteRegisterViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((SkewScrollRecyclerViewModel) variable);
            return true;
        }
        return false;
    }
}
