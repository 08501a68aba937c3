/*
 * Holds MainActivity only through a weak reference, so a pending rationale prompt does not keep it
 * alive. proceed asks the system for the location permissions with request code 1, and cancel does
 * nothing.
 */
package jp.co.evvario.jreastapp.commuter.main

import permissions.dispatcher.PermissionRequest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

internal class LocationPermissionCallback(target: MainActivity) : PermissionRequest {
    private val activityRef = WeakReference(target)

    override fun proceed() {
        // If the activity has already been collected, proceed quietly does nothing.
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            getLocationPermissions(),
            1
        )
    }

    override fun cancel() = Unit
}
