/*
 * Exception raised with a railway line and a list of lines; its message is the two values
 * serialized to JSON with Moshi, so the message text carries the data that was checked.
 */
package jp.co.evvario.jreastapp.routesearch.detail.exception

import com.squareup.moshi.Moshi
import jp.co.evvario.jreastapp.common.exception.CommuterClientException
import jp.co.evvario.jreastapp.common.json.EkinetTrainTypeAdapter
import jp.co.evvario.jreastapp.common.json.ZonedDateTimeAdapter
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * 引数の line が lines に含まれない時、出現する例外
 */
data class NotContainsLineException(
    private val line: RailwayLine,
    private val lines: List<RailwayLine>,
) : CommuterClientException() {

    override val message: String
        get() {
            // Builds a new Moshi instance on every read of message.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(ZonedDateTimeAdapter()).add(EkinetTrainTypeAdapter()).build()
            return moshi.adapter(ErrorCauseData::class.java).toJson(ErrorCauseData(line, lines))
        }

    /**
     * Wraps both values so they serialize as one JSON object.
     */
    private data class ErrorCauseData(
        private val line: RailwayLine,
        private val lines: List<RailwayLine>
    )
}
