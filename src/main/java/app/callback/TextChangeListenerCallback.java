/*
 * Adapts the data-binding library's AfterTextChanged listener to a handler that also takes an int
 * source id, which is fixed when the callback is built.
 */
package app.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * After-text-changed listener of the data bindings: passes each change to its binding with the
 * source id the binding gave it.
 */
public final class TextChangeListenerCallback implements TextViewBindingAdapter.AfterTextChanged {
    final TextChangeListener mListener;
    final int mSourceId;

    public TextChangeListenerCallback(TextChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        // The Editable is handed on as received, after the text has changed. A null handler throws
        // here.
        mListener.afterTextChanged(mSourceId, callbackArg_0);
    }

    public interface TextChangeListener {
        void afterTextChanged(int sourceId, Editable callbackArg_0);
    }
}
