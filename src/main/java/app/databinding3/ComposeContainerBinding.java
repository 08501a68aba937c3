/*
 * Gives typed access to the three views of the layout at LayoutIds.composeContainer (a
 * ConstraintLayout, a FrameLayout and a ComposeView) and inflates that layout through the data
 * binding library. It declares no bound variables, so a subclass only has to hand the mapped views
 * to the constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class ComposeContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ComposeView composeView;

    /**
     * Each view argument is stored in a final public field. localFieldCount is passed on to
     * ViewDataBinding as the number of observable slots the subclass will use.
     */
    protected ComposeContainerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull FrameLayout frameLayout
        , @NonNull ComposeView composeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.composeView = composeView;
    }


    @NonNull
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if LayoutIds.composeContainer resolves to a binding class derived
        // from this one. When attachToRoot is true, the inflated view is added to root.
        return (ComposeContainerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.composeContainer,
                    root, attachToRoot, bindingComponent);
    }

}
