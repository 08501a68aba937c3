/*
 * Holds the state of the coin locker area list. load() reads the station code from
 * UserSettingsStore and fetches that station's area info from CoinLockerRepository. It publishes
 * the inside areas followed by the outside ones, with visibility, error and refresh flags as
 * StateFlows, and a newer load cancels an older one. Area taps go out through a conflated channel
 * as one-shot events. As ResourceHandle, dispose retries and close only hides the error.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.extension.lockerAvailableStatus
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LockerAvailableStatus
import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * コインロッカー一覧(駅情報のタブ)の ViewModel。設定の駅のロッカーのエリア(改札内、改札外の順)を
 * 読み込み、選んだエリアを詳細画面へ渡す。
 */
class CoinLockerViewModel(
    private val coinLockerRepository: CoinLockerRepository,
    private val settingsRepository: UserSettingsStore,
    scope: CoroutineScope?,
) : ViewModel(), ResourceHandle {

    /**
     * A non-null scope passed in replaces viewModelScope for every load.
     */
    private val scope = scope ?: viewModelScope

    private val mutableCoinLockerAreaList = MutableStateFlow<List<CoinLockerArea>>(emptyList())
    val coinLockerAreaList = mutableCoinLockerAreaList.asStateFlow()

    private val mutableIsAreaListVisible = MutableStateFlow(false)
    val isAreaListVisible = mutableIsAreaListVisible.asStateFlow()

    private val mutableIsError = MutableStateFlow(false)
    val isError = mutableIsError.asStateFlow()

    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableIsRefreshing.asStateFlow()

    /** 詳細画面を開くエリア */
    private val areaSelections = Channel<CoinLockerArea>(Channel.CONFLATED)
    val areaSelectionEvents = areaSelections.receiveAsFlow()

    private var loadJob: Job? = null

    /** 設定の駅のエリアを読み込む。 */
    fun load() {
        loadJob?.cancel()
        // Read on every call, so a station changed in settings is picked up at the next resume,
        // refresh or retry.
        val stationCode = settingsRepository.getStation().code
        mutableIsError.value = false
        loadJob = scope.launch {
            try {
                val info = coinLockerRepository.fetchAreaInfo(stationCode)
                // Inside areas come first: with 2 inside and 3 outside the list has 5 entries, the
                // outside ones at indices 2 to 4.
                mutableCoinLockerAreaList.value = info.inside + info.outside
                mutableIsAreaListVisible.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.tag("CoinLockerVM").error(e)
                // The previous areas stay in coinLockerAreaList; only their visibility is switched
                // off.
                mutableIsAreaListVisible.value = false
                mutableIsError.value = true
            } finally {
                // Only a job that was not cancelled clears this. If a refresh is overtaken by a
                // resume load, the later job clears the flag when it finishes.
                if (isActive) mutableIsRefreshing.value = false
            }
        }
    }

    /** 引っ張って更新 */
    fun refresh() {
        // Set before load() because load itself never sets it; only the finishing job clears it.
        mutableIsRefreshing.value = true
        load()
    }

    fun onClickCoinLockerArea(area: CoinLockerArea) {
        // Never suspends; a conflated channel replaces any area not yet collected.
        areaSelections.trySend(area)
    }

    /** エリアの空き状況 */
    fun getLockerAvailableStatus(area: CoinLockerArea): LockerAvailableStatus =
        lockerAvailableStatus(area.status)

    /** エラー表示の再試行 */
    override fun dispose() {
        load()
    }

    override fun close() {
        mutableIsError.value = false
    }
}
