/*
 * Stand-in for the device's Google Play services behind Firebase Analytics, which this machine lacks: there the
 * analytics service assigns each installation an app instance id; here each analytics instance (one a process)
 * draws a random id of its own (a test may take it away: null, as a device gives none while analytics has no id
 * yet). Named in robolectric.properties for the tests and the start command.
 */
package jp.co.evvario.backend;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseAnalytics.class)
public class ShadowFirebaseAnalytics {
    public String appInstanceId = UUID.randomUUID().toString().replace("-", "");

    @Implementation
    protected Task<String> getAppInstanceId() {
        // The task is already complete when returned, so listeners run at once, unlike
        // FirebaseAnalytics, whose task completes only once the id has been fetched.
        return Tasks.forResult(appInstanceId);
    }
}
