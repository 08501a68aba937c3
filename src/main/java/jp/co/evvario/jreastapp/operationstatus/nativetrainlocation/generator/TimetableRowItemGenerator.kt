/*
 * Turns one Timetable stop into a row for the timetable list. Time texts come from a
 * TimeTextItemGenerator and the station notice from a SubsequentInfoItemGenerator. generateRowItem
 * builds a TimetableRowItemStop whose single arrival item combines plan, prospect and the
 * SignificantDelay. generateRowItemSlim builds a ShinkansenTimetableRowItemStop with separate
 * arrival and departure texts. Both are member extensions on Timetable, so a caller needs this
 * generator as a receiver in scope (for example inside with(generator)) to call them.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenTimetableRowItemStop
import jp.co.evvario.jreastapp.model.operationstatus.TimetableRowItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableRowItemStop
import jp.co.evvario.jreastapp.model.operationstatus.model.SignificantDelay
import jp.co.evvario.jreastapp.model.operationstatus.model.Timetable

/**
 * 時刻表の1行 (駅) を生成する。在来線は計画・見込時刻と駅ごとの後続情報、新幹線は着・発の時刻表示。
 */
class TimetableRowItemGenerator(
    private val timetablePlanAndProspectTimeItemGenerator: TimeTextItemGenerator,
    private val timetableSubsequentInfoItemGenerator: SubsequentInfoItemGenerator,
) {
    /**
     * 在来線の行。駅の後続情報が有効ならその文言を添える。
     */
    fun Timetable.generateRowItem(significantDelay: SignificantDelay): TimetableRowItem =
        TimetableRowItemStop(
            stationName = stationName.ja,
            lineColorCode = lineColorCode,
            informationMessage = nexSubsequentInfo?.let {
                // The let runs only for a non-null nexSubsequentInfo, so a stop without one gets a
                // null informationMessage and the message generator is never called with null.
                timetableSubsequentInfoItemGenerator.getSubsequentMessage(it)
            },
            arrivalItem = timetablePlanAndProspectTimeItemGenerator.createPlanAndProspectItem(this, significantDelay),
        )

    /**
     * 新幹線の行。線の色は編成の色を使い、無ければ駅の色を使う。
     */
    fun Timetable.generateRowItemSlim(henseiLineColorCode: String?): TimetableRowItem =
        ShinkansenTimetableRowItemStop(
            stationName = stationName.ja,
            lineColorCode = henseiLineColorCode ?: lineColorCode,
            arrivalItem = timetablePlanAndProspectTimeItemGenerator.createTimeTextItem(planArrival, prospectArrival),
            departureItem = timetablePlanAndProspectTimeItemGenerator.createTimeTextItem(planDeparture, prospectDeparture),
        )
}
