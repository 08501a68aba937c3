/*
 * Forwards timetable info and line requests unchanged to the injected TimetableApi, suspending
 * until it returns.
 */
package app.timetable

import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableApi

class TimetableSource(
    private val timetableApi: TimetableApi
) {
    suspend fun fetchInfo(apiSet: String, uriPath: String) = timetableApi.getInfo(apiSet, uriPath)
    suspend fun fetchLines(uriPath: String) = timetableApi.getLines(uriPath)
}
