/*
 * Loads the current station's shops from the repository into observable state, builds sorted
 * category tabs from them, and filters shops by the chosen tab. reload publishes Loading at once.
 * After an optional delay it replaces the view info and sets Completed, EmptyData or Error.
 * loadOnce and requestReload gate reload so that a fetch happens only when flagged. The unfiltered
 * list is kept separately, and shop taps are passed through a channel exposed as a flow.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import jp.co.evvario.jreastapp.common.compose.EkiConCategory
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.exception.EkiConException
import jp.co.evvario.jreastapp.common.extension.debounced
import jp.co.evvario.jreastapp.common.extension.isValidUrl
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConLoadingStatus
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class EkiConViewModel(
    private val settingsRepository: UserSettingsStore,
    private val ekiConRepository: EkiConRepository,
    private val analyticsProvider: AnalyticsProvider?,
    scope: CoroutineScope?,
) : ViewModel(), ResourceHandle {

    /**
     * An injected scope takes precedence; without one, the coroutines are tied to the ViewModel's
     * lifetime.
     */
    private val scope = scope ?: viewModelScope

    private val mutableViewInfo = MutableStateFlow(EkiConViewInfo(emptyList(), emptyList(), 0, 0))
    val viewInfo = mutableViewInfo.asStateFlow()

    /**
     * The full result of the last successful reload; selectCategory always filters from this
     * rather than from the visible list.
     */
    private var shopList: List<ShopViewItem> = emptyList()

    private val selectionChannel = Channel<Int>()
    /**
     * consumeAsFlow lets this flow be collected only once; a second collector fails.
     */
    val debouncedSelections = selectionChannel.consumeAsFlow().debounced(800)

    private val mutableLoadingStatus = MutableStateFlow(EkiConLoadingStatus.Loading)
    val loadingStatus = mutableLoadingStatus.asStateFlow()

    private var needsReload = true

    fun reload(delayMs: Long) {
        mutableLoadingStatus.value = EkiConLoadingStatus.Loading
        // The station code is read when reload is called, not when the delayed coroutine runs.
        val stationCode = settingsRepository.station.code
        // Category 0 stands for all shops
        val categoryMap: MutableMap<Int, String> = mutableMapOf(0 to "すべて")
        scope.launch {
            delay(delayMs)
            mutableLoadingStatus.value = try {
                val stationListInfo = ekiConRepository.getStationListInfo(stationCode)
                shopList = stationListInfo.list.map { shopInfo ->
                    categoryMap[shopInfo.categoryId] = shopInfo.categoryName
                    val categoryNameForView = if (shopInfo.categoryName.isNotBlank()) "#" + shopInfo.categoryName else ""
                    // The image URL falls back to the logo URL; useLogo is true only when imgUrl
                    // is null or blank and the logo URL passes isValidUrl.
                    ShopViewItem(
                        id = shopInfo.id,
                        name = shopInfo.name,
                        categoryId = shopInfo.categoryId,
                        categoryName = categoryNameForView,
                        location = shopInfo.location.orEmpty(),
                        imgUrl = shopInfo.imgUrl ?: shopInfo.logoUrl,
                        useLogo = shopInfo.imgUrl.isNullOrBlank() && shopInfo.logoUrl.isValidUrl(),
                        scId = shopInfo.scId,
                        scName = shopInfo.scName,
                    )
                }
                // Selection resets to the first tab. Sorting by id puts category 0 first, so shops
                // in categories 3 and 1 give tabs 0, 1, 3.
                mutableViewInfo.value = EkiConViewInfo(
                    shopList = shopList,
                    categoryList = categoryMap.toSortedMap().map {
                        EkiConCategory(it.key, it.value)
                    }.toList(),
                    selectedIndex = 0,
                    selectedCategoryId = 0
                )
                AppLogger.tag("EkiConVM").debug("reload success. stationCode:$stationCode, shopListCount:${shopList.size}")
                EkiConLoadingStatus.Completed
            } catch (e: EkiConException) {
                AppLogger.tag("EkiConVM").error(e)
                EkiConLoadingStatus.EmptyData
            } catch (e: Exception) {
                AppLogger.tag("EkiConVM").error(e)
                EkiConLoadingStatus.Error
            }
        }
    }

    fun loadOnce() {
        if (needsReload) {
            reload(0)
            // The flag is cleared as soon as the fetch is launched, so loadOnce will not retry a
            // failed load until requestReload is called.
            needsReload = false
        }
    }

    fun requestReload() {
        needsReload = true
    }

    fun trackStationView() {
        analyticsProvider?.apply {
            settingsRepository.station.apply {
                trackRouteSelected(name)
            }
        }
    }

    fun selectCategory(index: Int, categoryId: Int) {
        analyticsProvider?.apply {
            settingsRepository.station.apply {
                // Falls back to an empty name when the id is not in the current category list.
                val categoryName = viewInfo.value.categoryList.firstOrNull { it.id == categoryId }?.name ?: ""
                trackFavoriteLineChosen(code, name, categoryName)
            }
        }

        // Filtering from the full list lets a later category choice bring back shops hidden by an
        // earlier filter.
        val filteredShopList = if (categoryId == 0) shopList else shopList.filter { it.categoryId == categoryId }
        mutableViewInfo.value = EkiConViewInfo(filteredShopList, viewInfo.value.categoryList, index, categoryId)
    }

    fun onShopSelected(item: ShopViewItem) {
        // The channel has no buffer, so trySend delivers the id only while a collector is waiting;
        // otherwise it drops the id without suspending.
        selectionChannel.trySend(item.id)
        analyticsProvider?.apply {
            trackFavoriteSelected(
                station = settingsRepository.station.name,
                scId = item.scId,
                scName = item.scName,
                id = item.id,
                name = item.name
            )
        }
    }

    override fun dispose() {
        // Clears the screen at once, then fetches again after 800 ms.
        mutableViewInfo.value = EkiConViewInfo(emptyList(), emptyList(), 0, 0)
        reload(800)
    }

    override fun close() {
        // Only the status changes; the view info and the fetched list stay as they are.
        mutableLoadingStatus.value = EkiConLoadingStatus.Completed
    }
}
