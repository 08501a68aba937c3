/*
 * Binds the Ekipara screen to an EkiparaViewModel and drives four included item bindings from it.
 * On a full invalidation, executeBindings wires the back and search clicks and gives each item its
 * search type, icon and title. Whenever the view model changes, it hands that model to all four
 * items. At the end of each pass it runs each item's own pending work. Dirty bits in mDirtyFlags,
 * guarded by synchronizing on this, connect the setters, the include callbacks and
 * executeBindings: 0x1 to 0x8 for the four includes, 0x10 for the view model and 0x20 for a full
 * rebind.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import jp.co.evvario.BR;
import resources.ColorRes;
import res.LayoutIds;
import resources.StringIds;
import res.ViewIds;
import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.commuter.others.ekipara.EkiparaSearchType;
import jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel;

public class EkiparaBindingImpl extends EkiparaBinding implements BindingCallbacks.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays pair up by position; the four item_ekipara includes live inside the
        // view in slot 2 and take slots 4 to 7 of the 16-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2,
                new String[] {"item_ekipara", "item_ekipara", "item_ekipara", "item_ekipara"},
                new int[] {4, 5, 6, 7},
                new int[] {LayoutIds.ITEM_EKIPARA, LayoutIds.ITEM_EKIPARA, LayoutIds.ITEM_EKIPARA, LayoutIds.ITEM_EKIPARA});
        // Views found by id take slots 8 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.LAYOUT_FOOTER, 8);
        sViewsWithIds.put(ViewIds.TOOLBAR, 9);
        sViewsWithIds.put(ViewIds.TEXT_SUBTITLE, 10);
        sViewsWithIds.put(ViewIds.IMAGE_HEADER, 11);
        sViewsWithIds.put(ViewIds.IMAGE_LOGO, 12);
        sViewsWithIds.put(ViewIds.TEXT_TITLE, 13);
        sViewsWithIds.put(ViewIds.TOOLBAR_TITLE, 14);
        sViewsWithIds.put(ViewIds.IMAGE_SEARCH, 15);
    }
    private final View.OnClickListener mCallbackSearch;
    private final View.OnClickListener mCallbackBack;
    /**
     * Every bit stays set, so the binding counts as pending until the constructor's invalidateAll
     * sets 32.
     */
    private long mDirtyFlags = -1L;
    /**
     * The base class has no field for this view, so the subclass keeps it itself in order to
     * attach the search click.
     */
    private final ConstraintLayout layoutSearch;

    public EkiparaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EkiparaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per include, match onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (AppCompatImageButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (EkiparaViewBinding) bindings[4]
            , (EkiparaViewBinding) bindings[7]
            , (EkiparaViewBinding) bindings[6]
            , (EkiparaViewBinding) bindings[5]
            , (TextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (Toolbar) bindings[9]
            , (ConstraintLayout) bindings[8]
            );
        this.buttonBack.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutContent.setTag(null);
        // Slot 3 holds the search container, which is looked up only here.
        this.layoutSearch = (ConstraintLayout) bindings[3];
        this.layoutSearch.setTag(null);
        // Registers each include as a child of this binding, so a rebind request from an include
        // goes through this binding.
        setContainedBinding(this.includeEkibiru);
        setContainedBinding(this.includeOmiyage);
        setContainedBinding(this.includeOtoku);
        setContainedBinding(this.includeShop);
        setRootTag(root);
        // Ids 2 and 1 are the cases that onClick matches for search and back.
        this.mCallbackSearch = new BindingCallbacks(this, 2);
        this.mCallbackBack = new BindingCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the full-rebind bit that executeBindings checks first.
            mDirtyFlags = 32L;
        }
        // Invalidating the includes as well makes their own bindings rerun when executeBindingsOn
        // reaches them.
        includeEkibiru.invalidateAll();
        includeShop.invalidateAll();
        includeOtoku.invalidateAll();
        includeOmiyage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if any include still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEkibiru.hasPendingBindings()) {
            return true;
        }
        if (includeShop.hasPendingBindings()) {
            return true;
        }
        if (includeOtoku.hasPendingBindings()) {
            return true;
        }
        if (includeOmiyage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 map to the Ekibiru, Omiyage, Otoku and Shop items; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEkibiruItem((EkiparaViewBinding) object, fieldId);
            case 1 :
                return onChangeOmiyageItem((EkiparaViewBinding) object, fieldId);
            case 2 :
                return onChangeOtokuItem((EkiparaViewBinding) object, fieldId);
            case 3 :
                return onChangeShopItem((EkiparaViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, setting 0x1 and returning true so the base class schedules a rebind;
     * other field ids return false.
     */
    private boolean onChangeEkibiruItem(EkiparaViewBinding EkibiruItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOmiyageItem(EkiparaViewBinding OmiyageItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtokuItem(EkiparaViewBinding OtokuItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopItem(EkiparaViewBinding ShopItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeEkibiru.setLifecycleOwner(lifecycleOwner);
        this.includeShop.setLifecycleOwner(lifecycleOwner);
        this.includeOtoku.setLifecycleOwner(lifecycleOwner);
        this.includeOmiyage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EkiparaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model; it falls inside the 0x30 mask that passes the model to
            // the items.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by another thread during the pass survive
        // into the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four items receive the same instance during this pass.
        EkiparaViewModel ViewModel = mViewModel;

        // 0x20 comes only from invalidateAll, including the one in the constructor, so these fixed
        // per-item values are set once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonBack.setOnClickListener(this.mCallbackBack);
            this.layoutSearch.setOnClickListener(this.mCallbackSearch);
            this.includeEkibiru.setSearchType(EkiparaSearchType.SEARCH_EKIBIRU);
            // Icons load through AppCompatResources using the root view's context; titles come
            // from the root view's resources.
            this.includeEkibiru.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), ColorRes.EKIBIRU));
            this.includeEkibiru.setTitle(this.getRoot().getResources().getString(StringIds.EKIBIRU));
            this.includeOmiyage.setSearchType(EkiparaSearchType.SEARCH_OMIYAGE);
            this.includeOmiyage.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), ColorRes.OMIYAGE));
            this.includeOmiyage.setTitle(this.getRoot().getResources().getString(StringIds.OMIYAGE));
            this.includeOtoku.setSearchType(EkiparaSearchType.SEARCH_OTOKU);
            this.includeOtoku.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), ColorRes.OTOKU));
            this.includeOtoku.setTitle(this.getRoot().getResources().getString(StringIds.OTOKU));
            this.includeShop.setSearchType(EkiparaSearchType.SEARCH_SHOP);
            this.includeShop.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), ColorRes.SHOP));
            this.includeShop.setTitle(this.getRoot().getResources().getString(StringIds.SHOP));
        }
        // 0x30 is 0x10 plus 0x20. After setViewModel the flags are 0x10, and 0x10 & 0x30 is
        // nonzero, so the items get the new model without their icons and titles being reloaded.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeEkibiru.setViewModel(ViewModel);
            this.includeOmiyage.setViewModel(ViewModel);
            this.includeOtoku.setViewModel(ViewModel);
            this.includeShop.setViewModel(ViewModel);
        }
        // Runs each include's pending bindings now, after the setters above marked them dirty, so
        // they draw in this same pass.
        executeBindingsOn(this.includeEkibiru);
        executeBindingsOn(this.includeShop);
        executeBindingsOn(this.includeOtoku);
        executeBindingsOn(this.includeOmiyage);
    }
    // callback impls

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        EkiparaViewModel vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Cases match the ids given to the two listeners; a null view model makes either click a
        // no-op.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackClick();
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The search container always passes SEARCH_TOP, unlike the four items, which
                    // each carry their own type.
                    vm.onSearchClick(EkiparaSearchType.SEARCH_TOP);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without storing anything.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((EkiparaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
