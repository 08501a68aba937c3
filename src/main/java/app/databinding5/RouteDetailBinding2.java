/*
 * Connects the route detail layout's views to a RouteDetailViewModel and a
 * FavoriteRouteRegisterViewModel, and sends button clicks to them through numbered listeners. All
 * change tracking goes through one dirtyFlags word. The variable setters, invalidateAll and
 * observed LiveData or StateFlow changes set bits in it under the object lock. executeBindings
 * takes and clears the word, re-reads only the sources whose bits are set, re-registers their
 * observers and writes the views. The included banner binding is invalidated, executed and checked
 * for pending work together with this one.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewConfig;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel;
import resources.BR;

public class RouteDetailBinding2 extends RouteDetailBaseBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Slot 0 of the root includes one layout, whose binding lands at bindings[17]. The 23 is the
     * total number of binding slots and must match the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * These views get binding slots 18 to 22 only so they can be looked up by id. No expression
     * writes to them.
     */
    private static final SparseIntArray viewIds;
    // views
    private final AppCompatImageView firstIcon;
    private final AppCompatImageView secondIcon;
    private final AppCompatImageView thirdIcon;
    private final AppCompatImageView fourthIcon;
    // listeners
    private final View.OnClickListener shareListener;
    /**
     * The listeners are built once in the constructor and attached only during the full-refresh
     * pass. They read the view model fields when clicked, so replacing a view model does not
     * require new listeners.
     */
    private final View.OnClickListener refreshListener;
    private final View.OnClickListener favoriteListener;
    private final View.OnClickListener reloadListener;
    private final View.OnClickListener alertListener;
    private final View.OnClickListener detailListener;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        // 23 slots cover indices 0 to 22. Slots 0 to 17 are tagged views or the include, and slots
        // 18 to 22 come from viewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // The three arrays are matched by position: include name, target slot and layout id. A
        // second include would need an entry in each array.
        includedLayouts.setIncludes(0, new String[]{"route_detail_campaign_banner"}, new int[]{17}, new int[]{resources.LayoutIds.routeDetailCampaignBanner});
        viewIds = new SparseIntArray();
        viewIds.put(resources.ViewIds.campaignLayout, 18);
        viewIds.put(resources.ViewIds.topIconLayout, 19);
        viewIds.put(resources.ViewIds.separatorImage, 20);
        viewIds.put(resources.ViewIds.routeDetailComposeView, 21);
        // This id comes from the R class instead of resources.ViewIds. The view at slot 22 is
        // later wrapped by RouteDetailLoadingBinding.
        viewIds.put(jp.co.evvario.R.id.loading, 22);
    }

    public RouteDetailBinding2(final DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 23-entry array whose indices match the casts in the private
        // constructor. Changing the layout means keeping both in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIds));
    }
    private RouteDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, that onFieldChange
        // dispatches and executeBindings registers. The view arguments must follow the base
        // constructor's parameter order. When no view sits at slot 22, the loading binding is
        // passed as null.
        super(bindingComponent, root, 6
                ,(AppCompatImageButton) bindings[6] // refreshButton
                ,(DetailBindingBase) bindings[17] // detailBinding
                ,(AppCompatImageButton) bindings[8] // shareButton
                ,(AppCompatImageView) bindings[9] // favoriteButton
                ,(AppCompatImageView) bindings[20]
                ,(AppCompatButton) bindings[14] // detailButton
                ,(ConstraintLayout) bindings[13] // alertLayout
                ,(ConstraintLayout) bindings[18]
                ,(AppCompatImageButton) bindings[7] // reloadButton
                ,(ConstraintLayout) bindings[2] // routeInfoLayout
                ,(ConstraintLayout) bindings[0] // contentLayout
                ,(RecyclerView) bindings[10] // routeRecyclerView
                ,(AppCompatTextView) bindings[5] // titleText
                ,(ComposeView) bindings[21]
                ,(AppCompatTextView) bindings[4] // subtitleText
                ,(AppCompatTextView) bindings[3] // alertText
                ,(ConstraintLayout) bindings[19]
                ,(Toolbar) bindings[1] // toolbar
                ,(bindings[22] != null) ? RouteDetailLoadingBinding.bind((View) bindings[22]) : null // loading
        );
        // mapBindings located each of these views by its tag. The tag is cleared once the
        // reference is held, which leaves the view's tag free for other use.
        this.refreshButton.setTag(null);
        // Registers the included banner binding as contained by this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.detailBinding);
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.detailButton.setTag(null);
        this.alertLayout.setTag(null);
        // The four icons are kept only in this class, not in the base class, and are read from
        // slots 11, 12, 15 and 16.
        this.firstIcon = (AppCompatImageView) bindings[11];
        this.firstIcon.setTag(null);
        this.secondIcon = (AppCompatImageView) bindings[12];
        this.secondIcon.setTag(null);
        this.thirdIcon = (AppCompatImageView) bindings[15];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (AppCompatImageView) bindings[16];
        this.fourthIcon.setTag(null);
        this.reloadButton.setTag(null);
        this.routeInfoLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.routeRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.alertText.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // Each listener's number selects its case in onBindingClick: 1 refresh, 2 reload, 3 share,
        // 4 favorite, 5 alert and 6 detail.
        this.shareListener = new BindingClickListener(this, 3);
        this.refreshListener = new BindingClickListener(this, 1);
        this.favoriteListener = new BindingClickListener(this, 4);
        this.reloadListener = new BindingClickListener(this, 2);
        this.alertListener = new BindingClickListener(this, 5);
        this.detailListener = new BindingClickListener(this, 6);
        // Sets the full-refresh bit, so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    /*
     * Listeners
     */

    /**
     * 登録されたListenerへイベントを伝播させる
     *  @param viewId リスナーのID
     * @param view 対象のView
     */
    @Override
    public final void onBindingClick(final int viewId, android.view.View view) {
        // Every case reads the current field at click time and does nothing when that field is
        // null. Clicks that arrive before a view model is set are dropped.
        boolean hasViewModel;
        switch (viewId) {
            // The refresh case (1) and the reload case (2) both call reload().
            case 1:
                RouteDetailViewModel viewModel_1 = this.viewModel;
                hasViewModel = (viewModel_1 != null);
                if (hasViewModel) {
                    viewModel_1.reload();
                }
                break;
            case 2:
                RouteDetailViewModel viewModel_2 = this.viewModel;
                hasViewModel = (viewModel_2 != null);
                if (hasViewModel) {
                    viewModel_2.reload();
                }
                break;
            case 3:
                RouteDetailViewModel viewModel_3 = this.viewModel;
                hasViewModel = (viewModel_3 != null);
                if (hasViewModel) {
                    // Share passes the route RecyclerView itself, together with ShareType.ALL.
                    RecyclerView localRef_view_3 = this.routeRecyclerView;
                    viewModel_3.share(localRef_view_3, RouteDetailViewModel.ShareType.ALL);
                }
                break;
            case 4:
                // The favorite click is the only one handled by favoriteViewModel rather than by
                // viewModel.
                FavoriteRouteRegisterViewModel viewModel_4 = this.favoriteViewModel;
                hasViewModel = (viewModel_4 != null);
                if (hasViewModel) {
                    viewModel_4.onFavoriteClick();
                }
                break;
            case 5:
                RouteDetailViewModel viewModel_5 = this.viewModel;
                hasViewModel = (viewModel_5 != null);
                if (hasViewModel) {
                    viewModel_5.onAlertClick();
                }
                break;
            case 6:
                RouteDetailViewModel viewModel_6 = this.viewModel;
                hasViewModel = (viewModel_6 != null);
                if (hasViewModel) {
                    viewModel_6.onDetailClick();
                }
                break;
            default:
                break;
        }
    }

    /*
     * Dirty Check
     */

    /**
     * フィールドのDirtyFlagを設定する
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100. Every mask tested in executeBindings includes it, so every read
            // and write block runs. The included binding is invalidated as well, so its views
            // refresh in the same pass.
            dirtyFlags = 256;
        }
        this.detailBinding.invalidateAll();
        requestRebind();
    }

    /*
     * Rebind Check
     */

    /**
     * フィールドのDirtyFlagとデータの不一致を解消する
     *  @param localFieldId localFieldId
     * @param object 対象のObject
     * @param fieldId 対象のID
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls in executeBindings: 0 alert visibility
        // flow, 1 subtitle text, 2 alert text, 4 title text and 5 campaign banner visibility. A
        // true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeSubtitle((LiveData) object, fieldId);
            case 3 :
                return onChangeCampaign((DetailBindingBase) object, fieldId);
            case 4 :
                return onChangeAlert((LiveData) object, fieldId);
            case 5 :
                return onChangeLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlow(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
        // Only a whole-value change, BR.all, marks the bit. Any other field id returns false, so
        // no rebind is requested for it.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }
    private boolean onChangeTitle(LiveData object, int fieldId) {
        // Bit 0x2 drives the block with mask 0x182, which re-reads the subtitle text registered at
        // slot 1.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }
    private boolean onChangeSubtitle(LiveData object, int fieldId) {
        // Bit 0x4 drives the block with mask 0x184, which re-reads the alert text registered at
        // slot 2.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }
    private boolean onChangeCampaign(DetailBindingBase object, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        return true;
    }
    private boolean onChangeAlert(LiveData object, int fieldId) {
        // Bit 0x10 drives the block with mask 0x190, which re-reads the title text registered at
        // slot 4.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }
    private boolean onChangeLoading(LiveData object, int fieldId) {
        // Bit 0x20 drives the block with mask 0x1A0, which re-reads the campaign banner visibility
        // registered at slot 5.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The LiveData observers registered here depend on this owner. Passing the same owner to
        // the included binding lets it observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    /*
     * UI Update
     */

    /**
     * 全てのデータをリバインド/更新する
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int recyclerViewBackGroundColorFlag = 0;
        int iconVisibility = 0;
        int reloadButtonVisibility = 0;
        int routeInfoVisibility = 0;
        int shareButtonVisibility = 0;
        int favoriteButtonVisibility = 0;
        int detailButtonVisibility = 0;
        int toolbarVisibility = 0;
        int refreshButtonVisibility = 0;
        int alertLayoutVisibility = 0;
        int campaignBannerVisibility = 0;
        String titleTextValue = null;
        String subtitleTextValue = null;
        String alertTextValue = null;
        kotlinx.coroutines.flow.StateFlow flow = null;
        RouteDetailViewConfig config = null;
        // The flags are copied and cleared under the lock. A bit set by another thread during this
        // pass stays set and triggers the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteDetailViewModel viewModel = this.viewModel;
        // 0x1B7 is the union of every read mask below. Bit 0x40, set by setFavoriteViewModel, is
        // in none of them, because that view model is read only at click time.
        if ((dirtyFlags & 0x1B7) != 0) {
            // 0x180 means the view model was replaced (0x80) or a full refresh is running (0x100).
            // The config values change only then, not on LiveData events.
            if ((dirtyFlags & 0x180) != 0) {
                if (viewModel != null) {
                    config = viewModel.getViewConfig();
                    recyclerViewBackGroundColorFlag = viewModel.getRecyclerViewBackground();
                }
                // With no view model or no config, every visibility stays 0, which is
                // View.VISIBLE, and the recycler background flag stays 0.
                if (config != null) {
                    iconVisibility = config.getIconVisibility();
                    reloadButtonVisibility = config.getReloadButtonVisibility();
                    routeInfoVisibility = config.getRouteInfoVisibility();
                    shareButtonVisibility = config.getShareButtonVisibility();
                    favoriteButtonVisibility = config.getFavoriteButtonVisibility();
                    detailButtonVisibility = config.getDetailButtonVisibility();
                    toolbarVisibility = config.getToolbarVisibility();
                    refreshButtonVisibility = config.getRefreshButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x181) != 0) {
                if (viewModel != null) {
                    flow = viewModel.getAlertVisibility();
                }
                // Registering at slot 0 moves the observer to the current flow, and passing null
                // drops it. Later emissions reach onChangeFlow, which sets bit 0x1 and reruns this
                // block.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
                // safeUnbox turns a null flow or a null value into 0, so the alert layout shows as
                // View.VISIBLE. For example, a flow value of 8 gives View.GONE and hides it.
                alertLayoutVisibility = ViewDataBinding.safeUnbox(flow != null ? (Integer) flow.getValue() : null);
            }
            if ((dirtyFlags & 0x182) != 0) {
                LiveData subtitleData = null;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitleText();
                }
                // Changes at slot 1 come back through onFieldChange case 1 as bit 0x2, which is
                // part of this block's mask.
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitleTextValue = (String) subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x184) != 0) {
                LiveData alertData = null;
                if (viewModel != null) {
                    alertData = viewModel.getAlertText();
                }
                updateLiveDataRegistration(2, alertData);
                if (alertData != null) {
                    alertTextValue = (String) alertData.getValue();
                }
            }
            if ((dirtyFlags & 0x190) != 0) {
                LiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getTitleText();
                }
                // Slot 4 maps to bit 0x10 through onFieldChange, which matches this block's mask
                // 0x190.
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    titleTextValue = (String) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1A0) != 0) {
                LiveData campaignBannerData = null;
                if (viewModel != null) {
                    campaignBannerData = viewModel.getCampaignBannerVisibility();
                }
                // Slot 5 maps to bit 0x20. The unboxed value is 0 when the LiveData or its value
                // is missing.
                updateLiveDataRegistration(5, campaignBannerData);
                campaignBannerVisibility = ViewDataBinding.safeUnbox(campaignBannerData != null ? (Integer) campaignBannerData.getValue() : null);
            }
        }

        // Refresh uses plain setOnClickListener, while the other five buttons go through
        // setOnSafeClickListener.
        if ((dirtyFlags & 0x100) != 0) {
            this.refreshButton.setOnClickListener(this.refreshListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.shareButton, this.shareListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.favoriteButton, this.favoriteListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.detailButton, this.detailListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.alertLayout, this.alertListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.reloadButton, this.reloadListener);
        }
        // Applies the config values read above. The included binding gets the same
        // RouteDetailViewModel here, so it sees a replaced view model in this same pass.
        if ((dirtyFlags & 0x180) != 0) {
            // Each picture button stands in a column with its word under it; the column shows and hides with it.
            this.refreshButton.setVisibility(refreshButtonVisibility);
            ((View) this.refreshButton.getParent()).setVisibility(refreshButtonVisibility);
            this.detailBinding.setRouteDetailViewModel(viewModel);
            this.shareButton.setVisibility(shareButtonVisibility);
            ((View) this.shareButton.getParent()).setVisibility(shareButtonVisibility);
            this.favoriteButton.setVisibility(favoriteButtonVisibility);
            ((View) this.favoriteButton.getParent()).setVisibility(favoriteButtonVisibility);
            // The detail button is hidden on its own, without its parent. The icons all share one
            // iconVisibility value.
            this.detailButton.setVisibility(detailButtonVisibility);
            this.firstIcon.setVisibility(iconVisibility);
            this.secondIcon.setVisibility(iconVisibility);
            this.thirdIcon.setVisibility(iconVisibility);
            this.fourthIcon.setVisibility(iconVisibility);
            this.reloadButton.setVisibility(reloadButtonVisibility);
            ((View) this.reloadButton.getParent()).setVisibility(reloadButtonVisibility);
            this.routeInfoLayout.setVisibility(routeInfoVisibility);
            // The background is set from the view model's raw flag, which is 0 when there is no
            // view model.
            CustomBindingAdapterKt.setRecyclerBackground(this.routeRecyclerView, recyclerViewBackGroundColorFlag);
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x1A0) != 0) {
            // The banner value is applied to the root of the included layout, so it shows or hides
            // the whole include.
            this.detailBinding.getRoot().setVisibility(campaignBannerVisibility);
        }
        if ((dirtyFlags & 0x181) != 0) {
            this.alertLayout.setVisibility(alertLayoutVisibility);
        }
        if ((dirtyFlags & 0x190) != 0) {
            // Each text is written only when its own bit, 0x80 or 0x100 is set, and other passes
            // leave the current text. A null value leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x182) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 0x184) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertText, alertTextValue);
        }
        // Runs the included binding's pending work after its view model was set above, so both
        // bindings refresh in one pass.
        ViewDataBinding.executeBindingsOn(this.detailBinding);
    }
    /**
     * DirtyFlagが更新されているフィールドがあるかのチェック
     *  @return フィールドが更新されているか
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return this.detailBinding.hasPendingBindings() ||
                false;
    }

    /*
     * Setter For Variable
     */

    /**
     * FavoriteRouteRegisterViewModelのsetter
     *  @param favoriteViewModel 対象のビューモデル
     */
    @Override
    public void setFavoriteViewModel(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel favoriteViewModel) {

        // Bit 0x40 is set, but no block in executeBindings tests it. The new view model takes
        // effect at the next favorite click.
        this.favoriteViewModel = favoriteViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(jp.co.evvario.BR.favoriteViewModel);
        super.requestRebind();
    }
    /**
     * RouteDetailViewModelのsetter
     *  @param viewModel 対象のビューモデル
     */
    @Override
    public void setViewModel(jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel viewModel) {

        // Bit 0x80 is part of every read mask. A new view model therefore re-reads config, texts
        // and visibilities and re-registers every observer against its own sources.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        // notifyPropertyChanged informs observers of this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for the two known ids, and false tells the caller this layout has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        if (jp.co.evvario.BR.favoriteViewModel == variableId) {
            setFavoriteViewModel((jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
