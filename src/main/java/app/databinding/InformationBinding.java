/*
 * Exposes a title bar built from a back button, an icon and a text inside a ConstraintLayout, a
 * FrameLayout below it, and one nullable InformationViewModel slot. Views are fixed at
 * construction, while the model is written through the abstract setModel and read back through
 * getModel. Instances come from inflate or bind, both of which go through DataBindingUtil with the
 * same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/** Binding of activity_information: its views and variables. */
public abstract class InformationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleFrame;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleIcon;

    /**
     * Protected so an implementation of setModel can write it; nothing in this class assigns it,
     * so it stays null until that happens.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel model;

    /**
     * backButton and titleIcon share a type, so swapping those two arguments still compiles but
     * gives each field the other view.
     */
    protected InformationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.AppCompatTextView title, androidx.constraintlayout.widget.ConstraintLayout titleFrame, androidx.appcompat.widget.AppCompatImageView titleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.frameLayout = frameLayout;
        this.title = title;
        this.titleFrame = titleFrame;
        this.titleIcon = titleIcon;
    }

    /**
     * Abstract; getModel reads the model field directly and does not pass through this method.
     */
    public abstract void setModel(@Nullable jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel model);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel getModel() {
        // Returns null when no model has been stored yet.
        return model;
    }

    @NonNull
    public static InformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only provides layout parameters to the inflated
        // tree.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_information, root, attachToRoot);
    }

    @NonNull
    public static InformationBinding bind(@NonNull View view) {
        // The cast to this type on return throws ClassCastException for a view from another
        // layout.
        return DataBindingUtil.bind(view);
    }
}
