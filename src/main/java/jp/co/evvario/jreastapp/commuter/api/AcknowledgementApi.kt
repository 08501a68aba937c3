package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.l
import jp.co.evvario.jreastapp.commuter.model.Acknowledgement
import retrofit2.w.e_2

/**
 * Endpoint paths are relative, so they resolve against whatever base URL the client is built with.
 */
interface AcknowledgementApi {
    @e_2("about/val/timetableInformation")
    fun getAcknowledgement() : l<Acknowledgement>
}
