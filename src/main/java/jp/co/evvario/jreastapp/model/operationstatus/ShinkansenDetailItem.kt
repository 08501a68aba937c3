/*
 * Holds one Shinkansen train's detail data as immutable values for TrainLocationDetailItem, adding
 * icon URLs, labels and car lists grouped under series.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import java.util.UUID

data class ShinkansenDetailItem(
    override val uuid: UUID,
    override val trainTypeText: String?,
    override val delayMinuteItem: ColoredStringItem?,
    val trainIconUrls: List<String>,
    val localLabels: List<DetailLocalLabel>,
    val carsInfoList: List<CarsInfo>,
    override val timetableItem: TimetableItem
) : TrainLocationDetailItem {
    /**
     * Groups cars under a series name that may be null, while the car list itself is never null.
     */
    data class CarsInfo(val seriesName: String?, val carList: List<CarInfo>)
    data class CarInfo(
        val carNoItem: ColoredStringItem,
        val seatTypeIconUrl: String,
        val carIconUrl: String
    )
}
