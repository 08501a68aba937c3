/*
 * Abstract binding for the contact layout. inflate builds the concrete binding from the layout
 * resource, and the constructor stores each mapped view as a public final field. Six more fields
 * give second names to six of those views, so both names refer to the same object. The view model
 * is set through the abstract setViewModel, which a subclass implements. The fragment is only
 * stored and read back, with no rebind.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContactBinding extends ViewDataBinding {

    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the contact layout and returns its binding. The cast succeeds
        // only if that layout's binding is a subclass of this type.
        return (ContactBinding) ViewDataBinding.inflateInternal(inflater, res.LayoutIds.contact, root, attachToRoot, component);
    }
    public final android.widget.TextView headerText;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final View separator;

    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    public final androidx.appcompat.widget.AppCompatImageView iconFour;

    public final android.widget.TextView textOne;
    public final android.widget.TextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;
    public final android.widget.TextView textSix;
    public final android.widget.TextView textSeven;
    public final android.widget.TextView textEight;
    public final android.widget.TextView textNine;


    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout rowOne;
    public final androidx.constraintlayout.widget.ConstraintLayout rowTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout rowThree;
    public final androidx.constraintlayout.widget.ConstraintLayout rowFour;

    /** The tagged views as the Impl names them by their click roles. */
    public final androidx.appcompat.widget.AppCompatImageButton buttonBack;
    public final androidx.appcompat.widget.AppCompatImageView imageNext;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPrevious;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOpen;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutClear;

    /**
     * The parameters come in mapping order, not field order, so a subclass must pass the views in
     * this sequence. For example, rowOne comes right after iconThree, and rowFour comes after
     * textSix.
     */
    protected ContactBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView headerText, androidx.appcompat.widget.AppCompatImageButton closeButton, View separator
        , androidx.appcompat.widget.AppCompatImageView iconOne, androidx.appcompat.widget.AppCompatImageView iconTwo
        , androidx.appcompat.widget.AppCompatImageView iconThree, androidx.constraintlayout.widget.ConstraintLayout rowOne
        , android.widget.TextView textOne, androidx.appcompat.widget.AppCompatImageView iconFour
        , android.widget.TextView textTwo, android.widget.TextView textThree
        , androidx.constraintlayout.widget.ConstraintLayout rowTwo, androidx.constraintlayout.widget.ConstraintLayout rowThree
        , android.widget.TextView textFour, android.widget.TextView textFive, android.widget.TextView textSix
        , androidx.constraintlayout.widget.ConstraintLayout rowFour, android.widget.TextView textSeven, android.widget.TextView textEight
        , android.widget.TextView textNine, androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.closeButton = closeButton;
        this.separator = separator;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.textOne = textOne;
        this.iconFour = iconFour;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.rowFour = rowFour;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.titleText = titleText;
        // The aliases are: buttonBack is closeButton, imageNext is iconThree, layoutPrevious is
        // rowOne, layoutRoot is rowTwo, layoutOpen is rowThree, and layoutClear is rowFour. Code
        // that uses either name works on the same view.
        this.buttonBack = closeButton;
        this.imageNext = iconThree;
        this.layoutRoot = rowTwo;
        this.layoutPrevious = rowOne;
        this.layoutOpen = rowThree;
        this.layoutClear = rowFour;
    }
    /**
     * Filled by the subclass's setViewModel; getViewModel returns it and gives null until it is
     * set.
     */
    protected jp.co.evvario.jreastapp.viewmore.about.ContactViewModel viewModel;

    public abstract void setViewModel(jp.co.evvario.jreastapp.viewmore.about.ContactViewModel viewModel);

    public jp.co.evvario.jreastapp.viewmore.about.ContactViewModel getViewModel() {
        return viewModel;
    }

    protected jp.co.evvario.jreastapp.viewmore.about.ContactFragment fragment;

    /**
     * This only stores the fragment. No dirty bit is set and no rebind is requested here.
     */
    public void setFragment(jp.co.evvario.jreastapp.viewmore.about.ContactFragment fragment) {
        this.fragment = fragment;
    }

    public jp.co.evvario.jreastapp.viewmore.about.ContactFragment getFragment() {
        return fragment;
    }
}
