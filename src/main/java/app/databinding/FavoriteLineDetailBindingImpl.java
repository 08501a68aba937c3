/*
 * Binds a train-location detail layout to five StateFlow values taken from a view model. Those
 * values set rootLayout's visibility, top margin and alpha, frameLayout's visibility and
 * bottomFrame's visibility. onFieldChange handles flow updates by setting one bit in mDirtyFlags,
 * while setViewModel and invalidateAll set their own bits and request a rebind. executeBindings
 * takes and clears the mask under the lock, then re-reads and re-registers only the flows whose
 * masks overlap the taken bits and writes those values into the views. The TabLayout is found by
 * id but no value is bound to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineTrainLocationDetailViewModel;

/**
 * Tracks changes in a 7-bit dirty mask. Bits 0 to 4 are the five model flows, in the same order as
 * the localFieldId cases in onFieldChange. Bit 5 (0x20) marks a new view model and bit 6 (0x40) marks a full
 * rebind. The flag mapping at the end lists every bit.
 */
public class FavoriteLineDetailBindingImpl extends FavoriteLineTrainLocationDetailBinding  {

    /**
     * There are no included layouts, so mapBindings is handed null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Puts the tab layout's view id in slot 4 of the bindings array, which is how the TabLayout
     * reaches the superclass constructor without any binding expression of its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.evvario.R.id.directionTabLayout, 4);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    // variables

    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the view tree into an array of 5 slots: slot 0 is the root, slots 1 to 3
     * are the views whose tags are cleared below, and slot 4 is the TabLayout found by id.
     */
    public FavoriteLineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private FavoriteLineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five flow ids (0 to 4) registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout; its tag is cleared along with those of the other
        // bound views in slots 1 to 3.
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.bottomFrame.setTag(null);
        // setRootTag attaches this binding to root, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the initial -1 mask with 0x40 and schedules the first pass, so the views
        // receive values even if setViewModel is never called; in that case every flow reads as
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 6. Every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains
            // 0x40, so this refreshes every view.
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use. Any nonzero bit, including 0x40 from
        // invalidateAll, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each flow was registered under in executeBindings. An unknown id returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLocationFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelDirectionFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelDelayFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeModelSpeedFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelAlphaFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Flow 0 is locationFlow, and fieldId 0 is the only id acted on. A match ORs in 0x1 and
     * returns true so a rebind follows; any other id returns false and marks nothing.
     */
    private boolean onChangeModelLocationFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ModelLocationFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flow 1 is directionFlow. Bit 0x2 selects only the 0x62 block, so a change here updates only
     * frameLayout's visibility.
     */
    private boolean onChangeModelDirectionFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ModelDirectionFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flow 2 is delayFlow. Bit 0x4 selects only the 0x64 block, so a change here touches only
     * rootLayout's top margin.
     */
    private boolean onChangeModelDelayFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ModelDelayFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flow 3 is speedFlow. Bit 0x8 selects only the 0x68 block, which sets bottomFrame's
     * visibility.
     */
    private boolean onChangeModelSpeedFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ModelSpeedFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flow 4 is alphaFlow. Bit 0x10 selects only the 0x70 block, which sets rootLayout's alpha.
     */
    private boolean onChangeModelAlphaFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ModelAlphaFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model without touching any view, and the views change only when the scheduled
     * executeBindings reads the new model's flows. Null is accepted and makes every flow null on
     * the next pass.
     */
    @Override
    public void setViewModel(@Nullable OSFavoriteLineTrainLocationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every flow mask in executeBindings, so a new model makes every flow be read again
            // and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding of the property change before the rebind
        // is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it in one locked step. A flow change that arrives while this
        // method runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or zero. A skipped block leaves its default unwritten, because
        // every view write below is guarded by the same mask as the block that fills its value.
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> modelLocationFlow = null;
        float ModelDelayFlowValue = 0f;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> modelDirectionFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> modelDelayFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> modelSpeedFlow = null;
        float ModelAlphaFlowValue = 0f;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> modelAlphaFlow = null;
        OSFavoriteLineTrainLocationDetailViewModel viewModel = this.viewModel;
        java.lang.Integer modelSpeedFlowValue = null;
        int modelLocationFlowVisible = 0;
        java.lang.Float modelAlphaFlowValue = null;
        int modelDirectionFlowVisible = 0;
        java.lang.Float modelDelayFlowValue = null;
        java.lang.Integer modelLocationFlowValue = null;
        java.lang.Integer modelDirectionFlowValue = null;
        int modelSpeedFlowVisible = 0;

        // 0x7f is the union of all seven bits, so an empty mask reads, registers and writes
        // nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked example: a location change leaves dirtyFlags at 0x1. Then 0x1 & 0x61 is
            // nonzero and this block runs, while 0x62, 0x64, 0x68 and 0x70 each give zero and are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model the flow stays null, so null is registered and the value
                    // handed to safeUnbox is null.
                    modelLocationFlow = null;
                    if (viewModel != null) {
                        // read model.locationFlow()
                        modelLocationFlow = viewModel.locationFlow();
                    }
                    // register model.locationFlow()
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelLocationFlow);

