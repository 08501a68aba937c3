/*
 * Cancellable request whose outcome is observed through the returned LiveData result.
 */
package app.common;

import androidx.lifecycle.LiveData;

public interface PendingRequest {
    void cancel();

    LiveData getResult();
}
