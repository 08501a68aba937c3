/*
 * Loads one shop's detail through EkiConRepository and exposes it as a display model, together
 * with a loading status, both as StateFlows. load cancels any earlier load, resets both flows and
 * starts a new coroutine. It also remembers the shop id so the retry hook can repeat the load.
 * Taps on the phone number or URL and the header close button are passed on as one-off events for
 * the screen to act on.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.model.stationinfo.ekicon.ShopDetailInfo
import jp.co.evvario.jreastapp.model.stationinfo.ekicon.ShopDetailViewInfo
import jp.co.evvario.jreastapp.model.stationinfo.ekicon.ShopImgInfo
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConLoadingStatus
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * ショップ詳細(ボトムシート)の ViewModel。選んだショップの詳細を読み込み、電話・URL のタップと
 * シートを閉じる操作を画面に伝える。
 */
class ShopDetailViewModel(
    private val ekiConRepository: EkiConRepository,
    scope: CoroutineScope?,
) : ViewModel(), TitledItem, ResourceHandle {

    /**
     * A scope passed in runs the loads; null falls back to viewModelScope, which is cancelled when
     * the ViewModel is cleared.
     */
    private val scope = scope ?: viewModelScope

    private val mutableShopDetailViewInfo = MutableStateFlow(ShopDetailViewInfo.empty)
    val shopDetailViewInfo = mutableShopDetailViewInfo.asStateFlow()

    private val mutableLoadingStatus = MutableStateFlow(EkiConLoadingStatus.Loading)
    val loadingStatus = mutableLoadingStatus.asStateFlow()

    /** シートを閉じる */
    val closeEvent = ActionsFragment()

    /** ブラウザで開く URL */
    val openUrlEvent = SingleEventLiveData<String>()

    /** 電話をかける番号 */
    val callTelEvent = SingleEventLiveData<String>()

    private var shopId: Int? = null
    private var loadJob: Job? = null

    /** ショップ [shopId] の詳細を読み込む。 */
    fun load(shopId: Int) {
        this.shopId = shopId
        // Cancelling first keeps a slow response for an earlier shop from overwriting the one just
        // requested.
        loadJob?.cancel()
        // Cleared before the request so the old shop's detail is not shown while the new one
        // loads.
        mutableShopDetailViewInfo.value = ShopDetailViewInfo.empty
        mutableLoadingStatus.value = EkiConLoadingStatus.Loading
        loadJob = scope.launch {
            mutableLoadingStatus.value = try {
                mutableShopDetailViewInfo.value = toViewInfo(ekiConRepository.getShopInfo(shopId))
                EkiConLoadingStatus.Completed
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled load ends without setting any status, rather than
                // being reported as Error.
                throw e
            } catch (e: Exception) {
                AppLogger.tag("ShopDetailVM").error(e)
                EkiConLoadingStatus.Error
            }
        }
    }

    private fun toViewInfo(info: ShopDetailInfo): ShopDetailViewInfo {
        // Blank image URLs are dropped. For example, imgUrls ["a", "", " "] gives one image, and
        // the logo is then ignored.
        val images = info.imgUrls.orEmpty().filter { it.isNotBlank() }.map { ShopImgInfo(url = it, useLogo = false) }
        // The logo is used only when no images remain; with null imgUrls and logo "L", the list
        // becomes a single entry for "L" marked useLogo.
        val logo = info.logoUrl?.takeIf { it.isNotBlank() }
        return ShopDetailViewInfo(
            name = info.name,
            categories = listOfNotNull(info.category1Name.takeIf { it.isNotBlank() }, info.category2Name?.takeIf { it.isNotBlank() }),
            location = info.location,
            description = info.description,
            businessHours = info.businessHours,
            tel = info.tel,
            url = info.url,
            seats = info.seats,
            pay = info.pay,
            imgInfoList = if (images.isEmpty() && logo != null) listOf(ShopImgInfo(url = logo, useLogo = true)) else images,
        )
    }

    fun onClickUrl(url: String) {
        openUrlEvent.value = url
    }

    fun onClickTel(tel: String) {
        callTelEvent.value = tel
    }

    override fun getIndex(): Int? = null

    override fun getTitle(): String = shopDetailViewInfo.value.name

    /** ヘッダーの閉じるボタン */
    override fun onEvent() {
        closeEvent.call()
    }

    /** エラー表示の再試行 */
    override fun dispose() {
        // Does nothing if load has never been called.
        shopId?.let { load(it) }
    }

    override fun close() {
        // Stops any running load and sets the status to Completed, leaving the current detail
        // unchanged.
        loadJob?.cancel()
        mutableLoadingStatus.value = EkiConLoadingStatus.Completed
    }
}
