/*
 * Drives the operation-status toolbar's area selector. The chosen area is saved in
 * UserSettingsStore, and each change rewrites the title LiveData and fires areaChangedEvent. The
 * selector panel is shown or hidden through toolBarVisibility. Showing it also asks the native
 * train-location service to refresh its local versions, whose state is exposed as a text
 * StateFlow. loadAreaTitles fills in the per-area labels, and openDeepLink switches to the Kanto
 * area before passing a deep link on.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.config.AppInfo
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.extension.sectionLabelResId
import jp.co.evvario.jreastapp.common.extension.sectionTitleResId
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.operationstatus.model.OperationStatusToolBarViewModel
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * When scope is null, the version flow is collected in viewModelScope. buildConfigProvider is read
 * only once, at construction.
 */
class OSTrainLocationToolBarViewModel(
    private val translationRepository: TextFormatter,
    private val userSettingsRepository: UserSettingsStore,
    private val colorRepository: ColorResolver,
    scope: CoroutineScope?,
    buildConfigProvider: AppInfo,
    private val trainLocationNativeService: TrainLocationService,
) : OperationStatusToolBarViewModel() {

    // エリア変更のアクション
    private val areaChangedEvent = ActionsFragment()
    val areaChangedEventLive: LiveData<Unit> = areaChangedEvent

    // エリア選択のクローズアクション
    private val closeSelectAreaEvent = ActionsFragment()
    val closeSelectAreaEventLive: LiveData<Unit> = closeSelectAreaEvent

    /**
     * Posted by openDeepLink after the area has been switched.
     */
    private val deepLinkData = SingleEventLiveData<DeepLinks>()
    val deepLink: LiveData<DeepLinks> = deepLinkData

    // バージョン監視
    val trainLocationState: StateFlow<String> =
        trainLocationNativeService.state
            .map { state ->
                buildString {
                    // Builds six lines, the current versions and then the local versions, each for
                    // master, parts and transaction. The text starts as "", and upstream
                    // collection stops 5,000 ms after the last collector leaves.
                    append("screen_def_master_current_ver: ${state.currentMaster}")
                    append("\nparts_current_ver: ${state.currentParts}")
                    append("\ntransaction_current_ver: ${state.currentTransaction}")
                    append("\nscreen_def_master_local_ver: ${state.localMaster}")
                    append("\nparts_local_ver: ${state.localParts}")
                    append("\ntransaction_local_ver: ${state.localTransaction}")
                }
            }
            .stateIn(
                scope = scope ?: viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = ""
            )

    // ビルド設定に応じた表示状態
    val toolBarVisibilityFlow: StateFlow<Int> =
        MutableStateFlow(
            if (buildConfigProvider.isRooted) {
                // Fixed when the view model is built: GONE when isRooted is true and VISIBLE
                // otherwise, and it never changes afterwards.
                View.GONE
            } else {
                View.VISIBLE
            },
        ).asStateFlow()
    // エリアのタイトル・その他各エリアのタイトル群
    private val tohokuTitleData = MutableLiveData<CharSequence>()
    /**
     * These titles have no value until loadAreaTitles runs. The regional ones are CharSequence
     * because they carry a color span, while shinkansen, express and shitetsu are plain strings.
     */
    val tohokuTitle: LiveData<CharSequence> = tohokuTitleData
    private val kantoTitleData = MutableLiveData<CharSequence>()
    val kantoTitle: LiveData<CharSequence> = kantoTitleData
    private val shinetsuTitleData = MutableLiveData<CharSequence>()
    val shinetsuTitle: LiveData<CharSequence> = shinetsuTitleData
    private val shinkansenTitleData = MutableLiveData<String>()
    private val shinkansenTitle: LiveData<String> = shinkansenTitleData
    private val expressTitleData = MutableLiveData<String>()
    val expressTitle: LiveData<String> = expressTitleData
    private val shitetsuTitleData = MutableLiveData<String>()
    val shitetsuTitle: LiveData<String> = shitetsuTitleData
    private val hokurikuTitleData = MutableLiveData<CharSequence>()
    val hokurikuTitle: LiveData<CharSequence> = hokurikuTitleData
    private val kinkiTitleData = MutableLiveData<CharSequence>()
    val kinkiTitle: LiveData<CharSequence> = kinkiTitleData
    private val areaTitleData = MutableLiveData<String>()
    /**
     * Set by updateTitle from the area's label resource, together with the title unit visibility
     * below.
     */
    override val toolBarAreaTitle: LiveData<String> = areaTitleData
    private val titleUnitVisibilityData = MutableLiveData<Int>()
    override val toolBarTitleUnitVisibility: LiveData<Int> = titleUnitVisibilityData

    /**
     * Starts as GONE from init, and afterwards only showSelectArea and hideSelectArea write it.
     */
    private val toolBarVisibilityData = MutableLiveData<Int>()
    val toolBarVisibility: LiveData<Int> = toolBarVisibilityData

    /**
     * Read from the settings store on every access, so it always reflects the last changeArea.
     */
    override val osToolBarArea: OSDataSectionCode
        get() {
            return userSettingsRepository.getTrainLocationArea()
        }

    init {
        toolBarVisibilityData.setValue(View.GONE)
    }

    /**
     * エリアを変更する
     */
    private fun changeArea(area: OSDataSectionCode) {
        // The area is stored before the title is set and the event fired, so observers of the
        // event that read osToolBarArea get the new area.
        userSettingsRepository.setTrainLocationArea(area)
        updateTitle(area)
        areaChangedEvent.onRefresh()
    }

    /**
     * タイトルを更新する
     */
    private fun updateTitle(area: OSDataSectionCode) {
        // setValue requires the main thread, so changeArea and setToolBarTitle must be called from
        // it.
        areaTitleData.setValue(translationRepository.getStringOrEmpty(area.sectionLabelResId))
        titleUnitVisibilityData.setValue(area.getTitleUnitVisibility())
    }

    /**
     * タイトル群を読み込む
     */
    fun loadAreaTitles() {
        // One accent color is resolved and one span is built, and that span is passed to all five
        // colored titles.
        val primaryAccentColor = colorRepository.getColor(R.color.primaryAccent)
        val colorSpan = ForegroundColorSpan(primaryAccentColor)
        // Asks for characters from index 2 to index 5 to be colored. Kanto, Shinetsu, Hokuriku and
        // Kinki use the same range.
        tohokuTitleData.setValue(
            translationRepository.formatWithSpan(
                resId = OSDataSectionCode.TOHOKU.sectionTitleResId,
                emptyArray(),
                spanStart = 2,
                spanEnd = 5,
                colorSpan,
            ),
        )
        kantoTitleData.setValue(
            translationRepository.formatWithSpan(
                resId = OSDataSectionCode.KANTO.sectionTitleResId,
                emptyArray(),
                2,
                5,
                colorSpan,
            ),
        )
        shinetsuTitleData.setValue(
            translationRepository.formatWithSpan(
                resId = OSDataSectionCode.SHINETSU.sectionTitleResId,
                emptyArray(),
                2,
                5,
                colorSpan,
            ),
        )
        shinkansenTitleData.setValue(
            translationRepository.getStringOrEmpty(OSDataSectionCode.SHINKANSEN.sectionTitleResId),
        )
        expressTitleData.setValue(
            translationRepository.getStringOrEmpty(OSDataSectionCode.EXPRESS.sectionTitleResId),
        )
        shitetsuTitleData.setValue(
            translationRepository.getStringOrEmpty(OSDataSectionCode.SHITETSU.sectionTitleResId),
        )
        hokurikuTitleData.setValue(
            translationRepository.formatWithSpan(
                resId = OSDataSectionCode.HOKURIKU.sectionTitleResId,
                emptyArray(),
                2,
                5,
                colorSpan,
            ),
        )
        kinkiTitleData.setValue(
            translationRepository.formatWithSpan(
                resId = OSDataSectionCode.KINKI.sectionTitleResId,
                emptyArray(),
                2,
                5,
                colorSpan,
            ),
        )
    }

    /**
     * エリア選択画面で選択されたエリアを変更する
     */
    fun selectArea(area: OSDataSectionCode) {
        // The panel hide is only posted, while changeArea sets the title synchronously, so the new
        // title can appear before the panel closes.
        hideSelectArea()
        changeArea(area)
    }

    /**
     * エリア選択画面のface部分をクローズする
     */
    fun closeSelectArea() {
        // Only fires the close action and leaves toolBarVisibility unchanged, unlike
        // hideSelectArea.
        closeSelectAreaEvent.onRefresh()
    }

    /**
     * 関東エリアに切り替えてディープリンクを通知する
     */
    fun openDeepLink(deepLink: DeepLinks) {
        // changeArea sets the Kanto title and fires the area event synchronously. The deep link is
        // posted afterwards, so its observers see it only after the switch.
        changeArea(OSDataSectionCode.KANTO)
        deepLinkData.postValue(deepLink)
    }

    /**
     * エリア選択を非表示にする
     */
    override fun hideSelectArea() {
        // postValue lets this run from any thread, and the panel hides on the next main-thread
        // update.
        toolBarVisibilityData.postValue(View.GONE)
    }

    /**
     * ツールバータイトルを設定する
     */
    override fun setToolBarTitle() {
        // Restores the title from the stored area without firing areaChangedEvent.
        updateTitle(osToolBarArea)
    }

    /**
     * エリア選択を表示する
     */
    override fun showSelectArea() {
        toolBarVisibilityData.postValue(View.VISIBLE)
        // Called after the panel is set to show, and new versions arrive through
        // trainLocationState.
        trainLocationNativeService.refreshLocalVersions()
    }
}
