package pager

import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind

/**
 * What a station-info pager shows: one page for each station-info kind (構内図, 時刻表 ...).
 */
interface StationInfoPagerModel {
    /** ページ数 (駅情報種別の数) */
    fun getPageCount(): Int

    /** [position] のページの駅情報種別 */
    fun getStationInfoKind(position: Int): StationInfoKind
}
