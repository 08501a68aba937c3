/*
 * Binds a terms-of-service agreement screen to seven LiveData values of a view model and to an
 * included layout held in linkView. Two checkboxes are two-way: executeBindings pushes the model's
 * Boolean into each box, and an InverseBindingListener writes the box's checked state back into
 * the matching MutableLiveData. Three views get BindingClickListener instances built with ids 1 to
 * 3, and onClick switches on those ids to call the model. onFieldChange and setViewModel set bits
 * in a nine-bit dirty mask and invalidateAll sets 0x100; executeBindings takes and clears the
 * mask, re-reads the affected LiveData, updates the views and finally runs linkView's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel;

/**
 * Implements ClickHandler so that the three BindingClickListener fields can send taps back into
 * onClick.
 */
public class TermsOfServicesBindingImpl extends TermsOfServicesBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Built with id 1 and attached to linkText in executeBindings. onClick sends id 1 to
     * onClickPrivacyPolicy.
     */
    private final View.OnClickListener agreeClickListener;

    /**
     * Built with id 3 and attached to agreeButton. onClick sends id 3 to onClickAgree.
     */
    private final View.OnClickListener agreeButtonClickListener;

    /**
     * Built with id 2 and attached to bodyText. onClick sends id 2 to onClickTermsOfServices.
     */
    private final View.OnClickListener termsLinkClickListener;
    static {
        // The table is sized to the 15 binding slots. The root in slot 0 includes
        // layout_agreement_reload, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_agreement_reload"}, new int[]{9}, new int[]{jp.co.evvario.R.layout.layout_agreement_reload});
        // Slots 10 to 14 are filled by id lookup. Those views go to the superclass but receive no
        // values in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.checkIcon, 10);
        sViewsWithIds.put(jp.co.evvario.R.id.termsOfServiceContainer, 11);
        sViewsWithIds.put(jp.co.evvario.R.id.privacyPolicyContainer, 12);
        sViewsWithIds.put(jp.co.evvario.R.id.indicatorContainer, 13);
        sViewsWithIds.put(jp.co.evvario.R.id.indicator, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables

    private androidx.databinding.InverseBindingListener agreementCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when agreeCheckBox's checked state changes, because it is installed on that box in
        // the 0x100 block of executeBindings. If the model is null, or its isAgreementChecked()
        // returns null, the new state is dropped.
        @Override
        public void onChange() {
            // Writes termsCheckBox's checked state back to model.isAgreementChecked()
            boolean isAgreementCheckedInverse = agreeCheckBox.isChecked();
            boolean modelIsAgreementCheckedBoolean1 = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAgreementCheckedBoolean = null;
            // model
            TermsOfServicesViewModel model = viewModel;
            // model != null
            modelIsAgreementCheckedBoolean1 = (model) != (null);
            if (modelIsAgreementCheckedBoolean1) {


                // model.isAgreementChecked()
                modelIsAgreementCheckedBoolean = model.isAgreementChecked();
                // model.isAgreementChecked() != null
                boolean modelIsAgreementCheckedBooleanModelIsAgreementCheckedJavaLangBooleanNull = (modelIsAgreementCheckedBoolean) != (null);
                if (modelIsAgreementCheckedBooleanModelIsAgreementCheckedJavaLangBooleanNull) {



                    // This write reaches the observer registered as field 5, which sets bit 0x20.
                    // The next pass then pushes the same value back into agreeCheckBox.
                    modelIsAgreementCheckedBoolean.setValue((isAgreementCheckedInverse));
                }
            }
        }
    };
    /**
     * Runs when optInCheckBox changes and mirrors the agreement listener, writing into
     * isPrivacyChecked(). A null model or a null LiveData drops the state.
     */
    private androidx.databinding.InverseBindingListener privacyCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes privacyCheckBox's checked state back to model.isPrivacyChecked()
            boolean isPrivacyCheckedInverse = optInCheckBox.isChecked();
            boolean modelIsPrivacyCheckedBoolean1 = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPrivacyCheckedBoolean = null;
            // model
            TermsOfServicesViewModel model = viewModel;
            // model != null
            modelIsPrivacyCheckedBoolean1 = (model) != (null);
            if (modelIsPrivacyCheckedBoolean1) {


                // model.isPrivacyChecked()
                modelIsPrivacyCheckedBoolean = model.isPrivacyChecked();
                // model.isPrivacyChecked() != null
                boolean modelIsPrivacyCheckedBooleanModelIsPrivacyCheckedJavaLangBooleanNull = (modelIsPrivacyCheckedBoolean) != (null);
                if (modelIsPrivacyCheckedBooleanModelIsPrivacyCheckedJavaLangBooleanNull) {



                    // This write reaches the observer registered as field 3, which sets bit 0x8
                    // and reapplies the value to optInCheckBox on the next pass.
                    modelIsPrivacyCheckedBoolean.setValue((isPrivacyCheckedInverse));
                }
            }
        }
    };
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings fills 15 slots: 0 is the root, 1 to 8 are tagged views, 9 is the included
     * binding, and 10 to 14 are views found by id.
     */
    public TermsOfServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    
    private TermsOfServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches cases 0 to 6 in onFieldChange. Slot 9 is the included binding,
        // registered as field 1.
        super(bindingComponent, root, 7
        , (Button) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[10]
        , (TextView) bindings[3]
        , (ProgressBar) bindings[14]
        , (ConstraintLayout) bindings[13]
        , (AppCompatTextView) bindings[7]
        , (AppCompatCheckBox) bindings[6]
        , (ConstraintLayout) bindings[12]
        , (FragmentTermsOfServicesBinding) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (AppCompatCheckBox) bindings[4]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[2]
        );
        // Tags are cleared only on the tagged views in slots 0 to 8; the views found by id keep
        // their tags.
        this.agreeButton.setTag(null);
        this.agreeLayout.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.linkText.setTag(null);
        this.optInCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of linkView.
        setContainedBinding(linkView);
        this.agreeCheckBox.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        agreeClickListener = new BindingClickListener(this, 1);
        agreeButtonClickListener = new BindingClickListener(this, 3);
        termsLinkClickListener = new BindingClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 (0x100) is part of every mask in executeBindings, so every view is refreshed and the
            // listeners are attached.
            mDirtyFlags = 0x100L;
        }
        // Invalidates the included binding as well, so executeBindingsOn at the end of
        // executeBindings refreshes its views in the same pass.
        linkView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included binding, even when this binding's own mask is
        // empty.
        if (linkView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through the lifecycle owner. Forwarding it to linkView
        // lets the included binding's LiveData update too.
        super.setLifecycleOwner(lifecycleOwner);
        linkView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the field id used in updateLiveDataRegistration, and case 1 is
        // linkView. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTermsTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeAgreementReloadBinding((FragmentTermsOfServicesBinding) object, fieldId);
            case 2 :
                return onChangeModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelPrivacyChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPrivacyText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelTermsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelAgreeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0, termsTitle: bit 0x1 leads to titleText being set again.
     */
    private boolean onChangeModelTermsTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelTermsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, the included binding: a change from linkView with fieldId 0 sets bit 0x2 and
     * returns true.
     */
    private boolean onChangeAgreementReloadBinding(FragmentTermsOfServicesBinding AgreementReloadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, progressVisibility: bit 0x4 leads to agreeLayout's visibility.
     */
    private boolean onChangeModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, isPrivacyChecked: bit 0x8 leads to optInCheckBox's checked state.
     */
    private boolean onChangeModelPrivacyChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPrivacyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, privacyText: bit 0x10 leads to footerText.
     */
    private boolean onChangeModelPrivacyText(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelPrivacyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, isAgreementChecked: bit 0x20 leads to agreeCheckBox's checked state.
     */
    private boolean onChangeModelTermsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, agreeEnabled: bit 0x40 leads to agreeButton's enabled state.
     */
    private boolean onChangeModelAgreeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ModelAgreeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TermsOfServicesViewModel ViewModel) {
        // Bit 0x80 is part of every LiveData mask and of 0x180. A new model therefore re-reads all
        // seven LiveData and is also passed on to linkView.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it in one locked step, so a change during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold for skipped blocks, and no view write runs without the matching block
        // having filled its value.
        LiveData<?> modelPrivacyText = null;
        boolean modelIsAgreementCheckedBooleanModelIsAgreementCheckedJavaLangBooleanFalse = false;
        java.lang.Integer modelProgressVisibilityValue = null;int modelProgressVisibilityVisible = 0;
        LiveData<?> modelTermsTitle = null;
        LiveData<?> modelAgreeEnabled = null;
        boolean modelIsPrivacyCheckedBooleanModelIsPrivacyCheckedJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPrivacyChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAgreementChecked = null;
        java.lang.CharSequence modelPrivacyTextValue = null;
        LiveData<?> modelProgressVisibility = null;
        java.lang.Boolean modelAgreeEnabledValue = null;
        java.lang.CharSequence modelTermsTitleValue = null;

        TermsOfServicesViewModel viewModel = this.viewModel;
        java.lang.Boolean modelPrivacyCheckedGetValue = null;
        java.lang.Boolean modelIsAgreementCheckedValue = null;
        boolean modelAgreeEnabledValueBoolean = false;

        // Each block below reads one LiveData when its own bit, 0x80 (new model) or 0x100 (full
        // rebind) is set.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Worked example: a title change leaves dirtyFlags at 0x1. Since 0x1 & 0x181 is
            // nonzero, only this block and the titleText write at the end run.
            if ((dirtyFlags & 0x181L) != 0) {

                    modelTermsTitle = null;
                    if (viewModel != null) {
                        // read model.termsTitle()
                        modelTermsTitle = viewModel.termsTitle();
                    }
                    // With a null model, null is registered for field 0, which drops the observer
                    // from any earlier model's LiveData.
                    updateLiveDataRegistration(0, modelTermsTitle);
                    if (modelTermsTitle  != null) {
                        // read model.termsTitle().getValue()
                        modelTermsTitleValue = (java.lang.CharSequence) modelTermsTitle.getValue();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    modelProgressVisibility = null;
                    if (viewModel != null) {
                        // read model.progressVisibility()
                        modelProgressVisibility = viewModel.progressVisibility();
                    }
                    // A null Integer unboxes to 0, so with no model agreeLayout is VISIBLE.
                    updateLiveDataRegistration(2, modelProgressVisibility);
                    if (modelProgressVisibility != null) {
                        // read model.progressVisibility().getValue()
                        modelProgressVisibilityValue = (java.lang.Integer) modelProgressVisibility.getValue();
                    }
                    // read safeUnbox(model.progressVisibility().getValue())
                    modelProgressVisibilityVisible = ViewDataBinding.safeUnbox(modelProgressVisibilityValue);
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    modelPrivacyChecked = null;
                    if (viewModel != null) {
                        // read model.isPrivacyChecked()
                        modelPrivacyChecked = viewModel.isPrivacyChecked();
                    }
                    updateLiveDataRegistration(3, modelPrivacyChecked);
                    // A null Boolean unboxes to false, so optInCheckBox shows unchecked when there
                    // is no value.
                    if (modelPrivacyChecked != null) {
                        // read model.isPrivacyChecked().getValue()
                        modelPrivacyCheckedGetValue = (java.lang.Boolean) modelPrivacyChecked.getValue();
                    }

                    // read safeUnbox(model.isPrivacyChecked().getValue())
                    modelIsPrivacyCheckedBooleanModelIsPrivacyCheckedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(modelPrivacyCheckedGetValue);
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    modelPrivacyText = null;
                    if (viewModel != null) {
                        // read model.privacyText()
                        modelPrivacyText = viewModel.privacyText();
                    }
                    updateLiveDataRegistration(4, modelPrivacyText);
                    if (modelPrivacyText  != null) {
                        // read model.privacyText().getValue()
                        modelPrivacyTextValue = (java.lang.CharSequence) modelPrivacyText.getValue();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    modelIsAgreementChecked = null;
                    if (viewModel != null) {
                        // read model.isAgreementChecked()
                        modelIsAgreementChecked = viewModel.isAgreementChecked();
                    }
                    updateLiveDataRegistration(5, modelIsAgreementChecked);
                    // In the same way, a missing value leaves agreeCheckBox unchecked.
                    if (modelIsAgreementChecked != null) {
                        // read model.isAgreementChecked().getValue()
                        modelIsAgreementCheckedValue = (java.lang.Boolean) modelIsAgreementChecked.getValue();
                    }
                    // read safeUnbox(model.isAgreementChecked().getValue())
                    modelIsAgreementCheckedBooleanModelIsAgreementCheckedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(modelIsAgreementCheckedValue);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    modelAgreeEnabled = null;
                    if (viewModel != null) {
                        // read model.agreeEnabled()
                        modelAgreeEnabled = viewModel.agreeEnabled();
                    }
                    updateLiveDataRegistration(6, modelAgreeEnabled);
                    // A null value unboxes to false, so agreeButton is disabled until agreeEnabled
                    // holds true.
                    if (modelAgreeEnabled != null) {
                        // read model.agreeEnabled().getValue()
                        modelAgreeEnabledValue = (java.lang.Boolean) modelAgreeEnabled.getValue();
                    }
                // read safeUnbox(model.agreeEnabled().getValue())
                modelAgreeEnabledValueBoolean = ViewDataBinding.safeUnbox(modelAgreeEnabledValue);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.agreeButton.setEnabled(modelAgreeEnabledValueBoolean);
        }
        // Runs only on a full invalidation, so listeners are attached once rather than on every
        // value change. In setListeners, null means no extra OnCheckedChangeListener; only the
        // inverse listener is added.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            CustomBindingAdapterKt.setOnSafeClickListener(this.agreeButton, this.agreeButtonClickListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.bodyText, this.termsLinkClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.agreementCheckedListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.linkText, this.agreeClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optInCheckBox, null, this.privacyCheckedListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.agreeLayout.setVisibility(modelProgressVisibilityVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, modelPrivacyTextValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optInCheckBox, modelIsPrivacyCheckedBooleanModelIsPrivacyCheckedJavaLangBooleanFalse);
        }
        // linkView receives the model only when a new model is set or on a full rebind, not when a
        // single LiveData changes.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.linkView.setViewModel(viewModel);
        }
        // setChecked from CompoundButtonBindingAdapter leaves the box alone when it already shows
        // the value. That ends the round trip started by the inverse listener's setValue.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, modelIsAgreementCheckedBooleanModelIsAgreementCheckedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTermsTitleValue);
        }
        // Runs linkView's pending bindings now, after its model was set above, so its views match
        // this pass.
        ViewDataBinding.executeBindingsOn(linkView);
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener in the constructor: 3 calls
        // onClickAgree, 1 calls onClickPrivacyPolicy and 2 calls onClickTermsOfServices. A null
        // model makes the tap do nothing, and ids outside 1 to 3 match no case.
        switch(sourceId) {
            case 3: {
                // model.onClickPrivacyPolicy()
                TermsOfServicesViewModel model = viewModel;
                boolean viewModelJavaLangNull = (model) != (null);
                if (viewModelJavaLangNull) {

                    ((model)).onClickAgree();
                }
                break;
            }
            case 1: {
                // model.onClickAgree()
                TermsOfServicesViewModel model = viewModel;
                boolean viewModelJavaLangNull = (model) != (null);
                if (viewModelJavaLangNull) {

                    ((model)).onClickPrivacyPolicy();
                }
                break;
            }
            case 2: {
                // model.onClickTermsOfServices()
                TermsOfServicesViewModel model = viewModel;
                boolean viewModelJavaLangNull = (model) != (null);
                if (viewModelJavaLangNull) {

                    ((model)).onClickTermsOfServices();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.termsTitle()
        flag 1 (0x2L): agreementReload
        flag 2 (0x4L): model.progressVisibility()
        flag 3 (0x8L): model.isPrivacyChecked()
        flag 4 (0x10L): model.privacyText()
        flag 5 (0x20L): model.isAgreementChecked()
        flag 6 (0x40L): model.agreeEnabled()
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.viewModel is accepted, and other ids return false. The cast throws
        // ClassCastException for a wrong type, while null is passed on to setViewModel.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((TermsOfServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
