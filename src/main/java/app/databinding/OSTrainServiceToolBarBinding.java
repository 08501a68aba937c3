/*
 * Holds the views of the train service toolbar layout and its view model, for a subclass to fill
 * in. The constructor stores the row layout, arrow image, title and title-unit text views and the
 * toolbar in final fields, each set once. setViewModel is abstract, so how a model reaches these
 * views is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OSTrainServiceToolBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleUnitText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    // variables
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel model;

    protected OSTrainServiceToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView arrowImage
        , android.widget.TextView titleText
        , android.widget.TextView titleUnitText
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // The base class receives the root and the number of observed fields that the subclass
        // chose.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.titleUnitText = titleUnitText;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel model);

}
