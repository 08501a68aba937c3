/*
 * Fills a favorite-line row from a SearchFavoriteLineItem and sends taps on the row to the view
 * model. Each setter stores its variable, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. The row's click listener, a ClickCallbacks built from this binding, calls onClick, which
 * reads the current item and view model at tap time.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbacks;
import resources.BR;
import resources.ViewIds;

public class FavoriteLineItemBindingImpl extends FavoriteLineItemBinding implements ClickCallbacks.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id and fills slot 4. Slots 0 to 3 are the root and the three
        // bound views found without this map, which is why mapBindings is given a count of 5.
        sViewsWithIds.put(ViewIds.divider, 4);
    }
    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 all bindings
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FavoriteLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoriteLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.lineNameText.setTag(null);
        this.lineIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionNameText.setTag(null);
        setRootTag(root);
        // onClick never reads sourceId, so the id 1 given here does not change what a tap does.
        mCallback1 = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass, since each mask in executeBindings
                // includes that bit; it also replaces the -1 set at declaration.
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
    public void setItem(@Nullable jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the item's four values and push them
            // to the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineItemSource ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new view model alone changes
            // no view. The tap path still sees it because it reads mViewModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineItemSource viewModel = mViewModel;

        // With no view model set, the tap is ignored. When a view model exists, a null item is
        // still passed to selectItem.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectItem(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets its bit afresh instead of having it wiped. Its own requestRebind then
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLineName = null;
        android.graphics.drawable.Drawable itemLineIcon = null;
        java.lang.String itemSectionName = null;
        jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item = mItem;
        int itemSectionVisibility = 0;

        // 0x5 is item (0x1) or full rebind (0x4). For example, flags 0x2 give 0x2 & 0x5 = 0 and
        // skip every view update.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the strings and drawable null and the visibility 0, which is
                // View.VISIBLE. The section text is then cleared but stays shown.
                if (item != null) {
                    // read MItem.lineName
                    itemLineName = item.getLineName();
                    // read MItem.lineIcon
                    itemLineIcon = item.getLineIcon();
                    // read MItem.sectionName
                    itemSectionName = item.getSectionName();
                    // read MItem.sectionVisibility
                    itemSectionVisibility = item.getSectionVisibility();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.lineNameText, itemLineName);
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setImageDrawableValue(this.lineIconView, itemLineIcon);
            TextViewBindingAdapter.setText(this.sectionNameText, itemSectionName);
            this.sectionNameText.setVisibility(itemSectionVisibility);
        }
        // The listener is attached only on a full rebind. It reads mItem and mViewModel when
        // clicked, so it needs no refresh when they change.
        if ((dirtyFlags & 0x4L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.mboundView0, mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for the two known ids. A value of the wrong class fails the cast with a
        // ClassCastException.
        if (jp.co.evvario.BR.item == variableId) {
            setItem((jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineItemSource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
