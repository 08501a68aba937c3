/*
 * Drives an error panel's visibility from the terms-of-service view model and routes taps on the
 * action button to that view model. The integer visibility LiveData occupies local slot 0. A
 * change to it sets bit 0b1 via onFieldChange, a new view model sets 0b10, and invalidateAll sets
 * 0b100. executeBindings re-reads the LiveData and applies the value to the root layout whenever
 * any of these bits is set, and attaches the button listener only when 0b100 is present. The dirty
 * flags are read and cleared under a lock, so a change that arrives while binding runs triggers
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel;

public class TermsOfServicesBinding2 extends FragmentTermsOfServicesBinding implements
        BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views fill slots 2 to 4 of the five-entry bindings array. Slots 0 and 1 hold the
        // tagged root layout and the action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorIcon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.detail, 4);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public TermsOfServicesBinding2(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TermsOfServicesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot, used for the visibility LiveData. The casts follow the slot map
        // above.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (Button) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles only field id 0. Other ids return false, so no rebind is requested.
     */
    private boolean onChangeData(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed, because 0b100 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @SuppressWarnings("SwitchReplaceOfSwitch")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TermsOfServicesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        TermsOfServicesViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When no view model is set, the tap is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.onActionClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a value posted during binding
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }

        TermsOfServicesViewModel viewModel = this.viewModel;
        int visibilityState = 0;
        Integer visibilityStateGet = null;
        LiveData<Integer> visibilityState1 = null;


        if ((dirtyFlags & 0b111L) != 0) {


            // Without a view model the LiveData stays null, and registering null removes the
            // earlier observer in slot 0.
            if (viewModel != null) {
                // read viewModel.visibilityState
                visibilityState1 = viewModel.getVisibilityState();
            }
            updateLiveDataRegistration(0, visibilityState1);

            // An absent value unboxes to 0, which is View.VISIBLE, so the panel is shown when
            // there is no model or no value.
            if (visibilityState1 != null) {
                // read viewModel.visibilityState.getValue()
                visibilityStateGet = visibilityState1.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityState.getValue())
            visibilityState = ViewDataBinding.safeUnbox(visibilityStateGet);
        }
        if ((dirtyFlags & 0b111L) != 0) {

            // Example: the LiveData posts 8 (View.GONE), onChangeData sets 0b1, 0b1 & 0b111 is
            // nonzero, and the root layout is hidden.
            this.rootLayout.setVisibility(visibilityState);
        }


        if ((dirtyFlags & 0b100L) != 0) {

            // The listener is attached only on a full invalidation. onClick looks up the view
            // model when the tap happens.
            this.actionButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than the view model, which tells the caller the variable
        // is not in this layout.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((TermsOfServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
