/*
 * Turns one route segment into observable display state for a route detail screen. Assigning
 * routeDetail runs bindRoute, which fills LiveData and StateFlow values for the line name,
 * direction, car count, departure and arrival times and platforms, realtime badge, line colour and
 * icon, airline notice and list visibilities. For segments whose ekinet train type is not NONE, it
 * also looks up empty seats through the injected repository and caches the result in
 * currentEmptySeatsStatus. It then binds seat icons or an error message and fires a success or
 * failure event. Many public properties are read-only aliases of the same backing values, exposed
 * through the implemented source interfaces. The open actions read the cached seat status and the
 * current segment, then hand URLs or app launch parameters to the navigator set by setNavigator.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleRegistry
import com.squareup.moshi.JsonDataException
import app.config.ResultCallback
import io.reactivex.disposables.Disposable
import routedetail.InquiryEmptySeatsRepository
import jp.co.evvario.jreastapp.common.exception.CommuterJsonParseException
import jp.co.evvario.jreastapp.common.extension.isBoardingAvailable
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.EmptySeatsStatus
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.RealtimeStatus
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailActionListener
import jp.co.evvario.jreastapp.routesearch.detail.util.VisibilityLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import io.reactivex.Observer
import app.common.ColorIds
import app.common.DrawableResources as DrawableIds
import app.common.HeaderTextKeys
import app.common.ActionsFragment
import app.common.DateUtil
import app.common.LifecycleDestroyer
import app.common.UrlBuilder

/**
 * Implements four source interfaces so each caller can bind only the subset it reads; the
 * properties required by those interfaces are backed by the same private MutableLiveData fields
 * declared below.
 */
