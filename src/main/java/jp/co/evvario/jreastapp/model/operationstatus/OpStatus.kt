package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * 路線の運行状況 1件
 *
 * @property priority 表示優先度 (小さいほど優先)
 * @property delayIcon 遅延アイコン種別
 * @property delayStatus 運行状況
 * @property delayReason 理由
 * @property delayDirection 方向
 * @property delayFromStation 遅延区間 (から)
 * @property delayToStation 遅延区間 (まで)
 * @property delayMinute 遅れ時分
 * @property resumeTime 運転再開見込
 * @property occurrenceTime 発生時刻
 */
data class OpStatus(
    val priority: Int,
    val delayIcon: Int?,
    val delayStatus: String,
    val delayReason: String,
    val delayDirection: String,
    val delayFromStation: String,
    val delayToStation: String,
    val delayMinute: Int,
    val resumeTime: String,
    val occurrenceTime: String,
) : Serializable
