/*
 * Reads the stored delay once at construction and checks one of four options. On each choice it
 * writes the delay, flags the push settings as changed and checks the options again. close and
 * previous are events for the hosting fragment.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.resources.StringIds
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * The delay from which a favourite line's push is sent (5, 10, 15 or 30 minutes). The choice is
 * stored at once in the user settings and marks the push settings as changed.
 */
class OSNotificationDelayMinutesViewModel(
    private val userSettingsRepository: UserSettingsStore,
) : ViewModel() {

    /**
     * value is the stored code, not the number of minutes: Delay15Min is kept as 3.
     */
    enum class DelayMinutes(val value: Int, val textId: Int) {
        Delay5Min(1, StringIds.delay5Min),
        Delay10Min(2, StringIds.delay10Min),
        Delay15Min(3, StringIds.delay15Min),
        Delay30Min(4, StringIds.delay30Min),
        ;

        companion object {
            /** The setting stored when the user has chosen nothing. */
            val DEFAULT = Delay30Min

            /**
             * A stored code outside 1 to 4 falls back to Delay30Min.
             */
            fun fromValue(value: Int): DelayMinutes = values().firstOrNull { it.value == value } ?: DEFAULT
        }
    }

    /**
     * After showSelection, exactly one of these is true.
     */
    private val option1Checked = MutableLiveData<Boolean>()
    private val option2Checked = MutableLiveData<Boolean>()
    private val option3Checked = MutableLiveData<Boolean>()
    private val option4Checked = MutableLiveData<Boolean>()

    private val closeEvent = ActionsFragment()
    val close: LiveData<Unit> = closeEvent

    private val previousEvent = ActionsFragment()
    val previous: LiveData<Unit> = previousEvent

    init {
        showSelection(currentDelay())
    }

    fun isOption1Checked(): LiveData<Boolean> = option1Checked

    fun isOption2Checked(): LiveData<Boolean> = option2Checked

    fun isOption3Checked(): LiveData<Boolean> = option3Checked

    fun isOption4Checked(): LiveData<Boolean> = option4Checked

    fun selectDelayMinutes(delayMinutes: DelayMinutes) {
        // A one-element set replaces whatever was stored, so this screen only ever keeps one
        // delay.
        userSettingsRepository.setPushDelaySettings(mutableSetOf(delayMinutes.value))
        userSettingsRepository.setUpdatePushSettings(true)
        showSelection(delayMinutes)
    }

    /** Back to the delay the app starts with. */
    fun resetDelay() {
        // Still writes the delay and flags the change when it is already 30 minutes.
        selectDelayMinutes(DelayMinutes.DEFAULT)
    }

    fun onMinusClick() {
        previousEvent.call()
    }

    fun onCloseClick() {
        closeEvent.call()
    }

    /**
     * Only the first stored code counts; an empty set gives DEFAULT.
     */
    private fun currentDelay(): DelayMinutes =
        userSettingsRepository.getPushDelaySettings().firstOrNull()?.let { DelayMinutes.fromValue(it) }
            ?: DelayMinutes.DEFAULT

    // The options follow the labels of the layout: 1 = 10 minutes, 2 = 15, 3 = 30, 4 = 5.
    private fun showSelection(delayMinutes: DelayMinutes) {
        // Example: Delay5Min sets option4 true and the other three false.
        option1Checked.value = delayMinutes == DelayMinutes.Delay10Min
        option2Checked.value = delayMinutes == DelayMinutes.Delay15Min
        option3Checked.value = delayMinutes == DelayMinutes.Delay30Min
        option4Checked.value = delayMinutes == DelayMinutes.Delay5Min
    }
}
