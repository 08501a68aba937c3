package jp.co.evvario.jreastapp.stationinfo.top

/**
 * Web ページで表示する駅情報の種別と、その種別コード(StationInfoKind.code)。
 */
enum class StationInfoTabKind(val code: String) {
    /** 構内図 */
    FLOOR_MAP("1"),
    /** 時刻表 */
    TIMETABLE("2"),
    /** のりば */
    PLATFORM("5"),
    /** 駅の施設 */
    FACILITY_INFO("6")
}
