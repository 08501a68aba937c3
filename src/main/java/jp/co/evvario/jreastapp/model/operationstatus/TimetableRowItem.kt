/*
 * Each timetable row gives its station name and the colour drawn for it.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 時刻表の1行 (駅)
 */
interface TimetableRowItem {
    val stationName: String
    val lineColorCode: String
}
