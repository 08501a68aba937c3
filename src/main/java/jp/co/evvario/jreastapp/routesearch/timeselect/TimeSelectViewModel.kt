/*
 * Drives a route-search time picker: it holds one time-select manager per screen type and mirrors
 * that manager's search type into the selection, visibility and header-text flows that the layout
 * binds to. initialize must run first, because the manager and the view type are lateinit and
 * every handler reads them. Handlers forward user actions to the manager, then send one-shot
 * events on conflated channels (update, refresh, done) and report the action with the screen title
 * as the analytics label.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import android.view.View
import androidx.lifecycle.ViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType

import app.common.HeaderTextKeys

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * View model for time selection
 */
class TimeSelectViewModel(
    private val timeSelectServiceGenerator: TimeSelectManagerProvider,
    private val translationRepository: TextFormatter,
    private val analyticsProvider: AnalyticsProvider?
) : ViewModel() {
    /**
     * Assigned only in initialize; any handler called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeSelectService: TimeSelectViewModelContract
    private lateinit var viewType: RouteSearchViewType

    /**
     * A conflated channel means trySend never suspends or fails for capacity, and several sends
     * before collection collapse into one pending event.
     */
    private val refreshChannel: Channel<Unit> = Channel(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to a single collector, so a second collector of refreshEvent
     * would split the events rather than see them all.
     */
    private val refreshFlow: Flow<Unit> = refreshChannel.receiveAsFlow()

    private val updateChannel: Channel<Unit> = Channel(Channel.CONFLATED)
    private val updateFlow: Flow<Unit> = updateChannel.receiveAsFlow()

    /**
     * The start values match what updateSelection(DEPARTURE) would produce, so the view is
     * consistent before initialize runs.
     */
    private val departureSelected: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val arrivalSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val firstTrainSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val lastTrainSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts with the specified-time header, the same text the DEPARTURE and ARRIVAL branches of
     * updateVisibility set.
     */
    private val headerText: MutableStateFlow<String> = MutableStateFlow(translationRepository.getStringOrEmpty(HeaderTextKeys.SPECIFIED_TIME))
    private val headerTextState: StateFlow<String> = headerText

    /**
     * Set once in initialize from the view type; no other method changes it.
     */
    private val favoriteVisibility: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    private val favoriteVisibilityState: StateFlow<Int> = favoriteVisibility

    private val departureVisibility: MutableStateFlow<Int> = MutableStateFlow(View.GONE)
    private val departureVisibilityState: StateFlow<Int> = departureVisibility

    private val arrivalVisibility: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    private val arrivalVisibilityState: StateFlow<Int> = arrivalVisibility

    private val firstTrainVisibility: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    private val firstTrainVisibilityState: StateFlow<Int> = firstTrainVisibility

    private val lastTrainVisibility: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    private val lastTrainVisibilityState: StateFlow<Int> = lastTrainVisibility

    private val trainTimeVisibility: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    private val trainTimeVisibilityState: StateFlow<Int> = trainTimeVisibility

    /**
     * Maps the search type onto the option rows, the header and the train-time row, then applies
     * the favorite-route override on top.
     */
    private fun updateVisibility(type: SearchType) {
        when (type) {
            SearchType.DEPARTURE -> {
                departureVisibility.value = View.GONE
                arrivalVisibility.value = View.VISIBLE
                firstTrainVisibility.value = View.VISIBLE
                lastTrainVisibility.value = View.VISIBLE
                headerText.value = translationRepository.getStringOrEmpty(HeaderTextKeys.SPECIFIED_TIME)
                trainTimeVisibility.value = View.VISIBLE
            }
            SearchType.ARRIVAL -> {
                departureVisibility.value = View.GONE
                arrivalVisibility.value = View.GONE
                firstTrainVisibility.value = View.VISIBLE
                lastTrainVisibility.value = View.VISIBLE
                headerText.value = translationRepository.getStringOrEmpty(HeaderTextKeys.SPECIFIED_TIME)
                trainTimeVisibility.value = View.VISIBLE
            }
            SearchType.FIRST_TRAIN -> {
                departureVisibility.value = View.VISIBLE
                arrivalVisibility.value = View.GONE
                firstTrainVisibility.value = View.GONE
                lastTrainVisibility.value = View.GONE
                headerText.value = translationRepository.getStringOrEmpty(HeaderTextKeys.FIRST_TRAIN)
                trainTimeVisibility.value = View.GONE
            }
            SearchType.LAST_TRAIN -> {
                // The update event fires before the flows change, but only when the manager is in
                // arrival mode.
                if (timeSelectService.isArrivalMode()) {
                    updateChannel.trySend(Unit)
                }
                departureVisibility.value = View.VISIBLE
                arrivalVisibility.value = View.VISIBLE
                firstTrainVisibility.value = View.GONE
                lastTrainVisibility.value = View.GONE
                headerText.value = translationRepository.getStringOrEmpty(HeaderTextKeys.LAST_TRAIN)
                trainTimeVisibility.value = View.GONE
            }
        }

        // Runs after the branch, so it wins: for FAVORITE_ROUTE with LAST_TRAIN, departure and
        // arrival are first set VISIBLE and then hidden, leaving only the last-train header with
        // first, last and train-time rows GONE.
        if (viewType == RouteSearchViewType.FAVORITE_ROUTE) {
            departureVisibility.value = View.GONE
            arrivalVisibility.value = View.GONE
            firstTrainVisibility.value = View.GONE
        }
    }

    /**
     * Leaves exactly one of the four selected flags true, then refreshes visibility for the same
     * type.
     */
    private fun updateSelection(searchType: SearchType) {
        when (searchType) {
            SearchType.DEPARTURE -> {
                arrivalSelected.value = false
                firstTrainSelected.value = false
                lastTrainSelected.value = false
                departureSelected.value = true
            }
            SearchType.ARRIVAL -> {
                departureSelected.value = false
                firstTrainSelected.value = false
                lastTrainSelected.value = false
                arrivalSelected.value = true
            }
            SearchType.FIRST_TRAIN -> {
                departureSelected.value = false
                arrivalSelected.value = false
                lastTrainSelected.value = false
                firstTrainSelected.value = true
            }
            SearchType.LAST_TRAIN -> {
                departureSelected.value = false
                arrivalSelected.value = false
                firstTrainSelected.value = false
                lastTrainSelected.value = true
            }
        }
        updateVisibility(searchType)
    }

    /**
     * Reports the chosen search type under the localized title of the current screen, with one
     * tracker call per type and nothing sent when analyticsProvider is null.
     */
    private fun sendSearchTypeAnalytics(type: SearchType) {
        val screenName = translationRepository.getStringOrEmpty(viewType.getScreen().getTitleKey())

        when (type) {
            SearchType.DEPARTURE -> {
                analyticsProvider?.trackErrorShown(screenName)
            }
            SearchType.ARRIVAL -> {
                analyticsProvider?.trackTutorialSkipped(screenName)
            }
            SearchType.FIRST_TRAIN -> {
                analyticsProvider?.trackProfileTapped(screenName)
            }
            SearchType.LAST_TRAIN -> {
                analyticsProvider?.trackOperationStatusItemTapped(screenName)
            }
        }
    }

    fun sendTimeSelectionAnalytics() {
        // The refresh event is sent before the date is read and formatted.
        refreshChannel.trySend(Unit)

        // The formatters are built per call because SimpleDateFormat is not thread-safe;
        // Locale.JAPAN makes EEE give the Japanese weekday name.
        val monthDayDateFormat = SimpleDateFormat("yyy/MM/dd", Locale.JAPAN)
        val hourMinuteDateFormat = SimpleDateFormat("HH:mm", Locale.JAPAN)
        val dayOfWeekDateFormat = SimpleDateFormat("EEE", Locale.JAPAN)

        // All three strings come from the same manager date, so the day, time and weekday describe
        // one instant.
        analyticsProvider?.trackSearchTypeUsed(
            translationRepository.getStringOrEmpty(viewType.getScreen().getTitleKey()),
            timeSelectService.getSearchType(),
            monthDayDateFormat.format(timeSelectService.date),
            hourMinuteDateFormat.format(timeSelectService.date),
            dayOfWeekDateFormat.format(timeSelectService.date)
        )
    }

    val arrivalVisibilityFlow: StateFlow<Int>
        get() = arrivalVisibilityState

    /**
     * The selection flags are exposed as MutableStateFlow, so holders of these references can
     * write them directly without going through updateSelection.
     */
    val arrivalSelectedFlow: MutableStateFlow<Boolean>
        get() = arrivalSelected

    val departureVisibilityFlow: StateFlow<Int>
        get() = departureVisibilityState

    val departureSelectedFlow: MutableStateFlow<Boolean>
        get() = departureSelected

    val firstTrainVisibilityFlow: StateFlow<Int>
        get() = firstTrainVisibilityState

    val firstTrainSelectedFlow: MutableStateFlow<Boolean>
        get() = firstTrainSelected

    val lastTrainVisibilityFlow: StateFlow<Int>
        get() = lastTrainVisibilityState

    val lastTrainSelectedFlow: MutableStateFlow<Boolean>
        get() = lastTrainSelected

    val headerTextFlow: StateFlow<String>
        get() = headerTextState

    val trainTimeVisibilityFlow: StateFlow<Int>
        get() = trainTimeVisibilityState

    val refreshEvent: Flow<Unit>
        get() = refreshFlow

    val updateEvent: Flow<Unit>
        get() = updateFlow

    val favoriteVisibilityFlow: StateFlow<Int>
        get() = favoriteVisibilityState

    /**
     * Returns the same manager object under its options type, so it is only valid after
     * initialize.
     */
    val timeSelectOptions: TimeSelectOptions
        get() = timeSelectService

    // region データバインディング (time_select のバインディングが読む名前)

    fun getDepartureSelected(): MutableStateFlow<Boolean> = departureSelected
    /**
     * These getters return the same flow objects as the properties above.
     */
    fun getArrivalSelected(): MutableStateFlow<Boolean> = arrivalSelected
    fun getFirstTrainSelected(): MutableStateFlow<Boolean> = firstTrainSelected
    fun getLastTrainSelected(): MutableStateFlow<Boolean> = lastTrainSelected
    fun getDepartureVisibilityState(): StateFlow<Int> = departureVisibilityState
    fun getArrivalVisibilityState(): StateFlow<Int> = arrivalVisibilityState
    fun getFirstTrainVisibilityState(): StateFlow<Int> = firstTrainVisibilityState
    fun getLastTrainVisibilityState(): StateFlow<Int> = lastTrainVisibilityState
    fun getFavoriteVisibilityState(): StateFlow<Int> = favoriteVisibilityState
    fun getTrainTimeVisibilityState(): StateFlow<Int> = trainTimeVisibilityState
    fun getHeaderText(): StateFlow<String> = headerTextState

    /** 2つ目のボタン (リセット) */
    fun onSecondButtonClick() = onClearClick()

    /**
     * Conflated like the other channels, so repeated taps before the view collects yield one done
     * event.
     */
    private val doneChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    /** 決定ボタン: 選んだ日時で閉じる */
    val doneEvent: Flow<Unit>
        get() = doneChannel.receiveAsFlow()

    /** 選んでいる日時と検索種別 (シートを閉じる時に呼び出し元へ返す) */
    val selectedStatus: TimeSelectStatus
        get() = timeSelectService.stateFlow.value

    // endregion

    fun initialize(viewType: RouteSearchViewType) {
        // viewType must be stored before updateSelection, since updateVisibility and the analytics
        // labels read it.
        this.viewType = viewType
        // The manager comes from the provider by view type, so each screen type gets the manager
        // the provider keeps for it.
        timeSelectService = timeSelectServiceGenerator.getManager(viewType)

        // confirm runs on every initialize; refresh only follows when the manager reports its date
        // as today.
        timeSelectService.confirm()
        if (timeSelectService.isToday()) {
            timeSelectService.refresh()
        }

        // Favorite routes hide the favorite control; this and the override in updateVisibility are
        // the only places the view type changes the UI.
        favoriteVisibility.value = if (viewType == RouteSearchViewType.FAVORITE_ROUTE) View.GONE else View.VISIBLE

        updateSelection(timeSelectService.getSearchType())
    }

    /**
     * selectNow changes the manager state, and the update event asks the view to re-read it.
     */
    fun onConfirmClick() {
        timeSelectService.selectNow()
        updateChannel.trySend(Unit)

        analyticsProvider?.trackContactTapped(translationRepository.getStringOrEmpty(viewType.getScreen().getTitleKey()))
    }

    /**
     * Reset goes through the manager and then triggers the same update event as the confirm
     * button.
     */
    fun onClearClick() {
        timeSelectService.reset()
        updateChannel.trySend(Unit)

        analyticsProvider?.trackStationInfoSearched(translationRepository.getStringOrEmpty(viewType.getScreen().getTitleKey()))
    }

    /**
     * After refreshing, arrival mode is set from the search type: FIRST_TRAIN and LAST_TRAIN turn
     * it off and DEPARTURE or ARRIVAL turn it on. For example, with LAST_TRAIN the mode ends up
     * false whatever it was before.
     */
    fun onDateShifted() {
        timeSelectService.refresh()
        when (timeSelectService.getSearchType()) {
            SearchType.FIRST_TRAIN -> timeSelectService.setArrivalMode(false)
            SearchType.LAST_TRAIN -> {
                timeSelectService.isArrivalMode()
                timeSelectService.setArrivalMode(false)
            }
            else -> timeSelectService.setArrivalMode(true)
        }
        // The update event is sent only after the mode change, so the view reads the final state.
        updateChannel.trySend(Unit)

        analyticsProvider?.trackHomeItemTapped(translationRepository.getStringOrEmpty(viewType.getScreen().getTitleKey()))
    }

    /**
     * The done event goes out first, then sendTimeSelectionAnalytics, which also sends a refresh
     * event and reports the chosen date and time.
     */
    fun onTimeSelectionDone() {
        analyticsProvider?.trackReloadFailed(translationRepository.getStringOrEmpty(viewType.getScreen().getTitleKey()))
        doneChannel.trySend(Unit)

        sendTimeSelectionAnalytics()
    }

    /**
     * Only visibility is updated here; the selected flags are not changed by this method.
     */
    fun onSearchTypeChanged(type: SearchType) {
        timeSelectService.setSearchType(type)

        updateVisibility(type)

        sendSearchTypeAnalytics(type)
    }

    /**
     * Every manual edit of index, hour or minute turns arrival mode off on the manager.
     */
    fun onIndexSelected(index: Int) {
        timeSelectService.setTimeIndex(index)
        timeSelectService.setArrivalMode(false)
    }

    fun onHourChanged(newHour: Int) {
        timeSelectService.setHourIndex(newHour)
        timeSelectService.setArrivalMode(false)
    }

    fun onMinuteChanged(newMinute: Int) {
        timeSelectService.setMinuteIndex(newMinute)
        timeSelectService.setArrivalMode(false)
    }
}
