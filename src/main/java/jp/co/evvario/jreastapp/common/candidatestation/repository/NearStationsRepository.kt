/*
 * Wraps two nearest-station API calls and passes the latitude and longitude strings unchanged as
 * the lat and lon query entries. Each returned stream subscribes on the scheduler from
 * getTertiaryScreenState and delivers its results on the one from getPrimaryScreenState.
 */
package jp.co.evvario.jreastapp.common.candidatestation.repository

import app.config.ScreenStateSource
import jp.co.evvario.jreastapp.commuter.api.NearStationsApi

class NearStationsRepository(
    private val nearStationsApi: NearStationsApi,
    private val schedulerProvider: ScreenStateSource
) {
    fun fetchNearestStation(latitude: String, longitude: String, type: String) =
        nearStationsApi.getNearestStation(
            mapOf(
                "lat" to latitude,
                "lon" to longitude,
                "type" to type
            )
        )
            .subscribeOn(schedulerProvider.getTertiaryScreenState())
            .observeOn(schedulerProvider.getPrimaryScreenState())

    /**
     * Works like fetchNearestStation but sends no type entry.
     */
    fun fetchNearestStationForLine(latitude: String, longitude: String) =
        nearStationsApi.getNearestStationForLine(
            mapOf(
                "lat" to latitude,
                "lon" to longitude
            )
        )
            .subscribeOn(schedulerProvider.getTertiaryScreenState())
            .observeOn(schedulerProvider.getPrimaryScreenState())
}
