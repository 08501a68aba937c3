/*
 * Abstract binding for a candidate route point row that holds the root LinearLayout and a
 * TextView. Its static inflate methods build the concrete binding from the layout resource, and
 * subclasses supply setViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public abstract class CandidateRoutePointBinding4 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView textView;
    protected CandidateRoutePointViewModel viewModel;

    protected CandidateRoutePointBinding4(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public static CandidateRoutePointBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls getDefaultComponent but drops its result, then inflates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CandidateRoutePointBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return (CandidateRoutePointBinding4) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_CANDIDATE_NEAREST_ROUTE_POINTS_HEADER, root, attachToRoot, component);
    }

    public abstract void setViewModel(CandidateRoutePointViewModel ViewModel);
}
