/*
 * Holds the two views of a tab item, a ConstraintLayout container and its text, and creates that
 * layout through inflate. A subclass resolves the views and passes them to the protected
 * constructor, which keeps them in final fields; no variables are declared, so nothing is bound
 * beyond the views.
 */
package app.databinding;

import android.view.View;

public abstract class LargePaddingTabBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    protected LargePaddingTabBinding(Object _bindingComponent, View _root,
        int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        // The base class receives the component, the root and the count of observable fields
        // before the view fields are assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.text = text;
    }

    @androidx.annotation.NonNull
    public static LargePaddingTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but null is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing null here means no custom binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static LargePaddingTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates the tab layout with larger padding and casts the result to this type; with
        // attachToRoot true the view is also added to root.
        return androidx.databinding.ViewDataBinding.<LargePaddingTabBinding>inflateInternal(inflater, jp.co.evvario.R.layout.item_button_favorite_train_location_detail_inner_tab_large_padding, root, attachToRoot, bindingComponent);
    }
}
