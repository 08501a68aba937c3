/*
 * Binds one railway line row. Its texts and reload button visibility come from a
 * RailwayLineViewModel, and its select and reload clicks go to a RouteDetailViewModel together
 * with the row's RailwayLine. Setters and observed LiveData changes set bits in dirtyFlags under
 * the object lock. executeBindings copies and clears those bits, re-reads only the LiveData whose
 * bits are set, re-registers their observers and writes the views. The included arrival info
 * binding receives the RailwayLineViewModel and is invalidated, executed and checked for pending
 * work along with this one.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import resources.BR;

public class RouteLineBinding extends RouteLineBaseBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    // listeners
    private final View.OnClickListener lineReloadListener;
    private final View.OnClickListener lineSelectListener;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        // Ten slots: slot 0 is the root and slots 1 to 5 are tagged views. Slot 6 is the included
        // arrival info layout inside the root, and slots 7 to 9 are found by view id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"route_detail_route_line"}, new int[]{6}, new int[]{resources.LayoutIds.routeDetailRouteLine});
        viewIds = new SparseIntArray();
        viewIds.put(resources.ViewIds.lineTitleText, 7);
        viewIds.put(resources.ViewIds.lineSeparator, 8);
        viewIds.put(resources.ViewIds.lineInfoText, 9);
    }

    public RouteLineBinding(final DataBindingComponent bindingComponent, View root) {
        // The 10 must match the slot count of includedLayouts and cover index 9, the highest index
        // cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private RouteLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
                ,(TextView) bindings[3] // toStationView
                ,(TextView) bindings[2] // fromStationView
                ,(ConstraintLayout) bindings[4] // lineSelectView
                ,(AppCompatTextView) bindings[9]
                ,(ArrivalInfoBinding) bindings[6] // arrivalInfo
                ,(View) bindings[8]
                ,(ConstraintLayout) bindings[0] // lineContainer
                ,(TextView) bindings[1] // distanceView
                ,(TextView) bindings[7]
                ,(Button) bindings[5] // lineReloadButton
        );
        // Tags are cleared only on views that mapBindings found through their tags. The three
        // views found by id keep their tags.
        this.toStationView.setTag(null);
        this.fromStationView.setTag(null);
        this.lineSelectView.setTag(null);
        // Ties the included arrival info binding to this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.arrivalInfo);
        this.lineContainer.setTag(null);
        this.distanceView.setTag(null);
        this.lineReloadButton.setTag(null);
        setRootTag(root);
        // Number 2 selects the reload case and number 1 selects the line-select case in
        // onBindingClick.
        this.lineReloadListener = new BindingClickListener(this, 2);
        this.lineSelectListener = new BindingClickListener(this, 1);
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
        // Both cases read line and routeDetailViewModel at click time. line is passed on as is,
        // even when it is null. Nothing happens only when the view model is null.
        boolean hasViewModel;
        switch (viewId) {
            case 1:
                RailwayLine triple_1 = this.line;
                RouteDetailViewModel viewModel_1 = this.routeDetailViewModel;
                hasViewModel = (viewModel_1 != null);
                if (hasViewModel) {
                    viewModel_1.onLineSelect(triple_1);
                }
                break;
            case 2:
                RailwayLine triple_2 = this.line;
                RouteDetailViewModel viewModel_2 = this.routeDetailViewModel;
                hasViewModel = (viewModel_2 != null);
                if (hasViewModel) {
                    viewModel_2.reloadLine(triple_2);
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
            // 256 is bit 0x100, which is part of every mask in executeBindings. A full pass
            // therefore reattaches the listeners and re-reads every value, and the arrival info
            // binding is invalidated too.
            dirtyFlags = 256;
        }
        this.arrivalInfo.invalidateAll();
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
        // The slot numbers match the updateLiveDataRegistration calls: 0 reload button visibility,
        // 2 distance, 3 from station and 4 to station. On a BR.all change, slot 0 sets bit 0x1,
        // slot 2 sets 0x4, slot 3 sets 0x8 and slot 4 sets 0x10, and each of these bits belongs to
        // one read mask.
        switch (localFieldId) {
            case 0 :
                return onChangeLineName((LiveData) object, fieldId);
            case 1 :
                return onChangeLineState((ArrivalInfoBinding) object, fieldId);
            case 2 :
                return onChangeLineAlert((LiveData) object, fieldId);
            case 3 :
                return onChangeLineSubtitle((LiveData) object, fieldId);
            case 4 :
                return onChangeLineTitle((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLineName(LiveData object, int fieldId) {
        // Other field ids are ignored and return false, so they never request a rebind.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }
    private boolean onChangeLineState(ArrivalInfoBinding object, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }
    private boolean onChangeLineAlert(LiveData object, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }
    private boolean onChangeLineSubtitle(LiveData object, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        return true;
    }
    private boolean onChangeLineTitle(LiveData object, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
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
        int isLineReloadButtonVisible = 0;
        String toStationViewValue = null;
        String fromStationViewValue = null;
        String distanceViewValue = null;
        // Copying and clearing the flags under the lock keeps any bit raised during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RailwayLineViewModel viewModel = this.railwayLineViewModel;
        // 0x13D is the union of the four read masks. 0x40 (line) and 0x80 (routeDetailViewModel)
        // are in none of them, because both are read only on click.
        if ((dirtyFlags & 0x13D) != 0) {
            // 0x20 means a new RailwayLineViewModel and 0x100 a full refresh. Each read mask adds
            // its own LiveData bit to these two; for example, 0x121 adds 0x1 for the visibility
            // data.
            if ((dirtyFlags & 0x121) != 0) {
                LiveData reloadButtonVisibilityData = null;
                if (viewModel != null) {
                    reloadButtonVisibilityData = viewModel.getRingoPassVisibilityData();
                }
                updateLiveDataRegistration(0, reloadButtonVisibilityData);
                // A missing LiveData or value unboxes to 0, which is View.VISIBLE, so the reload
                // button shows by default. A value of 8 hides it as View.GONE.
                isLineReloadButtonVisible = ViewDataBinding.safeUnbox(reloadButtonVisibilityData != null ? (Integer) reloadButtonVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x124) != 0) {
                LiveData distanceData = null;
                if (viewModel != null) {
                    distanceData = viewModel.getDistanceData();
                }
                // Changes at slot 2 come back as bit 0x4, which is part of this block's mask
                // 0x124.
                updateLiveDataRegistration(2, distanceData);
                if (distanceData != null) {
                    distanceViewValue = (String) distanceData.getValue();
                }
            }
            if ((dirtyFlags & 0x128) != 0) {
                LiveData fromStationData = null;
                if (viewModel != null) {
                    fromStationData = viewModel.getFromStationData();
                }
                updateLiveDataRegistration(3, fromStationData);
                if (fromStationData != null) {
                    fromStationViewValue = (String) fromStationData.getValue();
                }
            }
            if ((dirtyFlags & 0x130) != 0) {
                LiveData toStationData = null;
                if (viewModel != null) {
                    toStationData = viewModel.getToStationData();
                }
                updateLiveDataRegistration(4, toStationData);
                if (toStationData != null) {
                    toStationViewValue = (String) toStationData.getValue();
                }
            }
        }

        // Each view is written only when its own bit, a new view model or a full refresh is set. A
        // null value leaves the TextView empty.
        if ((dirtyFlags & 0x130) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toStationView, toStationViewValue);
        }
        if ((dirtyFlags & 0x128) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromStationView, fromStationViewValue);
        }
        if ((dirtyFlags & 0x100) != 0) {
            // The listeners are attached only during a full refresh. They read line and the view
            // model when clicked, so later setter calls do not require reattaching them.
            CustomBindingAdapterKt.setOnSafeClickListener(this.lineSelectView, this.lineSelectListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.lineReloadButton, this.lineReloadListener);
        }
        if ((dirtyFlags & 0x120) != 0) {
            // The arrival info binding gets the same RailwayLineViewModel whenever it changes
            // (0x20) or on a full refresh.
            this.arrivalInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x124) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, distanceViewValue);
        }
        if ((dirtyFlags & 0x121) != 0) {
            this.lineReloadButton.setVisibility(isLineReloadButtonVisible);
        }
        // Runs the included binding's pending work now, after its view model was set above.
        ViewDataBinding.executeBindingsOn(this.arrivalInfo);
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
        // Pending work in arrivalInfo counts as pending here too.
        return this.arrivalInfo.hasPendingBindings() ||
                false;
    }

    /*
     * Setter For Variable
     */

    /**
     * lineのsetter
     *  @param line 対象の値
     */
    @Override
    public void setLine(jp.co.evvario.jreastapp.model.routesearch.RailwayLine line) {

        this.line = line;
        synchronized (this) {
            // Bit 0x40 is tested by no block. The new line is read only on the next click.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.line);
        super.requestRebind();
    }
    /**
     * RailwayLineViewModelのsetter
     *  @param railwayLineViewModel 対象のビューモデル
     */
    @Override
    public void setRailwayLineViewModel(jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel railwayLineViewModel) {

        this.railwayLineViewModel = railwayLineViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every read mask. All four LiveData sources are therefore re-read
            // and re-registered from the new view model.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.railwayLineViewModel);
        super.requestRebind();
    }
    /**
     * RouteDetailViewModelのsetter
     *  @param routeDetailViewModel 対象のビューモデル
     */
    @Override
    public void setRouteDetailViewModel(jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel routeDetailViewModel) {

        this.routeDetailViewModel = routeDetailViewModel;
        synchronized (this) {
            // Bit 0x80 is tested by no block. The view model is read only when a listener fires.
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BR.routeDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for the three known ids and false for any other id. A value of the wrong
        // type throws ClassCastException at the cast.
        if (jp.co.evvario.BR.line == variableId) {
            setLine((jp.co.evvario.jreastapp.model.routesearch.RailwayLine) variable);
            return true;
        }
        if (jp.co.evvario.BR.railwayLineViewModel == variableId) {
            setRailwayLineViewModel((jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.routeDetailViewModel == variableId) {
            setRouteDetailViewModel((jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
