/*
 * Declares the views of the favorite-line search screen and inflates its layout into a binding of
 * this type. The inflate overloads pass StatusLayoutIds.searchFavoriteLine to
 * ViewDataBinding.inflateInternal and cast the result, so the binding built for that layout must
 * extend this class. The screen holds two separate RecyclerViews, one for saved lines and one for
 * search results. Next to them are a search input and clear, close and back images. The view model
 * stays unset until a subclass implements setViewModel.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.operationstatus.StatusLayoutIds;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel;

public abstract class AbstractSearchFavoriteLineBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final AppCompatImageView clearImage;
    public final AppCompatImageView closeImage;
    public final RecyclerView favoriteLineList;
    public final FrameLayout resultContainer;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView searchIcon;
    public final AppCompatEditText searchInput;
    public final RecyclerView searchResultList;
    /**
     * Null until a subclass's setViewModel stores a model; nothing in this class reads it.
     */
    protected OSSearchFavoriteLineViewModel viewModel;

    /**
     * The constructor only keeps references and does no null checks. Its argument order differs
     * from the field order, so subclasses must pass the views in exactly this sequence.
     */
    protected AbstractSearchFavoriteLineBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backImage, AppCompatImageView closeImage, ConstraintLayout rootLayout, RecyclerView favoriteLineList, RecyclerView searchResultList, AppCompatImageView searchIcon, FrameLayout resultContainer, AppCompatImageView clearImage, AppCompatEditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.favoriteLineList = favoriteLineList;
        this.searchResultList = searchResultList;
        this.searchIcon = searchIcon;
        this.resultContainer = resultContainer;
        this.clearImage = clearImage;
        this.searchInput = searchInput;
    }

    public static AbstractSearchFavoriteLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AbstractSearchFavoriteLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout is some other type.
        // With attachToRoot false, root only supplies layout parameters.
        return (AbstractSearchFavoriteLineBinding) ViewDataBinding.inflateInternal(inflater, StatusLayoutIds.searchFavoriteLine, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(OSSearchFavoriteLineViewModel viewModel);
}
