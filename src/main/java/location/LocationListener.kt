/*
 * Within one request, onStart comes first, then one of the other two once the request completes.
 */
package location

/**
 * Receives the result of one [AppSettings.requestCurrentLocation] call. Coordinates are passed as
 * decimal strings.
 */
interface LocationListener {
    fun onStart()

    fun onLocationFound(latitude: String, longitude: String)

    fun onLocationUnavailable()
}
