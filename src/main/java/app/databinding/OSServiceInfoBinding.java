/*
 * Abstract data-binding base for the train-service information screen. It holds final references
 * to the screen's views and to two included layout bindings, along with the toolbar and service
 * view-model variables. Instances are obtained through the static inflate methods, which inflate
 * fragment_os_service_info through ViewDataBinding.inflateInternal and cast the result to this
 * type. The setters for both variables are abstract, so storing a variable and triggering a rebind
 * are left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.WebViewErrorStatusBinding;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.common.view.JRESwipeRefreshLayout;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

/**
 * A wrapper class for an Android {@link View} to support Data Binding.
 */
public abstract class OSServiceInfoBinding extends ViewDataBinding {
    /**
     * Binding of the included normal-service-status layout. The subclass registers it as a
     * contained binding and runs its bindings after its own.
     */
    public final TrainServiceBinding normalStatus;
    public final TextView titleView;
    public final TextView detailView;
    public final ConstraintLayout serviceStatusLayout;
    /**
     * Binding of the included web-view error layout, handled by the subclass in the same way as
     * normalStatus.
     */
    public final WebViewErrorStatusBinding webviewErrorStatus;
    public final ConstraintLayout contentLayout;
    /**
     * Pull-to-refresh container. The subclass sets its refresh listener and spinner state from the
     * view model.
     */
    public final JRESwipeRefreshLayout swipeRefresh;
    public final ComposeView composeView;
    public final Space tipsSpacer;
    public final RecyclerView trainServiceList;
    /**
     * The bindable variables are readable by subclass bindings and change only through the
     * abstract setters below.
     */
    @Bindable
    protected OSTrainServiceToolBarViewModel toolBarViewModel;
    @Bindable
    protected OSTrainServiceViewModel viewModel;

    protected OSServiceInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TrainServiceBinding normalStatus, TextView titleView, TextView detailView,
            ConstraintLayout serviceStatusLayout,
            WebViewErrorStatusBinding webviewErrorStatus, ConstraintLayout contentLayout,
            JRESwipeRefreshLayout swipeRefresh, ComposeView composeView, Space tipsSpacer,
            RecyclerView trainServiceList) {
        super(bindingComponent, root, localFieldCount);
        this.normalStatus = normalStatus;
        this.titleView = titleView;
        this.detailView = detailView;
        this.serviceStatusLayout = serviceStatusLayout;
        this.webviewErrorStatus = webviewErrorStatus;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.composeView = composeView;
        this.tipsSpacer = tipsSpacer;
        this.trainServiceList = trainServiceList;
    }

    public abstract void setToolBarViewModel(
            @Nullable OSTrainServiceToolBarViewModel toolBarViewModel);

    public abstract void setViewModel(@Nullable OSTrainServiceViewModel viewModel);

    /**
     * Inflates the layout; no binding component is passed on.
     *
     * @param inflater layout inflater
     * @param root     parent container
     * @param attach   attach binding
     * @return inflated binding
     */
    @NonNull
    public static OSServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // The four-argument overload is then called with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param inflater  layout inflater
     * @param root      parent container
     * @param attach    attach binding
     * @param component binding component
     * @return inflated binding
     */
    @NonNull
    public static OSServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        // The cast succeeds only if the binding created for fragment_os_service_info is a subclass
        // of this type; otherwise a ClassCastException is thrown.
        return (OSServiceInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_os_service_info, root, attach, component);
    }
}
