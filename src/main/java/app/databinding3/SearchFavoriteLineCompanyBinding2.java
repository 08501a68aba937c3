/*
 * Declares the row binding for a company in the favorite-line search: a company name text, a
 * company icon and a divider. They are bound from a SearchFavoriteLineCompanyItem together with an
 * OSSearchFavoriteLineViewModel. Subclasses implement the two setters. The static inflate methods
 * create the binding for the search_favorite_line_company layout and cast it to this type.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutIds;

public abstract class SearchFavoriteLineCompanyBinding2 extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel mViewModel;
    @Nullable
    protected jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem mItem;
 @NonNull
 public final androidx.appcompat.widget.AppCompatTextView companyNameText;

 @NonNull
 public final androidx.appcompat.widget.AppCompatImageView companyIcon;

 @NonNull
 public final android.view.View divider;



    protected SearchFavoriteLineCompanyBinding2(
        @Nullable Object bindingComponent,
@NonNull android.view.View root, int localFieldCount,
        @NonNull androidx.appcompat.widget.AppCompatTextView companyNameText,
        @NonNull androidx.appcompat.widget.AppCompatImageView companyIcon,
        @NonNull android.view.View divider

        ) {
        // The three views are stored in final public fields, so callers reach them directly after
        // inflation.
        super(bindingComponent, root, localFieldCount);
        this.companyNameText = companyNameText;
        this.companyIcon = companyIcon;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel ViewModel);

    public abstract void setItem(@Nullable jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem Item);

    @NonNull
    public static SearchFavoriteLineCompanyBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The returned default component is ignored, and null is passed on as the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SearchFavoriteLineCompanyBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is forwarded unchanged, so with true the inflated row is added to root
        // during inflation.
        return (SearchFavoriteLineCompanyBinding2)inflateInternal(inflater, LayoutIds.search_favorite_line_company, root, attachToRoot, bindingComponent);
    }

}
