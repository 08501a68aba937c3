/*
 * Loads the train-service status of one area through the repository, turns the response into an
 * ordered list of row items and tells the screen about changes through LiveData, a StateFlow and a
 * channel-backed Flow. reloadArea reads the saved area and calls loadAreaStatus, whose success
 * path, buildAreaItems, replaces items and, when the area has a map image, starts loadImage, which
 * swaps the image row in place and posts its index. A failed load clears the list and fills the
 * error state that the CommonWebViewViewModelApi getters expose. items is replaced whole by
 * buildAreaItems, edited in place by updateImageItem, emptied by resetItems and read by
 * getItemType and openMap.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.squareup.moshi.JsonDataException
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.exception.CommuterJsonParseException
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.CardItem
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ImageInfo
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ImageItem
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.Item
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ItemType
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ManyTransferItem
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.OSToolBarArea
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.SectionHeaderItem
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.UpdatedTimeItem
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.LocalCacheRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType
import jp.co.evvario.jreastapp.common.webview.CommonWebViewViewModelApi
import jp.co.evvario.jreastapp.commuter.repository.OSNetworkServiceStatusRepository
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatusArea
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import io.reactivex.Observer
import app.config.ResultCallback
import retrofit2.HttpException

/**
 * settingsRepository supplies the area for reloads and openMap, while userSettingsRepository holds
 * the intro-tip flag; both have the same type.
 */
