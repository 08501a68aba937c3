/*
 * Keeps the My-route screen's state as flows that the Compose content reads, and sends navigation
 * as Event values that the fragment collects. The routes and the realtime flag are read
 * synchronously at construction and again in reload. The time choice lives in timeStatus and
 * changes only through setTimeSelectStatus, which also refreshes its two display strings. Tapping
 * a route builds a search parameter from the route, the time choice, the user id and the realtime
 * setting as they stand at that moment.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.content.Context
import androidx.lifecycle.ViewModel
import app.common.ColorIds
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.result.SearchResultMyRoutesQueryParams
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * My経路画面の ViewModel: 登録した経路の一覧、リアルタイム検索の切り替え、日時の指定を持ち、
 * 経路をタップするとその経路で検索する。
 */
class FavoriteRouteViewModel(
    private val favoriteRouteRepository: FavoriteRouteRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val userInformationRepository: UserInformationRepository,
    private val analyticsProvider: AnalyticsProvider?,
    private val context: Context,
) : ViewModel() {

    /** リアルタイム検索ボタンの表示 (画像と色) */
    data class RtButtonState(
        val imageId: Int,
        val tintColorId: Int,
        val pressedTintColorId: Int,
    )

    /** 画面が行う遷移 */
    sealed class Event {
        object Register : Event()
        object Edit : Event()
        object Help : Event()
        data class SelectTime(val status: TimeSelectStatus) : Event()
        data class Search(val parameter: RouteSearchRequestParameter) : Event()
    }

    /**
     * With BUFFERED, trySend queues events while nobody collects, and each event is received by
     * only one collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Loaded synchronously when the view model is built, then replaced by reload.
     */
    private val _favoriteItems = MutableStateFlow(favoriteRouteRepository.load().list)
    val favoriteItems: StateFlow<List<RouteSearchFavorite.FavoriteRouteItem>> = _favoriteItems

    private val _rtButtonState = MutableStateFlow(rtButtonState(userSettingsRepository.isRealTimeSearchEnabled()))
    val rtButtonState: StateFlow<RtButtonState> = _rtButtonState

    /**
     * Starts from the TimeSelectStatus defaults. The two text flows below stay in step with it
     * only through setTimeSelectStatus.
     */
    private var timeStatus = TimeSelectStatus()

    private val _timeSettingText = MutableStateFlow(timeText(timeStatus))
    val timeSettingText: StateFlow<String> = _timeSettingText

    private val _departureOrArrivalText = MutableStateFlow(searchTypeText(timeStatus.searchType))
    val departureOrArrivalText: StateFlow<String> = _departureOrArrivalText

    fun reload() {
        // Both values are read again so that changes made while the screen was away show up.
        _favoriteItems.value = favoriteRouteRepository.load().list
        _rtButtonState.value = rtButtonState(userSettingsRepository.isRealTimeSearchEnabled())
    }

    fun setTimeSelectStatus(status: TimeSelectStatus) {
        timeStatus = status
        _timeSettingText.value = timeText(status)
        _departureOrArrivalText.value = searchTypeText(status.searchType)
    }

    fun tappedRegisterButton() {
        eventChannel.trySend(Event.Register)
    }

    fun tapEditButton() {
        eventChannel.trySend(Event.Edit)
    }

    fun tapHelpButton() {
        eventChannel.trySend(Event.Help)
    }

    fun tapRtButton() {
        // Reads the stored setting, not the button state, then stores the opposite: a stored false
        // becomes true, and the button switches to the on image.
        val enabled = !userSettingsRepository.isRealTimeSearchEnabled()
        userSettingsRepository.setRealTimeSearchEnabled(enabled)
        _rtButtonState.value = rtButtonState(enabled)
    }

    fun tappedTimeSettingButton() {
        // Sends the current status so the picker has the existing choice.
        eventChannel.trySend(Event.SelectTime(timeStatus))
    }

    /** 路線アイコンの名前から drawable を引く (無ければ 0) */
    fun getResourceId(name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    fun tapRouteSearchFavoriteItem(item: RouteSearchFavorite.FavoriteRouteItem) {
        // In current-time mode, the time is taken at the moment of the tap.
        val selectDate = if (timeStatus.useCurrentDateTime) Date() else timeStatus.selectDate
        val parameter = SearchResultMyRoutesQueryParams(
            departureRoutePoint = RoutePoint.station("", item.fromRoutePointName, DataSource.NONE),
            arrivalRoutePoint = RoutePoint.station("", item.toRoutePointName, DataSource.NONE),
            selectDate = selectDate,
            departureOrArrival = timeStatus.searchType.value,
            departureOrArrivalForPriority = timeStatus.searchType.value,
            hashedUserId = userInformationRepository.getSanitizedUserId(),
            useRealtime = userSettingsRepository.isRealTimeSearchEnabled(),
            serializeData = item.serializeData,
        )
        // Tracking is skipped when no AnalyticsProvider was supplied.
        analyticsProvider?.trackRouteSearchSubmitted()
        eventChannel.trySend(Event.Search(parameter))
    }

    private fun rtButtonState(enabled: Boolean): RtButtonState =
        if (enabled) {
            // Only the image and the normal tint differ between on and off; the pressed tint is
            // the same for both.
            RtButtonState(R.drawable.favorite_route_rt_on, ColorIds.realtimeActive, ColorIds.accentPressed)
        } else {
            RtButtonState(R.drawable.favorite_route_rt_off, ColorIds.realtimeInactive, ColorIds.accentPressed)
        }

    private fun timeText(status: TimeSelectStatus): String =
        if (status.useCurrentDateTime) {
            CURRENT_TIME_TEXT
        } else {
            // Gives month and day without zero padding, the weekday abbreviated in Japanese, then
            // 24-hour time.
            SimpleDateFormat("M/d(E) HH:mm", Locale.JAPAN).format(status.selectDate)
        }

    /**
     * Used as an expression with no else, so every SearchType must be mapped here, and a new kind
     * stops compilation until it is.
     */
    private fun searchTypeText(searchType: SearchType): String = when (searchType) {
        SearchType.DEPARTURE -> "出発"
        SearchType.ARRIVAL -> "到着"
        SearchType.FIRST_TRAIN -> "始発"
        SearchType.LAST_TRAIN -> "終電"
    }

    companion object {
        private const val CURRENT_TIME_TEXT = "現在時刻"
    }
}
