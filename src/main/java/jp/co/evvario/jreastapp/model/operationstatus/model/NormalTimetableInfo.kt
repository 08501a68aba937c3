/*
 * Bundles a regular timetable list with masking, delay and follow-up details as one TimetableInfo
 * subtype.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

/**
 * Only maintenanceMessage may be null.
 */
data class NormalTimetableInfo(
    val isMasked: Boolean,
    val maintenanceMessage: Name?,
    val significantDelay: SignificantDelay,
    val timetable: List<Timetable>,
    val subsequentInfo: SubsequentInfo,
) : TimetableInfo()
