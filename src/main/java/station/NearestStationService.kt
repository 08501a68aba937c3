/*
 * Holds the last nearest-station result from a use case and answers whether it has any stations.
 */
package station

import jp.co.evvario.jreastapp.commuter.model.NearestStationList
import neareststation.NearestStationsUseCase

/**
 * Keeps the stations nearest to the device for the operation status tab: fetchNearest() asks for
 * them again, hasNearest() tells whether a result is held.
 */
class NearestStationService(
    private val nearestStationsUseCase: NearestStationsUseCase
) {
    private var nearestStations: NearestStationList? = null

    /**
     * Each result replaces the held list and each failure clears it, so the last callback to
     * arrive decides what hasNearest answers.
     */
    fun fetchNearest() {
        nearestStationsUseCase.fetch(STATION_TYPE, object : NearestStationsUseCase.Callback {
            override fun onStations(stations: NearestStationList) {
                nearestStations = stations
            }

            override fun onFailed(error: Throwable?) {
                nearestStations = null
            }
        })
    }

    /**
     * False before any result, after a failure, and for a result whose list is null or empty.
     */
    fun hasNearest(): Boolean = nearestStations?.nearestStations?.isNotEmpty() == true

    companion object {
        /** The kind of station the tab asks the nearest-station API for. */
        private const val STATION_TYPE = "train"
    }
}
