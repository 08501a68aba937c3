/*
 * Declares the abstract binding for the favorite-line train location detail layout. It keeps
 * references to a tab bar, two frame containers and the root constraint layout. Its inflate
 * overloads build the concrete binding through inflateInternal, and setViewModel is left to that
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineTrainLocationDetailViewModel;

public abstract class FavoriteLineTrainLocationDetailBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final FrameLayout bottomFrame;
    /**
     * Assigned only by a subclass through setViewModel, so it is null before that call.
     */
    protected OSFavoriteLineTrainLocationDetailViewModel viewModel;

    /**
     * The parameter order (bottomFrame before rootLayout and frameLayout) differs from the field
     * order. A subclass must pass views in this order, and swapping the two FrameLayout arguments
     * would still compile but store each view in the wrong field.
     */
    protected FavoriteLineTrainLocationDetailBinding(Object bindingComponent, View root, int requireAll,
             TabLayout tabLayout, FrameLayout bottomFrame, ConstraintLayout rootLayout, FrameLayout frameLayout)
             {
        super(bindingComponent, root, requireAll);
        this.tabLayout = tabLayout;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.bottomFrame = bottomFrame;
    }

    public static FavoriteLineTrainLocationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes the default binding component on to inflateInternal.
        return inflate(inflater, parent, attachToParent, defaultComponent);
    }

    public static FavoriteLineTrainLocationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast depends on the binding created for this layout being a subclass of this type.
        return (FavoriteLineTrainLocationDetailBinding) inflateInternal(inflater, R.layout.fragment_os_favorite_line_train_location_detail, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(OSFavoriteLineTrainLocationDetailViewModel viewModel);
}
