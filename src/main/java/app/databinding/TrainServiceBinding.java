/*
 * Declares the abstract binding for a train-service row. It keeps the content layout, icon image
 * and title text views, plus a protected view model that only a subclass's setViewModel assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

public abstract class TrainServiceBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final TextView  titleText;

    protected OSTrainServiceViewModel viewModel;

    /**
     * Views arrive in the order contentLayout, iconImage, titleText, and a subclass must pass them
     * in that order.
     */
    protected TrainServiceBinding(Object bindingComponent, View root, int requireAll,
             ConstraintLayout contentLayout,
             AppCompatImageView iconImage,
             TextView titleText) {
        super(bindingComponent, root, requireAll);
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(OSTrainServiceViewModel viewModel);
}
