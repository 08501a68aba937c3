/*
 * Declares the typed handles for an error status layout: a close button, a status icon, a title
 * and a message inside a status layout, plus the source they read from. A subclass passes the
 * views in through the constructor and implements setStatusViewModel. setViewModel forwards to
 * that same method, so both entry points reach one implementation.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.StationInfoSource;

public abstract class ErrorStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so the subclass can store and read it; null when no source is set.
     */
    @Nullable
    protected StationInfoSource viewModel;

    /**
     * Each argument is assigned to the field of the same name.
     */
    protected ErrorStatusBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppCompatImageButton closeButton,
            final AppCompatTextView messageText,
            final ConstraintLayout statusLayout,
            final AppCompatImageView statusIcon,
            final TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.statusLayout = statusLayout;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

    public abstract void setStatusViewModel(@Nullable final StationInfoSource viewModel);

    /** The layout's view model variable: the screen's view model as the error view's source. */
    public void setViewModel(@Nullable final StationInfoSource viewModel) {
        setStatusViewModel(viewModel);
    }
}
