/*
 * Abstract binding for the transport-type selection layout. It holds the five included row
 * bindings and the SelectTransportTypesViewModel variable, and the implementation does the
 * binding. The constructor registers each row with setContainedBinding, which makes this binding
 * the row's container. inflate and bind go through DataBindingUtil, which returns the
 * implementation for the layout.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of legacy_activity_select_transport_types: five included transport-type rows. */
public abstract class ActivitySelectTransportTypesBinding extends ViewDataBinding {
    @NonNull
    public final ItemSelectTransportTypeBinding includeTypeOne;

    @NonNull
    public final ItemSelectTransportTypeBinding includeTypeTwo;

    @NonNull
    public final ItemSelectTransportTypeBinding includeTypeThree;

    @NonNull
    public final ItemSelectTransportTypeBinding includeTypeFour;

    @NonNull
    public final ItemSelectTransportTypeBinding includeTypeFive;

    /**
     * Returned by getViewModel(); only the implementation's setViewModel writes it.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 0.
     */
    protected ActivitySelectTransportTypesBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemSelectTransportTypeBinding includeTypeOne, ItemSelectTransportTypeBinding includeTypeTwo, ItemSelectTransportTypeBinding includeTypeThree, ItemSelectTransportTypeBinding includeTypeFour, ItemSelectTransportTypeBinding includeTypeFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTypeOne = includeTypeOne;
        setContainedBinding(this.includeTypeOne);
        this.includeTypeTwo = includeTypeTwo;
        setContainedBinding(this.includeTypeTwo);
        this.includeTypeThree = includeTypeThree;
        setContainedBinding(this.includeTypeThree);
        this.includeTypeFour = includeTypeFour;
        setContainedBinding(this.includeTypeFour);
        this.includeTypeFive = includeTypeFive;
        setContainedBinding(this.includeTypeFive);
    }

    /**
     * Abstract because storing the view model also has to mark the binding dirty and schedule a
     * rebind, which the implementation does.
     */
    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectTransportTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; a null root means the
        // layout params of the top element are not applied.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.legacy_activity_select_transport_types, root, attachToRoot);
    }

    @NonNull
    public static ActivitySelectTransportTypesBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
