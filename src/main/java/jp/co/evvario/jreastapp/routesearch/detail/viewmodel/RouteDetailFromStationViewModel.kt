/*
 * Turns the departure side of one route segment into LiveData for the segment header: line name,
 * bound-for text, car count, realtime status, delay badge, platform and line color and icon.
 * setSelectedLineItem stores the segment and runs setupSelectedItem, which calls the setup helpers
 * in a fixed order. Each helper writes only its own sources, so a line that skips a branch leaves
 * those sources as they were. Values are exposed through the implemented interfaces under their
 * property names, each backed by one private source. onCleared releases the owner given to
 * setResourceHandle.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import helper.LifecycleReleaser
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.RealtimeStatus
import jp.co.evvario.jreastapp.routesearch.detail.util.VisibilityLiveData
import app.common.ColorIds
import app.common.DrawableResources as DrawableIds
import app.common.HeaderTextKeys

class RouteDetailFromStationViewModel(
    private val translationRepository: TextFormatter,
    private val drawableRepository: DrawableRepository,
    private val colorRepository: ColorResolver,
) : ViewModel(), RouteDetailLineSource, RouteDetailOutputSource, RouteDetailListSource, RouteDetailStateSource {

    /**
     * Held as a strong reference until onCleared passes it to LifecycleReleaser; null means
     * nothing is released.
     */
    private var resourceHandle: LifecycleOwner? = null

    private val lineColorSource = MutableLiveData<Int>()

    override val lineColor: LiveData<Int> = lineColorSource

    private val lineNameSource = MutableLiveData<String>()

    override val lineName: LiveData<String> = lineNameSource

    private val lineIconSource = MutableLiveData<Int>()

    val lineIcon: LiveData<Int> = lineIconSource

    private val boundForSource = MutableLiveData<String>()

    override val footerState: LiveData<String> = boundForSource

    private val boundVisibilitySource = MutableLiveData<Int>()

    override val itemList: LiveData<Int> = boundVisibilitySource

    private val carsTextSource = MutableLiveData<String>()

    override val noticeState: LiveData<String> = carsTextSource

    private val carsVisibilitySource = MutableLiveData<Int>()

    override val progressState: LiveData<Int> = carsVisibilitySource

    private val dateSource = MutableLiveData<String>()

    override val sectionList: LiveData<String> = dateSource

    private val timeColorSource = MutableLiveData<Int>()

    override val statusText: LiveData<Int> = timeColorSource

    private val onTimeTextSource = MutableLiveData<String>()

    override val firstLineName: LiveData<String> = onTimeTextSource

    private val onTimeVisibilitySource = MutableLiveData<Int>()

    override val detailList: LiveData<Int> = onTimeVisibilitySource

    private val delayTextSource = MutableLiveData<String>()

    override val headline: LiveData<String> = delayTextSource

    private val delayIconSource = MutableLiveData<Drawable>()

    override val emptyState: LiveData<Drawable> = delayIconSource

    /**
     * Starts hidden; only setupDelayInfo makes it visible.
     */
    private val delayVisibilitySource = MutableLiveData(View.GONE)

    override val timeText: LiveData<Int> = delayVisibilitySource

    private val delayColorSource = MutableLiveData<Int>()

    override val routeColor: LiveData<Int> = delayColorSource

    private val platformVisibilitySource = MutableLiveData<Int>()

    override val fareText: LiveData<Int> = platformVisibilitySource

    private val platformNameSource = MutableLiveData<String>()

    override val platformName: LiveData<String> = platformNameSource

    /**
     * setupPlatform passes this the platform-name source right after writing it.
     */
    override val visibilityState = VisibilityLiveData()

    private val firstStationVisibilitySource = MutableLiveData<Int>()

    val firstStationVisibility: LiveData<Int> = firstStationVisibilitySource

    private var selectedLineItem: RouteDetailViewModel.SegmentItem? = null

    fun getSelectedLineItem(): RouteDetailViewModel.SegmentItem? = selectedLineItem

    fun setSelectedLineItem(item: RouteDetailViewModel.SegmentItem?) {
        selectedLineItem = item
        // A null item is stored, but all published values keep their previous content.
        item?.let { setupSelectedItem(it.line) }
    }

    private fun setupSelectedItem(line: RailwayLine) {
        lineNameSource.value = line.name

        setupBoundFor(line)
        setupRealtime(line)
        setupPlatform(line)
        setupLineColor(line)

        // Visible only for a line flagged as the first station of the route.
        firstStationVisibilitySource.value = when {
            line.isFirstStation -> View.VISIBLE

            else -> View.GONE
        }
    }

    private fun setupRealtime(line: RailwayLine) {
        setupStatus(line)
        setupDelayStatus(line)
    }

    /**
     * ON_TIME and any other non-DELAY status hide the on-time text and show the date in their
     * color. DELAY goes to setupOnTimeInfo.
     */
    private fun setupStatus(line: RailwayLine) {
        when (line.from.realtimeStatus) {
            RealtimeStatus.ON_TIME -> setupStatusInfo(line, ColorIds.onTime)
            RealtimeStatus.DELAY -> setupOnTimeInfo(line)
            else -> setupStatusInfo(line, ColorIds.defaultTime)
        }
    }

    private fun setupOnTimeInfo(line: RailwayLine) {
        // When the departure date is null, the on-time text, its visibility and the date stay as
        // before, and only the time color switches to the delayed color.
        line.from.date?.let {
            onTimeTextSource.value = line.from.fourDigitOnTimeDateString()
            onTimeVisibilitySource.value = View.VISIBLE
            dateSource.value = line.from.fourDigitDateString()
        }

        timeColorSource.value = colorRepository.getColor(ColorIds.delayedTime)
    }

    private fun setupStatusInfo(line: RailwayLine, id: Int) {
        onTimeVisibilitySource.value = View.GONE

        timeColorSource.value = colorRepository.getColor(id)

        // The date is written without a null check on line.from.date, unlike setupOnTimeInfo.
        dateSource.value = line.from.fourDigitDateString()
    }

    private fun setupBoundFor(line: RailwayLine) {
        when {
            // An empty bound-for string hides the row, but the text source keeps its old value.
            line.boundFor.isEmpty() -> boundVisibilitySource.value = View.GONE
            else -> {
                boundVisibilitySource.value = View.VISIBLE
                boundForSource.value = line.boundFor
            }
        }

        val cars = line.cars
        when {
            // A null or blank car count hides the row. Otherwise the count replaces the
            // placeholder in the carsFormat string.
            cars.isNullOrBlank() -> carsVisibilitySource.value = View.GONE
            else -> {
                carsVisibilitySource.value = View.VISIBLE
                carsTextSource.value = translationRepository.getString(
                    HeaderTextKeys.carsFormat,
                    replace = cars
                )
            }
        }
    }

    /**
     * Example: DELAY with 5 delay minutes formats delayMinutesFormat with 5, then shows the delay
     * drawable in the realtimeInfo color. DELAY with null minutes falls to else and hides the
     * badge.
     */
    private fun setupDelayStatus(line: RailwayLine) {
        val status = line.from.realtimeStatus
        val delayMinutes = line.from.delayMinutes
        when {
            status == RealtimeStatus.ON_TIME -> setupDelayInfo(translationRepository.getStringOrEmpty(HeaderTextKeys.onTime), DrawableIds.onTime, ColorIds.realtimeInfo)
            status == RealtimeStatus.UNSUPPORTED -> setupDelayInfo(translationRepository.getStringOrEmpty(HeaderTextKeys.unsupported), DrawableIds.noInformation, ColorIds.realtimeUnavailable)
            status == RealtimeStatus.NO_INFORMATION -> setupDelayInfo(translationRepository.getStringOrEmpty(HeaderTextKeys.noInformation), DrawableIds.noInformation, ColorIds.realtimeUnavailable)
            status == RealtimeStatus.DELAY && delayMinutes != null -> setupDelayInfo(
                translationRepository.getString(
                    HeaderTextKeys.delayMinutesFormat,
                    replace = delayMinutes
                ),
                DrawableIds.delay,
                ColorIds.realtimeInfo
            )
            else -> delayVisibilitySource.value = View.GONE
        }
    }

    /**
     * The badge's visibility, text and color are always set. The icon changes only when the
     * drawable lookup returns non-null, otherwise the previous icon stays.
     */
    private fun setupDelayInfo(text: String, logoId: Int, colorId: Int) {
        delayVisibilitySource.value = View.VISIBLE
        delayTextSource.value = text
        delayColorSource.value = colorRepository.getColor(colorId)

        drawableRepository.getDrawable(logoId)?.also {
            delayIconSource.value = it
        }
    }

    private fun setupPlatform(line: RailwayLine) {
        // Platform name is null when the departure point has none.
        platformNameSource.value = when (val track = line.from.platformNameWithSuffix()) {
            null -> null
            else -> track
        }
        visibilityState.updateVisibility(platformNameSource)
        // Platform visibility is written as GONE here whatever the platform name.
        platformVisibilitySource.value = View.GONE
    }

    override fun onCleared() {
        super.onCleared()
        resourceHandle?.let { LifecycleReleaser.release(it) }
    }

    fun setResourceHandle(owner: LifecycleOwner?) {
        resourceHandle = owner
    }

    private fun setupLineColor(line: RailwayLine) {
        // lineIcon carries the integer id from lineIconFor, not a Drawable.
        lineColorSource.value = colorRepository.parseColor(line.color)
        lineIconSource.value = drawableRepository.lineIconFor(line)
    }
}
