/*
 * Puts the log code in brackets before the message, so a logError of 3 with the message "bad"
 * gives "[3] bad". logError is a plain Int, so a LogError value is passed in through its code.
 */
package jp.co.evvario.jreastapp.common.exception

/**
 * A JSON response that could not be mapped to the app's model, reported to the crash recorder
 * with the code of the API whose response failed.
 */
class CommuterJsonParseException(
    val logError: Int,
    message: String,
    cause: Throwable? = null
) : Exception("[$logError] $message", cause) {

    /** The APIs whose JSON failures are reported, each with its log code. */
    enum class LogError(val code: Int) {
        JSON_SERIALIZE(1),
        OS_SERVICE_STATUS_AREA_JSON_SERIALIZE(2),
        MANY_TRANSFER_JSON_SERIALIZE(3),
        OP_LINE_STATUS_JSON_SERIALIZE(4),
        EMPTY_SEAT_JSON_DECODER(5)
    }
}
