package jp.co.evvario.jreastapp.stationinfo.top

import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind

/**
 * 駅情報ページャーのタブ: 位置ごとの駅情報の種別とタブ数。
 */
interface StationInfoTabDataSource {
    /** [position] 番目のタブの種別。 */
    fun kindAt(position: Int): StationInfoKind

    /** タブの数。 */
    fun tabCount(): Int
}
