/*
 * Maps each station info tab to the string code that identifies it, which is also used to match
 * the tab when choosing its script.
 */
package jp.co.evvario.jreastapp.commuter.stationinfo

/**
 * 1: 構内図・駅周辺図(Yard)
 * 2: 時刻表(TimeTable)
 * 3: コインロッカー
 * 4: 帰宅サポート情報（HomeGuide）
 */
enum class StationInfoTabKind(private val code: String) {
    STATION_YARD("1"),
    TIMETABLE("2"),
    COIN_LOCKER("3"),
    HOME_GUIDE("4");

    fun getCode() = code
}
