/*
 * Lists the known reasons the operation status API returns no data, each keyed by the
 * CommuterError name it sends; only maintenance is defined.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import jp.co.evvario.jreastapp.model.operationstatus.CommuterError

/**
 * Why the operation status API gave no data; errorCode is what its error body carries, the name of
 * the matching [CommuterError] value.
 */
enum class OpStatusUnavailableError(val errorCode: String) {
    SYSTEM_MAINTENANCE(CommuterError.SYSTEM_MAINTENANCE.name),
}
