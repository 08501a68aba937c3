/*
 * Declares the view fields and variable setters for a favorite-line list row: a line name, a line
 * icon, a section name and a divider. The row's item and view model are kept by subclasses in
 * mItem and mViewModel. The static inflate methods are the entry point. They inflate the
 * favorite_line_item layout and return the binding built for it, cast to this type.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutIds;

public abstract class FavoriteLineItemBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineItemSource mViewModel;
    @Nullable
    protected jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem mItem;
 @NonNull
 public final androidx.appcompat.widget.AppCompatTextView lineNameText;

 @NonNull
 public final androidx.appcompat.widget.AppCompatImageView lineIconView;

 @NonNull
 public final androidx.appcompat.widget.AppCompatTextView sectionNameText;

 @NonNull
 public final android.view.View divider;



    protected FavoriteLineItemBinding(
        @Nullable Object bindingComponent,
@NonNull android.view.View root, int localFieldCount,
        @NonNull androidx.appcompat.widget.AppCompatTextView lineNameText,
        @NonNull androidx.appcompat.widget.AppCompatImageView lineIconView,
        @NonNull androidx.appcompat.widget.AppCompatTextView sectionNameText,
        @NonNull android.view.View divider

        ) {
        // The views are assigned once here and held in final fields, so they stay the same View
        // objects for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.lineNameText = lineNameText;
        this.lineIconView = lineIconView;
        this.sectionNameText = sectionNameText;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem Item);

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineItemSource ViewModel);

    @NonNull
    public static FavoriteLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component's value is discarded, and the call passes null as the component to
        // the four-argument overload.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FavoriteLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FavoriteLineItemBinding)inflateInternal(inflater, LayoutIds.favorite_line_item, root, attachToRoot, bindingComponent);
    }

}
