/*
 * Binds a delay summary layout to one view model that exposes ten LiveData values, and forwards
 * one click back to it. setViewModel and the ten LiveData callbacks OR bits into dirtyFlags under
 * the lock and ask for a rebind. executeBindings takes and clears the bits, then re-fetches and
 * re-observes each LiveData whose mask is hit. It writes text, visibility or a drawable to the
 * matching view. The click listener is attached only on a full rebind and reaches the view model
 * through onBindingClick at click time.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import resources.BindingVariables;
import resources.ViewIds;

/**
 * Binding with no included layouts. Bits 0x1 to 0x200 are the ten observed LiveData fields, in the
 * order of the cases in onFieldChange. Bit 0x800 is viewModel and bit 0x1000 means rebind everything. Bit
 * 0x400 is never set.
 */
public class RouteDetailSummaryBinding2 extends app.databinding5.ServiceStatusBinding implements BindingClickListener.BindingClickHandler {

    /**
     * No layouts are included, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
    }

    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Slots 9 to 11 are id-mapped views that are only looked up, never bound in executeBindings().
        VIEW_IDS.put(ViewIds.delay_content_layout, 9);
        VIEW_IDS.put(ViewIds.delay_divider, 10);
        VIEW_IDS.put(ViewIds.delay_bottom_space, 11);
    }

    /**
     * Handles callback id 1. It is attached to delayOriginView on a full rebind and leads to
     * onSummaryClick.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * The value -1 marks everything dirty until invalidateAll() sets exactly 0x1000.
     */
    private long dirtyFlags = -1;

