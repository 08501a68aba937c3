/*
 * Exposes the container and title text of a tab button layout and creates it through inflate.
 * Subclasses pass the resolved views to the protected constructor, which keeps them as final
 * fields; no variables are declared.
 */
package app.databinding;

import android.view.View;

public abstract class TrainLocationDetailTabBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonTitle;

    protected TrainLocationDetailTabBinding(Object _bindingComponent, View _root,
        int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView buttonTitle
    ) {
        // The base class is built with the count of observed fields before the two views are
        // stored.
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.buttonTitle = buttonTitle;
    }

    @androidx.annotation.NonNull
    public static TrainLocationDetailTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but null is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No binding component is passed on this path.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TrainLocationDetailTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates the inner tab layout and casts the result to this type; with attachToRoot true
        // the view is also added to root.
        return androidx.databinding.ViewDataBinding.<TrainLocationDetailTabBinding>inflateInternal(inflater, jp.co.evvario.R.layout.item_button_favorite_train_location_detail_inner_tab, root, attachToRoot, bindingComponent);
    }
}
