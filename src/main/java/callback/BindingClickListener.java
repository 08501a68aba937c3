/*
 * Adapts View.OnClickListener to a two-argument handler, so one binding can tell its clickable
 * views apart by the source id given at construction.
 */
package callback;

import android.view.View;

/**
 * Click listener of the data bindings: passes each click to its binding with the source id the
 * binding gave it.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public BindingClickListener(Listener listener, int sourceId) {
        // Wraps the Listener as a ClickHandler through a method reference, so a null Listener
        // throws here at once. A bare lambda matches both constructors, so callers must cast it to
        // one of the two types.
        this((ClickHandler) listener::onClick, sourceId);
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
