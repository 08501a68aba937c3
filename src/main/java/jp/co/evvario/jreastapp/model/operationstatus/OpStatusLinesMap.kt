/*
 * Serializable operation-status snapshot: per-line statuses keyed by string, a mutable list of
 * transfer entries, and an update-time string.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

data class OpStatusLinesMap(
    // 路線のマップ
    var lineStatuses: Map<String, OpLineStatus>,
    // 乗り換え可能一覧
    var manyTransfer: MutableList<TransferInfo>,
    var updateTime: String
) : Serializable
