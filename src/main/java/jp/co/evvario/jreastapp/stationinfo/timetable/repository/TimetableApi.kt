package jp.co.evvario.jreastapp.stationinfo.timetable.repository

import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableInfo
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableLineInfo
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Timetable API: the lines that stop at a station, and one line's timetable for the three day
 * types. Paths are relative to the Retrofit base URL.
 */
interface TimetableApi {
    /** The timetable of the API set [apiSet] at [uriPath]; the path is sent as it is. */
    @GET("timetable/{apiSet}/{uriPath}")
    suspend fun getInfo(
        @Path("apiSet") apiSet: String,
        @Path(value = "uriPath", encoded = true) uriPath: String
    ): TimetableInfo

    /** The lines with a timetable at the station [uriPath]. */
    @GET("timetable/{uriPath}")
    suspend fun getLines(@Path(value = "uriPath", encoded = true) uriPath: String): TimetableLineInfo
}
