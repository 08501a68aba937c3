/*
 * Backs the realtime-search settings screen. The switch state is read from UserSettingsStore each
 * time it is needed, and each toggle is written straight back. Closing is signalled to the screen
 * through a one-shot event.
 */
package jp.co.evvario.jreastapp.commuter.realtimesearchsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * リアルタイム検索の設定画面: the switch reads and writes the same realtime-search setting the route
 * search uses (UserSettingsStore).
 */
class RealtimeSearchSettingViewModel(
    private val userSettingsRepository: UserSettingsStore
) : ViewModel() {

    /**
     * These are one-shot events, exposed only as read-only LiveData through the getters below.
     */
    private val onFinishEvent = SingleEventLiveData<Unit>()
    private val onDetermineRealtimeSearchEvent = SingleEventLiveData<String>()

    /** Read by the layout to show the switch's current state. */
    val realtimeSearchEnabled: Boolean
        get() = userSettingsRepository.isRealTimeSearchEnabled()

    fun getOnFinishEvent(): LiveData<Unit> = onFinishEvent

    fun getOnDetermineRealtimeSearchEvent(): LiveData<String> = onDetermineRealtimeSearchEvent

    /**
     * The store is written on every toggle with no separate save step. Because
     * realtimeSearchEnabled reads the store on each access, the next bind shows the new value.
     */
    fun checkToggleButton(isChecked: Boolean) {
        userSettingsRepository.setRealTimeSearchEnabled(isChecked)
    }

    /** The layout's close button. */
    fun finish() {
        onFinishEvent.value = Unit
    }
}
