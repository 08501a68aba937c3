/*
 * Chains a one-shot location request into the station search: the location callback starts the
 * search subscription, which reports to the caller's Callback. A counter lets cancel invalidate
 * location callbacks still in flight, and the one held subscription is disposed before a new one
 * replaces it.
 */
package neareststation

import io.reactivex.disposables.Disposable
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository
import jp.co.evvario.jreastapp.commuter.model.NearestStationList
import location.AppSettings
import location.LocationListener

/**
 * Finds the stations nearest to the device: takes the current position from the location service
 * and asks the station search API for it.
 */
class NearestStationsUseCase(
    private val locationManagerService: AppSettings,
    private val nearestStationsRequestState: NearStationsRepository
) {
    interface Callback {
        fun onStations(stations: NearestStationList)

        fun onFailed(error: Throwable?)
    }

    private var disposable: Disposable? = null

    /**
     * Generation counter: fetch captures it and cancel bumps it. Example: fetch sees 0, cancel
     * makes it 1, and a location arriving later compares 0 with 1 and is dropped.
     */
    private var cancelCount = 0

    fun fetch(type: String, callback: Callback) {
        val generation = cancelCount
        locationManagerService.requestCurrentLocation(object : LocationListener {
            override fun onStart() = Unit

            override fun onLocationFound(latitude: String, longitude: String) {
                if (generation != cancelCount) return
                // Only one search subscription is held, so when two fetches overlap, the later
                // location disposes the earlier search.
                disposable?.dispose()
                disposable = nearestStationsRequestState.fetchNearestStation(latitude, longitude, type)
                    .subscribe({ callback.onStations(it) }, { callback.onFailed(it) })
            }

            override fun onLocationUnavailable() {
                if (generation != cancelCount) return
                // A null error means no position was available; search errors arrive through the
                // subscription with their Throwable.
                callback.onFailed(null)
            }
        })
    }

    fun cancel() {
        cancelCount++
        disposable?.dispose()
        disposable = null
    }
}
