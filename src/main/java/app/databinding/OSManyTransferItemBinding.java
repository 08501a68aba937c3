package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

/**
 * A wrapper class for an Android {@link View} to support Data Binding.
 */
public abstract class OSManyTransferItemBinding extends ViewDataBinding {
    /**
     * Named root because the constructor's root parameter is taken by the inflated view. The
     * constructor takes this view as root1.
     */
    public final ConstraintLayout root;
    public final TextView displayName;
    public final CardView card;
    public final AppCompatImageView iconImageView;
    @Bindable
    protected OSFavoriteLine.ManyTransferItem item;
    @Bindable
    protected OSFavoriteLineViewModel viewModel;

    /**
     * root is the inflated view passed to the superclass, and root1 is the layout bound to the
     * root field.
     */
    protected OSManyTransferItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout root1, TextView displayName, CardView card,
            AppCompatImageView iconImageView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.displayName = displayName;
        this.card = card;
        this.iconImageView = iconImageView;
    }

    public abstract void setItem(@Nullable OSFavoriteLine.ManyTransferItem item);

    public abstract void setViewModel(@Nullable OSFavoriteLineViewModel viewModel);

    @Nullable
    public OSFavoriteLine.ManyTransferItem getItem() {
        return item;
    }

    @Nullable
    public OSFavoriteLineViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates the layout; no binding component is passed on.
     *
     * @param inflater layout inflater
     * @param root     parent container
     * @param attach   attach binding
     * @return inflated binding
     */
    @NonNull
    public static OSManyTransferItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // The fetched default component is unused. Inflation proceeds with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param inflater  layout inflater
     * @param root      parent container
     * @param attach    attach binding
     * @param component binding component
     * @return inflated binding
     */
    @NonNull
    public static OSManyTransferItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        // Inflates item_os_many_transfer. The result must be a binding of this type.
        return (OSManyTransferItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_os_many_transfer, root, attach, component);
    }
}