    public RouteDetailSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 8 are the root and the tagged views, whose tags the constructor clears. Slots
        // 9 to 11 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    /**
     * The slots are passed in the base class's parameter order, not in slot order. A view moved to
     * another slot or type makes its cast throw at inflation.
     */
    private RouteDetailSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of local field ids and must cover cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Space) bindings[11]
        );
        this.delayDirectionText.setTag(null);
        this.delayDestinationView.setTag(null);
        this.delayFrame.setTag(null);
        this.delayOriginView.setTag(null);
        this.delaySummaryView.setTag(null);
        this.delayText.setTag(null);
        this.delayViaText.setTag(null);
        this.operationStatusBadge.setTag(null);
        this.operationStatusIcon.setTag(null);
        // Stores this binding as the root view's tag so the library can find it from the view.
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // invalidateAll runs after the listener is created. The first pass attaches the listener
        // under 0x1000, so it never sees null there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll() replaces the flags with 0x1000, which is part of every mask in executeBindings(), so every
            // view is written again.
            dirtyFlags = 0x1000L;
        }
        // This only schedules the pass. The views change when executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number equals the registration id used in executeBindings() and selects bit 1 << id. For
        // example, id 9 maps to 0x200.
        switch (localFieldId) {
            case 0 :
                return onOriginVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onOriginTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDestinationVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onDestinationTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLabelTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onViaTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onDetailTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onIconChanged((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onTintVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onSpaceVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }

    /**
     * Only a whole-value change (fieldId ALL) sets a bit. The bit is ORed in under the lock so a
     * change that arrives during a pass survives its clear. Bit 0x1 feeds mask 0x1801, which sets
     * the visibility of delayDestinationView.
     */
    private boolean onOriginVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x1802, which writes originText into delayViaText.
     */
    private boolean onOriginTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x1804, which sets the visibility of delaySummaryView.
     */
    private boolean onDestinationVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x1808, which writes destinationText into delaySummaryView.
     */
    private boolean onDestinationTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x1810, which writes labelText into delayDirectionText.
     */
    private boolean onLabelTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x1820, which writes viaText into delayText.
     */
    private boolean onViaTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x1840, which writes detailText into operationStatusBadge.
     */
    private boolean onDetailTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x1880, which puts the drawable on operationStatusIcon.
     */
    private boolean onIconChanged(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x1900, which sets the visibility of delayViaText.
     */
    private boolean onTintVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x1a00, which sets the visibility of operationStatusBadge.
     */
    private boolean onSpaceVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every LiveData mask in executeBindings(). A new view model re-fetches all ten
            // LiveData fields and moves the observers to them.
            dirtyFlags |= 0x800L;
        }
        // Reports the viewModel change to property callbacks on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * callbackId is not checked because only one listener exists. The view model is read when the
     * click happens, and the click is dropped while the view model is null.
     */
    @Override
    public final void onBindingClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 viewModel = this.viewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSummaryClick();
        }
    }

    /**
     * Example: the destination text LiveData emits and onDestinationTextChanged sets 0x8. Since
     * 0x1bff & 0x8 is nonzero, only the 0x1808 block runs: it re-fetches getDestinationText(),
     * re-registers id 3 and reads the value. Only the text of delaySummaryView is then rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 viewModel = this.viewModel;
        // viewModel.getOriginVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOriginVisibility = null;
        java.lang.Integer originVisibility = null;
        // viewModel.getOriginText()
        androidx.lifecycle.LiveData<java.lang.String> viewModelOriginText = null;
        java.lang.String originText = null;
        // viewModel.getDestinationVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDestinationVisibility = null;
        java.lang.Integer destinationVisibility = null;
        // viewModel.getDestinationText()
        androidx.lifecycle.LiveData<java.lang.String> viewModelDestinationText = null;
        java.lang.String destinationText = null;
        // viewModel.getLabelText()
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabelText = null;
        java.lang.String labelText = null;
        // viewModel.getViaText()
        androidx.lifecycle.LiveData<java.lang.String> viewModelViaText = null;
        java.lang.String viaText = null;
        // viewModel.getDetailText()
        androidx.lifecycle.LiveData<java.lang.String> viewModelDetailText = null;
        java.lang.String detailText = null;
        // viewModel.getIcon()
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelIcon = null;
        android.graphics.drawable.Drawable icon = null;
        // viewModel.getTintVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTintVisibility = null;
        java.lang.Integer tintVisibility = null;
        // viewModel.getSpaceVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpaceVisibility = null;
        java.lang.Integer spaceVisibility = null;

        // 0x1bff is the union of the ten LiveData masks: bits 0x1 to 0x200, plus 0x800 and 0x1000.
        // It leaves out 0x400, so that bit alone would fetch nothing.
        if ((dirtyFlags & 0x1bffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    // A null view model leaves the LiveData null. The registration call then drops
                    // the observer for id 0, and the visibility reads as null.
                    if (viewModel != null) {
                        viewModelOriginVisibility = viewModel.getOriginVisibility();
                    }
                    // updateLiveDataRegistration moves the observer held under id 0 to this
                    // LiveData. Updates arrive only once a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelOriginVisibility);


                if (viewModelOriginVisibility != null) {
                    // read viewModel.getOriginVisibility().getValue()
                    originVisibility = viewModelOriginVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        viewModelOriginText = viewModel.getOriginText();
                    }
                    updateLiveDataRegistration(1, viewModelOriginText);


                if (viewModelOriginText != null) {
                    // read viewModel.getOriginText().getValue()
                    originText = viewModelOriginText.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        viewModelDestinationVisibility = viewModel.getDestinationVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelDestinationVisibility);


                if (viewModelDestinationVisibility != null) {
                    // read viewModel.getDestinationVisibility().getValue()
                    destinationVisibility = viewModelDestinationVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        viewModelDestinationText = viewModel.getDestinationText();
                    }
                    updateLiveDataRegistration(3, viewModelDestinationText);


                if (viewModelDestinationText != null) {
                    // read viewModel.getDestinationText().getValue()
                    destinationText = viewModelDestinationText.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        viewModelLabelText = viewModel.getLabelText();
                    }
                    updateLiveDataRegistration(4, viewModelLabelText);


                if (viewModelLabelText != null) {
                    // read viewModel.getLabelText().getValue()
                    labelText = viewModelLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        viewModelViaText = viewModel.getViaText();
                    }
                    updateLiveDataRegistration(5, viewModelViaText);


                if (viewModelViaText != null) {
                    // read viewModel.getViaText().getValue()
                    viaText = viewModelViaText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        viewModelDetailText = viewModel.getDetailText();
                    }
                    updateLiveDataRegistration(6, viewModelDetailText);


                if (viewModelDetailText != null) {
                    // read viewModel.getDetailText().getValue()
                    detailText = viewModelDetailText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Id 7 is the drawable field. It must keep matching case 7 in onFieldChange
                    // and bit 0x80.
                    updateLiveDataRegistration(7, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.getIcon().getValue()
                    icon = viewModelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        viewModelTintVisibility = viewModel.getTintVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelTintVisibility);


                if (viewModelTintVisibility != null) {
                    // read viewModel.getTintVisibility().getValue()
                    tintVisibility = viewModelTintVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        viewModelSpaceVisibility = viewModel.getSpaceVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelSpaceVisibility);


                if (viewModelSpaceVisibility != null) {
                    // read viewModel.getSpaceVisibility().getValue()
                    spaceVisibility = viewModelSpaceVisibility.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.delayDirectionText, labelText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // safeUnbox maps a null Integer to 0, which is View.VISIBLE. A view therefore stays
            // shown until its visibility LiveData has a value.
            this.delayDestinationView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(originVisibility));
        }
        // The listener is a final field that never changes, so it is set only on a full rebind
        // (0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.delayOriginView, clickListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.delaySummaryView, destinationText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // delaySummaryView takes its text and its visibility from separate LiveData. Either
            // bit alone rewrites only its own property.
            this.delaySummaryView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(destinationVisibility));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.delayText, viaText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.delayViaText, originText);
        }
        // delayViaText takes its text from originText and its visibility from tintVisibility.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.delayViaText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(tintVisibility));
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // icon is null while the LiveData has no value or no view model is set.
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setImageDrawableValue(this.operationStatusIcon, icon);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.operationStatusBadge, detailText);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // spaceVisibility controls operationStatusBadge, the same view whose text comes from
            // detailText.
            this.operationStatusBadge.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(spaceVisibility));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings, so only this binding's own flags count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted, and any other id returns false. A value of another
        // type throws ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2) variable);
            return true;
        }
        return false;
    }
}
