/*
 * Binds one many-transfer list item: the card gets a click listener once, and a tap hands the
 * current item to the view model. setItem and setModel store their values and set bits in
 * mDirtyFlags under the lock. executeBindings acts only on the full-invalidate bit, so neither
 * value changes a view; onClick reads both fields when the tap happens. The constructor takes the
 * root and the card from the binding slots, and its first pass attaches the listener.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public class OSTrainServiceManyTransferBindingImpl extends OSTrainServiceManyTransferBinding implements callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon and name are found by id into slots 2 and 3. Slot 0 is the root layout and slot
        // 1 the card, for 4 slots in all.
        sViewsWithIds.put(R.id.iconImageView, 2);
        sViewsWithIds.put(R.id.displayName, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OSTrainServiceManyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OSTrainServiceManyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields: changes inside the item or the model are not watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The root and the card have been located, so their layout tags are cleared.
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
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
        return false;
    }

    @Override
    public void setItem(@Nullable jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ManyTransferItem Item) {
        this.item = Item;
        synchronized(this) {
            // The item bit 0x1 is recorded but changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.item);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card's listener is attached only on a full invalidate; later setItem or setModel
        // calls leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.cardView, (android.view.View.OnClickListener)mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ManyTransferItem item = this.item;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel model = this.model;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The item read at tap time is passed as it is, null included, so a card tapped before
            // setItem reports a null item. Without a model the tap does nothing.
            model.onTransferClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts item or model by id; any other id returns false and changes nothing.
        if (jp.co.evvario.BR.item == variableId) {
            setItem((jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ManyTransferItem) variable);
        }
        else if (jp.co.evvario.BR.model == variableId) {
            setModel((jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
