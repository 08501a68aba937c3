/*
 * Reads and writes the set of push days directly in UserSettingsStore on every call, and keeps no
 * copy of its own.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.resources.StringIds
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * The days of the week on which pushes of favourite lines are sent. The choice is stored at once
 * in the user settings (as 1 = Monday ... 7 = Sunday) and marks the push settings as changed.
 */
class OSNotificationRepeatDaysViewModel(
    private val userSettingsRepository: UserSettingsStore,
) : ViewModel() {

    enum class WeekDay(val value: Int, val textId: Int) {
        Monday(1, StringIds.monday),
        Tuesday(2, StringIds.tuesday),
        Wednesday(3, StringIds.wednesday),
        Thursday(4, StringIds.thursday),
        Friday(5, StringIds.friday),
        Saturday(6, StringIds.saturday),
        Sunday(7, StringIds.sunday),
        ;

        companion object {
            /**
             * Unlike the delay setting, an unknown code gives null rather than a default.
             */
            fun fromValue(value: Int): WeekDay? = values().firstOrNull { it.value == value }
        }
    }

    private val closeEvent = ActionsFragment()
    val close: LiveData<Unit> = closeEvent

    private val previousEvent = ActionsFragment()
    val previous: LiveData<Unit> = previousEvent

    fun isDaySelected(day: WeekDay): Boolean =
        userSettingsRepository.getPushWeekSettings().contains(day.value)

    fun setDaySelected(day: WeekDay, selected: Boolean) {
        val days = userSettingsRepository.getPushWeekSettings()
        // add and remove return false when nothing changed, so selecting a day that is already
        // stored writes nothing. Example: with 1 and 5 stored, turning Sunday on saves 1, 5, 7.
        val changed = if (selected) days.add(day.value) else days.remove(day.value)
        if (changed) {
            // toMutableSet keeps the sorted order, so the stored set iterates from Monday to
            // Sunday.
            userSettingsRepository.setPushWeekSettings(days.sorted().toMutableSet())
            userSettingsRepository.setUpdatePushSettings(true)
        }
    }

    fun onCloseClick() {
        closeEvent.call()
    }

    fun onPreviousClick() {
        previousEvent.call()
    }
}
