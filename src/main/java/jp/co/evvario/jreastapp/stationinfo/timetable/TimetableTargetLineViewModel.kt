/*
 * Loads the train lines serving a station, maps them into display items, and emits the chosen line
 * as a navigation event for the timetable screen. set records the station context and starts the
 * fetch, after which linesFlow and loadingStatusFlow carry the mapped items and the outcome.
 * openTimetable reads the station stored by set. dispose repeats set with the stored values to
 * reload, and close marks loading as Completed without fetching.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TargetLineViewItem
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableOperationLineViewInfo
import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableLoadingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import res.Drawables
import res.Strings
import app.timetable.TimetableSource

class TimetableTargetLineViewModel(
    private val timetableRepository: TimetableSource,
    private val drawableRepository: DrawableRepository,
    private val translationRepository: TextFormatter,
    scope: CoroutineScope?
) : ViewModel(), ResourceHandle {
    private var stationInfoKind: StationInfoKind? = null
    private var screenType: StationInfoScreenType? = null
    private var valStationInfo: ValStationInfo? = null
    /**
     * A non-null injected scope runs every fetch in place of viewModelScope.
     */
    private val scope = scope ?: viewModelScope

    private val loadingStatusMutable = MutableStateFlow(TimetableLoadingStatus.Loading)
    val loadingStatusFlow = loadingStatusMutable.asStateFlow()

    private val linesMutable = MutableStateFlow(
        TimetableOperationLineViewInfo(emptyList())
    )
    val linesFlow = linesMutable.asStateFlow()

    /**
     * Channel() with no capacity is a rendezvous channel, so trySend delivers an event only while
     * a collector of navigationEvents is waiting to receive; otherwise the event is dropped.
     */
    private val navigationChannel = Channel<TimetableArgs>()
    val navigationEvents = navigationChannel.receiveAsFlow()

    fun set(
        stationInfoKind: StationInfoKind?,
        screenType: StationInfoScreenType?,
        valStationInfo: ValStationInfo?
    ) {
        this.stationInfoKind = stationInfoKind
        this.screenType = screenType
        this.valStationInfo = valStationInfo
        // Without a station id nothing is fetched and the loading status keeps whatever value it
        // had.
        val valStationId = valStationInfo?.valStationId ?: return
        this.scope.launch {
            try {
                val info = timetableRepository.fetchLines(valStationId)
                // Each fetched line maps to one item in the same order, and the colour loses every
                // "#", so "#00B261" becomes "00B261".
                linesMutable.value = TimetableOperationLineViewInfo(
                    info.lines.map { line ->
                        TargetLineViewItem(
                            lineCode = line.code,
                            lineName = line.name,
                            directionName = appendDirectionSuffix(line.direction),
                            color = line.color.replace("#", ""),
                            iconResourceId = resolveIconResourceId(
                                iconName = line.iconName,
                                jreCompanyFlag = line.jreCompanyFlag
                            ),
                        )
                    }
                )
                loadingStatusMutable.value = TimetableLoadingStatus.Completed
            } catch (e: Exception) {
                // A failure is logged with the station id and sets Error, keeping the previously
                // shown items.
                timber.log.Timber.tag("TimetableTarget").e(e, "targetLine:$valStationId")
                loadingStatusMutable.value = TimetableLoadingStatus.Error
            }
        }
    }

    fun openTimetable(lineItem: TargetLineViewItem) {
        // Throws NullPointerException if set has not stored a station.
        val station = valStationInfo!!
        val args = TimetableArgs(
            station.valStationId,
            lineItem.lineCode,
            lineItem.lineName,
            lineItem.directionName,
            lineItem.color,
            lineItem.iconResourceId
        )
        navigationChannel.trySend(args)
    }

    override fun dispose() {
        // The status is reset first, because set only ever writes Completed or Error.
        loadingStatusMutable.value = TimetableLoadingStatus.Loading
        set(
            stationInfoKind = stationInfoKind,
            screenType = screenType,
            valStationInfo = valStationInfo
        )
    }

    override fun close() {
        loadingStatusMutable.value = TimetableLoadingStatus.Completed
    }

    private fun appendDirectionSuffix(direction: String): String {
        // An empty direction stays empty instead of becoming a bare suffix; any other direction
        // gets the localized suffix appended.
        if (direction.isEmpty()) return direction
        return "$direction${translationRepository.getStringOrEmpty(Strings.directionSuffix)}"
    }

    // Uses the drawable named by the line if there is one, otherwise an icon chosen by company flag.
    private fun resolveIconResourceId(
        iconName: String?,
        jreCompanyFlag: Int?
    ): Int {
        // A null name counts as empty, and a name the repository cannot resolve falls through to
        // the flag check.
        val normalizedIconName = iconName.orEmpty()
        if (normalizedIconName.isNotEmpty()) {
            drawableRepository.getDrawableResourceId(normalizedIconName)
                ?.let { return it.toInt() }
        }
        // Flags 1 and 2 pick the company icon, while null or any other value picks the default;
        // for example, flag 3 with no icon name gives lineIconDefault.
        return when (jreCompanyFlag) {
            1, 2 -> Drawables.lineIconJreCompany
            else -> Drawables.lineIconDefault
        }
    }
}
