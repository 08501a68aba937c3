package jp.co.evvario.jreastapp.model.viewmore

import org.threeten.bp.ZonedDateTime

/**
 * もっと見る項目の表示条件。type の全てを満たすとき表示する
 *
 * @property type 条件の種別
 * @property startDate 表示開始日時
 * @property endDate 表示終了日時
 * @property supportAppVersion 表示するアプリバージョン
 */
data class VisibilityCondition(
    val type: List<VisibilityConditionType>,
    val startDate: ZonedDateTime? = null,
    val endDate: ZonedDateTime? = null,
    val supportAppVersion: String? = null,
)