class RouteDetailSegmentViewModel(
    /** 空席状況等のレポジトリ */
    private val inquiryEmptySeatsRepository: InquiryEmptySeatsRepository,

    private val translationRepository: TextFormatter,
    private val drawableRepository: DrawableRepository,
    private val colorRepository: ColorResolver,
    private val uriGenerator: UrlBuilder,
    private val dateTimeUtil: DateUtil,
    private val analyticsProvider: AnalyticsProvider?,

    private val errorReporter: ResultCallback?
) : ViewModel(),
    RouteDetailLineSource,
    RouteDetailOutputSource,
    RouteDetailStateSource,
    RouteDetailListSource {

    /**
     * Last empty-seat result, or null before any result exists. Nothing here resets it to null, so
     * later routeDetail assignments rebind it instead of querying again. It is overwritten only
     * for a non-bookable departure, in onNext, or in onError.
     */
    private var currentEmptySeatsStatus: EmptySeatsStatus? = null

    /**
     * Receives navigation requests from the open methods; while it is null, those methods still
     * build URLs and log analytics but open nothing.
     */
    private var navigator: RouteDetailActionListener? = null

    /** 監視すべきライフサイクルデータ */
    private var lifecycle: LifecycleRegistry? = null

    /**
     * Each private MutableLiveData below is written only inside this class and exposed through a
     * LiveData-typed property, so observers can read but not set it.
     */
    private val routeName = MutableLiveData<String>()
    override val routeNameLive: LiveData<String> = routeName

    private val boundFor = MutableLiveData<String>()
    override val boundForLive: LiveData<String> = boundFor

    private val boundForVisibility = MutableLiveData<Int>()
    override val boundForVisibilityLive: LiveData<Int> = boundForVisibility

    private val carsText = MutableLiveData<String>()
    override val carsTextLive: LiveData<String> = carsText

    private val carsVisibility = MutableLiveData<Int>()
    override val carsVisibilityLive: LiveData<Int> = carsVisibility

    private val fromDateText = MutableLiveData<String>()
    override val fromDateTextLive: LiveData<String> = fromDateText

    /** 出発側の時刻表示色 */
    private val fromStatusIcon = MutableLiveData<Int>()
    override val fromStatusIconLive: LiveData<Int> = fromStatusIcon

    /** 到着側の時刻表示色 */
    private val toStatusIcon = MutableLiveData<Int>()
    override val toStatusIconLive: LiveData<Int> = toStatusIcon

    private val fromOnTimeText = MutableLiveData<String>()
    override val fromOnTimeTextLive: LiveData<String> = fromOnTimeText

    private val fromTimeVisibility = MutableLiveData<Int>()
    override val fromTimeVisibilityLive: LiveData<Int> = fromTimeVisibility

    private val fromPlatformVisibility = MutableLiveData<Int>()
    override val fromPlatformVisibilityLive: LiveData<Int> = fromPlatformVisibility

    private val fromPlatformName = MutableLiveData<String>()
    override val fromPlatformNameLive: LiveData<String> = fromPlatformName
    /**
     * Visibility derived from the platform name through updateVisibility each time
     * bindFromPlatform runs; it is separate from fromPlatformVisibility, which follows bus-only
     * rules.
     */
    override val fromPlatformMediator = VisibilityLiveData()

    private val toPlatformName = MutableLiveData<String>()

    /** 到着駅番線名表示 */
    override val toPlatformNameLive: LiveData<String> = toPlatformName
    override val toPlatformMediator = VisibilityLiveData()

    private val toDateText = MutableLiveData<String>()

    /** 到着日付表示 */
    override val toDateTextLive: LiveData<String> = toDateText

    private val toOnTimeText = MutableLiveData<String>()

    /** 到着ダイヤ表示 */
    override val toOnTimeTextLive: LiveData<String> = toOnTimeText

    private val toTimeVisibility = MutableLiveData<Int>()

    override val toTimeVisibilityLive: LiveData<Int> = toTimeVisibility

    private val toPlatformVisibility = MutableLiveData<Int>()

    /** 到着駅番線表示 */
    override val toPlatformVisibilityLive: LiveData<Int> = toPlatformVisibility

    // 区間の行の出発 (route_detail_segment_departure_info) と路線 (route_detail_segment_line_info) が読む値
    override val timeText: LiveData<String> get() = fromDateTextLive
    override val statusColor: LiveData<Int> get() = fromStatusIconLive
    override val track: LiveData<String> get() = fromPlatformNameLive
    /**
     * Follows the mediator rather than fromPlatformVisibility, so a train platform can be shown
     * through this property even though fromPlatformVisibility is always GONE for trains.
     */
    override val trackVisibility: LiveData<Int> get() = fromPlatformMediator
    override val title: LiveData<String> get() = routeNameLive
    override val subtitle: LiveData<String> get() = boundForLive
    override val startVisibility: LiveData<Int> get() = boundForVisibilityLive
    override val detail: LiveData<String> get() = carsTextLive
    override val endVisibility: LiveData<Int> get() = carsVisibilityLive

    /** 区間の行の到着 (route_detail_segment_arrival_info) が読む時刻と番線 */
    val arrivalInfo: RouteDetailOutputSource = object : RouteDetailOutputSource {
        // The arrival object points at the private backing fields directly, so it always sees the
        // same values the outer arrival properties expose.
        override val timeText: LiveData<String> = toDateText
        override val statusColor: LiveData<Int> = toStatusIcon
        override val track: LiveData<String> = toPlatformName
        override val trackVisibility: LiveData<Int> = this@RouteDetailSegmentViewModel.toPlatformMediator
    }

    private val realtimeText = MutableLiveData<String>()

    /** リアルタイム情報 */
    override val realtimeTextLive: LiveData<String> = realtimeText

    private val realtimeIcon = MutableLiveData<Drawable>()

    /** リアルタイムアイコン */
    override val realtimeIconLive: LiveData<Drawable> = realtimeIcon

    private val realtimeIconRes = MutableLiveData<Int>()

    /** リアルタイム情報の色 */
    override val realtimeIconResLive: LiveData<Int> = realtimeIconRes

    /**
     * Starts GONE so the realtime badge stays hidden until bindRealtimeText finds a status it can
     * show.
     */
    private val realtimeVisibility = MutableLiveData(View.GONE)

    /** リアルタイム情報の表示 */
    override val realtimeVisibilityLive: LiveData<Int> = realtimeVisibility

    /** 路線アイコン */
    private val lineIcon = MutableLiveData<Drawable>()
    override val lineIconLive: LiveData<Drawable> = lineIcon

    /** 路線の色 */
    private val _lineColor = MutableLiveData<Int>()
    /** 路線の色 */
    override val lineColor: LiveData<Int> = _lineColor

    private val airlineNotice = MutableLiveData<String>()
    val airlineNoticeLive: LiveData<String> = airlineNotice

    private val airlineNoticeVisibility = MutableLiveData(View.GONE)
    val airlineNoticeVisibilityLive: LiveData<Int> = airlineNoticeVisibility

    private val firstStationVisibility = MutableLiveData<Int>()
    override val firstStationVisibilityLive: LiveData<Int> = firstStationVisibility

    private val viaListVisibility = MutableLiveData<Int>()
    val viaListVisibilityLive: LiveData<Int> = viaListVisibility

    private val formationVisibility = MutableLiveData<Int>()
    val formationVisibilityLive: LiveData<Int> = formationVisibility

    private val noFormationVisibility = MutableLiveData<Int>()
    val noFormationVisibilityLive: LiveData<Int> = noFormationVisibility

    /**
     * StateFlow rather than LiveData; it starts at GONE and is set on every bind by
     * bindShinkansenVisibility. detailButtonVisibility returns this same flow.
     */
    private val _shinkansenVisibility: MutableStateFlow<Int?> = MutableStateFlow(View.GONE)
    val shinkansenVisibility: StateFlow<Int?> = _shinkansenVisibility.asStateFlow()

    var segmentIndex: Int = DrawableIds.segmentDefault

    /** えきねっと関連の表示 */
    private val ekinetVisibility = MutableLiveData<Int>()
    /**
     * Backs both getEkinetVisibility and bindViaFormationVisibility, which reads its current value
     * during the bind.
     */
    val _ekinetVisibilityLiveData: LiveData<Int> = ekinetVisibility
    fun getEkinetVisibility(): LiveData<Int> = _ekinetVisibilityLiveData
    /**
     * These getters return the same objects as the properties named on the right, so a write to
     * the backing field updates both names at once.
     */
    val detailButtonVisibility: StateFlow<Int?> get() = shinkansenVisibility
    val closeButtonVisibility: LiveData<Int> get() = airlineNoticeVisibilityLive
    val closeButtonText: LiveData<String> get() = airlineNoticeLive
    val topSpaceVisibility: LiveData<Int> get() = firstStationVisibilityLive
    val middleSpaceVisibility: LiveData<Int> get() = viaListVisibilityLive
    val spaceBelowVisibility: LiveData<Int> get() = formationVisibilityLive

    /** 空席照会エラー時のメッセージ */
    val statusMessage = MutableLiveData<String>()

    /** 指定席状態アイコン */
    private val reservedSeatIcon = MutableLiveData<Drawable>()

    /** グリーン状態アイコン */
    private val greenSeatIcon = MutableLiveData<Drawable>()

    /** グランクラス状態アイコン */
    private val granclassSeatIcon = MutableLiveData<Drawable>()

    val reservedSeatIconLive: LiveData<Drawable> = reservedSeatIcon
    val greenSeatIconLive: LiveData<Drawable> = greenSeatIcon
    val granclassSeatIconLive: LiveData<Drawable> = granclassSeatIcon

    /** 自由席の有無テキスト */
    private val seatStatusText = MutableLiveData<String>()
    val seatStatusTextLive: LiveData<String> = seatStatusText

    private val seatInfoVisibility = MutableLiveData(View.GONE)
    val seatInfoVisibilityLive: LiveData<Int> = seatInfoVisibility

    private val seatSummaryVisibility = MutableLiveData(View.GONE)
    val seatSummaryVisibilityLive: LiveData<Int> = seatSummaryVisibility

    /**
     * Starts VISIBLE; only updateSeatSummary hides it, and fetchEmptySeats shows it again whenever
     * a lookup starts.
     */
    private val loadingVisibility = MutableLiveData(View.VISIBLE)
    val loadingVisibilityLive: LiveData<Int> = loadingVisibility

    /**
     * Signalled through onRefresh. onRequestStartEvent fires when the seat request is subscribed,
     * and dispatchEmptySeatsResult fires either the success or the failure event each time a
     * lookup ends.
     */
    private val onSuccessEvent = ActionsFragment()
    val onSuccessEventLive: LiveData<Unit> = onSuccessEvent
    private val onFailureEvent = ActionsFragment()
    val onFailureEventLive: LiveData<Unit> = onFailureEvent
    private val onRequestStartEvent = ActionsFragment()
    val onRequestStartEventLive: LiveData<Unit> = onRequestStartEvent

    private val ekinetIconVisibility = MutableLiveData(View.GONE)
    val ekinetIconVisibilityLive: LiveData<Int> = ekinetIconVisibility

    private val nextStopVisibility = MutableLiveData(View.GONE)
    val nextStopVisibilityLive: LiveData<Int> = nextStopVisibility

    private val ekinetIcon = MutableLiveData<Drawable>()
    val ekinetIconLive: LiveData<Drawable> = ekinetIcon

    /**
     * 経路データ。設定時に表示内容を更新します。
     */
    var routeDetail: RouteDetailViewModel.SegmentItem? = null
        set(item) {
            field = item
            item?.let {
                bindRoute(it.line)
            }
        }

    /**
     * Maps the numeric seat codes of a lookup result to drawable ids. Codes 1 to 3 are matched in
     * toSeatStatusResId; any other value, including -1 and null, gets NONE's drawable.
     */
    enum class SeatStatus(val code: Int, val resId: Int) {
        NO_SEAT(3, DrawableIds.seatNoSeat),
        CROWDED(2, DrawableIds.seatCrowded),
        MANY_SEATS(1, DrawableIds.seatManySeats),
        NONE(-1, DrawableIds.seatNone)
    }

    /**
     * After the base cleanup, hands the registry passed to setLifecycleHandle to
     * LifecycleDestroyer; nothing more happens if none was set.
     */
    override fun onCleared() {
        super.onCleared()
        lifecycle?.let { LifecycleDestroyer.destroyLifecycle(it) }
    }

    /**
     * Buses show the raw platform name; other lines use platformNameWithSuffix. The mediator is
     * recomputed from the new name right after it is set.
     */
    private fun bindFromPlatform(line: RailwayLine) {
        fromPlatformName.value = if (line.isBus) {
            line.from.platformName
        } else {
            line.from.platformNameWithSuffix()
        }
        fromPlatformMediator.updateVisibility(fromPlatformName)
        // VISIBLE only for a bus with a non-empty name. A train at a named platform still gets
        // GONE here; only the mediator can show it.
        fromPlatformVisibility.value = if (line.isBus && line.from.platformName.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * DELAY shows the scheduled time in the delay colour. ON_TIME uses the on-time colour. Every
     * other status, null included, uses the default colour and hides the time.
     */
    private fun bindFromRealtime(line: RailwayLine) {
        when (line.from.realtimeStatus) {
            RealtimeStatus.DELAY -> bindFromOnTime(line)
            RealtimeStatus.ON_TIME -> bindFromStatusIcon(line, ColorIds.onTime)
            else -> bindFromStatusIcon(line, ColorIds.defaultTime)
        }
    }

    private fun bindShinkansenVisibility(line: RailwayLine) {
        _shinkansenVisibility.value = if (line.ekinetTrainType == RailwayLine.EkinetTrainType.SHINKANSEN) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Sets the ekinet badge and section, and is the only place that starts the empty-seat lookup.
     */
    private fun bindEkinetTrainType(line: RailwayLine) {
        val isEkinet = line.ekinetTrainType != RailwayLine.EkinetTrainType.NONE
        ekinetIconVisibility.value = when {
            // SHINKANSEN and the premium-green type get a badge icon. Any other non-NONE type
            // keeps the ekinet section VISIBLE but hides the badge, and ekinetIcon keeps its
            // previous drawable.
            isEkinet && line.ekinetTrainType == RailwayLine.EkinetTrainType.SHINKANSEN -> {
                ekinetIcon.value = drawableRepository.getDrawable(DrawableIds.ekinetShinkansen)
                View.VISIBLE
            }
            isEkinet && line.ekinetTrainType == RailwayLine.EkinetTrainType.LIMITED_EXPRESS_WITH_PREMIUM_GREEN -> {
                ekinetIcon.value = drawableRepository.getDrawable(DrawableIds.ekinetPremiumGreen)
                View.VISIBLE
            }
            else -> View.GONE
        }

        // Only ekinet segments reach the seat lookup, so other segments leave
        // currentEmptySeatsStatus and the loading indicator untouched.
        if (isEkinet) {
            ekinetVisibility.value = View.VISIBLE
            loadEmptySeatsIfNeeded(line)
        } else {
            ekinetVisibility.value = View.GONE
        }
    }

    /**
     * Binds the cached status using postValue, so observers get these values on a later
     * main-thread pass rather than immediately. On success it sets the three seat icons and the
     * non-reserved text but changes no visibility; that is left to refreshSeatSummary or a caller
     * of updateSeatSummary. Every other code sets statusMessage and calls
     * updateSeatSummary(false).
     */
    private fun bindEmptySeatsStatus() {
        when (currentEmptySeatsStatus?.statusCode) {
            EmptySeatsStatus.StatusCode.SUCCESS.code -> {
                val reservedRes = toSeatStatusResId(csRemoteStatus = currentEmptySeatsStatus?.reservedStatus)
                val greenRes = toSeatStatusResId(csRemoteStatus = currentEmptySeatsStatus?.greenStatus)
                val granclassRes = toSeatStatusResId(csRemoteStatus = currentEmptySeatsStatus?.granclassStatus)

                reservedSeatIcon.postValue(drawableRepository.getDrawable(reservedRes))
                greenSeatIcon.postValue(drawableRepository.getDrawable(greenRes))
                granclassSeatIcon.postValue(drawableRepository.getDrawable(granclassRes))
                seatStatusText.postValue(translationRepository.getStringOrEmpty(
                    when {
                        // A non-reserved value of false or null both choose the none text.
                        currentEmptySeatsStatus?.nonReserved == true -> HeaderTextKeys.nonReservedSeatsAvailable
                        else -> HeaderTextKeys.nonReservedSeatsNone
                    }
                ))
            }
            EmptySeatsStatus.StatusCode.BAD_REQUEST.code -> {
                statusMessage.postValue(translationRepository.getStringOrEmpty(HeaderTextKeys.emptySeatsBadRequest))
                updateSeatSummary(false)
            }
            EmptySeatsStatus.StatusCode.UNAVAILABLE.code -> {
                statusMessage.postValue(translationRepository.getStringOrEmpty(HeaderTextKeys.emptySeatsUnavailable))
                updateSeatSummary(false)
            }
            else -> {
                statusMessage.postValue(translationRepository.getStringOrEmpty(HeaderTextKeys.emptySeatsError))
                updateSeatSummary(false)
            }
        }
    }

    private fun bindLineColor(line: RailwayLine) {
        _lineColor.value = colorRepository.parseColor(line.color)
        lineIcon.value = drawableRepository.lineIconDrawable(line)
    }

    /**
     * Shows a carrier notice only for ANA or JAL flights whose boarding day lies inside that
     * carrier's window.
     */
    private fun bindAirlineNotice(line: RailwayLine) {
        // 航空会社ごとの予約受付期間内かどうか
        val isTicketingAvailable = if (line.isPlane && (line.isANA || line.isJAL)) {
            val now = this.dateTimeUtil.currentZonedDateTime()
            // When the boarding date is null, a fixed 1971 date in Asia/Tokyo is used in its
            // place.
            val from = line.from.getBoardingZonedDateOnTime()
                ?: ZonedDateTime.of(1971, 1, 1, 0, 0, 0, 0, ZoneId.of("Asia/Tokyo"))
            val diff = dateTimeUtil.daysBetween(now, from)
            // For example, an ANA flight with diff 355 shows the notice and 356 hides it. For JAL
            // the cut-off is 331, so 330 shows and 331 hides. A negative diff hides it for both.
            // ANA is checked first.
            when {
                line.isANA -> 0 <= diff && diff < 356
                line.isJAL -> 0 <= diff && diff < 331
                else -> false
            }
        } else {
            false
        }

        if (isTicketingAvailable) {
            airlineNoticeVisibility.value = View.VISIBLE
            airlineNotice.value = when {
                line.isANA -> translationRepository.getStringOrEmpty(HeaderTextKeys.anaNotice)
                line.isJAL -> translationRepository.getStringOrEmpty(HeaderTextKeys.jalNotice)
                else -> ""
            }
        } else {
            // Only the visibility is reset; airlineNotice keeps its last text.
            airlineNoticeVisibility.value = View.GONE
        }
    }

    /** リアルタイム情報の文字列部を更新 */
    private fun bindRealtimeText(line: RailwayLine) {
        // Checked in order. For example, DELAY with delayMinutes 5 passes 5 to the
        // realtimeDelayMinutes format. DELAY with null minutes, or any other status including
        // null, hides the badge.
        val delayMinutes = line.from.delayMinutes
        when {
            line.from.realtimeStatus == RealtimeStatus.ON_TIME
            -> bindRealtimeBadgeWithText(
                text = translationRepository.getStringOrEmpty(HeaderTextKeys.realtimeOnTime),
                icon = DrawableIds.realtimeOnTime,
                color = ColorIds.realtimeActive
            )
            line.from.realtimeStatus == RealtimeStatus.UNSUPPORTED
            -> bindRealtimeBadgeWithText(
                text = translationRepository.getStringOrEmpty(HeaderTextKeys.realtimeUnsupported),
                icon = DrawableIds.realtimeUnknown,
                color = ColorIds.realtimeInactive
            )
            line.from.realtimeStatus == RealtimeStatus.NO_INFORMATION
            -> bindRealtimeBadgeWithText(
                text = translationRepository.getStringOrEmpty(HeaderTextKeys.realtimeNoInformation),
                icon = DrawableIds.realtimeUnknown,
                color = ColorIds.realtimeInactive
            )
            line.from.realtimeStatus == RealtimeStatus.DELAY && delayMinutes != null
            -> bindRealtimeBadgeWithText(
                text = translationRepository.getStringWithArgs(HeaderTextKeys.realtimeDelayMinutes, delayMinutes),
                icon = DrawableIds.realtimeDelay,
                color = ColorIds.realtimeActive
            )

            else -> realtimeVisibility.value = View.GONE
        }
    }

    /**
     * Departure colour, badge and arrival colour are each computed from line.from or line.to
     * alone, so these three calls do not depend on one another's results.
     */
    private fun bindRealtime(line: RailwayLine) {
        bindFromRealtime(line)
        bindRealtimeText(line)
        bindToRealtime(line)
    }

    /**
     * Reads the visibilities written earlier in bindRoute, so it must run after
     * bindEkinetTrainType and bindAirlineNotice. Run before them, it would see the previous
     * segment's values.
     */
    private fun bindViaFormationVisibility(line: RailwayLine) {
        // えきねっと表示か航空会社の案内のどちらかが表示されているか
        val ekinetVisible = _ekinetVisibilityLiveData.value
        val isHeaderVisible =
            ekinetVisible == View.VISIBLE || airlineNoticeVisibilityLive.value == View.VISIBLE

        viaListVisibility.value = when {
            isTrainCodeValid() && isHeaderVisible -> View.VISIBLE
            else -> View.GONE
        }

        val isListEmpty = line.viaList.isEmpty() && line.formations.isEmpty()

        formationVisibility.value = when {
            // && binds tighter than ||. This is GONE when both lists are empty, or when the train
            // code is invalid and no header is visible. For example, a valid code with no header
            // and a non-empty via list gives VISIBLE.
            !isTrainCodeValid() && !isHeaderVisible || isListEmpty -> View.GONE
            else -> View.VISIBLE
        }

        // The inverse of isListEmpty: shown only when viaList and formations are both empty.
        noFormationVisibility.value = when {
            !isListEmpty -> View.GONE
            else -> View.VISIBLE
        }
    }

    /** 運行情報があり、路線コードが未設定(000000)でないか */
    private fun isTrainCodeValid(): Boolean {
        // Needs routeDetail already set; with routeDetail null the status is null and the result
        // is false. Only the first entry of opStatusList is checked.
        val delayStatus = routeDetail?.opStatusList?.firstOrNull()?.delayStatus
        return !delayStatus.isNullOrEmpty() && routeDetail?.line?.lineCode != "000000"
    }

    /**
     * Hiding a part does not clear its text, so observers keep the previous string while it is
     * GONE.
     */
    private fun bindBoundAndCars(line: RailwayLine) {
        if (line.boundFor.isEmpty()) {
            boundForVisibility.value = View.GONE
        } else {
            boundForVisibility.value = View.VISIBLE
            boundFor.value = line.boundFor
        }
        val cars = line.cars
        // A cars value that is null, empty or only whitespace hides the car count; for example
        // "10" is passed as the argument to carsFormat.
        if (cars.isNullOrBlank()) {
            carsVisibility.value = View.GONE
        } else {
            carsVisibility.value = View.VISIBLE
            carsText.value = translationRepository.getStringWithArgs(HeaderTextKeys.carsFormat, cars)
        }
    }

    /**
     * Success requires a non-null status whose code is SUCCESS; everything else, including a null
     * status, fires the failure event.
     */
    private fun dispatchEmptySeatsResult() {
        val status = currentEmptySeatsStatus
        if (status != null && status.statusCode == EmptySeatsStatus.StatusCode.SUCCESS.code) {
            onSuccessEvent.onRefresh()
        } else {
            onFailureEvent.onRefresh()
        }
    }

    private fun loadEmptySeatsIfNeeded(line: RailwayLine) {
        // A non-bookable departure overwrites any cached result with a BAD_REQUEST status carrying
        // only the code and the BROWSER open type. It is then bound as the bad-request message
        // without any request being sent.
        if (!line.from.isBoardingAvailable()) {
            // 乗車不可の場合、空席情報を照会しない
            currentEmptySeatsStatus = EmptySeatsStatus(
                EmptySeatsStatus.StatusCode.BAD_REQUEST.code,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                EmptySeatsStatus.EkinetOpenType.BROWSER
            )
        }
        // While no result is cached, each call starts a new request, even if an earlier one is
        // still running; once a result is stored, it is rebound instead.
        if (currentEmptySeatsStatus == null) {
            fetchEmptySeats(line)
        } else {
            bindEmptySeatsStatus()
        }
    }

    /**
     * Order matters in two places. bindEkinetTrainType and bindAirlineNotice write the
     * visibilities read by bindViaFormationVisibility, which therefore comes last. The routeDetail
     * setter stores the item before this runs, so isTrainCodeValid sees it.
     */
    private fun bindRoute(line: RailwayLine) {
        routeName.value = line.name
        bindBoundAndCars(line)
        bindRealtime(line)
        bindFromPlatform(line)
        bindToPlatform(line)
        bindLineColor(line)
        firstStationVisibility.value = if (line.isFirstStation) View.VISIBLE else View.GONE
        bindEkinetTrainType(line)
        bindAirlineNotice(line)
        bindShinkansenVisibility(line)
        bindViaFormationVisibility(line)
    }

    /**
     * With a null date only the colour changes; the scheduled time text, time visibility and date
     * text keep their previous values.
     */
    private fun bindFromOnTime(line: RailwayLine) {
        if (line.from.date != null) {
            fromOnTimeText.value = line.from.fourDigitOnTimeDateString()
            fromTimeVisibility.value = View.VISIBLE
            fromDateText.value = line.from.fourDigitDateString()
        }
        fromStatusIcon.value = colorRepository.getColor(ColorIds.delayTime)
    }

    /**
     * Takes a colour id and resolves it here, unlike bindToStatusIcon, which takes an already
     * resolved colour.
     */
    private fun bindFromStatusIcon(line: RailwayLine, color: Int) {
        fromTimeVisibility.value = View.GONE
        fromStatusIcon.value = colorRepository.getColor(color)
        fromDateText.value = line.from.fourDigitDateString()
    }

    /**
     * A null drawable from the repository leaves the previous icon in realtimeIcon while the text
     * and colour still change.
     */
    private fun bindRealtimeBadgeWithText(text: String, icon: Int, color: Int) {
        realtimeVisibility.value = View.VISIBLE
        realtimeText.value = text
        realtimeIconRes.value = colorRepository.getColor(color)
        drawableRepository.getDrawable(icon)?.let { realtimeIcon.value = it }
    }

    /**
     * onNext only caches; binding and the result event happen in onComplete or onError. With
     * several emissions only the last is bound. With none, the null status yields the generic
     * error text and a failure event.
     */
    private fun fetchEmptySeats(line: RailwayLine) {
        loadingVisibility.value = View.VISIBLE
        inquiryEmptySeatsRepository.inquire(line).subscribe(object : Observer<EmptySeatsStatus> {
            override fun onSubscribe(d: Disposable) {
                onRequestStartEvent.onRefresh()
            }

            override fun onError(e: Throwable) {
                // Only JSON parse failures are sent to errorReporter. Every error then becomes a
                // synthetic INTERNAL_SERVER_ERROR status, so it is bound and dispatched like a
                // returned status.
                if (e is JsonDataException) {
                    // 空席情報JSONの解析エラーのログ送信
                    val message = e.toString()
                    errorReporter?.onError(
                        CommuterJsonParseException(
                            CommuterJsonParseException.LogError.EMPTY_SEAT_JSON_DECODER.code,
                            message,
                            e
                        )
                    )
                }
                currentEmptySeatsStatus = EmptySeatsStatus(
                    EmptySeatsStatus.StatusCode.INTERNAL_SERVER_ERROR.code,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    EmptySeatsStatus.EkinetOpenType.BROWSER
                )
                bindEmptySeatsStatus()
                dispatchEmptySeatsResult()
            }

            override fun onComplete() {
                bindEmptySeatsStatus()
                dispatchEmptySeatsResult()
            }

            override fun onNext(resStatus: EmptySeatsStatus) {
                currentEmptySeatsStatus = resStatus
            }
        })
    }

    /**
     * Every case of a nullable status is listed: null, UNSUPPORTED and NO_INFORMATION all hide the
     * time and use the default colour, while DELAY and ON_TIME mirror the departure side.
     */
    private fun bindToRealtime(line: RailwayLine) {
        when (line.to.realtimeStatus) {
            null -> {
                toTimeVisibility.value = View.GONE
                toStatusIcon.value = colorRepository.getColor(ColorIds.defaultTime)
                toDateText.value = line.to.fourDigitDateString()
            }
            RealtimeStatus.DELAY -> bindToOnTime(line)
            RealtimeStatus.ON_TIME -> bindToStatusIcon(
                line,
                colorRepository.getColor(ColorIds.onTime)
            )
            RealtimeStatus.UNSUPPORTED,
            RealtimeStatus.NO_INFORMATION -> bindToStatusIcon(
                line,
                colorRepository.getColor(ColorIds.defaultTime)
            )
        }
    }

    /**
     * Unlike bindFromOnTime, there is no null-date check; the formatted strings are written
     * whatever the date is.
     */
    private fun bindToOnTime(line: RailwayLine) {
        toOnTimeText.value = line.to.fourDigitOnTimeDateString()
        toTimeVisibility.value = View.VISIBLE
        toDateText.value = line.to.fourDigitDateString()
        toStatusIcon.value = colorRepository.getColor(ColorIds.delayTime)
    }

    private fun bindToStatusIcon(line: RailwayLine, color: Int) {
        toTimeVisibility.value = View.GONE
        toStatusIcon.value = color
        toDateText.value = line.to.fourDigitDateString()
    }

    /**
     * Mirrors bindFromPlatform for the arrival station: raw name for buses, suffixed name
     * otherwise, and bus-only visibility.
     */
    private fun bindToPlatform(line: RailwayLine) {
        toPlatformName.value = if (line.isBus) {
            line.to.platformName
        } else {
            line.to.platformNameWithSuffix()
        }
        toPlatformMediator.updateVisibility(toPlatformName)
        toPlatformVisibility.value = if (line.isBus && line.to.platformName.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /** 込み具合をアイコンに変換する */
    private fun toSeatStatusResId(csRemoteStatus: Int?): Int {
        // For example, 2 yields CROWDED's drawable, while null, 0 or -1 all fall to NONE's.
        return when (csRemoteStatus) {
            SeatStatus.NO_SEAT.code -> SeatStatus.NO_SEAT.resId
            SeatStatus.CROWDED.code -> SeatStatus.CROWDED.resId
            SeatStatus.MANY_SEATS.code -> SeatStatus.MANY_SEATS.resId
            else -> SeatStatus.NONE.resId
        }
    }

    /**
     * Keeps a reference to the listener until it is replaced; passing null detaches it.
     */
    fun setNavigator(listener: RouteDetailActionListener?) {
        navigator = listener
    }

    fun setLifecycleHandle(handle: LifecycleRegistry?) {
        lifecycle = handle
    }

    /**
     * Uses setValue, so as with any LiveData it must be called on the main thread. true shows the
     * seat details and hides the summary. nextStop copies the ekinet badge's current visibility,
     * so it shows only for SHINKANSEN or premium-green segments. Both branches hide the loading
     * indicator.
     */
    fun updateSeatSummary(visible: Boolean) {
        if (visible) {
            seatInfoVisibility.value = View.VISIBLE
            nextStopVisibility.value = if (ekinetIconVisibilityLive.value == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            seatSummaryVisibility.value = View.GONE
        } else {
            seatInfoVisibility.value = View.GONE
            nextStopVisibility.value = View.GONE
            seatSummaryVisibility.value = View.VISIBLE
        }
        loadingVisibility.value = View.GONE
    }

    /**
     * Does nothing before a result is cached; otherwise shows the details only for a SUCCESS code.
     */
    fun refreshSeatSummary() {
        currentEmptySeatsStatus?.let {
            updateSeatSummary(visible = it.statusCode == EmptySeatsStatus.StatusCode.SUCCESS.code)
        }
    }

    /**
     * Logs analytics before navigating, so the event is recorded even when no navigator is set.
     */
    fun openEkinetWebPage() {
        val url = uriGenerator.getTravelUrl()
        analyticsProvider?.trackHelpOpened()
        navigator?.onUriOpened(url)
    }

    /**
     * Opens the external app only when the cached status is SUCCESS and asks for NATIVE_APP.
     * Otherwise it opens the reservation URI parsed from the status's web URL.
     */
    fun openEkinetNativeApp() {
        // えきねっと連携リンクのログ送信
        analyticsProvider?.trackMessageDismissed()
        val status = currentEmptySeatsStatus
        val uri = uriGenerator.parseReservationUrl(status?.ekinetWebUrl)

        if (status != null &&
            status.statusCode == EmptySeatsStatus.StatusCode.SUCCESS.code &&
            status.ekinetOpenType == EmptySeatsStatus.EkinetOpenType.NATIVE_APP
        ) {
            // Values come from the cached status, with one adult and zero children fixed. The list
            // goes unchanged to onRouteSelected together with the package and activity names
            // below.
            val nativeAppParams = mutableListOf<Pair<String, Any?>>(
                Pair("JOUSYAYYYY", status.fromYear),
                Pair("JOUSYAMM", status.fromMonth),
                Pair("JOUSYADD", status.fromDay),
                Pair("HATSUJIHH", status.fromHour),
                Pair("HATSUJIMM", status.fromMinute),
                Pair("JEKI1", status.fromStationKana),
                Pair("KEKI1", status.toStationKana),
                Pair("TRAINKANA", status.trainKana?.trim()),
                Pair("APPID", "YOUR_APP_ID"),
                Pair("TRAINNO", status.trainNo?.toInt()),
                Pair("ADULT", 1),
                Pair("CHILD", 0)
            )

            // JOGE is appended only when the status carries a direction.
            status.direction?.let { direction ->
                nativeAppParams.add(Pair("JOGE", direction.value))
            }
            navigator?.onRouteSelected(
                "com.net.eki.app",
                "com.net.eki.app.ExternalAppCooperateActivity",
                nativeAppParams,
                uri
            )
        } else {
            // Any other case, including no cached status, opens the URI parsed from ekinetWebUrl.
            navigator?.onUriOpened(uri)
        }
    }

    /**
     * Checks ANA before JAL. ANA URLs go to onUriShared and JAL URLs to onUriOpened. Nothing opens
     * without a segment, for other carriers, or when the builder returns null.
     */
    fun openAirlineWebsite() {
        routeDetail?.let {
            if (it.line.isANA) {
                analyticsProvider?.trackMenuOpened()
                uriGenerator.buildAnaUrl(it.line)?.let { uri ->
                    navigator?.onUriShared(uri)
                }
            } else if (it.line.isJAL) {
                analyticsProvider?.trackLogoutStarted()
                uriGenerator.buildJalUrl(it.line)?.let { uri ->
                    navigator?.onUriOpened(uri)
                }
            }
        }
    }
}
