/*
 * Declares a header row with a header text, a status text and a container, plus a nullable view
 * model with a getter and an abstract setter. The protected constructor stores the views a
 * subclass has resolved; inflate creates the header from its layout resource, with or without a
 * binding component.
 */
package app.databinding;

import android.view.View;

public abstract class TrainLocationHistoryHeaderBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    // variables
    @androidx.annotation.Nullable
    protected jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel;

    protected TrainLocationHistoryHeaderBinding(Object _bindingComponent, View _root,
        int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView headerText
        , android.widget.TextView statusText
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        // The base class is set up with the count of observed fields before the three views are
        // assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.headerText = headerText;
        this.statusText = statusText;
        this.container = container;
    }

    /**
     * Implementations store the value in viewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel);

    @androidx.annotation.Nullable
    public jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static TrainLocationHistoryHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but null is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No binding component is passed on this path.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TrainLocationHistoryHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates the header layout; with attachToRoot true the header is also added to root.
        return androidx.databinding.ViewDataBinding.<TrainLocationHistoryHeaderBinding>inflateInternal(inflater, jp.co.evvario.R.layout.item_train_location_history_header, root, attachToRoot, bindingComponent);
    }
}
