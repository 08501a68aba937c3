package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Single as l
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.model.Acknowledgement
import retrofit2.http.GET as e_2

/**
 * Endpoint paths are relative, so they resolve against whatever base URL the client is built with.
 */
interface AcknowledgementApi {
    @e_2("about/val/timetableInformation")
    fun getAcknowledgement() : l<Acknowledgement>
}