class OSTrainServiceViewModel(
    private val osNetworkServiceStatusRepository: OSNetworkServiceStatusRepository,
    private val translationRepository: TextFormatter,
    private val drawableRepository: DrawableRepository,
    private val settingsRepository: UserSettingsStore,
    private val colorRepository: ColorResolver,
    private val cacheRepository: LocalCacheRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val analyticsProvider: AnalyticsProvider?,
    private val crashlyticsProvider: ResultCallback?
) : ViewModel(), CommonWebViewViewModelApi {

    /**
     * Holds the area-load subscriptions so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Row list in display order; the private setter means only this class swaps or edits it, and
     * getItemType indexes it directly.
     */
    var items = mutableListOf<OSTrainService.Item>()
        private set
    private val listChanges = ActionsFragment()
    val listChangesLive: LiveData<Unit> = listChanges

    val imageUpdateEvent = SingleEventLiveData<Int>()

    /**
     * The channel is created with no capacity argument, so it has no buffer, and trySend in
     * openMap drops the ImageInfo unless a collector of stateFlow is already waiting.
     */
    private val stateChannel = Channel<ImageInfo>()
    val stateFlow: Flow<ImageInfo> = stateChannel.receiveAsFlow()

    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    val refreshEvent = ActionsFragment()

    private val transferClickEvent = SingleEventLiveData<OSTrainService.ManyTransferItem>()
    val transferClickLive: LiveData<OSTrainService.ManyTransferItem> = transferClickEvent

    private val cardClickEvent = SingleEventLiveData<OSTrainService.CardItem>()
    val cardClickLive: LiveData<OSTrainService.CardItem> = cardClickEvent

    /**
     * Starts GONE; buildAreaItems sets it VISIBLE only when both jr and others are empty, and
     * reloadArea and resetItems hide it again.
     */
    private val sectionVisibility = MutableLiveData<Int>().apply { setValue(View.GONE) }
    val sectionVisibilityLive: LiveData<Int> = sectionVisibility

    private val charaImage = MutableLiveData<Drawable>()
    val charaImageLive: LiveData<Drawable> = charaImage

    private val refreshSignal = ActionsFragment()
    val refreshSignalLive: LiveData<Unit> = refreshSignal

    private val mapEvent = SingleEventLiveData<Boolean>()
    val mapEventLive: LiveData<Boolean> = mapEvent

    /**
     * The initial value follows the stored intro-tip flag, VISIBLE while it is true;
     * dismissMapAndSave sets GONE and clears the flag, so later instances also start GONE.
     */
    private val refreshFlow = MutableStateFlow(
        if (!userSettingsRepository.isShowIntroFavoriteLineTips()) View.GONE else View.VISIBLE
    )
    val refreshStateFlow: StateFlow<Int> = refreshFlow

    private val headerVisibility = MutableLiveData(View.GONE)
    val headerVisibilityLive: LiveData<Int> = headerVisibility

    /**
     * Properties and init blocks run in declaration order, so loadingState already exists here;
     * the cast works because loadingStateLive is that same MutableLiveData object.
     */
    init {
        (loadingStateLive as MutableLiveData<Boolean>).setValue(false)
    }

    private val errorVisibility = MutableLiveData(View.GONE)
    private val errorVisibilityLive = errorVisibility
    private val serviceVisibility = MutableLiveData<Int>()
    private val serviceVisibilityLive = serviceVisibility
    /**
     * Derived value: true exactly while errorVisibility holds VISIBLE; getProgressState returns
     * it.
     */
    private val errorStatusEnabled = errorVisibility.map { it == View.VISIBLE }

    private val errorTitle = MutableLiveData<String?>()
    private val errorTitleLive = errorTitle
    private val errorMessageTitle = MutableLiveData<String?>()
    private val errorMessageTitleLive = errorMessageTitle
    private val errorMessage = MutableLiveData<String?>()
    private val errorMessageLive = errorMessage

    private val areaTitle = MutableLiveData<Int>()
    private val areaTitleLive = areaTitle

    /**
     * Fixed error type whose message and actionText resource ids feed resetErrorState.
     */
    private val webViewErrorType = CommonWebViewErrorType.WEBVIEW

    private val placeholderVisibility = MutableLiveData<Int?>()
    val placeholderVisibilityLive: LiveData<Int?> = placeholderVisibility

    private val imageVisible = MutableLiveData<Boolean>()
    val imageVisibleLive: LiveData<Boolean> = imageVisible

    /**
     * Set back to true on each rebuild and to false only when JR lines exist; while it is true, a
     * finished image load does not reveal the placeholder or image.
     */
    private var showsOthersOnly = true

    /**
     * The error texts are set synchronously, while the visibility and the refresh signal are
     * posted and reach observers on a later main-thread pass.
     */
    private fun resetErrorState() {
        errorMessageTitle.setValue(translationRepository.getStringOrEmpty(webViewErrorType.message))
        errorMessage.setValue(translationRepository.getStringOrEmpty(webViewErrorType.actionText))
        errorVisibility.postValue(View.VISIBLE)
        refreshSignal.postValue(Unit)
    }

    private fun loadAreaStatus(area: OSToolBarArea) {
        // setValue must run on the main thread, so loadAreaStatus has to be called there, and the
        // callbacks below also call setValue.
        loadingState.setValue(true)
        // doFinally clears the loading flag after success, error or disposal, so the spinner is
        // turned off on every outcome.
        val observable = osNetworkServiceStatusRepository.getServiceStatusArea(
            area.code, "https://gateway.example/com/api/"
        ).doFinally { loadingState.setValue(false) }

        // Success hands the parsed OpStatusArea together with the requested area to
        // buildAreaItems; the completion callback does nothing.
        disposables.add(observable
            .subscribe({ buildAreaItems(it, area) }, { err ->
                val jsonException = err is JsonDataException
                // Only JSON shape errors are reported to crashlyticsProvider, wrapped with the
                // area-serialize log code; HTTP and network errors are not reported.
                if (jsonException) {
                    CommuterJsonParseException(
                        CommuterJsonParseException.LogError.OS_SERVICE_STATUS_AREA_JSON_SERIALIZE.code, err.toString(), err
                    ).run {
                        crashlyticsProvider?.onError(this)
                    }
                }

                resetItems()

                // VISIBLE only for an HTTP error whose body contains the maintenance error code; a
                // timeout, any other HTTP error or a JSON error gives GONE. string() reads the
                // error body at this point.
                serviceVisibility
                    .setValue(
                        if (err is HttpException) {
                            if (err.response()?.errorBody()?.string()
                                    ?.contains(OpStatusUnavailableError.SYSTEM_MAINTENANCE.errorCode) == true
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        } else {
                            View.GONE
                        }
                    )

                resetErrorState()
            }, {})
        )
    }

    /**
     * Caches a non-null drawable under the key, then replaces the first IMAGE row, even with null,
     * and posts its index so only that row redraws. The return leaves the whole method after that
     * first match, and nothing happens when no image row exists, e.g. after an error emptied the
     * list.
     */
    private fun updateImageItem(cashKey: LocalCacheRepository.LocalCacheKeys, drawable: Drawable?) {
        drawable?.run { cacheRepository.putDrawable(cashKey, this) }
        items.forEachIndexed { index, it ->
            if (it.type == ItemType.IMAGE) {
                items[index] = ImageItem(drawable)
                imageUpdateEvent.postValue(index)
                return
            }
        }
    }

    /**
     * Empties the rows and notifies observers at once, so an error never leaves stale cards on
     * screen.
     */
    private fun resetItems() {
        items.clear()
        refreshEvent.call()
        sectionVisibility.postValue(View.GONE)
    }

    /**
     * The status with the smallest priority value drives direction, text, reason and icon, while
     * the delay summary and times come from the first entries. Visibility follows the status
     * count: with 1 neither badge nor stacked card shows, 2 shows the badge and one stacked card,
     * and 3 or more add the third.
     */
    private fun createCardItem(lineStatus: OpLineStatus): CardItem {
        val status = lineStatus.statusList.orEmpty().minByOrNull { it.priority }
        val resumeInfo = buildResumeInfo(lineStatus)
        return CardItem(
            lineStatus = lineStatus,
            lineName = lineStatus.lineName,
            lineIcon = drawableRepository.getLineMarkDrawable(lineStatus),
            lineColor = colorRepository.parseColor(lineStatus.lineColor),
            delayDirection = status?.delayDirection,
            transferInfoLabelVisibility = if (lineStatus.transferInfo.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE,
            delayFromStationToStation = buildDelaySummary(lineStatus),
            delayStatus = status?.delayStatus,
            delayReason = status?.delayReason,
            delayIcon = drawableRepository.getDelayIconDrawable(status?.delayIcon.toString()),
            timeTitle = resumeInfo.first,
            timeText = resumeInfo.second,
            timeSectionVisibility = resumeInfo.third,
            badgeCount = lineStatus.statusList.orEmpty().size.toString(),
            badgeVisibility = if (lineStatus.statusList.orEmpty().size > 1) View.VISIBLE else View.GONE,
            stackedCardVisibility = if (lineStatus.statusList.orEmpty().size > 1) View.VISIBLE else View.GONE,
            thirdStackedCardVisibility = if (lineStatus.statusList.orEmpty().size > 2) View.VISIBLE else View.GONE
        )
    }

    /**
     * Parses the compact yyyyMMdd'T'HHmmss form and reformats it with the pattern held in a string
     * resource; malformed input makes parse throw ParseException.
     */
    private fun formatUpdateTime(time: String): String {
        val dateFormatted =
            SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).parse(time) ?: return ""
        return SimpleDateFormat(
            translationRepository.getStringOrEmpty(R.string.os_service_info_update_time),
            Locale.JAPAN
        ).format(
            dateFormatted
        )
    }

    /**
     * With a to-station, both stations fill the from-to resource pattern; otherwise the result is
     * the from-station alone, or null when the list is empty.
     */
    private fun buildDelaySummary(lineStatus: OpLineStatus): String? {
        val status = lineStatus.statusList.orEmpty().firstOrNull()
        return if (status != null && status.delayToStation.isNotEmpty()) {
            String.format(
                translationRepository.getStringOrEmpty(R.string.delay_direction_from_to),
                status.delayFromStation,
                status.delayToStation
            )
        } else {
            status?.delayFromStation
        }
    }

    private fun loadImage(imageInfo: ImageInfo) {
        // This subscription is not added to disposables. On failure the no-picture drawable goes
        // through updateImageItem and so is cached under the key as well.
        osNetworkServiceStatusRepository.getDelayedMapImage("https://gateway.example/", imageInfo.imgName).subscribe(object : Observer<Drawable?> {
            override fun onError(e: Throwable) {
                updateImageItem(imageInfo.cacheKey, drawableRepository.getDrawable(R.drawable.img_train_service_no_picture))
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(drawable: Drawable) {
                updateImageItem(imageInfo.cacheKey, drawable)
                // The placeholder and image are revealed only when the last rebuild found JR
                // lines.
                if (!showsOthersOnly) {
                    placeholderVisibility.setValue(View.VISIBLE)
                    imageVisible.setValue(true)
                }
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Each firstOrNull predicate stores the field before testing it, so the variable ends with the
     * first non-empty value, or stays empty. A resume time wins: if one status has only an
     * occurrence time and a later one has a resume time, the card shows the resume label and that
     * later time.
     */
    private fun buildResumeInfo(opLineStatus: OpLineStatus): Triple<String, String, Int> {
        var resumeTime = ""
        opLineStatus.statusList.orEmpty().firstOrNull { resumeTime = it.resumeTime; resumeTime.isNotEmpty() }
        var occurrenceTime = ""
        opLineStatus.statusList.orEmpty().firstOrNull { occurrenceTime = it.occurrenceTime; occurrenceTime.isNotEmpty() }

        return when {
            resumeTime.isNotEmpty() -> Triple(translationRepository.getStringOrEmpty(R.string.resume_time), resumeTime, View.VISIBLE)
            occurrenceTime.isNotEmpty() -> Triple(translationRepository.getStringOrEmpty(R.string.occurrence_time), occurrenceTime, View.VISIBLE)
            else -> Triple("", "", View.GONE)
        }
    }

    /**
     * Rows are built in a fixed order: update time, map image, the many-transfer row, JR cards,
     * then other cards, with section headers added only for KANTO.
     */
    private fun buildAreaItems(opStatusArea: OpStatusArea, area: OSToolBarArea) {
        val newItems = mutableListOf<Item>()

        val dateFormatted = formatUpdateTime(opStatusArea.updateTime)
        newItems.add(UpdatedTimeItem(dateFormatted))

        var imageExists = false
        imageVisible.setValue(false)
        showsOthersOnly = true
        // With no lines at all, the empty-section view and the area's character image replace the
        // map row.
        sectionVisibility.setValue(if (opStatusArea.jr.isEmpty() && opStatusArea.others.isEmpty()) View.VISIBLE else View.GONE)

        val imageInfo = area.imageInfo

        if (opStatusArea.jr.isEmpty() && opStatusArea.others.isEmpty()) {
            charaImage.setValue(drawableRepository.getDrawable(area.charaImgResourceId))
        } else {
            if (imageInfo != null) {
                imageExists = true
                // Uses the cached drawable, which may be null until loadImage finishes; the row is
                // added only when the area has imageInfo.
                newItems.add(ImageItem(image = cacheRepository.getDrawable(imageInfo.cacheKey)))
            }
        }

        // The many-transfer row is shown only for KANTO and carries the same formatted update
        // time.
        if (area.code == OSToolBarArea.KANTO.code && opStatusArea.manyTransfer.isNotEmpty()) {
            newItems.add(ManyTransferItem(opStatusArea.manyTransfer, dateFormatted))
        }

        if (opStatusArea.jr.isNotEmpty()) {
            showsOthersOnly = false
            if (area.code == OSToolBarArea.KANTO.code) {
                newItems.add(
                    SectionHeaderItem(
                        headerTitle = translationRepository.getStringOrEmpty(R.string.os_evvario_service_status)
                    )
                )
            }
            newItems.addAll(opStatusArea.jr.map { createCardItem(it) })
        }

        if (opStatusArea.others.isNotEmpty()) {
            if (area.code == OSToolBarArea.KANTO.code) {
                newItems.add(
                    SectionHeaderItem(
                        headerTitle = translationRepository.getStringOrEmpty(R.string.os_others_service_status)
                    )
                )
            }
            newItems.addAll(opStatusArea.others.map { createCardItem(it) })
        }

        // The list is replaced whole before refreshEvent fires, so observers read only the
        // complete new list.
        items = newItems
        refreshEvent.call()

        // Runs after items is replaced so that updateImageItem finds the new IMAGE row; the image
        // is hidden until the download finishes.
        if (imageExists && imageInfo != null) {
            placeholderVisibility.setValue(View.GONE)
            imageVisible.setValue(false)
            loadImage(imageInfo)
        }
    }

    fun setErrorVisibility(visibility: Int) {
        errorVisibility.setValue(visibility)
    }

    /**
     * A retry only hides the intro tip and clears its stored flag; it does not reload.
     */
    fun onRetryClicked() {
        dismissMapAndSave()
    }

    fun onCardClicked(item: CardItem) {
        analyticsProvider?.trackTappedTarget(AnalyticsProvider.AnalyticsTappedTarget.TAPPED_TRAIN_SERVICE_LINE_CARD_BTN)
        cardClickEvent.postValue(item)
    }

    fun onTransferClicked(item: ManyTransferItem) {
        analyticsProvider?.trackTappedTarget(AnalyticsProvider.AnalyticsTappedTarget.TAPPED_TRAIN_SERVICE_OTHER_TRANSFER_BTN)
        transferClickEvent.postValue(item)
    }

    /**
     * Reloads the area stored in settings, which is not necessarily the one last loaded.
     */
    fun reloadArea() {
        sectionVisibility.postValue(View.GONE)
        loadAreaStatus(settingsRepository.getTrainServiceArea())
    }

    fun requestRefresh() {
        listChanges.call()
    }

    /** The update button of the header: loads the area's status again. */
    fun onUpdateButtonClick() {
        reloadArea()
    }

    /**
     * These getters map the view model's error state onto the slots of the web-view error API.
     */
    override fun getProgressState(): LiveData<Boolean> = errorStatusEnabled
    override fun getErrorState(): LiveData<Int> = errorVisibilityLive
    override fun getTitleState(): LiveData<String?> = errorMessageLive
    override fun getBackState(): LiveData<String?> = errorMessageTitleLive
    override fun getNavigationState(): LiveData<Int?> = serviceVisibilityLive
    override fun getUrlState(): LiveData<String?> = errorTitleLive
    override fun getForwardState(): LiveData<Int> = areaTitleLive

    /**
     * reload posts false to mapEvent, while stopLoading and the error branch of onBackPressed post
     * true.
     */
    override fun reload() {
        mapEvent.postValue(false)
    }

    override fun stopLoading() {
        mapEvent.postValue(true)
    }

    /**
     * position must be inside items, or an IndexOutOfBoundsException is thrown.
     */
    fun getItemType(position: Int): ItemType {
        return items[position].type
    }

    fun dismissMapAndSave() {
        // Also clears the stored flag, so the next instance's refreshFlow starts GONE.
        refreshFlow.value = View.GONE
        userSettingsRepository.setShowIntroFavoriteLineTips(false)
    }

    /**
     * Only the first ImageItem is checked, and the method returns right after it. The area's
     * imageInfo is sent only when that row already holds a drawable, so nothing is sent while the
     * cached image is still null.
     */
    fun openMap() {
        items.forEach { item ->
            if (item is ImageItem) {
                if (item.image != null) {
                    settingsRepository.getTrainServiceArea().imageInfo?.run {
                        analyticsProvider?.trackTappedTarget(AnalyticsProvider.AnalyticsTappedTarget.TAPPED_TRAIN_SERVICE_LINE_MAP_BTN)
                        stateChannel.trySend(this)
                    }
                }
                return
            }
        }
    }

    /**
     * One-shot flag: the next onBackPressed consumes it and then neither reloads nor posts a map
     * event.
     */
    private var skipNextRefresh = false

    fun onBackPressed() {
        // The skip flag is checked first; otherwise the area reloads unless the error view is
        // showing, in which case mapEvent gets true.
        when {
            skipNextRefresh -> skipNextRefresh = false
            errorVisibility.value != View.VISIBLE -> reloadArea()
            else -> mapEvent.postValue(true)
        }
    }

    fun setSkipNextRefresh(value: Boolean) {
        skipNextRefresh = value
    }

    fun onRefresh() = reloadArea()

    override fun onCleared() {
        super.onCleared()
        // The check lets onCleared skip disposables that are already disposed.
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
    }
}
