/*
 * Declares the views of a layout together with one bindable String, title. It has no static
 * inflate or bind methods, so it only fixes the field set and the accessors that a concrete
 * binding fills in.
 */
package app.databinding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of its layout: its views and variables.
 */
public abstract class BaseRouteDetailSummaryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.LinearLayout lowerLayout;

    @NonNull
    public final android.widget.LinearLayout upperLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Null until setTitle runs; setTitle is abstract, so the concrete binding decides how the
     * value reaches the views.
     */
    @Bindable
    protected String title;

    /**
     * Stores seven views by position. contentLayout and rootLayout share a type, as do the two
     * LinearLayouts and the two TextViews, so swapped arguments would still compile.
     */
    protected BaseRouteDetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.LinearLayout lowerLayout, android.widget.LinearLayout upperLayout, androidx.appcompat.widget.AppCompatImageView iconImage, android.widget.TextView titleText, android.widget.TextView subtitleText, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.lowerLayout = lowerLayout;
        this.upperLayout = upperLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the stored field only and reads no view text, so it stays null until setTitle has
     * run.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

}
