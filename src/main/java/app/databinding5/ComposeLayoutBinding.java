package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Binding for the compose_layout layout, which holds a ConstraintLayout and a ComposeView;
 * instances come from the static inflate methods.
 */
public abstract class ComposeLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ComposeView composeView;

    /**
     * Takes the views that the subclass has already looked up, so both fields are final and set
     * once, right after the base constructor runs.
     */
    protected ComposeLayoutBinding(Object component, View root,
      int localFieldCount,
      ConstraintLayout constraintLayout,
      ComposeView composeView) {
        super(component, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.composeView = composeView;
    }

    public static ComposeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
        // This call's return value is not used; the overload below receives a null component
        // either way.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * This routine is provided for internal use by other Android libraries that need to inflate data
     * binding layouts at runtime. Prefer the other inflate routine listed above.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The ViewGroup into which the View is inflated.
     * @param attachToParent Whether the View should be attached to the ViewGroup during inflation.
     * @param component The data binding component (may be null) to associate
     * with the View.
     */
    public static ComposeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
        // The cast holds only while LayoutIds.compose_layout keeps producing a
        // ComposeLayoutBinding subclass; if it produced any other binding type, this would throw
        // ClassCastException.
        return (ComposeLayoutBinding) inflateInternal(inflater, LayoutIds.compose_layout, parent, attachToParent, component);
    }
}
