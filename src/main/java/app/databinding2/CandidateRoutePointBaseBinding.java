package app.databinding2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;

import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

/**
 * Base binding for the candidate route point layout. It holds the view model and the title view.
 */
public abstract class CandidateRoutePointBaseBinding extends ViewDataBinding {

    /**
     * Stays null until a setter assigns it, so subclasses must null-check before use.
     */
    @Nullable
    protected CandidateRoutePointViewModel viewModel;

    @NonNull
    public final TextView titleText;

    protected CandidateRoutePointBaseBinding(@Nullable Object localFieldsObject,
                                             View root,
                                             int localFieldCount,
                                             TextView titleText) {
        super(localFieldsObject,
                root,
                localFieldCount);
        // Subclasses supply the title view from their own slot array.
        this.titleText = titleText;
    }

    /**
     * Inflates the view and corresponding binding for current layout.
     *
     * @param inflater The <code>LayoutInflater</code> used to inflate the layout.
     * @param container The <code>ViewGroup</code> into which the new <code>View</code> will be added.
     * @param attachToContainer Whether to attach the new <code>View</code> to the container.
     * @return Binding corresponding to the current layout.
     */
    public static CandidateRoutePointBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup container,
                                                         boolean attachToContainer) {
        // Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then inflates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater,
                container,
                attachToContainer,
                null);
    }

    /**
     * Inflates the view and corresponding binding for current layout.
     *
     * @param inflater The <code>LayoutInflater</code> used to inflate the layout.
     * @param container The <code>ViewGroup</code> into which the new <code>View</code> will be added.
     * @param attachToContainer Whether to attach the new <code>View</code> to the container.
     * @param dataBindingComponent The data binding component used to bind the new <code>View</code>.
     * @return Binding corresponding to the current layout.
     */
    public static CandidateRoutePointBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                                      ViewGroup container,
                                                                      boolean attachToContainer,
                                                                      @Nullable Object dataBindingComponent) {
        // The cast assumes LayoutIds.candidate_route_point yields a subclass of this type,
        // otherwise ClassCastException.
        return (CandidateRoutePointBaseBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.ROUTE_POINT_BUS_SETTING_ITEM,
                container,
                attachToContainer,
                dataBindingComponent);
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable CandidateRoutePointViewModel model);

    @Nullable
    public CandidateRoutePointViewModel getModel() {
        return viewModel;
    }
}
