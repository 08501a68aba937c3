/*
 * Binds four view models to an operation-status screen built from a root layout, views found by id
 * and six included sub-layout bindings. Each setter stores a view model and sets one bit in
 * mDirtyFlags. LiveData changes reported through onFieldChange set other bits. executeBindings
 * takes the collected bits, re-reads only the LiveData they touch, re-registers observers and
 * pushes visibilities, view models and a label into the included bindings, then runs their
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings fan out to the included
 * bindings, and after construction every access to mDirtyFlags is made under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding2.CancelableItemBindingBase;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel;

public class FragmentOperationStatusBinding extends OperationStatusFragmentBinding {

    /**
     * Says which included layouts sit inside which parent slot and which binding slot each one
     * fills; mapBindings reads it while walking the hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by resource id rather than by tag, with the slot each one fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * View from slot 0; it is kept here because the superclass call receives no argument for that
     * slot.
     */
    private final ConstraintLayout rootLayout7;

    /**
     * Walks the inflated hierarchy once with mapBindings into an array of 11 slots, using the
     * static include and id tables, then hands the array to the private constructor.
     */
    public FragmentOperationStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The 12 passed up is the number of observable local field ids, matching cases 0 to 11 in
     * onFieldChange. Each cast relies on the slot order set by the static tables; for example,
     * slot 3 is the first layout included under slot 1, os_favorite_line_tool_bar.
     */
    private FragmentOperationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (OSFavoriteLinesToolBarBinding) bindings[3]
                , (CancelableItemBindingBase) bindings[6]
                , (FrameLayout) bindings[2]
                , (TabLayout) bindings[10]
                , (OsTrainLocationToolBarBinding) bindings[8]
                , (TrainServiceToolBarBinding) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (OsTrainLocationToolBarBinding) bindings[5]
                , (OSTrainServiceToolBarBinding) bindings[4]
                , (ViewPager2) bindings[9]
        );

        // Makes this binding the container of the included binding, so a rebind the child requests
        // is routed through this binding's pass.
        setContainedBinding(gpsStatusView);
        setContainedBinding(operationStatusPanel);

        // Clears the tag mapBindings used to locate this view.
        gpsStatusContainer.setTag(null);
        rootLayout7 = (ConstraintLayout) bindings[0];
        rootLayout7.setTag(null);
        setContainedBinding(locationAreaPopup);
        setContainedBinding(serviceAreaPopup);
        innerTabs.setTag(null);
        setContainedBinding(locationToolBar);
        setContainedBinding(serviceToolBar);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass pushes every value, including the label that
        // is written only on that bit.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x10000 is part of every mask tested in
     * executeBindings, so all branches run. The included bindings are invalidated too, and one
     * rebind is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        gpsStatusView.invalidateAll();
        serviceToolBar.invalidateAll();
        locationToolBar.invalidateAll();
        operationStatusPanel.invalidateAll();
        serviceAreaPopup.invalidateAll();
        locationAreaPopup.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot given at registration; for example, LiveData registered with
     * updateLiveDataRegistration(7, ...) arrives as case 7. A handler sets its bit only when
     * fieldId is 0, meaning the whole object changed. Any other property id, or an unknown slot,
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeServiceAreaVisibility((LiveData<Integer>) object, fieldId);

            case 1:
                return onChangeLocationNotice((LiveData<Integer>) object, fieldId);

            case 2:
                return onChangeServiceToolBar((OSTrainServiceToolBarBinding) object, fieldId);

            case 3:
                return onChangeLocationAreaPopup((OsTrainLocationToolBarBinding) object, fieldId);

            case 4:
                return onChangeServiceAreaState((LiveData<Integer>) object, fieldId);

            case 5:
                return onChangeLocationToolBar((OsTrainLocationToolBarBinding) object, fieldId);

            case 6:
                return onChangeGpsVisibility((LiveData<Integer>) object, fieldId);

            case 7:
                return onChangeLocationVisibility((LiveData<Integer>) object, fieldId);

            case 8:
                return onChangeServiceAreaPopup((TrainServiceToolBarBinding) object, fieldId);

            case 9:
                return onChangeFavoriteLinesToolBar((OSFavoriteLinesToolBarBinding) object, fieldId);

            case 10:
                return onChangeInnerTabs((LiveData<Integer>) object, fieldId);

            case 11:
                return onChangeGpsStatus((CancelableItemBindingBase) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * Hands the same owner to the six included bindings so the LiveData they observe follows one
     * lifecycle; LiveData registered through updateLiveDataRegistration is only observed once an
     * owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gpsStatusView.setLifecycleOwner(lifecycleOwner);
        serviceToolBar.setLifecycleOwner(lifecycleOwner);
        locationToolBar.setLifecycleOwner(lifecycleOwner);
        operationStatusPanel.setLifecycleOwner(lifecycleOwner);
        serviceAreaPopup.setLifecycleOwner(lifecycleOwner);
        locationAreaPopup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the field, sets bit 0x1000 under the lock, notifies observers of this binding and
     * schedules a pass. The bit is matched only by mask 0x11000, which passes the view model to
     * gpsStatusView.
     */
    @Override
    public void setFavoriteLinesToolBarViewModel(OSFavoriteLinesToolBarViewModel FavoriteLinesToolBarViewModel) {
        this.mFavoriteLinesToolBarViewModel = FavoriteLinesToolBarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.favoriteLinesToolBarViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is matched by masks 0x14002 and 0x14000: the toolbar-visibility LiveData is
     * re-read and registered at slot 1, and the view model goes to locationAreaPopup and
     * locationToolBar.
     */
    @Override
    public void setTrainLocationToolBarViewModel(OSTrainLocationToolBarViewModel TrainLocationToolBarViewModel) {
        this.mTrainLocationToolBarViewModel = TrainLocationToolBarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.trainLocationToolBarViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 is matched by masks 0x12080 and 0x12000: the select-area LiveData is re-read at
     * slot 7, and the view model goes to serviceAreaPopup and serviceToolBar.
     */
    @Override
    public void setTrainServiceToolBarViewModel(OSTrainServiceToolBarViewModel TrainServiceToolBarViewModel) {
        this.mTrainServiceToolBarViewModel = TrainServiceToolBarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.trainServiceToolBarViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 is in all four masks of the 0x18451 block, so the four LiveData at slots 0, 4, 6
     * and 10 are re-read, and it is also in 0x18000, which sets the cancel handler.
     */
    @Override
    public void setOperationStatusViewModel(OperationStatusViewModel operationStatusViewModel) {
        this.mOperationStatusViewModel = operationStatusViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Runs in two phases: first compute the values selected by the bits, then apply them to views
     * and included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change arriving mid-pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OSFavoriteLinesToolBarViewModel favoriteLinesToolBarViewModel = mFavoriteLinesToolBarViewModel;
        String locationNoticeMessage = null;
        OSTrainServiceToolBarViewModel trainServiceToolBarViewModel = mTrainServiceToolBarViewModel;
        OSTrainLocationToolBarViewModel trainLocationToolBarViewModel = mTrainLocationToolBarViewModel;
        OperationStatusViewModel operationStatusViewModel = mOperationStatusViewModel;

        // Locals start at 0, and safeUnbox turns a null view model, null LiveData or null value
        // into 0, which is View.VISIBLE, so a view with no source is shown.
        int serviceAreaPopupVisibility = 0;
        int locationAreaPopupVisibility = 0;
        int locationToolBarVisibility = 0;
        int serviceToolBarVisibility = 0;
        int gpsStatusVisibility = 0;
        int favoriteLinesToolBarVisibility = 0;

        // 0x12080 combines the full-refresh bit 0x10000, the service view-model bit 0x2000 and bit
        // 0x80 set by case 7.
        if ((dirtyFlags & 0x12080L) != 0) {
            LiveData<Integer> serviceAreaPopupVisibilityData = null;

            if (trainServiceToolBarViewModel != null) {
                serviceAreaPopupVisibilityData = trainServiceToolBarViewModel.getSelectAreaVisibility();
            }
            // Registers even when the LiveData is null, which replaces or drops the observer
            // previously held at slot 7, so a view model swap stops updates from the old LiveData.
            updateLiveDataRegistration(7, serviceAreaPopupVisibilityData);
            serviceAreaPopupVisibility = ViewDataBinding.safeUnbox(serviceAreaPopupVisibilityData != null ? serviceAreaPopupVisibilityData.getValue() : null);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            LiveData<Integer> locationAreaPopupVisibilityData = null;

            if (trainLocationToolBarViewModel != null) {
                locationAreaPopupVisibilityData = trainLocationToolBarViewModel.getToolBarVisibility();
            }
            updateLiveDataRegistration(1, locationAreaPopupVisibilityData);
            locationAreaPopupVisibility = ViewDataBinding.safeUnbox(locationAreaPopupVisibilityData != null ? locationAreaPopupVisibilityData.getValue() : null);
        }
        // The outer mask is the union of the four inner masks, so all four reads are skipped when
        // none of their bits is set.
        if ((dirtyFlags & 0x18451L) != 0) {

            // Each inner block runs only for its own LiveData bit, the operation view-model bit or
            // a full refresh. For example, a change at slot 4 sets 0x10, which matches only
            // 0x18010, so only getFavoriteLineVisibility is re-read.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<Integer> locationToolBarVisibilityData = null;
                if (operationStatusViewModel != null) {
                    locationToolBarVisibilityData = operationStatusViewModel.getTrainServiceVisibility();
                }
                updateLiveDataRegistration(0, locationToolBarVisibilityData);
                locationToolBarVisibility = ViewDataBinding.safeUnbox(locationToolBarVisibilityData != null ? locationToolBarVisibilityData.getValue() : null);
            }

            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<Integer> serviceToolBarVisibilityData = null;
                if (operationStatusViewModel != null) {
                    serviceToolBarVisibilityData = operationStatusViewModel.getFavoriteLineVisibility();
                }
                updateLiveDataRegistration(4, serviceToolBarVisibilityData);
                serviceToolBarVisibility = ViewDataBinding.safeUnbox(serviceToolBarVisibilityData != null ? serviceToolBarVisibilityData.getValue() : null);
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<Integer> gpsStatusVisibilityData = null;
                if (operationStatusViewModel != null) {
                    gpsStatusVisibilityData = operationStatusViewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(6, gpsStatusVisibilityData);
                gpsStatusVisibility = ViewDataBinding.safeUnbox(gpsStatusVisibilityData != null ? gpsStatusVisibilityData.getValue() : null);
            }

            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<Integer> favoriteLinesToolBarVisibilityData = null;
                if (operationStatusViewModel != null) {
                    favoriteLinesToolBarVisibilityData = operationStatusViewModel.getTrainLocationVisibility();
                }
                updateLiveDataRegistration(10, favoriteLinesToolBarVisibilityData);
                favoriteLinesToolBarVisibility = ViewDataBinding.safeUnbox(favoriteLinesToolBarVisibilityData != null ? favoriteLinesToolBarVisibilityData.getValue() : null);
            }
        }

        // The apply phase uses the same masks as the compute phase, so a local left at 0 by a
        // skipped branch is never written to a view.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.gpsStatusView.getRoot().setVisibility(favoriteLinesToolBarVisibility);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            this.gpsStatusView.setFavoriteLinesViewModel(favoriteLinesToolBarViewModel);
        }
        // The operation status view model itself acts as the panel's cancel handler.
        if ((dirtyFlags & 0x18000L) != 0) {

            operationStatusPanel.setCancelHandler(operationStatusViewModel);
        }
        // Runs only on a full refresh because the label comes from a string resource and depends
        // on no view model.
        if ((dirtyFlags & 0x10000L) != 0) {

            locationNoticeMessage = getRoot().getResources().getString(R.string.location_notice_message);
            operationStatusPanel.setLabel(locationNoticeMessage);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.gpsStatusContainer.setVisibility(gpsStatusVisibility);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            this.locationAreaPopup.getRoot().setVisibility(locationAreaPopupVisibility);
        }
        // Both location bindings share one view model and are updated together.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.locationAreaPopup.setViewModel(trainLocationToolBarViewModel);
            locationToolBar.setViewModel(trainLocationToolBarViewModel);
        }
        if ((dirtyFlags & 0x12080L) != 0) {

            this.serviceAreaPopup.getRoot().setVisibility(serviceAreaPopupVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

            serviceAreaPopup.setViewModel(trainServiceToolBarViewModel);
            serviceToolBar.setViewModel(trainServiceToolBarViewModel);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            locationToolBar.getRoot().setVisibility(locationToolBarVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.serviceToolBar.getRoot().setVisibility(serviceToolBarVisibility);
        }
        // Runs after the values are pushed, so the included bindings apply the new view models in
        // this same pass.
        ViewDataBinding.executeBindingsOn(gpsStatusView);
        ViewDataBinding.executeBindingsOn(serviceToolBar);
        ViewDataBinding.executeBindingsOn(locationToolBar);
        ViewDataBinding.executeBindingsOn(operationStatusPanel);
        ViewDataBinding.executeBindingsOn(serviceAreaPopup);
        ViewDataBinding.executeBindingsOn(locationAreaPopup);
    }

    /**
     * Reports true on the first binding found with unapplied changes, checking this binding's
     * flags under the lock before the six included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gpsStatusView.hasPendingBindings()) {
            return true;
        }
        if (serviceToolBar.hasPendingBindings()) {
            return true;
        }
        if (locationToolBar.hasPendingBindings()) {
            return true;
        }
        if (operationStatusPanel.hasPendingBindings()) {
            return true;
        }
        if (serviceAreaPopup.hasPendingBindings()) {
            return true;
        }
        if (locationAreaPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 for the LiveData at slot 0; mask 0x18001 then re-reads it and sets
     * locationToolBar's visibility.
     */
    private boolean onChangeServiceAreaVisibility(LiveData<Integer> serviceAreaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 for slot 1 is matched by mask 0x14002, which refreshes locationAreaPopup's
     * visibility.
     */
    private boolean onChangeLocationNotice(LiveData<Integer> locationNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeServiceToolBar(OSTrainServiceToolBarBinding inServiceToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocationAreaPopup(OsTrainLocationToolBarBinding inLocationAreaPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 for slot 4 is matched by mask 0x18010, which refreshes serviceToolBar's visibility.
     */
    private boolean onChangeServiceAreaState(LiveData<Integer> serviceAreaState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocationToolBar(OsTrainLocationToolBarBinding inLocationToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 for slot 6 is matched by mask 0x18040, which refreshes gpsStatusContainer's
     * visibility.
     */
    private boolean onChangeGpsVisibility(LiveData<Integer> gpsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 for slot 7 is matched by mask 0x12080, which refreshes serviceAreaPopup's
     * visibility.
     */
    private boolean onChangeLocationVisibility(LiveData<Integer> locationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeServiceAreaPopup(TrainServiceToolBarBinding inServiceAreaPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFavoriteLinesToolBar(OSFavoriteLinesToolBarBinding inFavoriteLinesToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 for slot 10 is matched by mask 0x18400, which refreshes the visibility of
     * gpsStatusView's root.
     */
    private boolean onChangeInnerTabs(LiveData<Integer> innerTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGpsStatus(CancelableItemBindingBase inGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    static {
        // 11 matches the slot count given to mapBindings. Here the two popups are included inside
        // the view in slot 0, and their bindings go to slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"popup_os_train_service_area_select", "popup_os_train_location_area_select"},
                new int[]{7, 8},
                new int[]{R.layout.popup_os_train_service_area_select, R.layout.popup_os_train_location_area_select});
        sIncludes.setIncludes(1,
                new String[]{"os_favorite_line_tool_bar", "os_train_service_tool_bar", "os_train_location_tool_bar"},
                new int[]{3, 4, 5},
                new int[]{R.layout.os_favorite_line_tool_bar, R.layout.os_train_service_tool_bar, R.layout.os_train_location_tool_bar});
        sIncludes.setIncludes(2,
                new String[]{"layout_gps_status_view"},
                new int[]{6},
                new int[]{R.layout.layout_gps_status_view});
        // The pager and the tabs are found by id and land in slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.innerTabs, 10);
    }

    // One bit per observed field or variable whose bindings must be re-evaluated
    private long mDirtyFlags = -1;

    /**
     * Dispatches on the variable id, and returns false for an id this layout does not declare so
     * the caller can tell the value was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.favoriteLinesToolBarViewModel == variableId) {
            setFavoriteLinesToolBarViewModel((OSFavoriteLinesToolBarViewModel) variable);
        }
        else if (jp.co.evvario.BR.trainLocationToolBarViewModel == variableId) {
            setTrainLocationToolBarViewModel((OSTrainLocationToolBarViewModel) variable);
        }
        else if (jp.co.evvario.BR.trainServiceToolBarViewModel == variableId) {
            setTrainServiceToolBarViewModel((OSTrainServiceToolBarViewModel) variable);
        }
        else if (jp.co.evvario.BR.operationStatusViewModel == variableId) {
            setOperationStatusViewModel((OperationStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
