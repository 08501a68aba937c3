/*
 * Declares the views of the time_select layout as public final fields and leaves binding of the
 * time-select view model to a subclass through the abstract setViewModel(). The protected
 * constructor receives every view already located and stores it. Both static inflate methods end
 * in ViewDataBinding.inflateInternal() with that layout, and the three-argument form passes a null
 * component.
 */
package app.databinding5;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.routesearch.timeselect.CommuterNumberPicker;
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel;

import res.LayoutIds;

public abstract class TimeSelectBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;

    public final Button firstButton;

    public final RadioButton firstRadio;

    public final Button fourthButton;

    public final RadioButton fifthRadio;

    public final View firstDivider;
    public final CommuterNumberPicker firstPicker;

    public final ConstraintLayout secondLayout;

    public final CommuterNumberPicker secondPicker;

    public final View secondDivider;

    public final Button secondButton;

    public final RadioButton sixthRadio;

    public final LinearLayout optionLayout;

    public final AppCompatImageView iconView;

    public final View thirdDivider;

    public final Button thirdButton;

    public final ConstraintLayout thirdLayout;

    public final CommuterNumberPicker thirdPicker;

    public final RadioGroup radioGroup;

    public final AppCompatTextView titleText;

    public final RadioButton seventhRadio;

    /**
     * Nothing in this class writes this field. It is protected, so subclasses hold the bound view
     * model here.
     */
    protected TimeSelectViewModel mViewModel;

    /** 始発の選択肢の区切り (3つ目の区切り線) */
    public final View firstTrainView;

    /**
     * The parameter order differs from the order the fields are declared in, so callers must
     * follow this signature. For example, secondButton comes fourth, before optionLayout, while
     * its field is declared after secondDivider.
     */
    protected TimeSelectBinding(
                                Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ConstraintLayout constraintRoot,
                                Button firstButton,
                                RadioButton firstRadio,
                                Button secondButton,
                                LinearLayout optionLayout,
                                AppCompatImageView iconView,
                                Button thirdButton,
                                CommuterNumberPicker firstPicker,
                                ConstraintLayout secondLayout,
                                Button fourthButton,
                                RadioButton fifthRadio,
                                RadioButton sixthRadio,
                                CommuterNumberPicker secondPicker,
                                RadioButton seventhRadio,
                                CommuterNumberPicker thirdPicker,
                                View firstDivider,
                                View secondDivider,
                                View thirdDivider,
                                ConstraintLayout thirdLayout,
                                RadioGroup radioGroup,
                                AppCompatTextView titleText) {
        // _localFieldCount sizes the base class's table of observed fields, which a subclass
        // registers by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.firstButton = firstButton;
        this.firstRadio = firstRadio;
        this.secondButton = secondButton;
        this.optionLayout = optionLayout;
        this.iconView = iconView;
        this.thirdButton = thirdButton;
        this.firstPicker = firstPicker;
        this.secondLayout = secondLayout;
        this.fourthButton = fourthButton;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.secondPicker = secondPicker;
        this.seventhRadio = seventhRadio;
        this.thirdPicker = thirdPicker;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.thirdLayout = thirdLayout;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        // firstTrainView is not a separate view. It refers to the same object as thirdDivider, so
        // a change made through either name shows on both.
        this.firstTrainView = thirdDivider;
    }

    /**
     * This overload uses a null binding component, after first making the
     * androidx.databinding.DataBindingUtil.getDefaultComponent() call.
     */
    public static TimeSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TimeSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        // Inflates LayoutIds.time_select with the given component and returns the binding created
        // for it, typed through the generic return.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.time_select, root, attachToRoot, component);
    }

    public abstract void setViewModel(TimeSelectViewModel viewModel);
}
