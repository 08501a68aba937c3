package station

import jp.co.evvario.jreastapp.commuter.model.NearestStationList
import neareststation.NearestStationsUseCase

/**
 * Keeps the stations nearest to the device for the operation status tab: fetchNearest() asks for
 * them again, hasNearest() tells whether a result is held.
 */
class NearestStationService(
    private val nearestStationsUseCase: NearestStationsUseCase,
    private val stationType: String
) {
    private var nearestStations: NearestStationList? = null

    fun fetchNearest() {
        nearestStationsUseCase.fetch(stationType, object : NearestStationsUseCase.Callback {
            override fun onStations(stations: NearestStationList) {
                nearestStations = stations
            }

            override fun onFailed(error: Throwable?) {
                nearestStations = null
            }
        })
    }

    fun hasNearest(): Boolean = nearestStations?.nearestStations?.isNotEmpty() == true
}
