/*
 * Binds the activity_remove_access_log layout: two image views, two text views, a clear button,
 * and one bindable RemoveAccessLogViewModel. Unlike its neighbours it inflates and binds through
 * DataBindingUtil with LayoutIds.activity_remove_access_log, not through
 * ViewDataBinding.inflateInternal. It has no overloads that take a component, so the default
 * component is always used. The model is set through the abstract setModel, which setViewModel
 * forwards to, and it is read back from the viewModel field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;

import jp.co.evvario.jreastapp.common.settings.RemoveAccessLogViewModel;

/**
 * Binding of activity_remove_access_log: its views and the view model variable.
 */
public abstract class RemoveAccessLogBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView confirmIcon;

    @NonNull
    public final AppCompatButton clearButton;

    @NonNull
    public final AppCompatTextView removeLogMessageText;

    @NonNull
    public final AppCompatImageView removeLogImage;

    @NonNull
    public final AppCompatTextView removeLogTitleText;

    /**
     * Nothing in this class assigns it. getViewModel returns what a subclass stored there, or null
     * before any model is set.
     */
    @Bindable
    protected RemoveAccessLogViewModel viewModel;

    /**
     * The two AppCompatImageView and two AppCompatTextView parameters are positional. Swapping
     * confirmIcon with removeLogImage, or the two texts, compiles but binds the wrong views to the
     * fields.
     */
    protected RemoveAccessLogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatImageView confirmIcon, AppCompatButton clearButton, AppCompatTextView removeLogMessageText,
            AppCompatImageView removeLogImage, AppCompatTextView removeLogTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmIcon = confirmIcon;
        this.clearButton = clearButton;
        this.removeLogMessageText = removeLogMessageText;
        this.removeLogImage = removeLogImage;
        this.removeLogTitleText = removeLogTitleText;
    }

    public abstract void setModel(@Nullable RemoveAccessLogViewModel viewModel);

    /**
     * Both names reach the same abstract setModel, so calling either one has the same effect on
     * the binding.
     */
    public void setViewModel(@Nullable RemoveAccessLogViewModel viewModel) {
        setModel(viewModel);
    }

    @Nullable
    public RemoveAccessLogViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RemoveAccessLogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the return type is inferred and checked by a cast
        // at runtime. A layout id that maps to another binding class therefore fails there, not at
        // compile time.
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_remove_access_log, root, attachToRoot);
    }

    @NonNull
    public static RemoveAccessLogBaseBinding bind(@NonNull View view) {
        // With no layout id given, DataBindingUtil.bind finds the binding from the view's own
        // layout tag.
        return DataBindingUtil.bind(view);
    }
}
