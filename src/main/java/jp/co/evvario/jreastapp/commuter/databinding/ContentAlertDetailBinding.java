/*
 * Wraps the alert detail body in plain view binding, with no observers and no rebinds. bind looks
 * up the title, timestamp, description and link button under a LinearLayout root once, and the
 * public fields keep those references from then on.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import jp.co.evvario.R;

/**
 * View binding of content_alert_detail (the body of the older alert detail screen), included in
 * activity_alert_detail as "content".
 */
public final class ContentAlertDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView timestampTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final Button extraInfoLinkButton;

    private ContentAlertDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView timestampTextView, @NonNull TextView descriptionTextView, @NonNull Button extraInfoLinkButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.timestampTextView = timestampTextView;
        this.descriptionTextView = descriptionTextView;
        this.extraInfoLinkButton = extraInfoLinkButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAlertDetailBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root is not a LinearLayout. Each
        // findViewById searches the whole subtree under the root and gives null for an id it does
        // not find.
        return new ContentAlertDetailBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.titleTextView),
                (TextView) rootView.findViewById(R.id.timestampTextView),
                (TextView) rootView.findViewById(R.id.descriptionTextView),
                (Button) rootView.findViewById(R.id.extraInfoLinkButton));
    }
}
