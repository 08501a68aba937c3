/*
 * Joins the stored per-line settings with a line catalogue read once from the item source, and
 * publishes the joined list through a StateFlow. Every write replaces the whole stored list and
 * then recomputes the flow from the store, so readers and observers see the same order. Writes
 * that change membership or notification set the push-settings upload flag; tab and direction
 * changes do not.
 */
package push

import app.push2.FavoriteLineRepository
import jp.co.evvario.jreastapp.common.repository.ItemListSource
import jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.PushSettings
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLineCompany
import jp.co.evvario.jreastapp.model.operationstatus.MyFavoriteLineSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's favourite lines: the stored per-line settings (order, tab, direction, notification)
 * joined with the bundled line catalogue. Changes to notification settings mark the push settings
 * for upload.
 */
class LineSearchRepository(
    private val linesRepository: ItemListSource,
    private val lineSearcher: LineSearcher,
    private val myFavoriteLineRepository: MyFavoriteLineRepository,
    private val userSettingsRepository: UserSettingsStore
) : FavoriteLineRepository {

    /**
     * Loaded on first use and never reloaded; entries of other types are dropped.
     */
    private val catalogue: List<FavoriteLine> by lazy {
        linesRepository.getEntries().filterIsInstance<FavoriteLine>()
    }

    /**
     * Created on first access with the list at that moment; save keeps it current afterwards.
     */
    private val favoriteLinesFlow by lazy { MutableStateFlow(currentFavoriteLines()) }

    private fun settings(): List<MyFavoriteLineSetting> = myFavoriteLineRepository.snapshotLines()

    /**
     * Order follows the stored settings; a setting whose jrId is not in the catalogue is left out.
     */
    private fun currentFavoriteLines(): List<FavoriteLine> =
        settings().mapNotNull { setting -> catalogue.firstOrNull { it.jrId == setting.jrId } }

    private fun save(lines: List<MyFavoriteLineSetting>) {
        myFavoriteLineRepository.replaceLines(lines)
        favoriteLinesFlow.value = currentFavoriteLines()
    }

    private fun update(lineId: String, change: (MyFavoriteLineSetting) -> MyFavoriteLineSetting) {
        // An unknown lineId saves the list unchanged, and the flow is still republished.
        save(settings().map { if (it.jrId == lineId) change(it) else it })
    }

    /**
     * Anything else, null included, gives null and is dropped by the callers; a server setting's
     * jrId is turned into a string.
     */
    private fun idOf(item: Any?): String? = when (item) {
        is String -> item
        is FavoriteLine -> item.jrId
        is MyFavoriteLineSetting -> item.jrId
        is PushSettings.LineSetting -> item.jrId.toString()
        else -> null
    }

    override fun getFavoriteLines(): List<FavoriteLine> = currentFavoriteLines()

    override fun saveFavoriteLines(favoriteLines: List<Any?>) {
        val current = settings()
        // Each id keeps its first position. Existing ids keep their tab, direction and
        // notification; new ones start with notification off. Example: stored [A on] and input
        // ["B", A, "B"] give [B off, A on].
        save(favoriteLines.mapNotNull { idOf(it) }.distinct().map { id ->
            current.firstOrNull { it.jrId == id } ?: MyFavoriteLineSetting(id, pushNotification = false)
        })
        userSettingsRepository.setUpdatePushSettings(true)
    }

    override fun removeFavoriteLine(lineId: String) {
        // An id that is not stored still sets the upload flag.
        save(settings().filterNot { it.jrId == lineId })
        userSettingsRepository.setUpdatePushSettings(true)
    }

    /**
     * Looks in the whole catalogue, so a line that is not a favourite is returned too.
     */
    override fun getFavoriteLine(lineId: String): FavoriteLine? = catalogue.firstOrNull { it.jrId == lineId }

    override fun isFavorite(lineId: String): Boolean = settings().any { it.jrId == lineId }

    override fun getLineOrder(): List<FavoriteLine> = currentFavoriteLines()

    /**
     * Accepts line ids, lines or the server's line settings; a server setting also carries the
     * line's notification flag.
     */
    override fun saveLineOrder(orderedLineIds: List<Any?>) {
        val current = settings()
        // Sets no upload flag. Duplicates are removed after mapping, so the first occurrence wins:
        // a server setting with notification on, followed by the same id as a string, keeps
        // notification on.
        save(orderedLineIds.mapNotNull { item ->
            val id = idOf(item) ?: return@mapNotNull null
            val existing = current.firstOrNull { it.jrId == id } ?: MyFavoriteLineSetting(id, pushNotification = false)
            if (item is PushSettings.LineSetting) existing.copy(pushNotification = item.enable) else existing
        }.distinctBy { it.jrId })
    }

    override fun observeFavoriteLines(): StateFlow<List<FavoriteLine>> = favoriteLinesFlow

    override fun setNotifyEnabled(lineId: String, notifyEnabled: Boolean) {
        update(lineId) { it.copy(pushNotification = notifyEnabled) }
        userSettingsRepository.setUpdatePushSettings(true)
    }

    /**
     * In these getters a line that is not a favourite reads as notification off, tab TRAIN_SERVICE
     * and sort index 0.
     */
    override fun isNotifyEnabled(lineId: String): Boolean =
        settings().firstOrNull { it.jrId == lineId }?.pushNotification ?: false

    override fun setSelectedTab(lineId: String, selectedTab: MyFavoriteLineSetting.SelectedTab) {
        update(lineId) { it.copy(selectedTab = selectedTab) }
    }

    override fun getSelectedTab(lineId: String): MyFavoriteLineSetting.SelectedTab =
        settings().firstOrNull { it.jrId == lineId }?.selectedTab ?: MyFavoriteLineSetting.SelectedTab.TRAIN_SERVICE

    override fun setSortIndex(lineId: String, sortIndex: Int) {
        // The sort index is stored as selectedDirection.
        update(lineId) { it.copy(selectedDirection = sortIndex) }
    }

    override fun getSortIndex(lineId: String): Int =
        settings().firstOrNull { it.jrId == lineId }?.selectedDirection ?: 0

    override fun getAllLines(): List<FavoriteLineCompany> =
        linesRepository.getAll().filterIsInstance<FavoriteLineCompany>()

    /**
     * The given text is used as a search keyword against the catalogue's display names.
     */
    override fun getLineStations(lineId: String): List<FavoriteLine> = lineSearcher.search(lineId, catalogue)
}
