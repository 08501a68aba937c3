/*
 * Abstract data-binding holder for a favorite-line status layout. It keeps final references to the
 * reload and error-status views that a subclass passes in, and it declares the setter through
 * which the subclass receives an OSFavoriteLineViewModel.
 */
package app.databinding;

import android.view.View;

import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public abstract class AbstractFavoriteLineStatusBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton reloadButton;
    public final android.widget.TextView errorStatusMessage;
    public final androidx.constraintlayout.widget.ConstraintLayout errorStatusLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout reloadLayout;
    public final androidx.appcompat.widget.AppCompatImageView reloadIcon;
    public final android.widget.TextView reloadMessage;
    /**
     * Only a subclass's setViewModel sets this field. It is read each time bindings execute and
     * each time a click is handled.
     */
    protected OSFavoriteLineViewModel viewModel;


    /**
     * Gives bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view.
     * localFieldCount is the number of observable slots the subclass uses;
     * FavoriteLineStatusBinding passes 2.
     */
    protected AbstractFavoriteLineStatusBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton reloadButton
        , android.widget.TextView errorStatusMessage
        , androidx.constraintlayout.widget.ConstraintLayout errorStatusLayout
        , androidx.constraintlayout.widget.ConstraintLayout reloadLayout
        , androidx.appcompat.widget.AppCompatImageView reloadIcon
        , android.widget.TextView reloadMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.reloadButton = reloadButton;
        this.errorStatusMessage = errorStatusMessage;
        this.errorStatusLayout = errorStatusLayout;
        this.reloadLayout = reloadLayout;
        this.reloadIcon = reloadIcon;
        this.reloadMessage = reloadMessage;
    }

    /**
     * The implementation stores the model, sets its dirty bit (0x4 in FavoriteLineStatusBinding)
     * and requests a rebind.
     */
    public abstract void setViewModel(OSFavoriteLineViewModel viewModel);
}
