/*
 * Binds the favorite-line detail layout to its view model: five observed sources drive the content
 * area's alpha and top margin, the header title and icon, and the visibility of the close button
 * and its parent row, while the arrow image and close button forward clicks to the model. Each
 * source has a registration slot and a dirty bit; a change sets the bit, requestRebind schedules a
 * pass, and executeBindings takes and clears the bits and touches only views whose mask matches.
 * Title, icon and button visibility come from LiveData, alpha and top margin from StateFlow.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailViewModel;

public class OSFavoriteDetailBindingImpl extends FragmentOSFavoriteDetailBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, each put at a fixed index of the mapped view array
        // that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoriteDetailPager, 6);
        sViewsWithIds.put(R.id.headerContainer, 7);
        sViewsWithIds.put(R.id.favoriteLineDetailNavigation, 8);
        sViewsWithIds.put(R.id.innerTabs, 9);
    }
    /**
     * The layout's root view, mapped at index 0; the shown code uses it only to clear its tag.
     */
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // 0x1: alpha flow, 0x2: title, 0x4: top margin flow, 0x8: icon,
    // 0x10: close button visibility, 0x20: view model, 0x40: initial binding
    private long mDirtyFlags = -1L;

    public OSFavoriteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OSFavoriteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten views are mapped in all; a local field count of 5 gives slots 0 to 4, one per
        // observed source in onFieldChange.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ViewPager2) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageButton) bindings[2]
            , (TabLayout) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.arrowImage.setTag(null);
        this.contentLayout.setTag(null);
        this.closeButton.setTag(null);
        this.headerImage.setTag(null);
        this.headerTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback id 2 is the arrow image (close) and id 1 the close button (action); onClick
        // switches on these ids.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-binding bit 0x40; every mask in executeBindings includes it,
            // so the next pass re-reads all five sources and attaches both click listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to the registration calls in executeBindings: 0
        // alpha, 1 title, 2 top margin, 3 icon, 4 close button visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeFlowAlpha((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeLiveTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeFlowVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeLiveIcon((LiveData) object, fieldId);
            case 4 :
                return onChangeLiveLogo((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowAlpha(kotlinx.coroutines.flow.StateFlow FlowAlpha, int fieldId) {
        // Each handler sets the dirty bit of its slot, 0x1 through 0x10, for field id 0 and
        // returns true to request a rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveTitle(LiveData LiveTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFlowVisible(kotlinx.coroutines.flow.StateFlow FlowVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveIcon(LiveData LiveIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveLogo(LiveData LiveLogo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(OSFavoriteDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Raises a property change, then schedules the pass that re-reads all sources from the new
        // model through bit 0x20.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click before a view model is set does nothing in either branch.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                OSFavoriteDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull_1 = false;
                OSFavoriteDetailViewModel viewModel_1 = mViewModel;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onActionClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OSFavoriteDetailViewModel viewModel = mViewModel;
        float FlowVisibleGetValueFloat0 = 0f;
        float FlowAlphaGetValueFloat0 = 0f;
        int LiveLogoJavaLangObjectNullLiveLogoGetValueInt0 = 0;
        String LiveTitleJavaLangObjectNullLiveTitleGetValue = null;
        Drawable LiveIconGetValue = null;

        // Mask 0x7f covers all seven bits, so the source reads are skipped only when none of them
        // is set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Each mask joins a source's bit with 0x40 and 0x20; for example, a new alpha
                // value sets 0x1, and 0x1 & 0x61 is nonzero while 0x1 & 0x62, 0x64, 0x68 and 0x70
                // are zero, so only the alpha is re-read and only setAlpha runs below.
                if ((dirtyFlags & 0x61L) != 0) {
                        kotlinx.coroutines.flow.StateFlow FlowAlpha = null;
                        if (viewModel != null) {
                            FlowAlpha = viewModel.getContentAlpha();
                        }
                        // Moves slot 0 onto the current flow; a null flow from a missing model
                        // drops the earlier registration.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, FlowAlpha);

                        // A null flow gives a null value, which unboxes to 0f, so the content
                        // turns fully transparent while no model is set.
                        FlowAlphaGetValueFloat0 = ViewDataBinding.safeUnbox(FlowAlpha != null ? (Float) FlowAlpha.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        LiveData<String> LiveTitle = null;
                        if (viewModel != null) {
                            LiveTitle = viewModel.getLineName();
                        }
                        // Registers slot 1 on the title LiveData so later emissions reach
                        // onChangeLiveTitle and set bit 0x2.
                        updateLiveDataRegistration(1, LiveTitle);

                        if (LiveTitle != null) {
                            LiveTitleJavaLangObjectNullLiveTitleGetValue = LiveTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        kotlinx.coroutines.flow.StateFlow FlowVisible = null;
                        if (viewModel != null) {
                            FlowVisible = viewModel.getContentTopMargin();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, FlowVisible);

                        // A missing flow or value gives 0f for the top margin.
                        FlowVisibleGetValueFloat0 = ViewDataBinding.safeUnbox(FlowVisible != null ? (Float) FlowVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData<Drawable> LiveIcon = null;
                        if (viewModel != null) {
                            LiveIcon = viewModel.getLineIcon();
                        }
                        updateLiveDataRegistration(3, LiveIcon);

                        if (LiveIcon != null) {
                            LiveIconGetValue = LiveIcon.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData<Integer> LiveLogo = null;
                        if (viewModel != null) {
                            LiveLogo = viewModel.getTabVisibility();
                        }
                        updateLiveDataRegistration(4, LiveLogo);

                        // A null source or value gives 0, the value of View.VISIBLE, so the close
                        // button and its row show by default.
                        LiveLogoJavaLangObjectNullLiveLogoGetValueInt0 = ViewDataBinding.safeUnbox(LiveLogo != null ? LiveLogo.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listeners need attaching once, so they depend on the initial-binding bit
            // alone; the model is read at click time, so a later setViewModel needs no re-attach.
            CustomBindingAdapterKt.setOnSafeClickListener(this.arrowImage, mCallback2);
            CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs on mask 0x64, the same mask that read the value, so the margin and its source
            // stay in step.
            CustomBindingAdapterKt.setTopMarginDp(this.contentLayout, FlowVisibleGetValueFloat0);
        }
        // View.setAlpha exists from API level 11, so the alpha is applied only on builds at or
        // above it.
        if ((dirtyFlags & 0x61L) != 0 && getBuildSdkInt() >= 11) {
            this.contentLayout.setAlpha(FlowAlphaGetValueFloat0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The same value goes to the button and then to its parent view, so hiding the button
            // also hides its row.
            this.closeButton.setVisibility(LiveLogoJavaLangObjectNullLiveLogoGetValueInt0);
            // the row that holds the button and its word
            ((android.view.View) this.closeButton.getParent()).setVisibility(LiveLogoJavaLangObjectNullLiveLogoGetValueInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs on mask 0x68, so a new icon updates only the header image.
            CustomBindingAdapterKt.setImageDrawableValue(this.headerImage, LiveIconGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null title, from a missing model or empty LiveData, is passed to
            // TextViewBindingAdapter.setText as is.
            TextViewBindingAdapter.setText(this.headerTitle, LiveTitleJavaLangObjectNullLiveTitleGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable id is accepted; any other id reports false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSFavoriteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
