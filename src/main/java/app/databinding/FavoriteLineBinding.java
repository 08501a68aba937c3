/*
 * Holds direct references to the five views of a favorite-line row and the view model bound to
 * them, and passes the binding component, root and observed-field count straight up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public abstract class FavoriteLineBinding extends ViewDataBinding {
    public final Button lineButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final AppCompatImageView iconLeftView;
    public final AppCompatImageView iconRightView;
    /**
     * Assigned only through setViewModel in a concrete subclass; nothing in this class reads it.
     */
    protected OSFavoriteLineViewModel viewModel;
    protected FavoriteLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button lineButton, ConstraintLayout rootLayout, TextView titleView,
            AppCompatImageView iconLeftView, AppCompatImageView iconRightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineButton = lineButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconLeftView = iconLeftView;
        this.iconRightView = iconRightView;
    }

    /**
     * Abstract, so each concrete binding decides how a new model marks its views for rebinding.
     */
    public abstract void setViewModel(OSFavoriteLineViewModel viewModel);
}
