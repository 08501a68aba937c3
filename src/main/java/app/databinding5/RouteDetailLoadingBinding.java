/*
 * Wraps route_detail_loading as a plain view binding with no variables: bind treats the given view
 * itself as the loading layout. The root and loadingLayout are the same ConstraintLayout.
 */
package app.databinding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of route_detail_loading (the loading overlay of the route detail screen), included
 * in route_detail_fragment; its root is the loading layout itself.
 */
public final class RouteDetailLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout loadingLayout;

    private RouteDetailLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loadingLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Casts the view without checking it, so a view that is not a ConstraintLayout throws
     * ClassCastException. The one object is stored as both the root and loadingLayout.
     */
    @NonNull
    public static RouteDetailLoadingBinding bind(@NonNull View rootView) {
        ConstraintLayout loadingLayout = (ConstraintLayout) rootView;
        return new RouteDetailLoadingBinding(loadingLayout, loadingLayout);
    }
}
