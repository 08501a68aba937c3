/*
 * Retrofit interface that fetches the timetable-information acknowledgement, delivered once as an
 * RxJava Single.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Single
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.model.Acknowledgement
import retrofit2.http.GET

interface AcknowledgementApi {
    @GET("about/val/timetableInformation")
    fun getAcknowledgement() : Single<Acknowledgement>
}
