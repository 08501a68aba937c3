/*
 * Binds one card in a list of transfer items so that tapping it hands the row's item to the
 * favourite-line view model. The constructor resolves the layout's views into an array, passes
 * them to the base class, creates one click callback and calls invalidateAll. invalidateAll sets
 * the only dirty bit that executeBindings acts on, and executeBindings then installs that callback
 * on the card through the safe-click adapter. Item and view model changes set their own bits but
 * alter no view, because onClick reads both fields at the moment of the tap. Every read or write
 * of the dirty flags is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public class ManyTransferItemBinding extends OSManyTransferItemBinding implements
        BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions map to fixed slots in the bindings array:
        // the icon to 2 and the display name to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImageView, 2);
        sViewsWithIds.put(R.id.displayName, 3);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * One bit per change source: 0b1 the item, 0b10 the view model, 0b100 a full invalidation. The
     * starting value of -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ManyTransferItemBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The array has four slots: 0 is the root, 1 is the card, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ManyTransferItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // Clears the lookup tags the layout placed on the bound views once those views have been
        // resolved.
        this.root.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick. This binding has only one callback, so onClick
        // does not inspect the id.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @SuppressWarnings("SwitchReplaceOfSwitch")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // No observable fields are registered, because localFieldCount is 0, so every change
        // notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable OSFavoriteLine.ManyTransferItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OSFavoriteLineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // item
        OSFavoriteLine.ManyTransferItem item = this.item;
        // viewModel
        OSFavoriteLineViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A null item is still forwarded. Only a null view model suppresses the click.
            viewModel.onItemClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after a call to setItem alone the flags are 0b1, so this test fails and the
        // card's listener is left as it is.
        if ((dirtyFlags & 0b100L) != 0) {

            CustomBindingAdapterKt.setOnSafeClickListener(this.card, this.mCallback1);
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
        if (jp.co.evvario.BR.item == variableId) {
            setItem((OSFavoriteLine.ManyTransferItem) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSFavoriteLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
