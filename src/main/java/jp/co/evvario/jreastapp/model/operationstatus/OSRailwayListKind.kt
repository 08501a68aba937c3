package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * 事業者グループ
 *
 * @property kindId 事業者ID
 * @property kindName 事業者名
 * @property kindType 事業者グループのタイプ
 * @property companyIcon 事業者アイコンURL
 * @property appName 事業者アプリ名
 * @property lines 路線情報リスト
 */
data class OSRailwayListKind(
    val kindId: Int,
    val kindName: String,
    val kindType: OSRailwayListKindType,
    val companyIcon: String?,
    val appName: String?,
    val lines: List<RailwayLineInformation>
) : Serializable
