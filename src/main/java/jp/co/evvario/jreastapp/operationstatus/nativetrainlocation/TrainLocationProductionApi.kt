package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocation
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationVersions

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The production train-location server; the same "getresource" calls as [TrainLocationStagingApi],
 * differing only by the "name" query.
 */
interface TrainLocationProductionApi {
    @GET("getresource")
    suspend fun getVersions(
        @Query("name", encoded = true) name: String,
        @Header("User-ID") userId: String,
        @Header("User-Agent") userAgent: String,
    ): TrainLocationVersions

    @GET("getresource")
    suspend fun getTrainLocation(
        @Query("name", encoded = true) name: String,
        @Header("User-ID") userId: String,
        @Header("User-Agent") userAgent: String,
    ): TrainLocation

    @GET("getresource")
    suspend fun getTrainLocationZip(
        @Query("name", encoded = true) zipPath: String,
        @Header("User-ID") userId: String,
        @Header("User-Agent") userAgent: String,
    ): Response<ResponseBody>
}
