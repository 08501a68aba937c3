/*
 * Abstract data-binding holder for the favorite-lines screen. It keeps typed references to that
 * layout's views and an OSFavoriteLineViewModel, and a concrete subclass supplies setViewModel and
 * the binding logic. Callers get an instance through the static inflate methods, which inflate
 * R.layout.fragment_os_favorite_lines and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.common.view.JRESwipeRefreshLayout;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public abstract class FavoriteLinesBinding extends ViewDataBinding {
    public final TextView emptyMessageText;
    public final FavoriteLineBinding headerLayout;
    public final AbstractFavoriteLineStatusBinding footerLayout;
    public final RecyclerView favoriteLineList;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton addButton;
    public final JRESwipeRefreshLayout swipeRefreshLayout;
    public final ComposeView composeView;
    public final TextView grabMessage2;
    /**
     * Read by getViewModel. Nothing in this class assigns it, so it stays null until a subclass's
     * setViewModel stores a value.
     */
    protected OSFavoriteLineViewModel viewModel;

    protected FavoriteLinesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyMessageText,
                                   FavoriteLineBinding headerLayout, AbstractFavoriteLineStatusBinding footerLayout,
                                   RecyclerView favoriteLineList, ConstraintLayout rootLayout, AppCompatImageButton addButton,
                                   JRESwipeRefreshLayout swipeRefreshLayout,
                                   ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessageText = emptyMessageText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.favoriteLineList = favoriteLineList;
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.composeView = composeView;
        // Unlike the other views, grabMessage2 is not passed in but looked up by id under the root
        // view. findViewById returns null when no descendant has that id, so this field can be
        // null.
        this.grabMessage2 = _root.findViewById(R.id.grabMessage2);
    }

    /**
     * Abstract here; getViewModel only returns whatever the implementing subclass stores in the
     * viewModel field.
     */
    public abstract void setViewModel(OSFavoriteLineViewModel viewModel);

    public OSFavoriteLineViewModel getViewModel() {
        return viewModel;
    }

    public static FavoriteLinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The data binding library's default component is passed on to the overload below.
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, component);
    }

    public static FavoriteLinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        // Inflates R.layout.fragment_os_favorite_lines. The cast succeeds only if the binding
        // created for that layout is a FavoriteLinesBinding; otherwise it throws
        // ClassCastException.
        return (FavoriteLinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_os_favorite_lines, root, attachToParent, component);
    }
}
