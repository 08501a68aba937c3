/*
 * Keeps the lines screen's two texts tied to LiveData strings rather than copying them once.
 * executeBindings reads kindName and appName from the view model, registers them in observer slots
 * 0 and 1, and writes their current values. When either LiveData emits, onFieldChange maps the
 * slot to its own dirty bit, so the next pass refreshes only that text. A new view model sets a
 * bit that re-reads and re-registers both.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbacks;
import resources.BR;
import resources.ViewIds;

/**
 * Binds the private-railway lines screen: appName and kindName LiveData fill the header and title,
 * and the back button triggers the back event.
 */
public class TrainLocationShitetsuLinesBindingImpl extends TrainLocationShitetsuLinesBinding implements ClickCallbacks.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar, empty layout and list are found by id at slots 4 to 6. Slots 0 to 3 are the
        // main layout, back button, title and header, giving 7 in all.
        sViewsWithIds.put(ViewIds.shitetsuToolbar, 4);
        sViewsWithIds.put(ViewIds.shitetsuEmptyLayout, 5);
        sViewsWithIds.put(ViewIds.shitetsuLinesList, 6);
    }
    // dirty flags: 0x1 kindName, 0x2 appName, 0x4 viewModel, 0x8 all bindings
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public TrainLocationShitetsuLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainLocationShitetsuLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves observer slots 0 (kindName) and 1 (appName). These match the ids given to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.headerText.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        mCallback17 = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both text masks, 0xd and 0xe, and in the listener mask, so
                // it drives a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    private boolean onChangeViewModelKindName(androidx.lifecycle.LiveData ViewModelKindName, int Index) {
        // Only the whole-object notification counts; any other field id returns false, meaning no
        // rebind is needed.
        if (Index == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppName(androidx.lifecycle.LiveData ViewModelAppName, int Index) {
        if (Index == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe. A new view model therefore makes the next pass fetch
            // both LiveData objects again and move the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument to updateLiveDataRegistration in
        // executeBindings. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKindName((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAppName((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel viewModel = mViewModel;

        // A tap before any view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The back button calls onBackClick and does no navigation here.
            viewModel.onBackClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelKindName = null;
        java.lang.String viewModelKindNameGetValue = null;
        androidx.lifecycle.LiveData viewModelAppName = null;
        java.lang.String viewModelAppNameGetValue = null;

        // 0xf is any of the four bits; the inner checks then pick which LiveData to re-read.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is kindName (0x1), view model (0x4) or full (0x8). For example, an appName
                // emission sets only 0x2, 0x2 & 0xd = 0, and the title path is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.kindName
                            viewModelKindName = viewModel.getKindName();
                        }
                        // This runs even when the view model is null, and passing null drops any
                        // earlier kindName observation.
                        updateLiveDataRegistration(0, viewModelKindName);

                    // A null LiveData or a null value leaves the title text null.
                    if (viewModelKindName != null) {
                        // read ViewModel.kindName.getValue()
                        viewModelKindNameGetValue = (java.lang.String) viewModelKindName.getValue();
                    }
                }
                // 0xe is appName (0x2), view model or full. Flags 0x2 give 0x2 & 0xe = 2, so only
                // this branch and the header update run.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.appName
                            viewModelAppName = viewModel.getAppName();
                        }
                        // As with slot 0, a missing view model clears the appName observation.
                        updateLiveDataRegistration(1, viewModelAppName);

                    if (viewModelAppName != null) {
                        // read ViewModel.appName.getValue()
                        viewModelAppNameGetValue = (java.lang.String) viewModelAppName.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.headerText, viewModelAppNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only when 0x8 is set. onClick reads mViewModel itself, so a
            // later setViewModel needs no new listener.
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.backButton, mCallback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelKindNameGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; every other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
