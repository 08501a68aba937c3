/*
 * Abstract binding for the train-location detail layout. It holds header, body and footer
 * containers, status and note texts, icons, a close button and a FrameLayout for a map. Subclasses
 * receive an OSTrainLocationDetailViewModel through setViewModel. The static inflate overloads
 * build the binding from fragment_os_train_location_detail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel;

public abstract class AbstractTrainLocationDetailBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView trainIcon;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatImageView locationIcon;
    public final android.widget.TextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * An empty container. Nothing in this class puts content into it.
     */
    public final android.widget.FrameLayout mapFrame;
    /**
     * Set only by a subclass's setViewModel. It stays null until that call.
     */
    protected OSTrainLocationDetailViewModel viewModel;


    /**
     * The parent is initialised first with localFieldCount observable slots, and then each mapped
     * view is stored in the order the parameters list them.
     */
    protected AbstractTrainLocationDetailBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView trainIcon
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.appcompat.widget.AppCompatImageView locationIcon
        , android.widget.TextView statusText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.FrameLayout mapFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.trainIcon = trainIcon;
        this.closeButton = closeButton;
        this.locationIcon = locationIcon;
        this.statusText = statusText;
        this.noteText = noteText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.mapFrame = mapFrame;
    }

    /**
     * Subclasses store the model and schedule a rebind of the views that depend on it.
     */
    public abstract void setViewModel(OSTrainLocationDetailViewModel viewModel);

    public static AbstractTrainLocationDetailBinding inflate(LayoutInflater inflater
                                                                 , ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent's return value is not kept. Inflation continues with a null
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AbstractTrainLocationDetailBinding inflate(LayoutInflater inflater
                                                                 , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_os_train_location_detail and casts the binding that inflateInternal
        // returns for that layout.
        return (AbstractTrainLocationDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_os_train_location_detail, root, attachToRoot, bindingComponent);
    }
}
