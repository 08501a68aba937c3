package jp.co.evvario.jreastapp.model.operationstatus

import java.util.UUID

/**
 * Delay and train type may be absent, but a timetable item is always required.
 */
interface TrainLocationDetailItem {
    val timetableItem: TimetableItem
    val delayMinuteItem: ColoredStringItem?
    val trainTypeText: String?
    val uuid: UUID

    /** The key of the item in lists: its [uuid]. */
    val id: UUID
        get() = uuid
}
