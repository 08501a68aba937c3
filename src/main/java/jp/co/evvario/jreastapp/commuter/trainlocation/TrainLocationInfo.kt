package jp.co.evvario.jreastapp.commuter.trainlocation

/**
 * 列車走行位置の画面を表すページ名・路線名・区間名（解析イベント用）
 */
data class TrainLocationInfo(
    val linePageName: String,
    val lineName: String,
    val lineSectionName: String,
)
