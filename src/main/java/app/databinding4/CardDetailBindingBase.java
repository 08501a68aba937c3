/*
 * Abstract binding over ErrorStatusBinding. It gives three of the error status views a second,
 * shorter set of names. The constructor passes all five views to the superclass unchanged, then
 * stores the first three again as button, label and container, so each pair of fields refers to
 * the same view.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout_general_error_status_view as its Impl names the views: the retry button, the
 * message label and the tappable container of the error status view.
 */
public abstract class CardDetailBindingBase extends ErrorStatusBinding {
    /**
     * These three fields alias views already passed to ErrorStatusBinding and add no new views.
     */
    @NonNull
    public final AppCompatImageButton button;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ConstraintLayout container;

    /**
     * closeButton becomes button, messageText becomes label, and statusLayout becomes container.
     * statusIcon and titleText are only handed to the superclass.
     */
    protected CardDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeButton, AppCompatTextView messageText, ConstraintLayout statusLayout,
            AppCompatImageView statusIcon, TextView titleText) {
        super(bindingComponent, root, localFieldCount, closeButton, messageText, statusLayout, statusIcon, titleText);
        this.button = closeButton;
        this.label = messageText;
        this.container = statusLayout;
    }
}
