/*
 * Exposes two image views, a plain AppCompatImageView and a ScalableImageView, and a nullable
 * ScalableImageViewModel slot. The views are fixed at construction; the view model is written
 * through the abstract setViewModel and read back by getViewModel. Instances are created by
 * inflating the layout or by binding a tree already inflated from it.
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
import jp.co.evvario.jreastapp.commuter.common.ScalableImageViewModel;
import jp.co.evvario.jreastapp.commuter.common.view.ScalableImageView;


/** Binding of activity_scalable_image: its views and variables. */
public abstract class ScalableImageBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ScalableImageView scalableImageView;

    /**
     * Null until an implementation of setViewModel stores a value; getViewModel returns this field
     * directly.
     */
    @Nullable
    protected ScalableImageViewModel viewModel;

    /**
     * The two image views have different types, so a swapped argument order would not compile.
     */
    protected ScalableImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ScalableImageView scalableImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.scalableImageView = scalableImageView;
    }

    /**
     * Abstract; getViewModel does not call it.
     */
    public abstract void setViewModel(@Nullable ScalableImageViewModel viewModel);

    @Nullable
    public ScalableImageViewModel getViewModel() {
        // Returns null when nothing has been stored.
        return viewModel;
    }

    @NonNull
    public static ScalableImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_scalable_image, root, attachToRoot);
    }

    @NonNull
    public static ScalableImageBindingBase bind(@NonNull View view) {
        // The result is cast to this type, so a view of another layout throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
