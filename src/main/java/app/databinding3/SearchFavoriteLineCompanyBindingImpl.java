/*
 * Binds titleText to the search query StateFlow of an OSSearchFavoriteLineCompanyViewModel and
 * wires two click targets to model calls. setViewModel and flow changes set bits in dirtyFlags
 * under the object's lock and request a rebind. executeBindings takes and clears the bits,
 * re-registers the flow in slot 0 and writes its current value to titleText. The click listeners
 * are built once in the constructor and attached only on the full refresh that invalidateAll
 * schedules.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.R;
import callback.ClickCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyViewModel;
import kotlinx.coroutines.flow.StateFlow;

public class SearchFavoriteLineCompanyBindingImpl extends SearchFavoriteLineCompanyBinding implements ClickCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // listLayout, secondImageView and recyclerView are found by id and land in slots 4 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listLayout, 4);
        viewsWithIds.put(R.id.secondImageView, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }
    // listeners
    @Nullable
    private final View.OnClickListener enableClickListener;
    @Nullable
    private final View.OnClickListener disableClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1;

    public SearchFavoriteLineCompanyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots: 0 to 3 come from tagged views and 4 to 6 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SearchFavoriteLineCompanyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Uses one observable slot, for the search query flow. The views arrive from slots as
        // follows: root 0, backButton 1, titleText 2, imageView 3, listLayout 4, secondImageView
        // 5, recyclerView 6.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the markers that mapBindings used to find the four tagged views.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        this.enableClickListener = new ClickCallbacks(this, 1);
        this.disableClickListener = new ClickCallbacks(this, 2);
        // Schedules the first full pass (bit 0x4), which attaches both listeners and loads the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks that executeBindings tests, so the next pass reloads the
            // title and re-attaches the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeSearchStateFlow((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchStateFlow(StateFlow<String> ViewModelSearchStateFlow, int fieldId) {
        // A whole-object change marks bit 0x1 and returns true, which makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable OSSearchFavoriteLineCompanyViewModel viewModel) {
        // Bit 0x2 makes executeBindings fetch getSearchQuery from the new model, which moves the
        // slot 0 registration off the old model's flow.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so replacing it needs no listener change. Both branches
        // skip the call while it is null.
        switch(sourceId) {
            case  1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                OSSearchFavoriteLineCompanyViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClear();
                }
                break;
            }
            case  2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                OSSearchFavoriteLineCompanyViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissSelection();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass from being
            // lost; it sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSearchStateFlowGetValue = null;
        StateFlow<String> viewModelSearchStateFlow = null;
        OSSearchFavoriteLineCompanyViewModel viewModel = this.viewModel;

        // The mask 0x7 spans all three bits, so any pending bit reloads the flow. Example: a flow
        // change sets 0x1, and 0x1 & 0x7 is non-zero, so the value goes to titleText. The listener
        // branch (0x4) is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSearchStateFlow = viewModel.getSearchQuery();
                }
                // With no model, null is registered, which clears slot 0 and leaves the title
                // value null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchStateFlow);

                if (viewModelSearchStateFlow != null) {
                    viewModelSearchStateFlowGetValue = viewModelSearchStateFlow.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.imageView, this.disableClickListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.backButton, this.enableClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSearchStateFlowGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L) viewModel.searchQuery
        flag 1 (0x2L) viewModel
        flag 2 (0x4L) null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id and false for any other. A value of the wrong
        // type fails the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSSearchFavoriteLineCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
