/*
 * Binds a segment line info row: three TextViews under a ConstraintLayout root, driven by five
 * LiveData values taken from one RouteDetailListSource. setSegmentViewModel() marks the model bit.
 * executeBindings() then re-fetches each LiveData from the current model, re-registers it under a
 * fixed local id and reads its value. When one of those sources later emits, onFieldChange() sets
 * only that source's bit, so the next pass refreshes only the views that depend on it. The dirty
 * bits are shared state guarded by the binding's own lock.
 */
package app.databinding5;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailListSource;

public class RouteDetailSegmentLineInfoBindingImpl extends RouteDetailSegmentLineInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RouteDetailSegmentLineInfoBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Five local fields hold the LiveData sources; the ids match the cases in onFieldChange() and the updateLiveDataRegistration()
     * calls in executeBindings().
     */
    private RouteDetailSegmentLineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[2]);
        // All bits are set here, then invalidateAll() below narrows them to 0x40.
        this.mDirtyFlags = -1L;
        this.mboundView1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings() (0x7f, 0x61,
                // 0x62, 0x64, 0x68, 0x70) contains it, so the first pass reads and writes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10. They are the ids passed to
        // updateLiveDataRegistration() for start visibility, end visibility, title, subtitle and
        // detail, in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeStartVisibility((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEndVisibility((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetail((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStartVisibility(LiveData<java.lang.Integer> StartVisibility, int fieldId) {
        // Only BR.all counts as a change; other field ids return false and leave the flags
        // untouched.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndVisibility(LiveData<java.lang.Integer> EndVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(LiveData<java.lang.String> Detail, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setSegmentViewModel(@androidx.annotation.Nullable RouteDetailListSource SegmentViewModel) {
        // Bit 0x20 is in every per-view mask, so a new model causes all five LiveData sources to
        // be re-fetched and every view to be rewritten.
        this.mSegmentViewModel = SegmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Flag for {@link #hasPendingBindings()} and {@link #invalidateAll()}
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so bits raised during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int startVisibility = 0;
        int endVisibility = 0;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        java.lang.String detail = null;
        final RouteDetailListSource segmentViewModel = this.mSegmentViewModel;

        // 0x7f covers every bit this class sets, so this outer check only skips the reads when
        // nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData segmentViewModelStartVisibility = null;
                if (segmentViewModel != null) {
                    segmentViewModelStartVisibility = segmentViewModel.getStartVisibility();
                }
                // Registering under id 0 moves the observation to the current LiveData, and a null
                // source removes it, so emissions from a previous model stop reaching this
                // binding.
                updateLiveDataRegistration(0, segmentViewModelStartVisibility);
                // A missing model or a null value unboxes to 0, which is View.VISIBLE.
                startVisibility = ViewDataBinding.safeUnbox(segmentViewModelStartVisibility != null ? (java.lang.Integer) segmentViewModelStartVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData segmentViewModelEndVisibility = null;
                if (segmentViewModel != null) {
                    segmentViewModelEndVisibility = segmentViewModel.getEndVisibility();
                }
                updateLiveDataRegistration(1, segmentViewModelEndVisibility);
                endVisibility = ViewDataBinding.safeUnbox(segmentViewModelEndVisibility != null ? (java.lang.Integer) segmentViewModelEndVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData segmentViewModelTitle = null;
                if (segmentViewModel != null) {
                    segmentViewModelTitle = segmentViewModel.getTitle();
                }
                updateLiveDataRegistration(2, segmentViewModelTitle);
                // If the source is missing, title stays null and the text view is given null.
                if (segmentViewModelTitle != null) {
                    title = (java.lang.String) segmentViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData segmentViewModelSubtitle = null;
                if (segmentViewModel != null) {
                    segmentViewModelSubtitle = segmentViewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, segmentViewModelSubtitle);
                if (segmentViewModelSubtitle != null) {
                    subtitle = (java.lang.String) segmentViewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData segmentViewModelDetail = null;
                if (segmentViewModel != null) {
                    segmentViewModelDetail = segmentViewModel.getDetail();
                }
                updateLiveDataRegistration(4, segmentViewModelDetail);
                if (segmentViewModelDetail != null) {
                    detail = (java.lang.String) segmentViewModelDetail.getValue();
                }
            }
        }
        // Example: only the title LiveData emits, giving bits 0x4. 0x4 & 0x64 is non-zero, while
        // 0x4 masked with 0x68, 0x61, 0x70 and 0x62 is 0 each time, so only mboundView1's text is
        // rewritten.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView3 takes both the subtitle text and the start visibility; mboundView2 below
            // takes the detail text and the end visibility.
            this.mboundView3.setVisibility(startVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, detail);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView2.setVisibility(endVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the segmentViewModel id is accepted; any other id returns false.
        if (jp.co.evvario.BR.segmentViewModel == variableId) {
            setSegmentViewModel((RouteDetailListSource) variable);
            return true;
        }
        return false;
    }
}
