/*
 * Gives the contact screen a typed binding: inflate or bind obtains the concrete binding through
 * DataBindingUtil, and the view model set on it is what the close button and row clicks call.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_contact: a close button and the three contact rows. */
public abstract class ContactActivityBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; clicks made while it is null are ignored by
     * ContactActivityBindingImpl.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.viewmore.about.ContactViewModel mViewModel;

    protected ContactActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.viewmore.about.ContactViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.viewmore.about.ContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_contact; with attachToRoot false the parent only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_contact, root, attachToRoot);
    }

    @NonNull
    public static ContactActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
