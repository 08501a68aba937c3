/*
 * Binds a search screen to an OSSearchFavoriteLineViewModel. It observes two StateFlows and two
 * LiveData values from the model, turns each into a view visibility or the search text, and routes
 * clicks and text edits back into model calls. Pending work is tracked as bits in dirtyFlags:
 * setViewModel, invalidateAll and the change handlers set bits under the object's lock and request
 * a rebind. executeBindings takes and clears the bits, re-registers observers for the affected
 * sources and writes only the views whose bits were set. The listeners and the text watcher are
 * built in the constructor and attached during the full refresh that invalidateAll schedules.
 */
package app.databinding3;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.R;
import callback.ClickCallbacks;
import app.callback.TextChangeListenerCallback;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements both callback interfaces itself, so this one object receives every text and click
 * event, and an int source id tells the callers apart.
 */
public class SearchFavoriteLineBindingImpl extends AbstractSearchFavoriteLineBinding implements TextChangeListenerCallback.TextChangeListener, ClickCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views that are found by id rather than by binding tag go into slots 6 to 9 of the
        // bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchIcon, 6);
        viewsWithIds.put(R.id.clearImage, 7);
        viewsWithIds.put(R.id.favoriteLineList, 8);
        viewsWithIds.put(R.id.resultContainer, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout6;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged searchTextCallback;
    // listeners
    @Nullable
    private final View.OnClickListener clearClickListener;
    @Nullable
    private final View.OnClickListener searchClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // This is the inverse half of the two-way text binding: on each edit it copies
        // searchInput's current text into the model's keywordInput. Nothing is written while the
        // model or its keywordInput is null, so edits made before setViewModel never reach the
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.keywordInput
            //         is viewModel.getKeywordInput().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.keywordInput
            MutableLiveData<String> viewModelKeywordInput = null;
            OSSearchFavoriteLineViewModel viewModel = SearchFavoriteLineBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeywordInput = viewModel.getKeywordInput();

                boolean viewModelKeywordInputJavaLangObjectNull = false;

                viewModelKeywordInputJavaLangObjectNull = (viewModelKeywordInput) != (null);
                if (viewModelKeywordInputJavaLangObjectNull) {
                    // setValue runs on the main thread, where text watcher callbacks are
                    // delivered, and updates the value at once. The resulting change notification
                    // then marks bit 0x4 through onChangeCountLiveData.
                    viewModelKeywordInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per source, as listed in the flag mapping below. The starting value of -1
     * marks everything pending until the constructor's invalidateAll replaces it with 0x20. Every
     * read and write goes through synchronized(this).
     */
    private long dirtyFlags = -1;

    public SearchFavoriteLineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array. Slots 0 to 5 come from tagged views and slots 6 to 9
        // from the ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private SearchFavoriteLineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The value 4 is the number of observable slots. It matches localFieldId 0 to 3 in
        // onFieldChange and in the registration calls of executeBindings.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (FrameLayout) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (AppCompatEditText) bindings[1]
        );
        // Clears the markers that mapBindings used to locate these views.
        this.backImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.searchResultList.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.searchInput.setTag(null);

        // Passes source id 1, although afterTextChanged does not branch on its id.
        searchTextCallback = new TextChangeListenerCallback(this, 1);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        this.clearClickListener = new ClickCallbacks(this, 3);
        this.searchClickListener = new ClickCallbacks(this, 2);
        // Schedules the first full pass, whose 0x20 branch attaches the click listeners and text
        // watcher created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, yet every mask tested in executeBindings contains 0x20. The
            // next pass therefore refreshes all views and installs the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration or
        // updateLiveDataRegistration, and each cast follows what that slot was registered with.
        // Unknown ids return false, which means no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeClearStateFlow((StateFlow<Integer>) object, fieldId);
        case 1 :
            return onChangeSearchStateFlow((StateFlow<Integer>) object, fieldId);
        case 2 :
            return onChangeCountLiveData(((MutableLiveData<String>) object), fieldId);
        case 3 :
            return onChangeTextLiveData(((LiveData<Integer>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1, and returning true makes ViewDataBinding
     * schedule a rebind. The next three handlers follow the same pattern with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeClearStateFlow(StateFlow<Integer> ViewModelClearStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which executeBindings registers to searchStateFlow.
     */
    private boolean onChangeSearchStateFlow(StateFlow<Integer> ViewModelSearchStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers to keywordInput.
     */
    private boolean onChangeCountLiveData(MutableLiveData<String> ViewModelCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, which executeBindings registers to clearButtonVisibility.
     */
    private boolean onChangeTextLiveData(LiveData<Integer> ViewModelTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable OSSearchFavoriteLineViewModel viewModel) {
        // The field is assigned before the bit is set, so the pass this requests reads the new
        // model. Bit 0x10 is in every per-source mask, so all four sources are fetched again from
        // the new model and re-registered, which moves the observers off the old model's values.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids come from the ClickCallbacks built in the constructor: 2 is attached to
        // backImage and 3 to closeImage. The model is read at click time, and both branches do
        // nothing while it is null.
        switch(sourceId) {
            case  2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                OSSearchFavoriteLineViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetKeyword();
                }
                break;
            }
            case  3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                OSSearchFavoriteLineViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissSelection();
                }
                break;
            }
        }
    }

    /**
     * Reached through searchTextCallback after each edit of searchInput; sourceId is ignored. Each
     * edit therefore both updates keywordInput (through searchTextListener) and calls search with
     * the full current text. For example, typing "c" after "ab" calls search("abc"). Nothing
     * happens if the model or the Editable is null.
     */
    @Override
    public final void afterTextChanged(int sourceId, Editable callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        OSSearchFavoriteLineViewModel viewModel = this.viewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {

                String callbackArg_0JavaLangStringToString = null;
                callbackArg_0JavaLangStringToString = callbackArg_0.toString();
                viewModel.search(callbackArg_0.toString());
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the values used when a source or the model is null: 0 for the ints and null
        // for the text.
        int viewModelClearStateFlowGetValue = 0;
        int viewModelSearchStateFlowGetValue = 0;
        String viewModelKeywordInputGetValue = null;
        int viewModelClearButtonVisibilityGetValue = 0;
        OSSearchFavoriteLineViewModel viewModel = this.viewModel;

        // 0x3f covers every bit. Each inner mask combines one source bit with 0x10 (model
        // replaced) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after setViewModel on a clean binding, dirtyFlags is 0x10, and 0x10 & 0x31
            // = 0x10. So this fetch runs, and so do the three that follow.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<Integer> viewModelClearStateFlow = null;
                if (viewModel != null) {
                    viewModelClearStateFlow = viewModel.getClearStateFlow();
                }
                // Points slot 0 at the current flow, replacing any observer on a previous one.
                // Passing null clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelClearStateFlow);

                // safeUnbox turns a null Integer into 0, which is View.VISIBLE when it is later
                // passed to setVisibility. With no model, for instance, searchResultList ends up
                // visible.
                viewModelClearStateFlowGetValue = ViewDataBinding.safeUnbox(((viewModelClearStateFlow) != (null)) ? viewModelClearStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<Integer> viewModelSearchStateFlow = null;
                if (viewModel != null) {
                    viewModelSearchStateFlow = viewModel.getSearchStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchStateFlow);

                viewModelSearchStateFlowGetValue = ViewDataBinding.safeUnbox(((viewModelSearchStateFlow) != (null)) ? viewModelSearchStateFlow.getValue() : null);
            }
            // The value stays a String, so a null LiveData value reaches setText as null.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelKeywordInput = null;
                if (viewModel != null) {
                    viewModelKeywordInput = viewModel.getKeywordInput();
                }
                // live observe data
                updateLiveDataRegistration(2, viewModelKeywordInput);

                if (viewModelKeywordInput != null) {
                    viewModelKeywordInputGetValue = viewModelKeywordInput.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> viewModelClearButtonVisibility = null;
                if (viewModel != null) {
                    viewModelClearButtonVisibility = viewModel.getClearButtonVisibility();
                }
                // live observe data
                updateLiveDataRegistration(3, viewModelClearButtonVisibility);

                // Same null-to-0 rule as above, applied to the clear button's visibility value.
                viewModelClearButtonVisibilityGetValue = ViewDataBinding.safeUnbox(((viewModelClearButtonVisibility) != (null)) ? viewModelClearButtonVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.backImage, this.searchClickListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.closeImage, this.clearClickListener);
            // No before-change or on-change hooks are given. searchTextCallback runs after each
            // change, and searchTextListener pushes the text into keywordInput.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, searchTextCallback, searchTextListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The int from clearButtonVisibility is passed straight to setVisibility, so it is
            // expected to be View.VISIBLE, INVISIBLE or GONE.
            this.backImage.setVisibility(viewModelClearButtonVisibilityGetValue);
            // the column that holds the button and its word
            ((android.view.View) this.backImage.getParent()).setVisibility(viewModelClearButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // searchStateFlow's raw int drives rootLayout's visibility here, and clearStateFlow's
            // drives searchResultList's below.
            this.rootLayout.setVisibility(viewModelSearchStateFlowGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.searchResultList.setVisibility(viewModelClearStateFlowGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // This is the forward half of the two-way text binding: keywordInput's value is
            // written to searchInput whenever bit 0x4, 0x10 or 0x20 is set.
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordInputGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L) viewModel.clearStateFlow
        flag 1 (0x2L) viewModel.searchStateFlow
        flag 2 (0x4L) viewModel.keywordInput
        flag 3 (0x8L) viewModel.clearButtonVisibility
        flag 4 (0x10L) viewModel
        flag 5 (0x20L) null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id. Any other id leaves the binding unchanged and
        // returns false. A value of another type fails the cast with a ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSSearchFavoriteLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
