/*
 * Binds a RouteSearchViewModel to a search label: the label text follows the model's
 * searchLabelText LiveData, and a click calls onSearchLabelClicked on whatever model is current.
 * The LiveData is local field 0 (dirty bit 0x1), setViewModel sets bit 0x2, and invalidateAll sets
 * bit 0x4, which is the only bit that installs the click listener. executeBindings takes and
 * clears the bits, re-registers the LiveData whenever any of the three bits is set, and writes the
 * text. Clicks come back through the BindingClickListener made in the constructor, which calls
 * onBindingClick.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;

public class RouteSearchBinding extends RouteSearchBindingBase2 implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The hint text has an id but no expression, so it is mapped to slot 2 by id; slots 0 and
        // 1 come from binding tags.
        sViewsWithIds.put(ViewIds.hintText, 2);
    }
    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootView;
    /**
     * One listener for the life of the binding, created with source id 1; onBindingClick does not
     * check the id.
     */
    private final View.OnClickListener mClickListener;

    public RouteSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * A whole-object change of local field 0 sets bit 0x1, which is inside mask 7, so the text is
     * read again.
     */
    private boolean onChangeEnabledLiveData(androidx.lifecycle.LiveData liveData,
            int fieldId) {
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
            // 0x4 is inside mask 7 and is also tested on its own, so a full invalidation both
            // refreshes the text and installs the click listener again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(RouteSearchViewModel viewModel) {
        // Bit 0x2 re-reads the text from the new model; the click listener is not reinstalled
        // because it reads the model at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onBindingClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        RouteSearchViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onSearchLabelClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String enabledLiveDataGet = null;
        LiveData enabledLiveData = null;
        RouteSearchViewModel viewModel = this.viewModel;
        // Mask 7 covers a LiveData change, a new model and a full invalidation; in each case the
        // LiveData is fetched from the current model and registered again. Example:
        // setViewModel(null) sets bit 0x2, clears the registration with null, and sets the label
        // text to null.
        if ((dirtyFlags & 7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchLabelText
                    enabledLiveData = viewModel.getSearchLabelText();
                }
                updateLiveDataRegistration(0, enabledLiveData);

                if (enabledLiveData != null) {
                    // read viewModel.searchLabelText.getValue()
                    enabledLiveDataGet = (String) enabledLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation (the constructor or invalidateAll) and passes the
            // same listener object each time.
            CustomBindingAdapterKt.setOnSafeClickListener(this.searchLabel, mClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so repeated passes with the same value do not reset the label.
            TextViewBindingAdapter.setText(this.searchLabel, enabledLiveDataGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.searchLabelText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private RouteSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 is the count of local observable fields, the searchLabelText LiveData at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , null
            , (TextView) bindings[2]
            );
        this.searchLabel.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, because the first
        // executeBindings pass installs it on searchLabel.
        mClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
