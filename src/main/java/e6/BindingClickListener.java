/*
 * Adapts View.OnClickListener to a ClickHandler. Each instance stores a handler and a source id,
 * and every click calls _internalCallbackOnClick with that id and the clicked view. One handler
 * can therefore serve many views and tell them apart by id.
 */
package e6;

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

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

}
