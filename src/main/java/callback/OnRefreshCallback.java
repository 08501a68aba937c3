/*
 * onRefresh takes no arguments, so the stored source id is all the binding receives; that id is
 * what tells apart several swipe layouts served by one binding.
 */
package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener of the data bindings: passes each refresh to its binding with the
 * source id the binding gave it.
 */
public final class OnRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback mListener;
    final int mSourceId;

    public OnRefreshCallback(RefreshCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefresh(mSourceId);
    }

    public interface RefreshCallback {
        void onRefresh(int sourceId);
    }
}
