/*
 * Gives typed access to a container, an icon and a text view of one layout, and creates them
 * through inflate. The protected constructor takes the views a subclass has resolved and stores
 * them in final fields; no variables are declared, so nothing is bound to these views.
 */
package app.databinding;

import android.view.View;

public abstract class NoTrainLocationBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;

    protected NoTrainLocationBinding(Object _bindingComponent, View _root,
        int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView text
    ) {
        // The base class is set up first, with the count of observed fields, and the view fields
        // are filled after it.
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.text = text;
    }

    @androidx.annotation.NonNull
    public static NoTrainLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but null is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The binding component is left null on this path.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static NoTrainLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot false the inflated view is returned without being added to root.
        return androidx.databinding.ViewDataBinding.<NoTrainLocationBinding>inflateInternal(inflater, jp.co.evvario.R.layout.fragment_os_favorite_no_train_location, root, attachToRoot, bindingComponent);
    }
}
