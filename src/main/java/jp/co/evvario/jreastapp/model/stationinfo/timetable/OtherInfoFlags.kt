package jp.co.evvario.jreastapp.model.stationinfo.timetable

/**
 * その他情報表示設定。
 */
data class OtherInfoFlags(
    val hasFirst: Boolean,
    val hasExtra: Boolean
)
