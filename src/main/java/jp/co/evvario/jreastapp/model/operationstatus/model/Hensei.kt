/*
 * Groups nullable details, namely series, line colour code, timetable, nickname, nickname number
 * and per-car entries, beside a validity flag.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

data class Hensei(val valid: Boolean,
                  val series: Nickname?,
                  val lineColorCode: String?,
                  val timetableInfo: TimeTableInfo?,
                  val nickname: Nickname?,
                  val nicknameNo: NicknameNo?,
                  val carsInfo: List<CarInfo>?) {


    /**
     * Holds timetable entries with a mask flag and an optional maintenance message.
     */
    data class TimeTableInfo(val isMasked: Boolean, val timetable: List<Timetable>, val maintenanceMessage: Name?)

    /**
     * Describes one car by its number and material codes for seat-type and car icons.
     */
    data class CarInfo(val carNo: Int, val seatTypeIconMaterialCode: String, val carIconMaterialCode: String)
}
