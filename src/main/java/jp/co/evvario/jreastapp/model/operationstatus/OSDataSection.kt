package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * 運行情報セクション情報
 *
 * @property sectionCode セクションコード
 * @property name セクション名
 * @property viewType セクション種別タイプ
 * @property kinds 事業者グループリスト
 * @property sectionInfo セクション内の臨時情報
 */
data class OSDataSection(
    val sectionCode: OSDataSectionCode,
    val name: String,
    val viewType: OSDataSectionViewType,
    val kinds: List<OSRailwayListKind>,
    val sectionInfo: SectionInfo?
) : Serializable
