/*
 * Holds the state of the area detail screen. load() fetches the area's locations from
 * CoinLockerRepository by area id and maps each one to a LocationInfoItem. It publishes the list,
 * loading and error flags as StateFlows, and a newer load cancels an older one. Card taps, reserve
 * taps and the close button go out as one-shot events through conflated channels read with
 * receiveAsFlow. The view model also serves as the header's TitledItem and the error view's
 * ResourceHandle.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.extension.lockerAvailableStatus
import jp.co.evvario.jreastapp.model.stationinfo.LockerLocation
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.BoxItem
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LocationInfoItem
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
 * コインロッカーのエリア詳細の ViewModel。エリアのロッカーの設置場所と、サイズごとの空き数を読み込む。
 * 設置場所のカードをタップすると場所の画像を、予約ボタンで予約を開く。
 */
class CoinLockerAreaDetailViewModel(
    private val coinLockerRepository: CoinLockerRepository,
    scope: CoroutineScope?,
) : ViewModel(), TitledItem, ResourceHandle {

    /**
     * A non-null scope passed in replaces viewModelScope, so loads then run and are cancelled with
     * that scope rather than with the view model.
     */
    private val scope = scope ?: viewModelScope

    var area: CoinLockerArea? = null
        private set

    private val mutableLocationList = MutableStateFlow<List<LocationInfoItem>>(emptyList())
    val locationList = mutableLocationList.asStateFlow()

    /**
     * Starts true, so the indicator shows before the first load; load() sets it true again on
     * every call that has an area.
     */
    private val mutableIsLoading = MutableStateFlow(true)
    val isLoading = mutableIsLoading.asStateFlow()

    private val mutableIsError = MutableStateFlow(false)
    val isError = mutableIsError.asStateFlow()

    /** 場所の画像を開く設置場所 */
    private val locationSelections = Channel<LocationInfoItem>(Channel.CONFLATED)
    /**
     * Each event reaches one collector. With no collector only the latest unread value is kept, so
     * two taps before collection open only the second location.
     */
    val locationSelectionEvents = locationSelections.receiveAsFlow()

    /** 予約する設置場所 */
    private val reserveSelections = Channel<LocationInfoItem>(Channel.CONFLATED)
    val reserveSelectionEvents = reserveSelections.receiveAsFlow()

    /** 画面を閉じる */
    private val closeRequests = Channel<Unit>(Channel.CONFLATED)
    val closeEvents = closeRequests.receiveAsFlow()

    private var loadJob: Job? = null

    fun setArea(area: CoinLockerArea?) {
        this.area = area
    }

    /** エリアの設置場所を読み込む。 */
    fun load() {
        // Returns without touching any state while no area is set.
        val areaId = area?.areaId ?: return
        // Cancels the previous fetch, so an older response cannot overwrite the list after a newer
        // load has started.
        loadJob?.cancel()
        mutableIsLoading.value = true
        mutableIsError.value = false
        loadJob = scope.launch {
            try {
                // The list is replaced only on success; on failure the previous list stays visible
                // underneath the error.
                mutableLocationList.value = coinLockerRepository.fetchLocationInfo(areaId).locations.map(::toItem)
            } catch (e: CancellationException) {
                // Rethrown so a cancellation by a newer load is neither logged nor shown as an
                // error.
                throw e
            } catch (e: Exception) {
                AppLogger.tag("CoinLockerAreaDetailVM").error(e)
                mutableIsError.value = true
            } finally {
                // isActive is false when a newer load cancelled this job, and skipping the reset
                // keeps the newer call's true. Example: load() from onResume, then a retry: the
                // first job sees isActive false, and only the second job clears the flag.
                if (isActive) mutableIsLoading.value = false
            }
        }
    }

    private fun toItem(location: LockerLocation): LocationInfoItem =
        LocationInfoItem(
            locationId = location.locationId,
            name = location.name,
            boxItemList = location.boxMap.entries.sortedBy { it.key.ordinal }.map { (size, box) ->
                BoxItem(size, lockerAvailableStatus(box.status), box.emptyCount, box.totalCount)
            },
            previewImageUrl = location.previewImageUrl,
            imageUrlList = location.imageUrls,
            status = location.status,
            buttonType = location.buttonType,
        )

    fun onLocationCardClick(location: LocationInfoItem) {
        // trySend on a conflated channel never suspends and replaces any unread value.
        locationSelections.trySend(location)
    }

    fun onReserveClick(location: LocationInfoItem) {
        reserveSelections.trySend(location)
    }

    override fun getIndex(): Int? = null

    /**
     * Empty when no area is set.
     */
    override fun getTitle(): String = area?.areaName.orEmpty()

    /** ヘッダーの閉じるボタン */
    override fun onEvent() {
        closeRequests.trySend(Unit)
    }

    /** エラー表示の再試行 */
    override fun dispose() {
        // Runs a fresh load(), which clears the error and shows the indicator again.
        load()
    }

    override fun close() {
        // Only hides the error; it neither reloads nor changes the list.
        mutableIsError.value = false
    }
}
