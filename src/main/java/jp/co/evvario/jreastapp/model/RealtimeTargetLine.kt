package jp.co.evvario.jreastapp.model

import java.io.Serializable

/**
 * リアルタイム検索の対象路線
 *
 * @property name 路線名
 * @property section 区間
 */
data class RealtimeTargetLine(
    val name: String,
    val section: String?,
) : Serializable
