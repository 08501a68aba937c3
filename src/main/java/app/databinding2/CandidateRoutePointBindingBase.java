/*
 * Binds item_candidate_view_more, whose named views are one AppCompatTextView and its
 * ConstraintLayout. It carries two bindable variables, a CandidateRoutePointViewModel and a
 * CandidateRoutePointListRowType. Both setters are abstract and the getters return the protected
 * fields, so the subclass decides how the two values together shape the row. Static factories
 * inflate the layout or bind to an existing view, keyed by R.layout.item_candidate_view_more.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.common.candidatestation.model.CandidateRoutePointListRowType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_candidate_view_more: its views and variables.
 */
public abstract class CandidateRoutePointBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView routePointText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Null until setViewModel stores one, so getViewModel may return null.
     */
    @Bindable
    protected CandidateRoutePointViewModel mViewModel;

    /**
     * Held apart from mViewModel; each is set through its own abstract setter and can be null on
     * its own.
     */
    @Bindable
    protected CandidateRoutePointListRowType mRowType;

    protected CandidateRoutePointBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView routePointText, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // _localFieldCount is passed through to size the base class's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.routePointText = routePointText;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; the subclass stores the model and applies it to the row, and null is accepted.
     */
    public abstract void setViewModel(@Nullable CandidateRoutePointViewModel mViewModel);

    @Nullable
    public CandidateRoutePointViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; how the row type changes the text or layout is left to the subclass.
     */
    public abstract void setRowType(@Nullable CandidateRoutePointListRowType mRowType);

    @Nullable
    public CandidateRoutePointListRowType getRowType() {
        return mRowType;
    }

    @NonNull
    public static CandidateRoutePointBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CandidateRoutePointBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<CandidateRoutePointBindingBase>inflateInternal(inflater, R.layout.item_candidate_view_more, root, attachToRoot, component);
    }

    @NonNull
    public static CandidateRoutePointBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CandidateRoutePointBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Acts like the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CandidateRoutePointBindingBase>inflateInternal(inflater, R.layout.item_candidate_view_more, null, false, component);
    }

    public static CandidateRoutePointBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateRoutePointBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_candidate_view_more, because that id picks the binding that
        // is then cast to this type.
        return (CandidateRoutePointBindingBase) ViewDataBinding.bind(component, view, R.layout.item_candidate_view_more);
    }
}
