/*
 * Keeps a cached last position, fed by balanced-power updates delivered on the main looper between
 * startLocationUpdates and stopLocationUpdates, and answers one-off high-accuracy requests through
 * a LocationListener. The update callback and a successful request both write that cached
 * position, and a request falls back to it when the fused client returns nothing or fails.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import app.common.PermissionChecker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority

/**
 * The app's location service over the fused location client: keeps the last known position fresh
 * while the app is in the foreground and answers one-off requests for the current position.
 */
class AppSettings(
    private val locationProviderClient: FusedLocationProviderClient,
    private val permissionChecker: PermissionChecker,
    private val context: Context
) {
    /**
     * Null until the first fix from either path; update results without a location leave it
     * unchanged.
     */
    private var lastLocation: Location? = null
    /**
     * Stops the same callback from being registered twice; it is set only after a request was
     * actually made.
     */
    private var updating = false

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { lastLocation = it }
        }
    }

    /**
     * Starts periodic updates once; without the location permission nothing starts.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Without permission the flag stays false, so a later call made after the permission is
        // granted still starts updates.
        if (updating || !permissionChecker.hasPermissions()) return
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MILLIS)
            .build()
        locationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        updating = true
    }

    fun stopLocationUpdates() {
        if (!updating) return
        locationProviderClient.removeLocationUpdates(locationCallback)
        updating = false
    }

    /**
     * Asks the fused client for the current position; falls back to the last position seen by the
     * updates, and reports [LocationListener.onLocationUnavailable] when there is none.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(listener: LocationListener) {
        // onStart is sent before the permission check, so a listener always sees it, even when the
        // request ends at once as unavailable.
        listener.onStart()
        if (!permissionChecker.hasPermissions()) {
            listener.onLocationUnavailable()
            return
        }
        // No cancellation token is passed, so the request cannot be cancelled from here; the task
        // listeners run later on the main thread.
        locationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location ->
                val found = location ?: lastLocation
                if (found != null) {
                    lastLocation = found
                    listener.onLocationFound(found.latitude.toString(), found.longitude.toString())
                } else {
                    listener.onLocationUnavailable()
                }
            }
            .addOnFailureListener {
                // On failure the cached position is reported but not rewritten.
                val known = lastLocation
                if (known != null) {
                    listener.onLocationFound(known.latitude.toString(), known.longitude.toString())
                } else {
                    listener.onLocationUnavailable()
                }
            }
    }

    companion object {
        /**
         * 60,000 ms, so updates are requested at about one-minute intervals.
         */
        private const val UPDATE_INTERVAL_MILLIS = 60_000L
    }
}
