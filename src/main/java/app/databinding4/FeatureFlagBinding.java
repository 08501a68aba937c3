/*
 * Abstract binding for the feature flag screen. It keeps the mapped frame, back icon, label, reset
 * button and five FeatureFlagSwitch views as public final fields, and a second set of fields names
 * the same objects. The view model field is meant to be filled by setViewModel, which a subclass
 * implements.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeatureFlagBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final android.widget.LinearLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final app.databinding2.FeatureFlagSwitch switchFive;
    public final app.databinding2.FeatureFlagSwitch switchFour;
    public final app.databinding2.FeatureFlagSwitch switchOne;
    public final app.databinding2.FeatureFlagSwitch switchThree;
    public final app.databinding2.FeatureFlagSwitch switchTwo;

    /** The views as the Impl names them: the screen frame, back image, reset button and server items. */
    public final android.widget.LinearLayout layoutAbout;
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;
    public final androidx.appcompat.widget.AppCompatButton resetButton;
    public final app.databinding2.FeatureFlagSwitch operatorItem0;
    public final app.databinding2.FeatureFlagSwitch operatorItem1;
    public final app.databinding2.FeatureFlagSwitch stagingItem;
    public final app.databinding2.FeatureFlagSwitch stagingItem0;
    public final app.databinding2.FeatureFlagSwitch stagingItem1;
    /**
     * The parameter order differs from the field order. For example, button comes sixth, between
     * switchTwo and switchThree, so a subclass must pass the views in exactly this sequence.
     */
    protected FeatureFlagBinding(Object bindingComponent, View rootView, int localFieldCount
        , android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout root, app.databinding2.FeatureFlagSwitch switchOne
        , app.databinding2.FeatureFlagSwitch switchTwo, androidx.appcompat.widget.AppCompatButton button
        , app.databinding2.FeatureFlagSwitch switchThree, app.databinding2.FeatureFlagSwitch switchFour
        , app.databinding2.FeatureFlagSwitch switchFive, androidx.appcompat.widget.AppCompatTextView label
        ) {
        super(bindingComponent, rootView, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.label = label;
        this.container = container;
        this.root = root;
        this.switchFive = switchFive;
        this.switchFour = switchFour;
        this.switchOne = switchOne;
        this.switchThree = switchThree;
        this.switchTwo = switchTwo;
        // The alias pairs are: layoutAbout and container, imageBack and icon, layoutParent and
        // root, resetButton and button. operatorItem0 and operatorItem1 are switchOne and
        // switchTwo, and stagingItem, stagingItem0 and stagingItem1 are switchThree to switchFive.
        this.layoutAbout = container;
        this.imageBack = icon;
        this.layoutParent = root;
        this.resetButton = button;
        this.operatorItem0 = switchOne;
        this.operatorItem1 = switchTwo;
        this.stagingItem = switchThree;
        this.stagingItem0 = switchFour;
        this.stagingItem1 = switchFive;
    }
    /**
     * No getter is declared here, so subclasses read this field directly.
     */
    protected  jp.co.evvario.jreastapp.viewmore.about.FeatureFlagViewModel mViewModel;

    public abstract void setViewModel(jp.co.evvario.jreastapp.viewmore.about.FeatureFlagViewModel viewModel);
}
