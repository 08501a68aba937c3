/*
 * Binds a CandidateRoutePointViewModel to a screen with a search field, clear and current-location
 * buttons, two info views and a clickable root. Six view-model LiveData values are observed in
 * local slots 0 to 5. A change in slot n sets bit 1 << n in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then reloads and applies only the
 * groups whose mask matches. Bit 0x40 marks a new view model and 0x80 a full refresh; every mask
 * includes both, so either one refreshes everything. Clicks and edits return through numbered
 * callbacks to onBindingClick and afterTextChanged, which act only when a view model is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import callback.BindingTextCallback;

public class CandidateRoutePointFragmentBindingImpl extends ActivityCandidateStationBinding implements BindingClickListener.BindingClickHandler, BindingTextCallback.BindingTextHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views found by id to fixed slots 6 to 14 of the bindings array; slots 0
        // to 5 hold the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.header_image, 6);
        sViewsWithIds.put(ViewIds2.tab_container, 7);
        sViewsWithIds.put(ViewIds2.tab_layout, 8);
        sViewsWithIds.put(ViewIds2.view_pager, 9);
        sViewsWithIds.put(ViewIds2.progress_container, 10);
        sViewsWithIds.put(ViewIds2.progress_overlay, 11);
        sViewsWithIds.put(ViewIds2.progress_bar, 12);
        sViewsWithIds.put(ViewIds2.candidate_list, 13);
        sViewsWithIds.put(ViewIds2.route_point_list, 14);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etkeywordAttrChanged = new InverseBindingListener() {
        // Two-way binding for the search field: on a text change it copies the EditText text into
        // the view model's searchTextSubject, and does nothing if the view model or that
        // MutableLiveData is null. The written value comes back through slot 0 into
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchTextSubject().getValue()
            String searchTextSubjectVal = TextViewBindingAdapter.getTextString(searchEditText);
            CandidateRoutePointViewModel viewModel = CandidateRoutePointFragmentBindingImpl.this.viewModel;
            // viewModel.getSearchTextSubject()
            androidx.lifecycle.MutableLiveData<String> viewModelSearchTextSubject = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchTextSubject = viewModel.getSearchTextSubject();

                boolean viewModelSearchTextSubjectJavaLangObjectNull = (viewModelSearchTextSubject) != (null);
                if (viewModelSearchTextSubjectJavaLangObjectNull) {

                    viewModelSearchTextSubject.setValue(searchTextSubjectVal);
                }
            }
        }
    };

    public CandidateRoutePointFragmentBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // mapBindings walks root_ and fills a 15-entry array from the tagged views and the ids in
        // sViewsWithIds; the private constructor then takes every view from a fixed slot of that
        // array.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 15, sIncludes, sViewsWithIds));
    }
    private CandidateRoutePointFragmentBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root_, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the binding tags of the bound views once they have been mapped; setRootTag then
        // ties the root to this binding.
        this.clearButton.setTag(null);
        this.currentLocationButton.setTag(null);
        this.infoUnit.setTag(null);
        this.infoUnitText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root_);
        // listeners
        this.mCallback2 = new BindingClickListener(this, 3);
        this.mCallback3 = new BindingTextCallback(this, 2);
        this.mCallback1 = new BindingClickListener(this, 4);
        this.mCallback4 = new BindingClickListener(this, 1);
        // Runs last, after every view and callback field is set, so the first rebind can attach
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; 0x80 alone is enough, because
                // every group mask in executeBindings contains it (0x80 & 0xc1 = 0x80).
                mDirtyFlags = 0x80L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in by updateLiveDataRegistration
        // in executeBindings. Slot 3 is searchTextEnable, so it sets 0x8. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onRoutePointTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onRoutePointNameChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onRoutePointListChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onRoutePointCountChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onRoutePointFlagChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onRoutePointStateChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onRoutePointTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchTextSubject, int fieldId) {
        // Only the whole-value field id marks the slot dirty; any other id returns false and
        // requests no rebind.
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoutePointNameChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeaderText, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoutePointListChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInfoUnitVisibility, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoutePointCountChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchTextEnable, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoutePointFlagChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelClearButtonVisibility, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds infoUnitTextVisibility; its bit 0x20 is tested only by mask 0xe0.
     */
    private boolean onRoutePointStateChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInfoUnitTextVisibility, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CandidateRoutePointViewModel ViewModel) {
        // The new view model is stored before its bit 0x40 is set, so a rebind sees it. That bit
        // re-reads all six LiveData and moves each observer from the old view model's values to
        // the new one's.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CandidateRoutePointViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeaderText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInfoUnitTextVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchTextSubject = null;
        java.lang.String viewModelSearchTextSubjectValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderText = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInfoUnitTextVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInfoUnitVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInfoUnitVisibility = 0;
        boolean viewModelSearchTextEnableAndroidDatabindingViewDataBindingSafeUnboxViewModelSearchTextEnable = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelClearButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchTextEnable = null;
        // 0xff covers all eight bits; with none set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc1 = 0x80 | 0x40 | 0x1: the search text is reloaded on a full refresh, on a
                // new view model or on a change in slot 0.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.getSearchTextSubject()
                        viewModelSearchTextSubject = (viewModel != null) ? viewModel.getSearchTextSubject() : null;

                        // Registers slot 0 with the current LiveData; passing null drops the
                        // previous observer, so a cleared view model stops feeding changes.
                        updateLiveDataRegistration(0, viewModelSearchTextSubject);


                        if (viewModelSearchTextSubject != null) {
                            // read viewModel.getSearchTextSubject().getValue()
                            viewModelSearchTextSubjectValue = viewModelSearchTextSubject.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHeaderText()
                            viewModelHeaderText = viewModel.getHeaderText();
                        }
                        updateLiveDataRegistration(1, viewModelHeaderText);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHeaderText().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderText = ViewDataBinding.safeUnbox((viewModelHeaderText != null) ? viewModelHeaderText.getValue() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getInfoUnitVisibility()
                            viewModelInfoUnitVisibility = viewModel.getInfoUnitVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelInfoUnitVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInfoUnitVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelInfoUnitVisibility = ViewDataBinding.safeUnbox((viewModelInfoUnitVisibility != null) ? viewModelInfoUnitVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSearchTextEnable()
                            viewModelSearchTextEnable = viewModel.getSearchTextEnable();
                        }
                        updateLiveDataRegistration(3, viewModelSearchTextEnable);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSearchTextEnable().getValue())
                        viewModelSearchTextEnableAndroidDatabindingViewDataBindingSafeUnboxViewModelSearchTextEnable = ViewDataBinding.safeUnbox((viewModelSearchTextEnable != null) ? viewModelSearchTextEnable.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getClearButtonVisibility()
                            viewModelClearButtonVisibility = viewModel.getClearButtonVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelClearButtonVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getClearButtonVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonVisibility = ViewDataBinding.safeUnbox((viewModelClearButtonVisibility != null) ? viewModelClearButtonVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getInfoUnitTextVisibility()
                            viewModelInfoUnitTextVisibility = viewModel.getInfoUnitTextVisibility();
                        }
                        updateLiveDataRegistration(5, viewModelInfoUnitTextVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInfoUnitTextVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelInfoUnitTextVisibility = ViewDataBinding.safeUnbox((viewModelInfoUnitTextVisibility != null) ? viewModelInfoUnitTextVisibility.getValue() : null);
                }
        }
        // Listeners are attached only on a full refresh. They read this.viewModel when fired, so a
        // later view model change needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clearButton.setOnClickListener(mCallback2);
            this.currentLocationButton.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback4);
            // Each edit reaches the view model twice: mCallback3 leads to onInputChanged through
            // afterTextChanged, and the inverse listener writes searchTextSubject.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, mCallback3, etkeywordAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The clear button and its parent view receive the same visibility value.
            this.clearButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonVisibility);
            // the column that holds the button and its word
            ((android.view.View) this.clearButton.getParent()).setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.infoUnit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelInfoUnitVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.infoUnitText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelInfoUnitTextVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.searchEditText.setEnabled(viewModelSearchTextEnableAndroidDatabindingViewDataBindingSafeUnboxViewModelSearchTextEnable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.searchEditText.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // This setText skips the update when the field already shows equal text, so the value
            // just written by the inverse listener does not trigger another edit.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextSubjectValue);
        }
    }
    @Override
    public final void onBindingClick(int sourceId, android.view.View callbackArg_0) {
        // Each case does nothing when no view model is set; id 3 clears the search, id 1 (root
        // view) calls emitBack, id 4 (current-location button) cancels the current location.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                CandidateRoutePointViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearSearchText();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                CandidateRoutePointViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CandidateRoutePointViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCurrentLocationCancelled();
                }
                break;
            }
        }
    }
    @Override
    public final void afterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The source id is ignored, since this is the only text callback; a null view model or a
        // null Editable skips onInputChanged.
        CandidateRoutePointViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) { if (callbackArg_0 != null) {
            // viewModel.onInputChanged(callbackArg_0.toString())
            viewModel.onInputChanged(callbackArg_0.toString());
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchTextSubject
        flag 1 (0x2L): viewModel.headerText
        flag 2 (0x4L): viewModel.infoUnitVisibility
        flag 3 (0x8L): viewModel.searchTextEnable
        flag 4 (0x10L): viewModel.clearButtonVisibility
        flag 5 (0x20L): viewModel.infoUnitTextVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for the viewModel id; any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
