/*
 * Holds the transport-type checkboxes for the route search. Initial states are read once from
 * UserSettingsStore, and each change is written back immediately.
 */
package jp.co.evvario.jreastapp.commuter.settings

import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * 利用する交通機関の選択。1: 有料特急 2: 路線バス 3: 高速バス 4: 飛行機 5: フェリー。開いた時の保存値を表示し、チェックのたびに UserSettingsStore へ保存する。
 */
class SelectTransportTypesViewModel(
    private val userSettingsRepository: UserSettingsStore
) : ViewModel() {

    /**
     * A one-shot event the screen observes to close.
     */
    val finishEvent = SingleEventLiveData<Unit>()

    /**
     * These are plain values captured when the ViewModel is created, not LiveData. Later writes
     * through the handlers below do not change them, so they only serve as the boxes' starting
     * state.
     */
    val typeOneChecked: Boolean = userSettingsRepository.isExpressTrain()
    val typeTwoChecked: Boolean = userSettingsRepository.isNormalBus()
    val typeThreeChecked: Boolean = userSettingsRepository.isExpressBus()
    val typeFourChecked: Boolean = userSettingsRepository.isPlane()
    val typeFiveChecked: Boolean = userSettingsRepository.isShip()

    fun onBackClick() {
        finishEvent.value = Unit
    }

    /**
     * Each handler writes one flag straight to the store with no batching, so leaving the screen
     * needs no save step.
     */
    fun onTypeOneChecked(isChecked: Boolean) {
        userSettingsRepository.setExpressTrain(isChecked)
    }

    fun onTypeTwoChecked(isChecked: Boolean) {
        userSettingsRepository.setNormalBus(isChecked)
    }

    fun onTypeThreeChecked(isChecked: Boolean) {
        userSettingsRepository.setExpressBus(isChecked)
    }

    fun onTypeFourChecked(isChecked: Boolean) {
        userSettingsRepository.setPlane(isChecked)
    }

    fun onTypeFiveChecked(isChecked: Boolean) {
        userSettingsRepository.setShip(isChecked)
    }
}
