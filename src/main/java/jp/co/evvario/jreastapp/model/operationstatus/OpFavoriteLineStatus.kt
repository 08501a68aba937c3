package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * @param lineStatus スタータスとデータ種類
 * @param updateTime 更新時刻
 */
data class OpFavoriteLineStatus(
    var lineStatus: OpLineStatus?,
    var updateTime: String
) : Serializable
