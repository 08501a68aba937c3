/*
 * Declares typed fields for the views of the layout at LayoutIds.searchFavoriteLineCompany and its
 * one bindable variable, an OSSearchFavoriteLineCompanyViewModel, and inflates that layout through
 * the data binding library. A generated subclass passes the mapped views to the constructor and
 * implements setViewModel. Its bindings and click handlers then read the model from the protected
 * viewModel field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyViewModel;

public abstract class SearchFavoriteLineCompanyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView secondImageView;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageButton backButton;
    // variables
    protected OSSearchFavoriteLineCompanyViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order. The subclass passes views by
     * position, so the two must change together.
     */
    protected SearchFavoriteLineCompanyBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView imageView
        , @NonNull ConstraintLayout rootLayout
        , @NonNull AppCompatImageView secondImageView
        , @NonNull RecyclerView recyclerView
        , @NonNull ConstraintLayout listLayout
        , @NonNull AppCompatImageButton backButton
        , @NonNull AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
        this.listLayout = listLayout;
        this.backButton = backButton;
        this.titleText = titleText;
    }
    /**
     * SearchFavoriteLineCompanyBindingImpl stores the model, marks dirty bit 0x2 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OSSearchFavoriteLineCompanyViewModel viewModel);

    @NonNull
    public static SearchFavoriteLineCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SearchFavoriteLineCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id resolves to a subclass of this binding. When
        // attachToRoot is true, the inflated view is added to root.
        return (SearchFavoriteLineCompanyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.searchFavoriteLineCompany,
                    root, attachToRoot, bindingComponent);
    }

}
