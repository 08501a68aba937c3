/*
 * Declares the variables and views shared by bindings of a layout with one image button and one
 * title: viewModel, text, icon and searchType each pair a protected field with an abstract setter
 * a subclass must implement, and setTitle forwards to setText.
 */
package app.databinding4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.others.ekipara.EkiparaSearchType;
import jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel;

public abstract class EkiparaViewBinding extends ViewDataBinding {

    protected EkiparaViewModel viewModel;
    public abstract void setViewModel(@Nullable EkiparaViewModel viewModel);

    protected String text;
    public abstract void setText(@Nullable String value);

    /** The layout's title variable: the text under the button. */
    public void setTitle(@Nullable String value) {
        // setTitle keeps no state of its own, so its only effect is whatever the subclass's
        // setText does.
        setText(value);
    }

    protected Drawable icon;
    public abstract void setIcon(@Nullable Drawable value);

    protected EkiparaSearchType searchType;
    public abstract void setSearchType(@Nullable EkiparaSearchType value);

    // UI

    @NonNull
    public final AppCompatImageView imageButton;

    @NonNull
    public final TextView titleView;

    /**
     * The first three arguments go unchanged to ViewDataBinding, with count as its number of
     * observable local fields; the two views are stored in final fields and never replaced.
     */
    protected EkiparaViewBinding(Object dummy, View root, int count, AppCompatImageView imageButton, TextView titleView) {
        super(dummy, root, count);
        this.imageButton = imageButton;
        this.titleView   = titleView;
    }
}
