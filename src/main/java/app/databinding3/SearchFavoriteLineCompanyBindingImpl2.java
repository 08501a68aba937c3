/*
 * Binds one company row of the favorite-line search. The item's company name and icon resource go
 * into the text and image views. A tap on the row calls selectCompany on the view model with the
 * current item. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, applies only the updates their masks select, and attaches the
 * click listener on a full rebind.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbacks;
import resources.BR;
import resources.ViewIds;

public class SearchFavoriteLineCompanyBindingImpl2 extends SearchFavoriteLineCompanyBinding2 implements ClickCallbacks.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the divider, found by id. The root is slot 0 and the icon and name are slots 1
        // and 2, so mapBindings receives 4.
        sViewsWithIds.put(ViewIds.divider, 3);
    }
    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 all bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public SearchFavoriteLineCompanyBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchFavoriteLineCompanyBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.companyNameText.setTag(null);
        this.companyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // onClick never reads sourceId, so the id 1 given here does not change its behaviour.
        mCallback30 = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the declared -1 with just the full-rebind bit, which both masks in
                // executeBindings contain.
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
    public void setItem(@Nullable jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // After setItem the flags include 0x1, which the 0x5 mask catches, so the name and
            // icon are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in neither mask, so a new view model leaves the views as they are. onClick
            // still sees it because it reads mViewModel.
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
        jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel viewModel = mViewModel;

        // A tap with no view model does nothing. With one, a null mItem is passed to selectCompany
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectCompany(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock, so a setter that fires
            // mid-pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCompanyName = null;
        jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem item = mItem;
        // The icon is a nullable Integer resource id. It stays null when there is no item and is
        // handed to setImageResourceId as null.
        java.lang.Integer itemCompanyIcon = null;

        // For example, flags 0x4 from invalidateAll give 0x4 & 0x5 = 4, so the first bind reads
        // the item whenever one is already set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read MItem.companyName
                    itemCompanyName = item.getCompanyName();
                    // read MItem.companyIcon
                    itemCompanyIcon = item.getCompanyIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.companyNameText, itemCompanyName);
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setImageResourceId(this.companyIcon, itemCompanyIcon);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.mboundView0, mCallback30);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws a ClassCastException from the
        // cast.
        if (jp.co.evvario.BR.item == variableId) {
            setItem((jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
