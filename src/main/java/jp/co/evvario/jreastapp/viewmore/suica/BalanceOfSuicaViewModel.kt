/*
 * Drives the card balance screen through ICCardReaderService. attach binds the reader to an
 * activity, confirmBalance starts a read, and the service answers through the DeviceCallbacks
 * methods. A successful read is grouped by SuicaHistoryMapper and published with the balance, a
 * timestamp and per-part visibility flags. A failed read shows the fare status and fires
 * readErrorEvent. Most state is LiveData written with postValue, while the history list and its
 * scroll counter are StateFlows.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import jp.co.evvario.jreastapp.viewmore.device.DeviceCallbacks
import jp.co.evvario.jreastapp.viewmore.device.ICCardReaderService
import jp.co.evvario.jreastapp.viewmore.suica.model.SfInfoData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Suica残額画面の ViewModel。「残額を確認する」で NFC の読み取りを始め、カードをかざすと残額と利用履歴（日ごとのまとまり）を表示する。
 */
class BalanceOfSuicaViewModel(
    private val icCardReaderService: ICCardReaderService,
    private val suicaHistoryMapper: SuicaHistoryMapper
) : ViewModel(), DeviceCallbacks {

    private val viewConfirmedData = MutableLiveData(false)

    /** False until a card has been read once: the screen then shows the confirm button only. */
    val viewConfirmed: LiveData<Boolean> = viewConfirmedData

    private val balanceData = MutableLiveData<Int>()
    val balance: LiveData<Int> = balanceData

    private val confirmedDateTimeData = MutableLiveData<String>()
    val confirmedDateTime: LiveData<String> = confirmedDateTimeData

    private val groupedHistoryItemsState = MutableStateFlow<List<HistoryGroup>>(emptyList())
    val groupedHistoryItems: StateFlow<List<HistoryGroup>> = groupedHistoryItemsState

    private val historyUpdatedState = MutableStateFlow(0)

    /** Counts the reads, so the history list goes back to its top after each one. */
    val historyUpdated: StateFlow<Int> = historyUpdatedState

    private val readingData = MutableLiveData(false)

    /** True while waiting for a card to be held to the device. */
    val reading: LiveData<Boolean> = readingData

    private val titleVisibilityData = MutableLiveData(View.VISIBLE)
    val titleVisibility: LiveData<Int> = titleVisibilityData

    private val subtitleVisibilityData = MutableLiveData(View.GONE)
    val subtitleVisibility: LiveData<Int> = subtitleVisibilityData

    private val balanceAmountVisibilityData = MutableLiveData(View.GONE)
    val balanceAmountVisibility: LiveData<Int> = balanceAmountVisibilityData

    private val historyCountVisibilityData = MutableLiveData(View.GONE)
    val historyCountVisibility: LiveData<Int> = historyCountVisibilityData

    private val cardStatusVisibilityData = MutableLiveData(View.GONE)
    val cardStatusVisibility: LiveData<Int> = cardStatusVisibilityData

    private val fareStatusVisibilityData = MutableLiveData(View.GONE)
    val fareStatusVisibility: LiveData<Int> = fareStatusVisibilityData

    /** Fired when the screen is to be closed. */
    val closeEvent = ActionsFragment()

    /** Fired when reading failed; the screen tells the user to hold the card again. */
    val readErrorEvent = ActionsFragment()

    /** Fired for the help on reading a card (the info buttons). */
    val infoEvent = ActionsFragment()

    /**
     * Set once by attach and never cleared; confirmBalance and cancelReading do nothing until it
     * is true, so this class never calls the service before it is bound.
     */
    private var attached = false

    /** Binds the NFC reader to the activity showing this screen. */
    fun attach(activity: Activity) {
        icCardReaderService.attach(activity, this)
        attached = true
    }

    /** 残額を確認する: starts waiting for a card. */
    fun confirmBalance() {
        if (!attached) return
        readingData.value = true
        cardStatusVisibilityData.value = View.VISIBLE
        icCardReaderService.startReadingIcCard()
    }

    fun cancelReading() {
        // Cancelling twice, or when no read is running, is ignored, so onCloseClick and onCleared
        // can call this freely.
        if (!attached || readingData.value != true) return
        readingData.value = false
        cardStatusVisibilityData.value = View.GONE
        icCardReaderService.cancelReadingIcCard()
    }

    override fun onSuicaInfoSelected(position: Int, chargeHistoryData: SfInfoData) {
        val groups = suicaHistoryMapper.buildHistoryGroups(chargeHistoryData)
        // postValue lets the reader call back from any thread; the posted LiveData values land
        // later on the main thread, while the StateFlow writes below take effect at once.
        readingData.postValue(false)
        balanceData.postValue(position)
        confirmedDateTimeData.postValue(LocalDateTime.now().format(CONFIRMED_FORMAT))
        groupedHistoryItemsState.value = groups
        // Bumped on every read, for example 0 to 1 after the first card and 1 to 2 after the
        // second, so collectors see a new value even when the history is unchanged.
        historyUpdatedState.value = historyUpdatedState.value + 1
        viewConfirmedData.postValue(true)
        cardStatusVisibilityData.postValue(View.GONE)
        fareStatusVisibilityData.postValue(View.GONE)
        balanceAmountVisibilityData.postValue(View.VISIBLE)
        subtitleVisibilityData.postValue(View.VISIBLE)
        historyCountVisibilityData.postValue(if (groups.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * The reader's failure path clears the waiting state the same way onCancel does, and only this
     * path shows the fare status and raises readErrorEvent.
     */
    override fun onPrimaryAction() {
        readingData.postValue(false)
        cardStatusVisibilityData.postValue(View.GONE)
        fareStatusVisibilityData.postValue(View.VISIBLE)
        readErrorEvent.postValue(Unit)
    }

    override fun onCancel() {
        readingData.postValue(false)
        cardStatusVisibilityData.postValue(View.GONE)
    }

    /**
     * How far the balance view has scrolled away, 0 (fully shown) to 1 (gone): nothing until
     * [startAlphaOffset] pixels, then linearly until [viewHeight]; any later first item means gone.
     */
    fun computeAlpha(firstItemIndex: Int, startAlphaOffset: Float, viewHeight: Float, firstItemOffset: Int): Float {
        if (firstItemIndex > 0) return 1f
        // Example: startAlphaOffset 100, viewHeight 300 and firstItemOffset 200 give a range of
        // 200 and (200 - 100) / 200 = 0.5; an offset of 50 gives -0.25, clamped to 0, and 400
        // gives 1.5, clamped to 1.
        val range = viewHeight - startAlphaOffset
        // A zero or negative range would divide by zero or flip the sign, so the result becomes a
        // step instead: 1 once the offset reaches viewHeight, otherwise 0.
        if (range <= 0f) return if (firstItemOffset >= viewHeight) 1f else 0f
        return ((firstItemOffset - startAlphaOffset) / range).coerceIn(0f, 1f)
    }

    /** The banner's opacity: it appears as the balance view scrolls away. */
    fun calculateAlpha(firstItemIndex: Int, startAlphaOffset: Float, viewHeight: Float, firstItemOffset: Int): Float =
        computeAlpha(firstItemIndex, startAlphaOffset, viewHeight, firstItemOffset)

    fun onActionClick() = confirmBalance()

    fun onCloseClick() {
        // Any running read is cancelled before the close event, so the reader is not left waiting
        // after the screen goes.
        cancelReading()
        closeEvent.call()
    }

    fun onInfoClick() {
        infoEvent.call()
    }

    fun onFareInfoClick() {
        infoEvent.call()
    }

    fun onHistoryInfoClick() {
        infoEvent.call()
    }

    fun onHistoryCountClick() {
        // Reuses the read counter, so tapping the history count sends the list back to its top
        // without a new read.
        historyUpdatedState.value = historyUpdatedState.value + 1
    }

    override fun onCleared() {
        cancelReading()
        super.onCleared()
    }

    companion object {
        /**
         * The confirmed time is shown to the minute, year first, on a 24-hour clock.
         */
        private val CONFIRMED_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
    }
}
