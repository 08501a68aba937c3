/*
 * Binds an alert detail screen. Five local observable slots watch LiveData visibility values from
 * an AlertViewModel and an included alert_type binding. One click listener forwards taps on
 * linkButton to the view model together with the current Alert. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those
 * bits and touches only the views whose masks match. The included binding is invalidated, given
 * the lifecycle owner, checked for pending work and executed together with this one, so the two
 * stay in step.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingCallbacks;
import jp.co.evvario.BR;

public class AlertDetailBindingImpl extends AlertDetailBinding implements BindingCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. setIncludes says the view at index 1 holds one
        // alert_type include whose binding lands at index 6, and sViewsWithIds puts four views
        // found by id at indices 7 to 10. The other indices, 0 to 5, are filled from the layout's
        // tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"alert_type"}, new int[]{6}, new int[]{jp.co.evvario.R.layout.alert_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.message_text, 7);
        sViewsWithIds.put(jp.co.evvario.R.id.content_list, 8);
        sViewsWithIds.put(jp.co.evvario.R.id.link_button, 9);
        sViewsWithIds.put(jp.co.evvario.R.id.icon_image, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * One listener is reused for every bind. It is created once in the constructor with callback
     * id 1, which onClick ignores because there is only one source.
     */
    @NonNull
    private final android.view.View.OnClickListener bindingClickList0;

    /**
     * mapBindings walks root once and fills an array of 11 entries laid out by sIncludes and
     * sViewsWithIds; the private constructor then casts each entry by its index.
     */
    public AlertDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlertDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 covers the highest slot used by onFieldChange and
        // updateLiveDataRegistration, which is 4. Each cast depends on the view at that index
        // having that type, so any change to the layout means checking these indices again.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (AlertTypeBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that each of these bound views carried for mapBindings.
        this.scrollView.setTag(null);
        this.iconImage.setTag(null);
        this.contentList.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.alertType);
        this.linkButton.setTag(null);
        // Index 1 is the view that setIncludes names as the parent of the alert_type include.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.placeholderText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        this.bindingClickList0 = new BindingCallbacks(this, 1);
        // Marks everything dirty, so the first executeBindings sets every visibility and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x80 alone is enough because every mask in
                // executeBindings includes it. For example, 0x80 & 0xc1 is non-zero, so the list
                // branch runs.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the alert_type
        // views.
        alertType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the same lock that writers use; the included
            // binding is asked only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for list, 1 for link, 2 for image and 4 for placeholder visibility; slot 3 is cast to
        // the included AlertTypeBinding. Each handler sets bit 1 << slot, so slot 4 sets 0x10,
        // which selects the placeholder branch. Unknown slots return false, meaning there is
        // nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAlertType((AlertTypeBinding) object, fieldId);
            case 4 :
                return onChangeModelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.Integer> ModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) dirties the bit. Any other field id returns false
        // and asks for no rebind; the same rule holds in the handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.LiveData<java.lang.Integer> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcon(androidx.lifecycle.LiveData<java.lang.Integer> ModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertType(AlertTypeBinding AlertType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow this
        // lifecycle; without an owner, LiveData changes are not observed.
        alertType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAlert(@Nullable jp.co.evvario.jreastapp.model.alert.Alert Alert) {
        // Bit 0x20 is in no mask in executeBindings, so a new alert changes no view; it only
        // changes what onClick passes to openAlertUrl.
        this.alert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.alert);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel ViewModel) {
        // Bit 0x40 is in all four LiveData masks, so a new view model makes executeBindings fetch
        // each LiveData again and move each slot's observer to the new view model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest setter values apply without binding
        // the listener again. With no view model the tap does nothing; a null alert is still
        // passed on.
        jp.co.evvario.jreastapp.model.alert.Alert alert = this.alert;
        jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openAlertUrl(alert);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs while binding is in progress
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> modelListVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelLinkVisibilityLive = null;
        int modelLinkVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> modelImageVisibility = null;
        int modelListVisibilityViewVISIBLEViewGONE = 0;
        int modelImageVisibilityViewVISIBLEViewGONE = 0;
        jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel viewModel = this.viewModel;
        int modelPlaceholderVisibilityLiveViewVISIBLEViewGONE = 0;
        // viewModel.getPlaceholderVisibilityLive()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlaceholderVisibilityLive = null;

        // 0xd7 is the union of the four value masks below (0xc1 | 0xc2 | 0xc4 | 0xd0), so the
        // LiveData reads are skipped when only bit 0x20 (alert) or bit 0x8 (alertType) is set.
        if ((dirtyFlags & 0xd7L) != 0) {


                // This runs when slot 0's LiveData changed (0x1), the view model changed (0x40) or
                // everything was invalidated (0x80).
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getListVisibility()
                            modelListVisibility = viewModel.getListVisibility();
                        }
                    // With no view model, null is registered, which drops the old observer for
                    // slot 0. safeUnbox then turns the missing value into 0, which equals
                    // View.VISIBLE. So viewModel null gives modelListVisibility null, then
                    // visibility 0, and the list stays shown.
                    updateLiveDataRegistration(0, modelListVisibility);


                    // read viewModel.getListVisibility().getValue()
                    modelListVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelListVisibility != null ? modelListVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLinkVisibility()
                            modelLinkVisibilityLive = viewModel.getLinkVisibility();
                        }
                    // Same pattern as slot 0, for the value applied to linkButton.
                    updateLiveDataRegistration(1, modelLinkVisibilityLive);


                    // read viewModel.getLinkVisibility().getValue()
                    modelLinkVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelLinkVisibilityLive != null ? modelLinkVisibilityLive.getValue() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getImageVisibility()
                            modelImageVisibility = viewModel.getImageVisibility();
                        }
                    updateLiveDataRegistration(2, modelImageVisibility);


                    // read viewModel.getImageVisibility().getValue()
                    modelImageVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelImageVisibility != null ? modelImageVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPlaceholderVisibilityLive()
                            viewModelPlaceholderVisibilityLive = viewModel.getPlaceholderVisibilityLive();
                        }
                    // Placeholder visibility uses slot 4 and dirty bit 0x10.
                    updateLiveDataRegistration(4, viewModelPlaceholderVisibilityLive);


                    // read viewModel.getPlaceholderVisibilityLive().getValue()
                    modelPlaceholderVisibilityLiveViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceholderVisibilityLive != null ? viewModelPlaceholderVisibilityLive.getValue() : null);
                }
        }
        // Views are written only after every value is read, each under the same mask that guarded
        // its read.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.iconImage.setVisibility(modelImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.contentList.setVisibility(modelListVisibilityViewVISIBLEViewGONE);
        }
        // Only a full invalidate attaches the click listener, since the listener object never
        // changes; setOnSafeClickListener is a binding adapter in the app's own code.
        if ((dirtyFlags & 0x80L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.linkButton, bindingClickList0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.linkButton.setVisibility(modelLinkVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.placeholderText.setVisibility(modelPlaceholderVisibilityLiveViewVISIBLEViewGONE);
        }
        // The included alert_type binding runs its pending work last, after this binding's views
        // are set.
        executeBindingsOn(alertType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getListVisibility()
        flag 1 (0x2L): viewModel.getLinkVisibility()
        flag 2 (0x4L): viewModel.getImageVisibility()
        flag 3 (0x8L): alertType
        flag 4 (0x10L): viewModel.getPlaceholderVisibilityLive()
        flag 5 (0x20L): alert
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Generic entry for callers that only know BR ids. It returns false for ids this layout
        // does not declare, so callers can tell the value was ignored. An object of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (jp.co.evvario.BR.alert == variableId) {
            setAlert((jp.co.evvario.jreastapp.model.alert.Alert) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
