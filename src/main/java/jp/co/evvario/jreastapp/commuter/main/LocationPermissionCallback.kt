package jp.co.evvario.jreastapp.commuter.main

import aa.a_2
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

internal class LocationPermissionCallback(target: MainActivity) : a_2 {
    /**
     * Held weakly so a pending rationale callback does not keep a finished activity alive.
     */
    private val activityRef = WeakReference(target)

    override fun a() {
        // Does nothing if the activity is gone.
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            getLocationPermissions(),
            1
        )
    }
}
