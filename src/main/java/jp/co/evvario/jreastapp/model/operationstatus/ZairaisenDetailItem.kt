/*
 * Holds one train's detail data under the TrainLocationDetailItem contract: four overridden
 * members, icon URLs, line name, and optional destination, name, congestion and car count.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import java.util.UUID

/**
 * As a data class, equality compares every field, including userId and uuid.
 */
data class ZairaisenDetailItem(
    override val uuid: UUID,
    override val delayMinuteItem: ColoredStringItem?,
    override val trainTypeText: String?,
    val trainTypeIconUrl: String,
    val trainIconUrl: String,
    val lineName: String,
    val destination: String?,
    val trainName: String?,
    val congestionRateItem: CongestionRateItem?,
    val carsCount: String?,
    override val timetableItem: TimetableItem,
    val userId: String
) : TrainLocationDetailItem
