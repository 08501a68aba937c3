/*
 * Binds three Integer LiveData values from a RouteDetailViewModel2 to the visibility of three
 * views. The header, tab bar, pager and divider views are only looked up here and passed to the
 * base class, with no expressions bound to them. Each LiveData is registered as a local observable
 * field (0, 1 or 2), and a change to it sets its own dirty bit through onFieldChange. setViewModel
 * sets bit 0x8 and invalidateAll sets bit 0x10. executeBindings takes and clears the bits under
 * the lock, re-reads and re-registers only the LiveData whose mask matches, and then calls
 * setVisibility. The constructor ends with invalidateAll, so the first pass binds all three views.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources.BindingVariables;
import app.resources.ViewIds;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel2;

public class RouteDetailBinding4 extends RouteDetailBindingBase4 {

    /**
     * No included layouts; sViewsWithIds maps each id-only view to its slot in the array that
     * mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold views that have ids but no binding expressions; slots 0 to 3 are found
        // from the layout's binding tags, so mapBindings is given 9 slots.
        sViewsWithIds.put(ViewIds.headerContainer, 4);
        sViewsWithIds.put(ViewIds.headerTitle, 5);
        sViewsWithIds.put(ViewIds.pager, 6);
        sViewsWithIds.put(ViewIds.tabBar, 7);
        sViewsWithIds.put(ViewIds.headerDivider, 8);
    }
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x10;
     * every read and write below takes the object's monitor.
     */
    private long mDirtyFlags = -1L;

    public RouteDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Any whole-object notification from local field 1 sets bit 0x2; returning true tells the base
     * class that a rebind is needed.
     */
    private boolean onChangeSecondLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 sets bit 0x4.
     */
    private boolean onChangeThirdLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 0 sets bit 0x1.
     */
    private boolean onChangeFirstLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeThirdLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(RouteDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and schedules another pass. Example: dirtyFlags 0x2 gives 0x2
        // & 25 = 0, 0x2 & 26 = 2 and 0x2 & 28 = 0, so only progressView is read and updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int firstLiveDataVisibilityGet = 0;
        int secondLiveDataVisibilityGet = 0;
        int thirdLiveDataVisibilityGet = 0;
        RouteDetailViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                LiveData firstLiveDataVisibility = null;
                if (viewModel != null) {
                    // read viewModel.hiddenViewVisibility
                    firstLiveDataVisibility = viewModel.getHiddenViewVisibility();
                }
                // Registering the current LiveData, or null, moves the observation off any earlier
                // model's LiveData, so later changes reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, firstLiveDataVisibility);

                // safeUnbox turns a null model, null LiveData or null value into 0, which
                // setVisibility treats as View.VISIBLE.
                firstLiveDataVisibilityGet = ViewDataBinding.safeUnbox(firstLiveDataVisibility != null ? (Integer) firstLiveDataVisibility.getValue() : null);
            }
            if ((dirtyFlags & 26L) != 0) {
                LiveData secondLiveDataVisibility = null;
                if (viewModel != null) {
                    // read viewModel.progressViewVisibility
                    secondLiveDataVisibility = viewModel.getProgressViewVisibility();
                }
                updateLiveDataRegistration(1, secondLiveDataVisibility);

                secondLiveDataVisibilityGet = ViewDataBinding.safeUnbox(secondLiveDataVisibility != null ? (Integer) secondLiveDataVisibility.getValue() : null);
            }
            if ((dirtyFlags & 28L) != 0) {
                LiveData thirdLiveDataVisibility = null;
                if (viewModel != null) {
                    // read viewModel.shownViewVisibility
                    thirdLiveDataVisibility = viewModel.getShownViewVisibility();
                }
                updateLiveDataRegistration(2, thirdLiveDataVisibility);

                thirdLiveDataVisibilityGet = ViewDataBinding.safeUnbox(thirdLiveDataVisibility != null ? (Integer) thirdLiveDataVisibility.getValue() : null);
            }
        }
        // Each view is touched only when its own mask matched above; otherwise its local value is
        // still the default 0 and must not be applied.
        if ((dirtyFlags & 26L) != 0) {
            this.progressView.setVisibility(secondLiveDataVisibilityGet);
        }
        if ((dirtyFlags & 28L) != 0) {
            this.shownView.setVisibility(thirdLiveDataVisibilityGet);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.hiddenView.setVisibility(firstLiveDataVisibilityGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the -1 start value, means a pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.hiddenViewVisibility
        flag 1 (0x2L): viewModel.progressViewVisibility
        flag 2 (0x4L): viewModel.shownViewVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private RouteDetailBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 is the count of local observable fields, matching the three registration indexes used
        // in executeBindings.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[7]
            , (ViewPager2) bindings[6]
            );
        // mapBindings found these views through their binding tags; clearing the tags afterwards
        // leaves each view's tag free.
        this.progressView.setTag(null);
        this.shownView.setTag(null);
        this.hiddenView.setTag(null);
        this.tabLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings binds all three visibilities.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel variable is accepted; returning false for any other id tells the
        // caller that nothing was set.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailViewModel2) variable);
            return true;
        }
        return false;
    }
}
