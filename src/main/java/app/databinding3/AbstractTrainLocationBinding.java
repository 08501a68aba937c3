/*
 * Gives the train-location screen a binding type with two buttons and a typed view model. It
 * inflates StatusLayoutIds.trainLocation into that type by way of ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.operationstatus.StatusLayoutIds;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel;

public abstract class AbstractTrainLocationBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    protected OSTrainLocationViewModel viewModel;

    protected AbstractTrainLocationBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static AbstractTrainLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AbstractTrainLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if the binding made for that layout does not
        // extend this class.
        return (AbstractTrainLocationBinding) ViewDataBinding.inflateInternal(inflater, StatusLayoutIds.trainLocation, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the protected field as it stands, so the result is null until a subclass's
     * setViewModel stores a model.
     */
    public OSTrainLocationViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(OSTrainLocationViewModel viewModel);
}
