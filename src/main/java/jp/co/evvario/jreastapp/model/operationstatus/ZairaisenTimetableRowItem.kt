/*
 * Like a timetable row, plus an optional information message for each station.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 在来線の時刻表の1行 (駅)
 */
interface ZairaisenTimetableRowItem {
    val stationName: String
    val lineColorCode: String
    val informationMessage: String?
}
