/*
 * Holds a close button, a RecyclerView, a title icon and a title text, together with a nullable
 * OSManyTransferDetailViewModel. The views are set once by the constructor; the view model goes in
 * through the abstract setViewModel and comes out through getViewModel. Static inflate and bind
 * create the binding through DataBindingUtil for one fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailViewModel;

/** Binding of activity_os_many_transfer_detail: its views and variables. */
public abstract class ManyTransferDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView titleIcon;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Starts null; getViewModel returns it as is, so it reflects only what an implementation of
     * setViewModel has stored.
     */
    @Nullable
    protected OSManyTransferDetailViewModel viewModel;

    /**
     * closeButton and titleIcon are both AppCompatImageView, so swapping them compiles without
     * error yet binds the wrong view to each name.
     */
    protected ManyTransferDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, RecyclerView recyclerView, AppCompatImageView titleIcon, AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.titleIcon = titleIcon;
        this.titleTextView = titleTextView;
    }

    /**
     * Abstract; getViewModel reads the protected field rather than calling this method.
     */
    public abstract void setViewModel(@Nullable OSManyTransferDetailViewModel viewModel);

    @Nullable
    public OSManyTransferDetailViewModel getViewModel() {
        // May be null before a view model is set.
        return viewModel;
    }

    @NonNull
    public static ManyTransferDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true also adds the inflated tree to root.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_os_many_transfer_detail, root, attachToRoot);
    }

    @NonNull
    public static ManyTransferDetailBindingBase bind(@NonNull View view) {
        // Wraps an already inflated view, casting the result to this type.
        return DataBindingUtil.bind(view);
    }
}
