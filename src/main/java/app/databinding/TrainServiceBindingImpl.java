/*
 * Binds a train-service row to one LiveData Drawable from its view model and applies it to
 * iconImage through setImageDrawableValue. A change of that LiveData sets bit 0x1, setViewModel
 * sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the mask, reads the
 * LiveData from getCharaImageLive, registers it as field 0 and sets the drawable. The single test
 * mask 0x7 covers all three bits, so any one of them redoes the whole read and write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

public class TrainServiceBindingImpl extends TrainServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        // normalStateMessage is found by id in slot 2. It goes to the superclass but receives no
        // value here.
        sViewsWithIds.put(jp.co.evvario.R.id.normalStateMessage, 2);
    }
    
    // variables

    private long mDirtyFlags = -1L;
    
    public TrainServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private TrainServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the icon LiveData is observed, as field 0. Slot
        // 0 is contentLayout, which is the root.
        super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask in executeBindings, so the icon is reapplied.
            mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeModelIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0: fieldId 0 sets bit 0x1 and returns true. Other ids return false and mark nothing.
     */
    private boolean onChangeModelIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OSTrainServiceViewModel ViewModel) {
        // Bit 0x2 falls inside 0x7, so the next pass fetches the new model's LiveData and
        // re-registers it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it under the lock, so a change during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> modelIcon = null;
        android.graphics.drawable.Drawable modelIconValue = null;

        OSTrainServiceViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model, null is registered and modelIconValue stays null, and that
                // null is what the adapter receives.
                modelIcon = null;
                if (viewModel != null) {
                    // read model.icon()
                    modelIcon = viewModel.getCharaImageLive();
                }
                // Registering field 0 again replaces the observer on the previous model's
                // LiveData.
                updateLiveDataRegistration(0, modelIcon);
                if (modelIcon  != null) {
                    // read model.icon().getValue()
                    modelIconValue = (android.graphics.drawable.Drawable) modelIcon.getValue();
                }
        }
        // Uses the same mask as the read above, so the drawable is written only when it was just
        // read.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            CustomBindingAdapterKt.setImageDrawableValue(this.iconImage, modelIconValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.icon()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.viewModel is accepted, and other ids return false. A wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
