/*
 * Binds a SkewScrollRecyclerViewModel to a result screen: start and end time texts, the visibility
 * of several views, and three ButtonBinding children inflated from the same included layout. Ten
 * model LiveData are registered as local fields 0 to 2, 5 to 7 and 9 to 12, and a change to field
 * n sets bit 1<<n. setViewModel sets 0x2000 and invalidateAll sets 0x4000, and each view update is
 * guarded by a mask that joins its own bit with those two. executeBindings takes and clears the
 * flags, re-reads and re-registers the matching LiveData, derives the content and skew-container
 * visibilities, applies the values, and then runs the children's pending bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings also reach the three children so they stay in step with
 * this binding.
 */
package app.databinding5;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BindingVariables;
import app.resources.DrawableIds;
import app.common.HeaderTextKeys;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.LockableScrollView;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;

public class SkewScrollResultBinding extends AbstractSkewScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; the root (slot 0) contains three copies of the same included
        // layout in slots 9, 10 and 11, and each copy becomes its own child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] layouts = {"layout_skew_scroll_error_view", "layout_skew_scroll_error_view", "layout_skew_scroll_error_view"};
        int[] indexes = {9, 10, 11};
        int[] layoutIds = {LayoutIds.layout_skew_scroll_error_view
            , LayoutIds.layout_skew_scroll_error_view
            , LayoutIds.layout_skew_scroll_error_view};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);

        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 14 are views with ids but no binding expressions.
        sViewsWithIds.put(ViewIds.listLayout, 12);
        sViewsWithIds.put(ViewIds.recyclerView, 13);
        sViewsWithIds.put(ViewIds.progressBar, 14);
    }
    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll sets 0x4000.
     */
    private long mDirtyFlags = -1L;
    /**
     * View from slot 6; its visibility follows the loading-state LiveData, VISIBLE when true and
     * INVISIBLE otherwise.
     */
    private final ConstraintLayout mSkewContainer;

    public SkewScrollResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 8, a contained child binding, sets bit 0x100.
     */
    private boolean onChangeErrorBinding(ButtonBinding ownedBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4, a contained child binding, sets bit 0x10.
     */
    private boolean onChangeSpinnerBinding(ButtonBinding ownedBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3, a contained child binding, sets bit 0x8.
     */
    private boolean onChangeItemBinding(ButtonBinding ownedBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 11, the error-layout visibility LiveData, sets 0x800; that bit is inside mask
     * 0x6800, so the error layout's visibility is read again.
     */
    private boolean onChangeMessageLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 0, the end-time text LiveData registered in executeBindings, sets 0x1, which
     * mask 0x6001 tests.
     */
    private boolean onChangeTitleLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6, the not-found visibility LiveData, sets 0x40 for mask 0x6040.
     */
    private boolean onChangeCountLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2, the coordinates-unavailable visibility LiveData, sets 0x4 for mask 0x6004.
     */
    private boolean onChangeVisibilityLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 12, the loading-state LiveData, sets 0x1000; that bit is in both 0x7000 and
     * 0x7080, so it refreshes the skew container and the content visibility.
     */
    private boolean onChangeStateLiveData(androidx.lifecycle.LiveData liveData,
            int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 9, read from getPrevButtonLive, sets 0x200 for mask 0x6200.
     */
    private boolean onChangeProgressLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 10, read from getNextButtonLive, sets 0x400 for mask 0x6400.
     */
    private boolean onChangeDelayLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1, the scroll-view visibility LiveData, sets 0x2 for mask 0x6002.
     */
    private boolean onChangeSubtitleLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5, the start-time text LiveData, sets 0x20 for mask 0x6020.
     */
    private boolean onChangeFlagLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7, the showContent LiveData, sets 0x80 for mask 0x7080.
     */
    private boolean onChangeAlphaLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4000, which every mask below contains and which is the only bit that
            // applies the fixed icons and subtitles; the children are invalidated as well, so
            // their own passes redo everything.
            mDirtyFlags = 0x4000L;
        }
        loadingLayout.invalidateAll();
        headerLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeSubtitleLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeVisibilityLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeItemBinding((ButtonBinding) object, fieldId);
            case 4 :
                return onChangeSpinnerBinding((ButtonBinding) object, fieldId);
            case 5 :
                return onChangeFlagLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeCountLiveData((LiveData) object, fieldId);
            case 7 :
                return onChangeAlphaLiveData((LiveData) object, fieldId);
            case 8 :
                return onChangeErrorBinding((ButtonBinding) object, fieldId);
            case 9 :
                return onChangeProgressLiveData((LiveData) object, fieldId);
            case 10 :
                return onChangeDelayLiveData((LiveData) object, fieldId);
            case 11 :
                return onChangeMessageLiveData((LiveData) object, fieldId);
            case 12 :
                return onChangeStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so the LiveData bound inside them follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(SkewScrollRecyclerViewModel viewModel) {
        // Bit 0x2000 is in every LiveData mask, so a new model causes every value to be read and
        // registered again, and it also hands the model to the children.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under the lock means a change that arrives mid-pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkewScrollRecyclerViewModel viewModel = this.viewModel;
        Boolean skewContainerShown = null;
        androidx.lifecycle.LiveData skewContainerShownLiveData = null;
        int scrollViewVisibility;
        Integer headerStatus;
        Integer loadingStatus;
        boolean showContent;
        int titleVisibility;
        int subtitleVisibility;
        Integer errorStatus;
        int skewContainerVisibility;
        int dividerVisibility;
        String endTimeText;
        String startTimeText;
        // 0x7ee7 is the union of every LiveData bit read below plus 0x2000 and 0x4000; if none of
        // them is set, the else branch at the end sets every local to its default.
        if ((dirtyFlags & 0x7ee7L) != 0) {
            // Example: only the end time changed, so dirtyFlags is 0x1; 0x1 & 0x6001 is nonzero,
            // so this block and the final setText on endTimeText are the only work done.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData endTimeLiveData;
                if (viewModel != null) {
                    endTimeLiveData = viewModel.getEndTimeText();
                } else {
                    endTimeLiveData = null;
                }
                updateLiveDataRegistration(0, endTimeLiveData);
                if (endTimeLiveData != null) {
                    endTimeText = (String) endTimeLiveData.getValue();
                } else {
                    endTimeText = null;
                }
            } else {
                endTimeText = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData scrollViewVisibilityLiveData;
                if (viewModel != null) {
                    scrollViewVisibilityLiveData = viewModel.getScrollViewVisibility();
                } else {
                    scrollViewVisibilityLiveData = null;
                }
                updateLiveDataRegistration(1, scrollViewVisibilityLiveData);
                scrollViewVisibility = ViewDataBinding.safeUnbox(scrollViewVisibilityLiveData != null ? (Integer) scrollViewVisibilityLiveData.getValue() : null);
            } else {
                // Defaults of 0 or null are used only when the matching apply step is skipped,
                // because each apply step below tests the same mask.
                scrollViewVisibility = 0;
            }
            // getRouteTableVisibility returns a plain value rather than LiveData, so it is read
            // only on a new model or a full invalidation.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                dividerVisibility = viewModel.getRouteTableVisibility();
            } else {
                dividerVisibility = 0;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData headerStatusLiveData;
                if (viewModel != null) {
                    headerStatusLiveData = viewModel.getCoordinatesUnavailableVisibility();
                } else {
                    headerStatusLiveData = null;
                }
                updateLiveDataRegistration(2, headerStatusLiveData);
                if (headerStatusLiveData != null) {
                    headerStatus = (Integer) headerStatusLiveData.getValue();
                } else {
                    headerStatus = null;
                }
            } else {
                headerStatus = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData startTimeLiveData;
                if (viewModel != null) {
                    startTimeLiveData = viewModel.getStartTimeText();
                } else {
                    startTimeLiveData = null;
                }
                updateLiveDataRegistration(5, startTimeLiveData);
                if (startTimeLiveData != null) {
                    startTimeText = (String) startTimeLiveData.getValue();
                } else {
                    startTimeText = null;
                }
            } else {
                startTimeText = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData loadingStatusLiveData;
                if (viewModel != null) {
                    loadingStatusLiveData = viewModel.getNotFoundVisibility();
                } else {
                    loadingStatusLiveData = null;
                }
                updateLiveDataRegistration(6, loadingStatusLiveData);
                if (loadingStatusLiveData != null) {
                    loadingStatus = (Integer) loadingStatusLiveData.getValue();
                } else {
                    loadingStatus = null;
                }
            } else {
                loadingStatus = null;
            }
            // 0x7080 joins showContent's own bit 0x80 with the loading-state bit 0x1000 and the
            // model and invalidation bits, because content visibility depends on both LiveData.
            long contentDirty = dirtyFlags & 0x7080L;
            if (contentDirty != 0) {
                LiveData showContentLiveData;
                if (viewModel != null) {
                    showContentLiveData = viewModel.getShowContent();
                } else {
                    showContentLiveData = null;
                }
                updateLiveDataRegistration(7, showContentLiveData);
                // A null model, LiveData or value unboxes to false.
                showContent = ViewDataBinding.safeUnbox(showContentLiveData != null ? (Boolean) showContentLiveData.getValue() : null);
                if (contentDirty != 0) {
                    // Sets helper bit 0x10000 when showContent is true and 0x8000 otherwise; only
                    // 0x10000 is tested later, to decide whether the loading state must be read
                    // for the content.
                    if (showContent) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                showContent = false;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData titleVisibilityLiveData;
                if (viewModel != null) {
                    titleVisibilityLiveData = viewModel.getPrevButtonLive();
                } else {
                    titleVisibilityLiveData = null;
                }
                updateLiveDataRegistration(9, titleVisibilityLiveData);
                titleVisibility = ViewDataBinding.safeUnbox(titleVisibilityLiveData != null ? (Integer) titleVisibilityLiveData.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData subtitleVisibilityLiveData;
                if (viewModel != null) {
                    subtitleVisibilityLiveData = viewModel.getNextButtonLive();
                } else {
                    subtitleVisibilityLiveData = null;
                }
                updateLiveDataRegistration(10, subtitleVisibilityLiveData);
                subtitleVisibility = ViewDataBinding.safeUnbox(subtitleVisibilityLiveData != null ? (Integer) subtitleVisibilityLiveData.getValue() : null);
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData errorStatusLiveData;
                if (viewModel != null) {
                    errorStatusLiveData = viewModel.getErrorLayoutVisibility();
                } else {
                    errorStatusLiveData = null;
                }
                updateLiveDataRegistration(11, errorStatusLiveData);
                if (errorStatusLiveData != null) {
                    errorStatus = (Integer) errorStatusLiveData.getValue();
                } else {
                    errorStatus = null;
                }
            } else {
                errorStatus = null;
            }
            // 0x7000 is the loading-state bit plus the model and invalidation bits.
            long containerDirty = dirtyFlags & 0x7000L;
            if (containerDirty != 0) {
                if (viewModel != null) {
                    skewContainerShownLiveData = viewModel.getLoadingState();
                } else {
                    skewContainerShownLiveData = null;
                }
                updateLiveDataRegistration(12, skewContainerShownLiveData);
                if (skewContainerShownLiveData != null) {
                    skewContainerShown = (Boolean) skewContainerShownLiveData.getValue();
                }
                // A null or missing loading state unboxes to false, which hides the container.
                boolean skewContainerShownValue = ViewDataBinding.safeUnbox(skewContainerShown);
                if (containerDirty != 0) {
                    if (skewContainerShownValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // true gives 0 (View.VISIBLE); false gives 4 (View.INVISIBLE), so the container
                // keeps its layout space while hidden.
                skewContainerVisibility = skewContainerShownValue ? 0 : 4;
            } else {
                skewContainerShown = null;
                skewContainerVisibility = 0;
            }
        } else {
            skewContainerShown = null;
            endTimeText = null;
            startTimeText = null;
            loadingStatus = null;
            errorStatus = null;
            headerStatus = null;
            skewContainerVisibility = 0;
            subtitleVisibility = 0;
            showContent = false;
            titleVisibility = 0;
            scrollViewVisibility = 0;
            dividerVisibility = 0;
        }
        // the content is visible only while it is enabled and the skew container is hidden
        boolean contentShown;
        if ((dirtyFlags & 0x10000L) != 0) {
            // Reached only when showContent was true in this pass; the loading-state LiveData is
            // fetched and registered again at index 12 so the observation matches the current
            // model.
            LiveData skewContainerLiveData = viewModel != null ? viewModel.getLoadingState() : skewContainerShownLiveData;
            updateLiveDataRegistration(12, skewContainerLiveData);
            // Falls back to the value read in the container block when no LiveData is available;
            // null still unboxes to false.
            boolean skewContainerShownRead = ViewDataBinding.safeUnbox(skewContainerLiveData != null ? (Boolean) skewContainerLiveData.getValue() : skewContainerShown);
            if ((dirtyFlags & 0x7000L) != 0) {
                if (skewContainerShownRead) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Content is allowed only while the loading state is false, the opposite of the skew
            // container.
            contentShown = !skewContainerShownRead;
        } else {
            contentShown = false;
        }
        long contentFlags = dirtyFlags & 0x7080L;
        int contentVisibility;
        // Example: showContent true and loading false gives contentShown true, so VISIBLE; loading
        // true gives GONE; showContent false never sets 0x10000, so contentShown stays false and
        // gives GONE.
        if (contentFlags != 0) {
            // A false showContent overrides whatever the loading state gave.
            if (!showContent) {
                contentShown = false;
            }
            if (contentFlags != 0) {
                dirtyFlags |= contentShown ? 1048576L : 524288L;
            }
            if (!contentShown) {
                // 8 is View.GONE, so hidden content gives up its space, unlike the skew container,
                // which uses INVISIBLE.
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.errorLayout.setVisibilityValue(errorStatus);
        }
        // Fixed resources: the error layout gets errorIcon and the errorTitle string, and the
        // loading and header layouts share noticeIcon with their own titles; none of them depend
        // on the model, so they are set only on full invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.errorLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.errorIcon));
            this.errorLayout.setSubtitle(getRoot().getResources().getString(HeaderTextKeys.errorTitle));
            ButtonBinding loadingBinding = this.loadingLayout;
            Context context = getRoot().getContext();
            int noticeIcon = DrawableIds.noticeIcon;
            loadingBinding.setIcon(AppCompatResources.getDrawable(context, noticeIcon));
            this.loadingLayout.setSubtitle(getRoot().getResources().getString(HeaderTextKeys.loadingTitle));
            this.headerLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), noticeIcon));
            this.headerLayout.setSubtitle(getRoot().getResources().getString(HeaderTextKeys.headerTitle));
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // A new model is passed to all three children so their own bindings can read it; the
            // divider takes the value read from getRouteTableVisibility.
            this.errorLayout.setViewModel(viewModel);
            this.loadingLayout.setViewModel(viewModel);
            this.divider.setVisibility(dividerVisibility);
            this.headerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7080L) != 0) {
            // Tested with the same 0x7080 mask that computed contentVisibility, so the default 0
            // is never applied by mistake.
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.loadingLayout.setVisibilityValue(loadingStatus);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.headerLayout.setVisibilityValue(headerStatus);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Same 0x7000 mask as the container block, so the value written is always the one
            // derived from the loading state in this pass.
            this.mSkewContainer.setVisibility(skewContainerVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, startTimeText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, endTimeText);
        }
        // The children run their pending bindings in the same pass, after this binding has pushed
        // new models and values into them.
        ViewDataBinding.executeBindingsOn(this.loadingLayout);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding counts as pending while its own bits are set or while any of the three
        // children has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private SkewScrollResultBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 13 local observable fields, indexes 0 to 12, matching the cases in onFieldChange.
        super(bindingComponent, root, 13
            , (ButtonBinding) bindings[11]
            , (LinearLayout) bindings[2]
            , (ButtonBinding) bindings[9]
            , (ProgressBar) bindings[14]
            , (View) bindings[7]
            , (ButtonBinding) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[13]
            , (LinearLayout) bindings[12]
            , (LockableScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // setContainedBinding attaches each child to this binding, so the child's rebind requests
        // go through this binding.
        setContainedBinding(errorLayout);
        this.contentLayout.setTag(null);
        setContainedBinding(loadingLayout);
        this.divider.setTag(null);
        setContainedBinding(headerLayout);
        // Slot 6 is held in this class instead of being passed to the base constructor, so its
        // binding tag is cleared here.
        this.mSkewContainer = (ConstraintLayout) bindings[6];
        this.mSkewContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scrollView.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets texts, visibilities, fixed resources and
        // the children's models.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((SkewScrollRecyclerViewModel) variable);
            return true;
        }
        return false;
    }
}
