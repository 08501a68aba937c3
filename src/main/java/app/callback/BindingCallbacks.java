/*
 * Adapts View.OnClickListener to a handler that also receives an int source id, so one handler can
 * serve several views and tell them apart. The handler is called without a null check, so it must
 * not be null.
 */
package app.callback;

import android.view.View;

/**
 * Click listener of a data binding: forwards a click to its binding with the source id of the
 * bound view.
 */
public final class BindingCallbacks implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BindingCallbacks(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
