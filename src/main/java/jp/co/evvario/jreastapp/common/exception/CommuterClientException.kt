package jp.co.evvario.jreastapp.common.exception

/**
 * An error found on the app's side (not in a server response), reported to the crash recorder.
 */
open class CommuterClientException(
    cause: Throwable? = null
) : Exception(cause)
