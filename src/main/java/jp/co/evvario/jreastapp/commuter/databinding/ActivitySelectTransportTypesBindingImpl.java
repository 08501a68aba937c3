/*
 * Concrete binding: mapBindings finds seven views (root layout, back button, five included rows),
 * the constructor wires them, and invalidateAll schedules the first pass. Two dirty bits drive
 * executeBindings. Bit 0x1, set by setViewModel, refreshes the five checked states. Bit 0x2, set
 * by invalidateAll, also sets the click listener and the five labels. Every pass then runs the
 * rows' own bindings, and a back-button click arrives through onClick.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesViewModel;

/**
 * The five included rows show 有料特急, 路線バス, 高速バス, 飛行機 and フェリー with the view model's stored state; the
 * back button calls viewModel.onBackClick(). The check boxes report back through the activity's listeners.
 */
public class ActivitySelectTransportTypesBindingImpl extends ActivitySelectTransportTypesBinding implements BindingCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes five rows of the same item layout in slots 2 to 6; slot 1 is
        // the back button, seven slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"legacy_item_select_transport_type", "legacy_item_select_transport_type", "legacy_item_select_transport_type", "legacy_item_select_transport_type", "legacy_item_select_transport_type"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {jp.co.evvario.R.layout.legacy_item_select_transport_type, jp.co.evvario.R.layout.legacy_item_select_transport_type, jp.co.evvario.R.layout.legacy_item_select_transport_type, jp.co.evvario.R.layout.legacy_item_select_transport_type, jp.co.evvario.R.layout.legacy_item_select_transport_type});
        // Null: no view is looked up by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * The only callback; it carries id 1, which comes back as sourceId in onClick.
     */
    private final View.OnClickListener mCallback1;

    public ActivitySelectTransportTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slot count above; mapBindings fills bindings[0] to bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectTransportTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ItemSelectTransportTypeBinding) bindings[2]
                , (ItemSelectTransportTypeBinding) bindings[3]
                , (ItemSelectTransportTypeBinding) bindings[4]
                , (ItemSelectTransportTypeBinding) bindings[5]
                , (ItemSelectTransportTypeBinding) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        mCallback1 = new BindingCallbacks(this, 1);
        // Schedules the first full pass; nothing is bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds bits; since executeBindings tests 0x3 for the checks, 0x2
            // alone refreshes checks, labels and listener.
            mDirtyFlags = 0x2L;
        }
        // Rows are invalidated too, so their own bindings also rebind on the next pass.
        includeTypeOne.invalidateAll();
        includeTypeTwo.invalidateAll();
        includeTypeThree.invalidateAll();
        includeTypeFour.invalidateAll();
        includeTypeFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any of the five rows still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTypeOne.hasPendingBindings() || includeTypeTwo.hasPendingBindings()
                || includeTypeThree.hasPendingBindings() || includeTypeFour.hasPendingBindings()
                || includeTypeFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, telling the caller
        // nothing was applied.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((SelectTransportTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectTransportTypesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1, so the next pass refreshes the checks but not the labels or the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Rows get the same owner, so anything they observe follows this screen's lifecycle.
        includeTypeOne.setLifecycleOwner(lifecycleOwner);
        includeTypeTwo.setLifecycleOwner(lifecycleOwner);
        includeTypeThree.setLifecycleOwner(lifecycleOwner);
        includeTypeFour.setLifecycleOwner(lifecycleOwner);
        includeTypeFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setViewModel during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectTransportTypesViewModel viewModel = mViewModel;
        // The false defaults mean a null view model shows every row unchecked.
        boolean viewModelTypeOneChecked = false;
        boolean viewModelTypeTwoChecked = false;
        boolean viewModelTypeThreeChecked = false;
        boolean viewModelTypeFourChecked = false;
        boolean viewModelTypeFiveChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Read once per pass; since no field is observed, later changes in the view model
                // show only after setViewModel or invalidateAll.
                viewModelTypeOneChecked = viewModel.getTypeOneChecked();
                viewModelTypeTwoChecked = viewModel.getTypeTwoChecked();
                viewModelTypeThreeChecked = viewModel.getTypeThreeChecked();
                viewModelTypeFourChecked = viewModel.getTypeFourChecked();
                viewModelTypeFiveChecked = viewModel.getTypeFiveChecked();
            }
            this.includeTypeOne.setChecked(viewModelTypeOneChecked);
            this.includeTypeTwo.setChecked(viewModelTypeTwoChecked);
            this.includeTypeThree.setChecked(viewModelTypeThreeChecked);
            this.includeTypeFour.setChecked(viewModelTypeFourChecked);
            this.includeTypeFive.setChecked(viewModelTypeFiveChecked);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener and labels depend on no variable, so they are set only on a full pass.
            this.mboundView1.setOnClickListener(mCallback1);
            this.includeTypeOne.setLabel(getRoot().getResources().getString(jp.co.evvario.R.string.transport_express_train_label));
            this.includeTypeTwo.setLabel(getRoot().getResources().getString(jp.co.evvario.R.string.transport_normal_bus_label));
            this.includeTypeThree.setLabel(getRoot().getResources().getString(jp.co.evvario.R.string.transport_express_bus_label));
            this.includeTypeFour.setLabel(getRoot().getResources().getString(jp.co.evvario.R.string.transport_plane_label));
            this.includeTypeFive.setLabel(getRoot().getResources().getString(jp.co.evvario.R.string.transport_ship_label));
        }
        // Runs the rows' pending bindings now, so setChecked and setLabel show in this same pass.
        executeBindingsOn(includeTypeOne);
        executeBindingsOn(includeTypeTwo);
        executeBindingsOn(includeTypeThree);
        executeBindingsOn(includeTypeFour);
        executeBindingsOn(includeTypeFive);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same object; a click with
        // no view model does nothing.
        SelectTransportTypesViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
