/*
 * Binds a result item: an icon, a subtitle text, a label whose text and visibility come from two
 * LiveData values of a SkewScrollRecyclerViewModel, a root visibility value and a button. Plain
 * setters store a value, raise one dirty bit and request a rebind. The two LiveData sources reach
 * onFieldChange() under local ids 0 and 1. executeBindings() snapshots the bits and writes only
 * the views whose masks match. The button's listener is attached only on a full rebind, and on a
 * click it calls restartSearch() on whatever view model is set at that moment.
 */
package app.databinding5;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;

public class SkewScrollItemBindingImpl extends ButtonBinding implements BindingClickListener.BindingClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final AppCompatButton mboundView4;
    /**
     * Built once in the constructor with this binding as handler and id 1; executeBindings()
     * attaches it to the button only on a full rebind.
     */
    @androidx.annotation.NonNull
    private final View.OnClickListener bindingsStub;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SkewScrollItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0, the image at 1, the subtitle TextView at 2, the label text
        // view at 3 and the button at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkewScrollItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, for the label text LiveData and the label visibility
        // LiveData.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1], (TextView) bindings[2]
            , (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // It is assigned before invalidateAll(), so it exists when the first executeBindings()
        // pass attaches it to the button.
        bindingsStub = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. The other bits are 0x1 label text, 0x2 label
                // visibility, 0x4 icon, 0x8 subtitle, 0x10 root visibility and 0x20 view model.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the label text LiveData and id 1 the label visibility LiveData, matching the
        // updateLiveDataRegistration() calls in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeSkewScrollRecyclerViewModelT((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSkewScrollRecyclerViewModelV0((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSkewScrollRecyclerViewModelT(LiveData<java.lang.String> SkewScrollRecyclerViewModelT, int fieldId) {
        // Only BR.all counts as a change; other field ids return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkewScrollRecyclerViewModelV0(LiveData<java.lang.Integer> SkewScrollRecyclerViewModelV0, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setIcon(@androidx.annotation.Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.Icon);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.Subtitle);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable SkewScrollRecyclerViewModel ViewModel) {
        // Bit 0x20 makes both LiveData blocks re-fetch and re-register from the new model.
        // onBindingClick() reads mViewModel directly, so it uses the new model even before a
        // rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setVisibilityValue(@androidx.annotation.Nullable java.lang.Integer VisibilityValue) {
        // A null Integer is stored as is; the root visibility then resolves to 0, which is
        // View.VISIBLE, on the next pass that has bit 0x10.
        this.mVisibilityValue = VisibilityValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VisibilityValue);
        super.requestRebind();
    }

    /**
     * Flag for {@link #hasPendingBindings()} and {@link #invalidateAll()}
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so bits set while this pass runs
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Drawable icon = this.mIcon;
        final java.lang.String subtitle = this.mSubtitle;
        final java.lang.Integer visibilityValue = this.mVisibilityValue;
        final SkewScrollRecyclerViewModel viewModel = this.mViewModel;
        int labelVisibility = 0;
        // safeUnbox() turns a null Integer into 0; the value is used only when the visibility bit (0x10)
        // or the full-rebind bit is set.
        final int rootVisibility = (dirtyFlags & 0x50L) != 0 ? ViewDataBinding.safeUnbox(visibilityValue) : 0;
        java.lang.String labelText = null;

        // Example: setViewModel() sets 0x20. 0x20 & 0x61 and 0x20 & 0x62 are both non-zero, so the
        // text and visibility LiveData are re-read. The icon (0x44), subtitle (0x48) and root
        // visibility (0x50) steps are skipped.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData labelTextData = null;
                if (viewModel != null) {
                    labelTextData = viewModel.getNotFoundSuggestDescription();
                }
                // Registering under id 0 moves the observation to the current model's LiveData,
                // and a null source removes it.
                updateLiveDataRegistration(0, labelTextData);
                if (labelTextData != null) {
                    labelText = (java.lang.String) labelTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData labelVisibilityData = null;
                if (viewModel != null) {
                    labelVisibilityData = viewModel.getNotFoundSuggestDescriptionVisibility();
                }
                updateLiveDataRegistration(1, labelVisibilityData);
                // A missing model or a null value gives 0, which is View.VISIBLE.
                labelVisibility = ViewDataBinding.safeUnbox(labelVisibilityData != null ? (java.lang.Integer) labelVisibilityData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            CustomBindingAdapterKt.setImageDrawableValue(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full rebind (0x40), because the listener object
            // itself never changes.
            this.mboundView4.setOnClickListener(bindingsStub);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        // The label's visibility and its text both belong to mboundView3 but have separate masks,
        // so either can change without the other.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView3.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, labelText);
        }
    }

    @Override
    public final void onBindingClick(int sourceId , View callbackArg_0) {
        // The field is read at click time, so with no view model set the click does nothing.
        // sourceId is not examined; the only listener built here has id 1.
        SkewScrollRecyclerViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.restartSearch();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each known id is cast to the type of its setter; unknown ids return false.
        if (jp.co.evvario.BR.icon == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (jp.co.evvario.BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((SkewScrollRecyclerViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.visibilityValue == variableId) {
            setVisibilityValue((java.lang.Integer) variable);
            return true;
        }
        return false;
    }
}
