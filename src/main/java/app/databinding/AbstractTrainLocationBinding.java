/*
 * Abstract binding for the train-location fragment layout, exposing its root ConstraintLayout and
 * a RecyclerView, with inflate helpers for fragment_os_train_location.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.evvario.R;

public abstract class AbstractTrainLocationBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView trainLocationList;

    protected AbstractTrainLocationBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView trainLocationList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.trainLocationList = trainLocationList;
    }

    public static AbstractTrainLocationBinding inflate(LayoutInflater inflater
                                                                 , ViewGroup root, boolean attachToRoot) {
        // The default component's value is discarded, and the call falls through to the
        // four-argument overload with null.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AbstractTrainLocationBinding inflate(LayoutInflater inflater
                                                                 , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns whatever binding inflateInternal builds for fragment_os_train_location, cast to
        // this type.
        return (AbstractTrainLocationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_os_train_location, root, attachToRoot, bindingComponent);
    }
}
