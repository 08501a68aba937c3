/*
 * Binds the favorite-lines screen to an OSFavoriteLineViewModel: a swipe-refresh container, a
 * list, an add button, a message text and two included layouts. Setting the view model, or a
 * change in one of its watched LiveData or StateFlow values, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those flags, registers the current observables
 * again and pushes their values into the views. Clicks and the refresh gesture come back through
 * onClick and onRefresh with a source id and are forwarded to the model. The included header and
 * footer bindings share this binding's lifecycle owner and model, and they are invalidated and
 * executed together with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.BindingClickListener;
import callback.OnRefreshCallback;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.common.view.JRESwipeRefreshLayout;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public class FavoriteLinesBinding2 extends FavoriteLinesBinding implements BindingClickListener.ClickHandler, OnRefreshCallback.RefreshCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor, each with its own source id (3, 4 or 2), so onClick can
     * tell which view fired.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    /**
     * The view in slot 0 of the mapped array, kept apart from the parent's rootLayout, which comes
     * from slot 4.
     */
    private final ConstraintLayout rootLayout5;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits 0x1 to 0x20 stand for local fields 0 to 5, 0x40 for a new view model and 0x80 for full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots in all, and the two included layouts are placed under the root (index 0) in
        // slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"item_os_empty_favorite_line", "layout_os_error_status_view"}, new int[]{5, 6}, new int[]{R.layout.item_os_empty_favorite_line, R.layout.layout_os_error_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoriteLineList, 7);
        sViewsWithIds.put(R.id.tipsBalloonView, 8);
    }

    public FavoriteLinesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FavoriteLinesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields the base class tracks, matching cases 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[3]
                , (FavoriteLineBinding) bindings[5]
                , (AbstractFavoriteLineStatusBinding) bindings[6]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageButton) bindings[2]
                , (JRESwipeRefreshLayout) bindings[1]
                , (ComposeView) bindings[8]
        );
        this.emptyMessageText.setTag(null);
        // Makes each included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The listeners must exist before the first executeBindings, which attaches them when bit
        // 0x80 is set.
        this.mCallback3 = new BindingClickListener(this, 3);
        this.refreshListener = new OnRefreshCallback(this, 1);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, and every mask tested in executeBindings includes it. A full
            // invalidation therefore re-reads all values and attaches the listeners again.
            mDirtyFlags = 128;
        }
        this.headerLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding as well.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 3 and 5 are the ones registered in executeBindings. Each case ORs one bit
        // into mDirtyFlags; for example, a new refreshing value in slot 3 sets 0x8. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0: {
                return onChangeEmptyFavoriteLine((AbstractFavoriteLineStatusBinding) object, fieldId);
            }
            case 1: {
                return onChangeStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 2: {
                return onChangeItemCountData((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeRefreshingData((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeErrorStatusView((FavoriteLineBinding) object, fieldId);
            }
            case 5: {
                return onChangeVisibilityData((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeEmptyFavoriteLine(AbstractFavoriteLineStatusBinding EmptyFavoriteLine, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored and
        // reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateFlow(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCountData(LiveData ItemCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshingData(LiveData RefreshingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStatusView(FavoriteLineBinding ErrorStatusView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityData(LiveData VisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OSFavoriteLineViewModel Model) {
        // The field is stored before the bit is set, so executeBindings, which reads
        // this.viewModel after taking the flags, sees the new model.
        this.viewModel = Model;
        synchronized (this) {
            // 0x40 is part of every mask (0xc2, 0xc4, 0xc8, 0xe0 and 0xc0), so a new model
            // re-reads all four observables and is handed to the included layouts.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OSFavoriteLineViewModel viewModel = this.viewModel;
        int viewModelStateFlowGetValueRootLayoutVi = 0;
        Integer addButtonVisibilityGetValue = null;
        boolean swipeRefreshLayoutIsRefreshing = false;
        kotlinx.coroutines.flow.StateFlow viewModelStateFlow = null;
        LiveData viewModelItemCount = null;
        LiveData viewModelRefreshing = null;
        int addButtonVisibility = 0;
        Integer viewModelStateFlowGetValue = null;
        int viewModelItemCountGetValueHeaderLayoutV = 0;
        Boolean viewModelRefreshingGetValue = null;
        LiveData addButtonVisibility1 = null;
        Integer viewModelItemCountGetValue = null;

        // 0xee is the union of the four value masks below. With dirtyFlags 0x10, for example, 0x10
        // & 0xee is 0, so no observable is read and every local keeps its default.
        if ((dirtyFlags & 0xee) != 0) {

            if ((dirtyFlags & 0xc2) != 0) {
                if (viewModel != null) {
                    viewModelStateFlow = viewModel.getStateFlow();
                } else {
                    viewModelStateFlow = null;
                }
                // Registers slot 1 to the current flow, or to null, so a swapped model moves
                // observation to its flow and a later emission arrives as bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelStateFlow);


                if (viewModelStateFlow != null) {
                    viewModelStateFlowGetValue = (Integer) viewModelStateFlow.getValue();
                } else {
                    viewModelStateFlowGetValue = null;
                }
                // safeUnbox turns null into 0, so with no model or no value the root layout gets
                // visibility 0, which is View.VISIBLE.
                viewModelStateFlowGetValueRootLayoutVi = ViewDataBinding.safeUnbox(viewModelStateFlowGetValue);

            }
            if ((dirtyFlags & 0xc4) != 0) {
                if (viewModel != null) {
                    viewModelItemCount = viewModel.getItemCount();
                } else {
                    viewModelItemCount = null;
                }
                // Slot 2 reports item-count changes back as bit 0x4.
                updateLiveDataRegistration(2, viewModelItemCount);


                if (viewModelItemCount != null) {
                    viewModelItemCountGetValue = (Integer) viewModelItemCount.getValue();
                } else {
                    viewModelItemCountGetValue = null;
                }
                // The unboxed count is used directly as the visibility value for the header root
                // further down.
                viewModelItemCountGetValueHeaderLayoutV = ViewDataBinding.safeUnbox(viewModelItemCountGetValue);
            }
            if ((dirtyFlags & 0xc8) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                // Slot 3 reports refreshing changes back as bit 0x8.
                updateLiveDataRegistration(3, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    viewModelRefreshingGetValue = (Boolean) viewModelRefreshing.getValue();
                } else {
                    viewModelRefreshingGetValue = null;
                }
                // A null value unboxes to false, so the spinner is stopped when no refreshing
                // value exists.
                swipeRefreshLayoutIsRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            if ((dirtyFlags & 0xe0) != 0) {

                if (viewModel != null) {
                    addButtonVisibility1 = viewModel.getVisibility();
                } else {
                    addButtonVisibility1 = null;
                }
                // Slot 5 reports visibility changes back as bit 0x20.
                updateLiveDataRegistration(5, addButtonVisibility1);
                if (addButtonVisibility1 != null) {
                    addButtonVisibilityGetValue = (Integer) addButtonVisibility1.getValue();
                } else {
                    addButtonVisibilityGetValue = null;
                }
                // This one value later drives the message text, the add button and the button's
                // parent row.
                addButtonVisibility = ViewDataBinding.safeUnbox(addButtonVisibilityGetValue);
            }
        }

        // Runs only on full invalidation, so the listeners are not attached again on ordinary
        // value changes.
        if ((dirtyFlags & 0x80) != 0) {


            // emptyMessageText reports source id 3, rootLayout id 4 and addButton id 2 to onClick,
            // and the refresh listener calls onRefresh.
            CustomBindingAdapterKt.setOnSafeClickListener(this.emptyMessageText, this.mCallback3);

            CustomBindingAdapterKt.setOnSafeClickListener(this.rootLayout, this.mCallback4);

            CustomBindingAdapterKt.setOnSafeClickListener(this.addButton, this.mCallback2);

            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0xe0) != 0) {
            this.emptyMessageText.setVisibility(addButtonVisibility);
            this.addButton.setVisibility(addButtonVisibility);
            // the row that holds the button and its word
            ((android.view.View) this.addButton.getParent()).setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            // The item count integer is passed straight in as the visibility value.
            this.headerLayout.getRoot().setVisibility(viewModelItemCountGetValueHeaderLayoutV);
        }
        if ((dirtyFlags & 0xc0) != 0) {

            // Both included layouts get the same model whenever it changes or everything is
            // invalidated.
            this.headerLayout.setViewModel(viewModel);

            this.footerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            this.rootLayout.setVisibility(viewModelStateFlowGetValueRootLayoutVi);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            this.swipeRefreshLayout.setRefreshing(swipeRefreshLayoutIsRefreshing);
        }
        // Runs the included bindings' pending work in the same pass, after they have received the
        // model above.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.footerLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source id 3 calls onTipsClick, 4 calls onAddClick and 2 calls onReloadClick. Any other
        // id does nothing.
        switch (sourceId) {
            case 3: {

                OSFavoriteLineViewModel viewModel = this.viewModel;
                // A click that arrives before a model is set is ignored.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onTipsClick();
                }
                break;
            }
            case 4: {

                OSFavoriteLineViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onAddClick();
                }
                break;
            }
            case 2: {

                OSFavoriteLineViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onReloadClick();
                }
                break;
            }
        }
    }
    @Override
    public final void onRefresh(int sourceId) {

        OSFavoriteLineViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.refresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSFavoriteLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
