/*
 * Binds a view model's LiveData values and click handlers to a view tree that holds six included
 * menu-button bindings, one error-status binding and many plain views. mDirtyFlags is the shared
 * state: onFieldChange, setViewModel and invalidateAll set bits in it under the object lock, and
 * executeBindings takes and clears them in one locked step, then rewrites only the views whose
 * mask matches. Bits 0x1 to 0x80000 follow the twenty local field ids, 0x100000 marks a new view
 * model and 0x200000 marks a full refresh. Each pass ends by running the nested bindings' own
 * passes.
 */
package app.databinding4;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.viewmore.about.AboutAppViewModel;
import resources.BR;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

/**
 * Implements the click handler interface so that each BindingCallbacks listener built in the
 * constructor calls back into onClick with the source id it was given.
 */
public class AboutAppBinding2 extends AboutAppBinding implements BindingCallbacks.ClickHandler {

    /**
     * Tells mapBindings which slots hold included layouts; the 37 passed below is the slot count
     * the constructors also use, and each setIncludes call lists the parent slot, then the layout
     * names, child slots and layout ids as index-aligned arrays.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 2 is the parent of six copies of one menu-button layout, placed in slots 23 to 28;
        // the constructor casts exactly these six slots to ImageTextBinding.
        sIncludes.setIncludes(2, new String[]{"layout_about_app_menu_button", "layout_about_app_menu_button", "layout_about_app_menu_button", "layout_about_app_menu_button", "layout_about_app_menu_button", "layout_about_app_menu_button"},
                new int[]{23, 24, 25, 26, 27, 28},
                new int[]{LayoutIds.aboutAppMenuButton, LayoutIds.aboutAppMenuButton, LayoutIds.aboutAppMenuButton, LayoutIds.aboutAppMenuButton, LayoutIds.aboutAppMenuButton, LayoutIds.aboutAppMenuButton});
        // Slot 22 is the parent of the single error-status layout placed in slot 29, which the
        // constructor casts to ErrorStatusBinding.
        sIncludes.setIncludes(22, new String[]{"layout_general_error_status_view"},
                new int[]{29},
                new int[]{LayoutIds.generalErrorStatusView});
        // Maps seven view ids to slots 30 to 36 so mapBindings can place those views by id; no
        // LiveData value is written to them in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbarTitle, 30);
        sViewsWithIds.put(ViewIds.scrollView, 31);
        sViewsWithIds.put(ViewIds.headerImage, 32);
        sViewsWithIds.put(ViewIds.footerLayout, 33);
        sViewsWithIds.put(ViewIds.footerImage, 34);
        sViewsWithIds.put(ViewIds.footerText, 35);
        sViewsWithIds.put(ViewIds.versionText, 36);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback11 are built once in the constructor and attached only in the
     * 0x200000 block; the field number is not the source id, for example mCallback1 carries id 10
     * and mCallback2 carries id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;

    public AboutAppBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 37-slot array using sIncludes and sViewsWithIds;
        // the private constructor then takes each view or nested binding from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class 20 as the number of observable local fields, matching ids 0 to 19 in
     * onFieldChange, followed by the views and nested bindings cast from their slots in the order
     * the base constructor declares them.
     */
    private AboutAppBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (ImageTextBinding) bindings[28]
                , (ImageTextBinding) bindings[27]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (ImageTextBinding) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (ErrorStatusBinding) bindings[29]
                , (android.widget.FrameLayout) bindings[22]
                , (androidx.compose.ui.platform.ComposeView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (ImageTextBinding) bindings[26]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (ImageTextBinding) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (ImageTextBinding) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[11]
                );
        // Plain bound views have their tag cleared once captured, while each nested binding is
        // passed to setContainedBinding so it is linked to this binding as its container; these
        // calls need the fields already set by super.
        this.actionLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.privacyBinding);
        this.descriptionText.setTag(null);
        this.copyrightText.setTag(null);
        this.logoImage.setTag(null);
        setContainedBinding(this.versionBinding);
        this.licenseLayout.setTag(null);
        setContainedBinding(this.errorBinding);
        this.contentFrame.setTag(null);
        this.composeView.setTag(null);
        this.termsText.setTag(null);
        this.privacyText.setTag(null);
        this.developerText.setTag(null);
        this.developerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.buildText.setTag(null);
        setContainedBinding(this.termsBinding);
        this.sectionText1.setTag(null);
        this.sectionText2.setTag(null);
        setContainedBinding(this.headerBinding);
        this.sectionText3.setTag(null);
        this.actionText1.setTag(null);
        this.actionText2.setTag(null);
        setContainedBinding(this.licenseBinding);
        this.actionIcon.setTag(null);
        this.actionLabel.setTag(null);
        this.socialIcon.setTag(null);
        this.socialText.setTag(null);
        this.socialContainer.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingCallbacks(this, 10);
        mCallback2 = new BindingCallbacks(this, 1);
        mCallback3 = new BindingCallbacks(this, 3);
        mCallback4 = new BindingCallbacks(this, 2);
        mCallback5 = new BindingCallbacks(this, 8);
        mCallback6 = new BindingCallbacks(this, 11);
        mCallback7 = new BindingCallbacks(this, 9);
        mCallback8 = new BindingCallbacks(this, 6);
        mCallback9 = new BindingCallbacks(this, 7);
        mCallback10 = new BindingCallbacks(this, 4);
        mCallback11 = new BindingCallbacks(this, 5);
        // Runs last so that the first pass starts from 0x200000, replacing the all-ones initial
        // value of mDirtyFlags, and so applies the setup block and every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are dropped; no view falls behind, because
        // 0x200000 lies inside every mask in executeBindings that writes a view.
        synchronized(this) {
            mDirtyFlags = 0x200000L;
        }
        // Each nested binding is invalidated as well, so its own next pass also rewrites
        // everything.
        headerBinding.invalidateAll();
        versionBinding.invalidateAll();
        licenseBinding.invalidateAll();
        termsBinding.invalidateAll();
        privacyBinding.invalidateAll();
        footerBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first, then the seven nested bindings in a
        // fixed order, returning true at the first one with work; false only when all eight report
        // nothing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (versionBinding.hasPendingBindings()) {
            return true;
        }
        if (licenseBinding.hasPendingBindings()) {
            return true;
        }
        if (termsBinding.hasPendingBindings()) {
            return true;
        }
        if (privacyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeMessageLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVersionBinding((ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeErrorBinding((ErrorStatusBinding) object, fieldId);
            case 6 :
                return onChangeLicenseBinding((ImageTextBinding) object, fieldId);
            case 7 :
                return onChangeDescriptionLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTermsBinding((ImageTextBinding) object, fieldId);
            case 9 :
                return onChangeVisibilityLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeLinkLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeEnabledLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeTopIconLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangePrivacyBinding((ImageTextBinding) object, fieldId);
            case 14 :
                return onChangeImageLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeLabelLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeFooterBinding((ImageTextBinding) object, fieldId);
            case 17 :
                return onChangeStatusLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeSubtitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler has this shape: only a fieldId equal to BR._all sets the slot's bit,
     * under the lock that executeBindings also takes, and returns true; any other fieldId returns
     * false. Nested-binding bits such as this 0x1 lie outside every mask in executeBindings, so
     * they only make hasPendingBindings report work.
     */
    private boolean onChangeHeaderBinding(ImageTextBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads this Integer LiveData and applies it as progressBar's visibility.
     */
    private boolean onChangeMessageLiveData(LiveData<java.lang.Integer> MessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads this String and writes it into sectionText1.
     */
    private boolean onChangeTextLiveData(LiveData<java.lang.String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is a nested-binding bit and rewrites no view of this binding.
     */
    private boolean onChangeVersionBinding(ImageTextBinding VersionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sets the visibility of both termsText and privacyText; a value of 8 (View.GONE)
     * hides both, and a null value unboxes to 0, which is View.VISIBLE.
     */
    private boolean onChangeCountLiveData(LiveData<java.lang.Integer> CountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the error binding; its view model is handed over only on 0x300000
     * passes, not on this bit.
     */
    private boolean onChangeErrorBinding(ErrorStatusBinding ErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is a nested-binding bit and rewrites no view of this binding.
     */
    private boolean onChangeLicenseBinding(ImageTextBinding LicenseBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads this String and writes it into actionText1.
     */
    private boolean onChangeDescriptionLiveData(LiveData<java.lang.String> DescriptionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsBinding(ImageTextBinding TermsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads this Integer and applies it as actionLabel's visibility.
     */
    private boolean onChangeVisibilityLiveData(LiveData<java.lang.Integer> VisibilityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads this String and writes it into buildText.
     */
    private boolean onChangeLinkLiveData(LiveData<java.lang.String> LinkLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads a String, not a boolean, and writes it into socialText.
     */
    private boolean onChangeEnabledLiveData(LiveData<java.lang.String> EnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads this Integer and applies it as the visibility of errorBinding's root
     * view.
     */
    private boolean onChangeTopIconLiveData(LiveData<java.lang.Integer> TopIconLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyBinding(ImageTextBinding PrivacyBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads this Integer and applies it as the visibility of both actionText1 and
     * actionText2.
     */
    private boolean onChangeImageLiveData(LiveData<java.lang.Integer> ImageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads this String and writes it into footerText.
     */
    private boolean onChangeLabelLiveData(LiveData<java.lang.String> LabelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(ImageTextBinding FooterBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads this Integer and applies it as actionIcon's visibility.
     */
    private boolean onChangeStatusLiveData(LiveData<java.lang.Integer> StatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads this String and writes it into descriptionText.
     */
    private boolean onChangeTitleLiveData(LiveData<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleLiveData(LiveData<java.lang.String> SubtitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // After this binding, every nested binding gets the same owner, so LiveData inside them is
        // observed against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        versionBinding.setLifecycleOwner(lifecycleOwner);
        licenseBinding.setLifecycleOwner(lifecycleOwner);
        termsBinding.setLifecycleOwner(lifecycleOwner);
        privacyBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable AboutAppViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Observers of this binding hear about the new view model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback2, attached to logoImage.
            case 1: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onLogoClick();
                }
                break;
            }
            // Id 2 comes from mCallback4, attached to developerLayout.
            case 2: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onDeveloperLayoutClick();
                }
                break;
            }
            // Id 3 comes from mCallback3, attached to headerBinding's root.
            case 3: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onHeaderClick();
                }
                break;
            }
            // Id 4 comes from mCallback10, attached to versionBinding's root.
            case 4: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onVersionClick();
                }
                break;
            }
            // Id 5 comes from mCallback11, attached to licenseBinding's root.
            case 5: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onLicenseClick();
                }
                break;
            }
            // Id 6 comes from mCallback8, attached to termsBinding's root.
            case 6: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onTermsClick();
                }
                break;
            }
            // Id 7 comes from mCallback9, attached to privacyBinding's root.
            case 7: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onPrivacyClick();
                }
                break;
            }
            // Id 8 comes from mCallback5, attached to footerBinding's root.
            case 8: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onFooterClick();
                }
                break;
            }
            // Id 9 comes from mCallback7, attached to sectionText3.
            case 9: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onSectionText3Click();
                }
                break;
            }
            // Id 10 comes from mCallback1, attached to developerText.
            case 10: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onDeveloperTextClick();
                }
                break;
            }
            // Id 11 comes from mCallback6, attached to sectionText2.
            case 11: {
                // localize variables for thread safety
                AboutAppViewModel viewModel_1 = this.viewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onSectionText2Click();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during the pass sets a
        // fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model even if setViewModel is called
        // meanwhile.
        AboutAppViewModel viewModel = this.viewModel;
        // statusValue and subtitleValue start initialised because their branches below have no
        // else; every other local is assigned on each path.
        int statusValue = 0;
        String subtitleValue = null;
        int messageValue;
        int countValue;
        String linkValue;
        int topIconValue;
        int contentVisibility;
        String enabledValue;
        String labelValue;
        String titleValue;
        int visibilityValue;
        String descriptionValue;
        String textValue;
        int imageValue;

        // 0x3ede96 is the union of the thirteen LiveData bits with 0x100000 and 0x200000; it
        // leaves out the nested-binding bits, so a pass caused only by a nested binding skips
        // every read here.
        if ((dirtyFlags & 0x3ede96L) != 0) {
            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMessageLiveData();
                } else {
                    data = null;
                }
                // Registers the LiveData under slot 1, the id onFieldChange routes to
                // onChangeMessageLiveData; a null here drops any earlier registration in that
                // slot.
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a missing view model, a null LiveData or a null value into 0.
                messageValue = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                messageValue = 0;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTextLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    textValue = (String) data.getValue();
                } else {
                    textValue = null;
                }
            } else {
                textValue = null;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCountLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                countValue = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                countValue = 0;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDescriptionLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    descriptionValue = (String) data.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getVisibilityLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                visibilityValue = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                visibilityValue = 0;
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLinkLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    linkValue = (String) data.getValue();
                } else {
                    linkValue = null;
                }
            } else {
                linkValue = null;
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEnabledLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    enabledValue = (String) data.getValue();
                } else {
                    enabledValue = null;
                }
            } else {
                enabledValue = null;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTopIconLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                topIconValue = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                topIconValue = 0;
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getImageLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                imageValue = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                imageValue = 0;
            }
            // contentVisibility comes from a plain getter, not LiveData, so it is re-read only
            // when a new view model is set or everything is invalidated; a later change inside the
            // view model is not seen until then.
            if ((dirtyFlags & 0x300000L) != 0 && viewModel != null) {
                contentVisibility = viewModel.getContentVisibility();
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLabelLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    labelValue = (String) data.getValue();
                } else {
                    labelValue = null;
                }
            } else {
                labelValue = null;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStatusLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                statusValue = safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTitleLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    titleValue = (String) data.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSubtitleLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    // A null LiveData or a missing view model leaves subtitleValue at its initial
                    // null.
                    subtitleValue = (String) data.getValue();
                }
            }
        } else {
            // No LiveData, view-model or refresh bit is set, so every value takes its default; the
            // view tests below then skip every write as well.
            statusValue = 0;
            messageValue = 0;
            countValue = 0;
            visibilityValue = 0;
            topIconValue = 0;
            imageValue = 0;
            contentVisibility = 0;
            titleValue = null;
            subtitleValue = null;
            textValue = null;
            linkValue = null;
            descriptionValue = null;
            enabledValue = null;
            labelValue = null;
        }
        // Only a pass after invalidateAll enters here: it attaches every click listener and sets
        // each of the six menu buttons' background, title and icon. Backgrounds pair up: footer
        // and version use the top drawable, privacy and terms the middle one, header and license
        // the bottom one.
        if ((dirtyFlags & 0x200000L) != 0) {
            CustomBindingAdapterKt.setOnClick(footerBinding.getRoot(), mCallback5);
            ImageTextBinding footerButton = footerBinding;
            Context footerContext = getRoot().getContext();
            // topBackground, middleBackground and bottomBackground are declared inside this block
            // and reused by later buttons, so a button's lines cannot move above the line that
            // declares its drawable id.
            int topBackground = DrawableIds.menuBackgroundTop;
            footerButton.setButtonBackground(AppCompatResources.getDrawable(footerContext, topBackground));
            footerBinding.setTitle(getRoot().getResources().getString(StringIds.footerTitle));
            footerBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.footerIcon));
            CustomBindingAdapterKt.setOnClick(privacyBinding.getRoot(), mCallback9);
            ImageTextBinding privacyButton = privacyBinding;
            Context privacyContext = getRoot().getContext();
            int middleBackground = DrawableIds.menuBackgroundMiddle;
            privacyButton.setButtonBackground(AppCompatResources.getDrawable(privacyContext, middleBackground));
            privacyBinding.setTitle(getRoot().getResources().getString(StringIds.privacyTitle));
            privacyBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.privacyIcon));
            // logoImage, developerText, sectionText2 and sectionText3 get a plain
            // setOnClickListener, while the menu-button roots and developerLayout go through
            // CustomBindingAdapterKt.setOnClick.
            logoImage.setOnClickListener(mCallback2);
            CustomBindingAdapterKt.setOnClick(versionBinding.getRoot(), mCallback10);
            versionBinding.setButtonBackground(AppCompatResources.getDrawable(getRoot().getContext(), topBackground));
            versionBinding.setTitle(getRoot().getResources().getString(StringIds.versionTitle));
            versionBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.versionIcon));
            developerText.setOnClickListener(mCallback1);
            CustomBindingAdapterKt.setOnClick(developerLayout, mCallback4);
            CustomBindingAdapterKt.setOnClick(termsBinding.getRoot(), mCallback8);
            termsBinding.setButtonBackground(AppCompatResources.getDrawable(getRoot().getContext(), middleBackground));
            termsBinding.setTitle(getRoot().getResources().getString(StringIds.termsTitle));
            termsBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.termsIcon));
            sectionText2.setOnClickListener(mCallback6);
            CustomBindingAdapterKt.setOnClick(headerBinding.getRoot(), mCallback3);
            ImageTextBinding headerButton = headerBinding;
            Context headerContext = getRoot().getContext();
            int bottomBackground = DrawableIds.menuBackgroundBottom;
            headerButton.setButtonBackground(AppCompatResources.getDrawable(headerContext, bottomBackground));
            headerBinding.setTitle(getRoot().getResources().getString(StringIds.headerTitle));
            headerBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.headerIcon));
            sectionText3.setOnClickListener(mCallback7);
            CustomBindingAdapterKt.setOnClick(licenseBinding.getRoot(), mCallback11);
            licenseBinding.setButtonBackground(AppCompatResources.getDrawable(getRoot().getContext(), bottomBackground));
            licenseBinding.setTitle(getRoot().getResources().getString(StringIds.licenseTitle));
            licenseBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.licenseIcon));
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // The title LiveData's string is shown in descriptionText.
            TextViewBindingAdapter.setText(descriptionText, titleValue);
        }
        // All views in this block share one contentVisibility value, so they are shown or hidden
        // together; errorBinding receives the view model here and nowhere else in this class.
        if ((dirtyFlags & 0x300000L) != 0) {
            descriptionText.setVisibility(contentVisibility);
            copyrightText.setVisibility(contentVisibility);
            errorBinding.setViewModel(viewModel);
            composeView.setVisibility(contentVisibility);
            developerText.setVisibility(contentVisibility);
            buildText.setVisibility(contentVisibility);
            sectionText1.setVisibility(contentVisibility);
            sectionText2.setVisibility(contentVisibility);
            sectionText3.setVisibility(contentVisibility);
            socialIcon.setVisibility(contentVisibility);
            socialText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindingAdapter.setText(copyrightText, subtitleValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // topIconValue is applied as a visibility, so 0 shows the error view and 8 (View.GONE)
            // hides it.
            errorBinding.getRoot().setVisibility(topIconValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            termsText.setVisibility(countValue);
            privacyText.setVisibility(countValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            progressBar.setVisibility(messageValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(buildText, linkValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(sectionText1, textValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(actionText1, descriptionValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            actionText1.setVisibility(imageValue);
            actionText2.setVisibility(imageValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            actionIcon.setVisibility(statusValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            actionLabel.setVisibility(visibilityValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(socialText, enabledValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(footerText, labelValue);
        }
        // Nested bindings always get their own pass at the end, whatever bits were set, after this
        // binding has pushed titles, icons, backgrounds and the view model into them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(versionBinding);
        executeBindingsOn(licenseBinding);
        executeBindingsOn(termsBinding);
        executeBindingsOn(privacyBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((AboutAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
