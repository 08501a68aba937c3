/*
 * Binds one Alert and its AlertViewModel to an alert layout that includes an alert_type layout.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The bits are 0x1 for link visibility LiveData, 0x2 for image visibility LiveData, 0x4
 * for the included binding, 0x8 for the alert, 0x10 for the view model and 0x20 for a full
 * refresh. Both button listeners go through handleClick, which reads the current alert and model
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.model.alert.Alert;
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;

public class AlertBinding2 extends AbstractAlertBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Listener with source id 2, attached to secondaryButton. handleClick turns it into
     * markAlertReadAndClear.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Listener with source id 1, attached to primaryButton. handleClick turns it into
     * openAlertUrl.
     */
    private final View.OnClickListener mCallback4;
    // Bit set of the bound values that still have to be applied
    private long mDirtyFlags = -1L;

    static {
        // The alert_type include sits inside the view at binding index 1. Its binding is stored at
        // index 8 of the 11 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"alert_type"}, new int[]{8}, new int[]{R.layout.alert_type});
        // Indexes 9 and 10 are views that have ids but no expressions, so they are located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertModal, 9);
        sViewsWithIds.put(R.id.alertScrollContent, 10);
    }

    public AlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array, indexed the way
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are the two visibility LiveData objects and the included binding,
        // matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (app.databinding4.AlertTypeBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapping used to find each bound view.
        this.secondaryButton.setTag(null);
        this.alertLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.alertImage.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.title.setTag(null);
        // Registers the include as a child binding, so its pending state counts toward this
        // binding.
        setContainedBinding(this.kindLayout);
        this.timestampText.setTag(null);
        setRootTag(root);
        this.mCallback3 = new BindingClickListener(this, 2);
        this.mCallback4 = new BindingClickListener(this, 1);
        // Schedules the first full pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of ORing them in. 0x20 passes every mask in
     * executeBindings (0x38, 0x28, 0x3b, 0x31, 0x32 and 0x20), so every view is recomputed. The
     * include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x20L;
        }
        this.kindLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is still set here or when the included binding has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (kindLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0, a change of
     * the whole value, sets a bit and returns true to ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelFlag((app.databinding4.AlertTypeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the LiveData from getLinkVisibility, so bit 0x1 refreshes only primaryButton's
     * visibility.
     */
    private boolean onChangeFirstLiveData(LiveData<Integer> FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getImageVisibility's LiveData, so bit 0x2 refreshes only alertImage's
     * visibility.
     */
    private boolean onChangeSecondLiveData(LiveData<Integer> SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings contains bit 0x4. The include is brought up to date by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeModelFlag(app.databinding4.AlertTypeBinding ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passing the owner to the include lets its LiveData be observed under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.kindLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x8 falls in mask 0x28, which covers the three texts, and in mask 0x38, which covers the
     * kind label and icon that also depend on the alert.
     */
    @Override
    public void setAlert(Alert Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x10 re-reads the kind label and icon and both LiveData sources. It also moves the
     * observers onto the LiveData that the new model returns.
     */
    @Override
    public void setViewModel(AlertViewModel AlertViewModel) {
        this.mViewModel = AlertViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertTimeStamp = null;
        java.lang.String alertDescriptiontext = null;
        java.lang.String alerttitletext = null;
        jp.co.evvario.jreastapp.model.alert.Alert alert = mAlert;
        jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel viewModel = mViewModel;
        int primaryButtonVisibility = 0;
        java.lang.Integer primaryButtonVisibilityValue = null;
        int alertImageVisibility = 0;
        java.lang.String alertTypeLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> primaryButtonVisibilityData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> alertImageVisibilityData = null;
        java.lang.Integer alertImageVisibilityValue = null;
        android.graphics.drawable.Drawable alertTypeIcon = null;

        if (((dirtyFlags & 0x38L) != 0)) {



                // When alert is null, the three texts stay null.
                if ((dirtyFlags & 0x28L) != 0) {
                    if (alert != null) {
                        // read alert.formattedTimeStamp()
                        alertTimeStamp = alert.formattedTimeStamp();
                        // read alert.getDescription()
                        alertDescriptiontext = alert.getDescription();
                        // read alert.getTitle()
                        alerttitletext = alert.getTitle();
                    }
                }
        }
        if (((dirtyFlags & 0x3bL) != 0)) {



                // 0x38 means the alert changed, the view model changed, or a full refresh is due.
                // The label and icon need both objects.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAlertTypeLabel(alert)
                        alertTypeLabel = viewModel.getKindLabel(alert);
                        // read viewModel.getAlertTypeIcon(alert)
                        alertTypeIcon = viewModel.getKindDrawable(alert);
                    }
                }
                // 0x31 means the link LiveData changed, the view model changed, or a full refresh
                // is due.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrimaryButtonVisibility()
                        primaryButtonVisibilityData = viewModel.getLinkVisibility();
                    }
                    // Moves slot 0's observer onto the current LiveData. With null, the old
                    // observer is only removed.
                    updateLiveDataRegistration(0, primaryButtonVisibilityData);
                    if (primaryButtonVisibilityData != null) {
                        // read viewModel.getPrimaryButtonVisibility().getValue()
                        primaryButtonVisibilityValue = primaryButtonVisibilityData.getValue();
                    }
                    // safeUnbox turns a null value into 0, which is View.VISIBLE. With no model,
                    // or no value yet, the button is shown.
                    primaryButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(primaryButtonVisibilityValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAlertImageVisibility()
                        alertImageVisibilityData = viewModel.getImageVisibility();
                    }
                    updateLiveDataRegistration(1, alertImageVisibilityData);



                    if (alertImageVisibilityData != null) {
                        // read viewModel.getAlertImageVisibility().getValue()
                        alertImageVisibilityValue = alertImageVisibilityData.getValue();
                    }


                    // The same default applies here, so alertImage stays visible until a value
                    // arrives.
                    alertImageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(alertImageVisibilityValue);
                }
        }
        // Only a full refresh installs the click listeners. Later setters never touch them.
        if (((dirtyFlags & 0x20L) != 0)) {

            this.secondaryButton.setOnClickListener(mCallback3);
            this.primaryButton.setOnClickListener(mCallback4);
        }
        if (((dirtyFlags & 0x28L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, alertDescriptiontext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, alerttitletext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, alertTimeStamp);
        }
        if (((dirtyFlags & 0x32L) != 0)) {

            this.alertImage.setVisibility(alertImageVisibility);
        }
        if (((dirtyFlags & 0x31L) != 0)) {

            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        // These setters mark kindLayout dirty, and the executeBindingsOn call below applies them
        // in this same pass.
        if ((dirtyFlags & 0x38L) != 0) {

            this.kindLayout.setIcon(alertTypeIcon);
            this.kindLayout.setTitle(alertTypeLabel);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.kindLayout);
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // alert != null
        boolean alertJavaLangObjectNull;
        // The fields are read once into locals, so the null checks and the call see the same
        // objects.
        jp.co.evvario.jreastapp.model.alert.Alert alert = mAlert;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel viewModel = mViewModel;
        switch(sourceId) {
            // primaryButton needs only the view model. The alert is passed even when it is null.
            case 1: {
                alertJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlertUrl(alert);
                }
                break;
            }
            // secondaryButton needs both objects, because the alert's id is read.
            case 2: {
                alertJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = false;
                alertJavaLangObjectNull = (alert) != null;
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull&&alertJavaLangObjectNull) {



                    viewModel.markAlertReadAndClear(alert.getId());
                }
                break;
            }
        }
    }

    /**
     * Maps BR ids to the typed setters. An object of the wrong type throws ClassCastException, and
     * an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.alert == variableId) {
            setAlert((Alert) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
