/*
 * One handler can serve several text fields: each field gets its own instance with a distinct
 * source id, and handleAfterTextChanged branches on that id. The Editable is passed on as
 * received.
 */
package callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * After-text-changed listener of the data bindings: passes each change to its binding with the
 * source id the binding gave it.
 */
public final class AfterTextChangedCallback implements TextViewBindingAdapter.AfterTextChanged {
    final TextChangeHandler mListener;
    final int mSourceId;

    public AfterTextChangedCallback(TextChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        // The listener must not be null; a null one fails at the first text change.
        mListener.handleAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface TextChangeHandler {
        void handleAfterTextChanged(int sourceId, Editable callbackArg_0);
    }
}
