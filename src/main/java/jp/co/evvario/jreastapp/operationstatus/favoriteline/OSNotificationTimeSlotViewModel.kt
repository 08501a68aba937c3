package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * The time slots of the day in which pushes of favourite lines are sent. The choice is stored at
 * once in the user settings (slot values 1 to 11) and marks the push settings as changed.
 */
class OSNotificationTimeSlotViewModel(
    private val userSettingsRepository: UserSettingsStore,
) : ViewModel() {

    /** A slot of two hours, from the first train to 6:00 up to 24:00 to the last train. */
    enum class TimeSlot(val value: Int, val startTextId: Int, val endTextId: Int) {
        FromFirstTo6(1, R.string.os_time_slot_first, R.string.os_time_slot_6),
        From6To8(2, R.string.os_time_slot_6, R.string.os_time_slot_8),
        From8To10(3, R.string.os_time_slot_8, R.string.os_time_slot_10),
        From10To12(4, R.string.os_time_slot_10, R.string.os_time_slot_12),
        From12To14(5, R.string.os_time_slot_12, R.string.os_time_slot_14),
        From14To16(6, R.string.os_time_slot_14, R.string.os_time_slot_16),
        From16To18(7, R.string.os_time_slot_16, R.string.os_time_slot_18),
        From18To20(8, R.string.os_time_slot_18, R.string.os_time_slot_20),
        From20To22(9, R.string.os_time_slot_20, R.string.os_time_slot_22),
        From22To24(10, R.string.os_time_slot_22, R.string.os_time_slot_24),
        From24ToLast(11, R.string.os_time_slot_24, R.string.os_time_slot_last),
        ;

        companion object {
            fun fromValue(value: Int): TimeSlot = values().firstOrNull { it.value == value } ?: FromFirstTo6
        }
    }

    private val slotsChangedEvent = ActionsFragment()
    /** Fires when several slots changed at once, so that the switches are bound again. */
    val slotsChanged: LiveData<Unit> = slotsChangedEvent

    fun isSlotEnabled(slot: TimeSlot): Boolean =
        userSettingsRepository.getPushTimeSettings().contains(slot.value)

    fun setSlotEnabled(slot: TimeSlot, enabled: Boolean) {
        val slots = userSettingsRepository.getPushTimeSettings()
        val changed = if (enabled) slots.add(slot.value) else slots.remove(slot.value)
        if (changed) {
            save(slots)
        }
    }

    fun enableAll() {
        save(TimeSlot.values().map { it.value }.toMutableSet())
        slotsChangedEvent.call()
    }

    fun disableAll() {
        save(mutableSetOf())
        slotsChangedEvent.call()
    }

    private fun save(slots: MutableSet<Int>) {
        // Kept in ascending order: the settings list groups consecutive slots into ranges.
        userSettingsRepository.setPushTimeSettings(slots.sorted().toMutableSet())
        userSettingsRepository.setUpdatePushSettings(true)
    }
}
