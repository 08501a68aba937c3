/*
 * Each text field of a binding gets its own instance; the handler then branches on the source id
 * to learn which field changed.
 */
package callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * After-text-changed listener of the data bindings: passes each change to its binding with the
 * source id the binding gave it.
 */
public final class BindingTextCallback implements TextViewBindingAdapter.AfterTextChanged {
    final BindingTextHandler mListener;
    final int mSourceId;

    public BindingTextCallback(BindingTextHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        // The stored id becomes the first argument; a null handler fails at the first text change.
        mListener.afterTextChanged(mSourceId, callbackArg_0);
    }

    public interface BindingTextHandler {
        void afterTextChanged(int sourceId, Editable callbackArg_0);
    }
}
