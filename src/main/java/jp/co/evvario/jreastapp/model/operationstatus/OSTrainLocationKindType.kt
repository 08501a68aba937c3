package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 列車位置情報詳細レイアウトパラメータ
 *
 * @property areaCode エリアコード
 * @property kindType 事業者グループのタイプ
 */
data class OSTrainLocationKindType(
    val areaCode: OSDataSectionCode,
    val kindType: OSRailwayListKindType
)
