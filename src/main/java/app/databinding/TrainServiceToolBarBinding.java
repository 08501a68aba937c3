/*
 * Declares the view references and model slot for a toolbar binding, which a concrete subclass
 * fills in. The constructor first passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view into a public final field exactly once. mViewModel and
 * setViewModel are left to the subclass. The views form seven containers and five rows, each row
 * with a status icon, title and subtitle. Only rows two, three and five have detail text, and row
 * one alone has an extra firstIcon.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;

/**
 * The class is abstract, so every instance comes from a subclass that implements setViewModel and
 * supplies all the views.
 */
public abstract class TrainServiceToolBarBinding extends ViewDataBinding {
    
    /**
     * toolBarView is typed as a plain View, so any widget-specific call needs a cast.
     */
    @NonNull
    public final View toolBarView;
    
    /**
     * firstIcon is an icon held alongside firstStatusIcon, and no other row has a second icon
     * field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstStatusIcon;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstTitle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstSubtitle;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondStatusIcon;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTitle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondSubtitle;
    
    /**
     * secondDetail, thirdDetail and fifthDetail are the only detail fields; rows one and four have
     * none.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondDetail;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdContainer;
    
    /**
     * fourthContainer and fifthContainer follow thirdContainer in the parameter list, ahead of the
     * third row's widgets, so a subclass must pass arguments in exactly this order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fourthContainer;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fifthContainer;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdStatusIcon;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdTitle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdSubtitle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdDetail;
    
    /**
     * sixthContainer and seventhContainer appear among the fourth and fifth rows' widgets in the
     * parameter list, and there are no sixth or seventh row widgets.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sixthContainer;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthStatusIcon;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthTitle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthSubtitle;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seventhContainer;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fifthStatusIcon;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthTitle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthSubtitle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthDetail;
    
    /**
     * This class never reads or writes the field; only subclasses and classes in the same package
     * can reach it.
     */
    protected OSTrainServiceToolBarViewModel mViewModel;
    
    /**
     * _bindingComponent is typed as Object and passed straight to ViewDataBinding.
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     */
    protected TrainServiceToolBarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View toolBarView, androidx.appcompat.widget.AppCompatImageView firstIcon,
        androidx.constraintlayout.widget.ConstraintLayout firstContainer,
        androidx.appcompat.widget.AppCompatImageView firstStatusIcon,
        androidx.appcompat.widget.AppCompatTextView firstTitle,
        androidx.appcompat.widget.AppCompatTextView firstSubtitle,
        androidx.constraintlayout.widget.ConstraintLayout secondContainer,
        androidx.appcompat.widget.AppCompatImageView secondStatusIcon,
        androidx.appcompat.widget.AppCompatTextView secondTitle,
        androidx.appcompat.widget.AppCompatTextView secondSubtitle,
        androidx.appcompat.widget.AppCompatTextView secondDetail,
        androidx.constraintlayout.widget.ConstraintLayout thirdContainer,
        androidx.constraintlayout.widget.ConstraintLayout fourthContainer,
        androidx.constraintlayout.widget.ConstraintLayout fifthContainer,
        androidx.appcompat.widget.AppCompatImageView thirdStatusIcon,
        androidx.appcompat.widget.AppCompatTextView thirdTitle,
        androidx.appcompat.widget.AppCompatTextView thirdSubtitle,
        androidx.appcompat.widget.AppCompatTextView thirdDetail,
        androidx.constraintlayout.widget.ConstraintLayout sixthContainer,
        androidx.appcompat.widget.AppCompatImageView fourthStatusIcon,
        androidx.appcompat.widget.AppCompatTextView fourthTitle,
        androidx.appcompat.widget.AppCompatTextView fourthSubtitle,
        androidx.constraintlayout.widget.ConstraintLayout seventhContainer,
        androidx.appcompat.widget.AppCompatImageView fifthStatusIcon,
        androidx.appcompat.widget.AppCompatTextView fifthTitle,
        androidx.appcompat.widget.AppCompatTextView fifthSubtitle,
        androidx.appcompat.widget.AppCompatTextView fifthDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and is assigned here exactly once. The references are stored as
        // given, with no null check despite the @NonNull marks.
        this.toolBarView = toolBarView;
        this.firstIcon = firstIcon;
        this.firstContainer = firstContainer;
        this.firstStatusIcon = firstStatusIcon;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.secondContainer = secondContainer;
        this.secondStatusIcon = secondStatusIcon;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.secondDetail = secondDetail;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.thirdStatusIcon = thirdStatusIcon;
        this.thirdTitle = thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
        this.thirdDetail = thirdDetail;
        this.sixthContainer = sixthContainer;
        this.fourthStatusIcon = fourthStatusIcon;
        this.fourthTitle = fourthTitle;
        this.fourthSubtitle = fourthSubtitle;
        this.seventhContainer = seventhContainer;
        this.fifthStatusIcon = fifthStatusIcon;
        this.fifthTitle = fifthTitle;
        this.fifthSubtitle = fifthSubtitle;
        this.fifthDetail = fifthDetail;
    }
    
    /**
     * Each subclass decides how the model is stored and which views it drives. Null is allowed by
     * the annotation.
     */
    public abstract void setViewModel(@Nullable OSTrainServiceToolBarViewModel viewModel);
}