                // This is skipped when the model was null. The Integer then stays null and
                // safeUnbox turns it into 0, which as a visibility is View.VISIBLE.
                if (modelLocationFlow  != null) {
                    // read model.locationFlow().getValue()
                    modelLocationFlowValue = (java.lang.Integer) modelLocationFlow.getValue();
                }
                // read safeUnbox(model.locationFlow().getValue())
                modelLocationFlowVisible = ViewDataBinding.safeUnbox(modelLocationFlowValue);
            }

            // Registering id 1 with the current model's flow replaces any listener on an earlier
            // flow, so only this flow can set bit 0x2 afterwards.
            if ((dirtyFlags & 0x62L) != 0) {

                    modelDirectionFlow = null;
                    if (viewModel != null) {
                        // read model.directionFlow()
                        modelDirectionFlow = viewModel.directionFlow();
                    }
                    // register model.directionFlow()
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelDirectionFlow);

                if (modelDirectionFlow  != null) {
                    // read model.directionFlow().getValue()
                    modelDirectionFlowValue = (java.lang.Integer) modelDirectionFlow.getValue();
                }
                // read safeUnbox(model.directionFlow().getValue())
                modelDirectionFlowVisible = ViewDataBinding.safeUnbox(modelDirectionFlowValue);
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    modelDelayFlow = null;
                    if (viewModel != null) {
                        // read model.delayFlow()
                        modelDelayFlow = viewModel.delayFlow();
                    }
                    // register model.delayFlow()
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelDelayFlow);

                // A null Float unboxes to 0f, so with no model setTopMarginDp is given 0f.
                if (modelDelayFlow  != null) {
                    // read model.delayFlow().getValue()
                    modelDelayFlowValue = (java.lang.Float) modelDelayFlow.getValue();
                }
                // read safeUnbox(model.delayFlow().getValue())
                ModelDelayFlowValue = ViewDataBinding.safeUnbox(modelDelayFlowValue);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    modelSpeedFlow = null;
                    if (viewModel != null) {
                        // read model.speedFlow()
                        modelSpeedFlow = viewModel.speedFlow();
                    }
                    // register model.speedFlow()
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelSpeedFlow);

                // With no model the speed value unboxes to 0, which leaves bottomFrame VISIBLE.
                if (modelSpeedFlow  != null) {
                    // read model.speedFlow().getValue()
                    modelSpeedFlowValue = (java.lang.Integer) modelSpeedFlow.getValue();
                }
                // read safeUnbox(model.speedFlow().getValue())
                modelSpeedFlowVisible = ViewDataBinding.safeUnbox(modelSpeedFlowValue);
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    modelAlphaFlow = null;
                    if (viewModel != null) {
                        // read model.alphaFlow()
                        modelAlphaFlow = viewModel.alphaFlow();
                    }
                    // register model.alphaFlow()
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, modelAlphaFlow);

                // With no model the alpha unboxes to 0f, and rootLayout is then drawn fully
                // transparent even though its visibility value is 0.
                if (modelAlphaFlow  != null) {
                    // read model.alphaFlow().getValue()
                    modelAlphaFlowValue = (java.lang.Float) modelAlphaFlow.getValue();
                }
                // read safeUnbox(model.alphaFlow().getValue())
                ModelAlphaFlowValue = ViewDataBinding.safeUnbox(modelAlphaFlowValue);
            }
        }
        // The view writes reuse the masks of the read blocks above, so a view is written only in a
        // pass where its value was actually computed.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.frameLayout.setVisibility(modelDirectionFlowVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            CustomBindingAdapterKt.setTopMarginDp(this.rootLayout, ModelDelayFlowValue);
        }
        // Below SDK 11 the alpha value is still read and the flow registered, but it is never
        // applied to the view.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 11

            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.rootLayout.setAlpha(ModelAlphaFlowValue);
            }
        }
        // rootLayout gets three writes (margin, alpha, visibility) that each touch a separate
        // property, so their order does not change the result.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.rootLayout.setVisibility(modelLocationFlowVisible);
        }
        // A speed value of 0, including the null case, becomes bottomFrame's visibility as given.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.bottomFrame.setVisibility(modelSpeedFlowVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.locationFlow()
        flag 1 (0x2L): viewModel.directionFlow()
        flag 2 (0x4L): viewModel.delayFlow()
        flag 3 (0x8L): viewModel.speedFlow()
        flag 4 (0x10L): viewModel.alphaFlow()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false with no state changed. The
        // cast throws ClassCastException for an object of another type, but null passes through to
        // setViewModel.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSFavoriteLineTrainLocationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
