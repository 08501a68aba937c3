/*
 * Binds one Ekipara search row: a root layout that takes the click, a title text and an image. The
 * text, icon, search type and view model are plain variables with no LiveData, so there are no
 * local fields and onFieldChange has nothing to handle. Each setter stores its value, sets a dirty
 * bit, notifies the property and requests a rebind. executeBindings writes only the icon and the
 * title, plus the click listener on full invalidation. The search type and view model are read
 * when the row is clicked, so a click uses whatever values are current at that moment.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.others.ekipara.EkiparaSearchType;
import jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel;

import app.callback.BindingCallbacks;
import res.BR;

public class EkiparaSearchBindingImpl extends EkiparaViewBinding implements BindingCallbacks.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // There are no included layouts and no id-mapped views; all three views are found by
        // binding tags.
        includedLayouts = null;
    }

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    public EkiparaSearchBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Three slots: 0 is the root layout, 1 the title, and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private EkiparaSearchBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Zero local fields, because nothing here is observable.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        this.imageButton.setTag(null);
        // Kept as a private field; its only job here is to receive the click listener.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1; onClick does not check the id.
        this.clickListener = new BindingCallbacks(this, 1);
        invalidateAll();
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 is the icon, 0x2 the search type, 0x4 the text, 0x8 the view model, and 0x10 a
     * full invalidation. The constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Always returns false, since this binding registers no observables.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSearchType(@Nullable final EkiparaSearchType searchType) {
        // The search type is read in onClick, not during executeBindings, so setting it changes no
        // view by itself.
        this.searchType = searchType;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchType);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable final Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final EkiparaViewModel viewModel) {
        // Like the search type, the view model is read only when the row is clicked.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, @Nullable final View callbackArg) {
        // Both values are read at click time. A null search type is passed on as is, and with no
        // view model the click does nothing.
        final var searchType = this.searchType;
        final var viewModel = this.viewModel;
        final boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.openSearchUrl(searchType);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final var icon = this.icon;
        final var text = this.text;
        // 0x11 is the icon bit 0x1 plus full invalidation 0x10, so a new icon alone (flags 0x1)
        // still passes.
        boolean databindingEnabled = ((dirtyFlags & 0x11) != 0);
        if (databindingEnabled) {
            CustomBindingAdapterKt.setImageDrawableValue(this.imageButton, icon);
        }
        databindingEnabled = ((dirtyFlags & 0x10) != 0);
        if (databindingEnabled) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // 0x14 is the text bit 0x4 plus full invalidation 0x10.
        databindingEnabled = ((dirtyFlags & 0x14) != 0);
        if (databindingEnabled) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Four variable ids are accepted; any other returns false and leaves state alone. Each
        // cast throws ClassCastException for a non-null value of the wrong type.
        boolean variableSet = true;
        if (jp.co.evvario.BR.searchType == variableId) {
            setSearchType((EkiparaSearchType) variable);
        }
        else if (jp.co.evvario.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (jp.co.evvario.BR.title == variableId) {
            setText((String) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((EkiparaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
