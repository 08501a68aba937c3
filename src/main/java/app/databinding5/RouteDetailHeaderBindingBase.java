/*
 * Holds the twelve final view references of a route-detail header layout, passed in once through
 * the constructor. Unlike its neighbours, it declares no bindable variables and no static inflate
 * or bind methods, so instances come only from a subclass constructor.
 */
package app.databinding5;

import android.view.View;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of its layout: its views and variables.
 */
public abstract class RouteDetailHeaderBindingBase extends ViewDataBinding {
    /**
     * Several names do not match their declared types: headerTitle is a LinearLayout, headerIcon a
     * TextView, headerBadge a Space, headerSpace a text view and headerDivider a FrameLayout. Rely
     * on the declared types when casting or styling.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerExtra;

    @NonNull
    public final android.view.View headerAction;

    @NonNull
    public final android.view.View headerFrame;

    @NonNull
    public final android.widget.FrameLayout headerDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerSpace;

    @NonNull
    public final android.view.View headerArrow;

    @NonNull
    public final android.view.View headerLabel;

    @NonNull
    public final android.widget.LinearLayout headerTitle;

    @NonNull
    public final android.widget.Space headerBadge;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerIconTint;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerRoot;

    @NonNull
    public final android.widget.TextView headerIcon;

    /**
     * The super call has to come first; every view is then assigned once, so the references stay
     * fixed for the binding's life.
     */
    protected RouteDetailHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView headerExtra, android.view.View headerAction, android.view.View headerFrame, android.widget.FrameLayout headerDivider, androidx.appcompat.widget.AppCompatTextView headerSpace, android.view.View headerArrow, android.view.View headerLabel, android.widget.LinearLayout headerTitle, android.widget.Space headerBadge, androidx.appcompat.widget.AppCompatImageView headerIconTint, androidx.constraintlayout.widget.ConstraintLayout headerRoot, android.widget.TextView headerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerExtra = headerExtra;
        this.headerAction = headerAction;
        this.headerFrame = headerFrame;
        this.headerDivider = headerDivider;
        this.headerSpace = headerSpace;
        this.headerArrow = headerArrow;
        this.headerLabel = headerLabel;
        this.headerTitle = headerTitle;
        this.headerBadge = headerBadge;
        this.headerIconTint = headerIconTint;
        this.headerRoot = headerRoot;
        this.headerIcon = headerIcon;
    }

}
