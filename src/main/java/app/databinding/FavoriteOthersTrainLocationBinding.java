/*
 * Declares typed handles for a layout of three buttons, an icon, a container and two texts, plus a
 * nullable view model variable, and creates that layout through static inflate helpers. A subclass
 * resolves the seven views and passes them to the protected constructor, which stores them in
 * final fields; setViewModel is left abstract for that subclass. Both inflate overloads end in
 * inflateInternal, so callers get a binding whose fields already point at the inflated views.
 */
package app.databinding;

import android.view.View;

public abstract class FavoriteOthersTrainLocationBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    // variables
    @androidx.annotation.Nullable
    protected jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel viewModel;

    protected FavoriteOthersTrainLocationBinding(Object _bindingComponent, View _root,
        int localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatButton thirdButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks; the
        // views are assigned only after the base is set up.
        super(_bindingComponent, _root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.icon = icon;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations are expected to store the value in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel viewModel);

    @androidx.annotation.NonNull
    public static FavoriteOthersTrainLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but null is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The three-argument form delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static FavoriteOthersTrainLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The type argument fixes the returned binding type; with attachToRoot true the inflated
        // view is also added to root, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<FavoriteOthersTrainLocationBinding>inflateInternal(inflater, jp.co.evvario.R.layout.fragment_os_favorite_others_train_locationl, root, attachToRoot, bindingComponent);
    }
}
