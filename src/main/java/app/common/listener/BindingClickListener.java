/*
 * Forwards each view click to one handler, together with the integer source id fixed at
 * construction, so a single handler can serve many views and tell them apart by that id.
 */
package app.common.listener;

import android.view.View;

/**
 * Click listener of the data bindings: passes each click to its binding with the source id the
 * binding gave it.
 */
public final class BindingClickListener implements View.OnClickListener {
    final BindingClickHandler mListener;
    final int mSourceId;

    public BindingClickListener(BindingClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onBindingClick(mSourceId, callbackArg_0);
    }

    public interface BindingClickHandler {
        void onBindingClick(int sourceId, View callbackArg_0);
    }
}
