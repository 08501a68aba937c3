/*
 * Binds a railway list card that only reacts to taps: a click on the card hands the current
 * railway kind to the train-location view model. The two setters store into the superclass fields
 * railwayListKind and viewModel and mark dirty bits. executeBindings, however, acts only on the
 * full-rebind bit, which attaches the click listener, so no view content is set from the
 * variables.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallbacks;
import resources.BR;
import resources.ViewIds;

public class RailwayListItemBindingImpl extends TrainLocationBinding implements ClickCallbacks.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and name views are found by id at slots 2 and 3. Slot 0 is the root layout and
        // slot 1 the card, for 4 slots in all.
        sViewsWithIds.put(ViewIds.itemIconView, 2);
        sViewsWithIds.put(ViewIds.railwayNameText, 3);
    }
    // dirty flags: 0x1 railwayKind, 0x2 viewModel, 0x4 all bindings
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RailwayListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RailwayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Only the root and the card have their tags cleared; the icon and name views found by id
        // are left alone.
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks.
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
    public void setRailwayKind(@Nullable jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind RailwayKind) {
        this.railwayListKind = RailwayKind;
        synchronized(this) {
            // Bits 0x1 and 0x2 still make hasPendingBindings return true, but executeBindings just
            // clears them without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.railwayKind);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trainLocationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both values are read at tap time, so the latest setRailwayKind value is used even though
        // no rebind applies it. A null kind is passed through as is.
        jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind RailwayKind = this.railwayListKind;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectRailwayKind(RailwayKind);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener goes on the card rather than the root layout, so only taps that land on the
        // card reach onClick.
        if ((dirtyFlags & 0x4L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.cardView, mCallback4);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // railwayKind and trainLocationViewModel are the two accepted ids; any other id returns
        // false.
        if (jp.co.evvario.BR.railwayKind == variableId) {
            setRailwayKind((jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind) variable);
        }
        else if (jp.co.evvario.BR.trainLocationViewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
