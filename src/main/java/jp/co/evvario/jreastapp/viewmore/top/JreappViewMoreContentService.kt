/*
 * Keeps the ViewMore screen content in a StateFlow and rebuilds it from a locally stored encrypted
 * JSON file. The JSON comes from a downloaded zip, and each build merges it with the stored
 * favorite ids. fetch compares the saved version with the remote one. On a mismatch it downloads
 * and installs the zip, then either rebuilds the content right away or sets needsReload so that a
 * later reloadIfNeeded call rebuilds it. Favorite edits first change the favorite repository and
 * then call publishContent, which re-merges favorites into the current state without reading the
 * JSON again. Every full load also deletes stored favorite ids that match no item and pads the
 * favorites to MAX_FAVORITES entries.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.content.Context
import java.util.UUID
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.common.repository.BlobRepository
import jp.co.evvario.jreastapp.model.ViewMoreConfig
import jp.co.evvario.jreastapp.model.ViewMoreFetchParam
import jp.co.evvario.jreastapp.model.viewmore.SectionsAndFavorites
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreData
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMorePickup
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreSectionContent
import jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLogger
import util.FileUtil
import util.ZipExtractor

/**
 * ViewMore コンテンツを一元管理・配信するサービスクラスです。
 *
 * バージョン確認付きでリモートの ViewMore ZIP を取得し、
 * ローカル暗号化 JSON の読み込み・解析・マージを担います。
 * 解析済み [ViewMoreContent] は [kotlinx.coroutines.flow.StateFlow] として購読できます。
 *
 * ダウンロードした ZIP の解凍先：`/data/androidViewMore/`
 *
 * @property context ZIP の解凍先ディレクトリの取得に使用する [Context]。
 * @property systemSettingsRepository 保存済みバージョン情報を管理するシステム設定リポジトリ。
 * @property blobRepository リモートの ViewMore ZIP を取得するためのリポジトリ。
 * @property viewMoreSectionConverter ViewMoreSection へのマッピングを担うコンバータ。
 * @property jsonUtil ローカルの暗号化 JSON ファイルの読み込み・配置を担うユーティリティ。
 * @property viewMoreFavoriteItemRepository ViewMore のお気に入り ID 一覧を管理するリポジトリ。
 */
class JreappViewMoreContentService(
    private val context: Context,
    private val systemSettingsRepository: AppSettingsPreferences,
    private val blobRepository: BlobRepository,
    private val viewMoreSectionConverter: ViewMoreItemMapper,
    private val jsonUtil: EncryptedLocalJsonUtil,
    private val viewMoreFavoriteItemRepository: ViewMoreFavoriteItemRepository,
    private val viewMoreContentUpdater: ViewMoreFavoritesMerger,
    private val viewMoreDownloadPostProcessor: ViewMoreDownloadPostProcessor,
    private val analyticsProvider: AnalyticsProvider?
) {
    companion object {
        /**
         * Caps how many favorites toggleFavorite can add, and sets the exact length of the padded
         * favorites list that loadViewMoreContent builds.
         */
        const val MAX_FAVORITES: Int = 8
    }

    init {
        AppLogger.tag("ViewMoreContentService").d("init")
    }

    /**
     * A saved version of -1 means nothing has been installed, so the state starts as the
     * ReadUncompleted placeholder. Otherwise the local JSON is loaded at construction, with -1
     * recorded as the remote version.
     */
    private val contentState = systemSettingsRepository.savedViewMoreVersion.let { savedVersion ->
        MutableStateFlow(if (savedVersion == -1) uncompletedContent() else loadViewMoreContent(-1, savedVersion))
    }
    val contentFlow: StateFlow<ViewMoreContent> = contentState
    /**
     * Set by fetch after any failure, or after a download while content is already ReadComplete.
     * Only reloadIfNeeded clears it.
     */
    private var needsReload = false

    /**
     * ピックアップセクションの ViewMoreItemSection を作成し、セクションの先頭に挿入します。
     */
    private fun insertPickupSection(
        pickup: ViewMorePickup?,
        items: List<ViewMoreItemContent>,
        sections: List<ViewMoreSectionContent>
    ): List<ViewMoreSectionContent> {

        // Resolves each pickup id to the first item with that id across all sections and drops ids
        // that match nothing. Each match is copied with a new random UUID as its first property,
        // so the pickup entry differs from the section original.
        var pickupItems: List<ViewMoreItemContent>? = null
        pickup?.let {
            pickupItems = pickup.ids?.mapNotNull { itemId ->
                items.find { itemId == it.id }?.copy(UUID.randomUUID())
            }
            pickupItems
        }

        // NOTE: ピックアップが存在しなかったら処理せずに終わる
        return if (pickupItems.isNullOrEmpty()) {
            sections
        } else {
            // pickup cannot be null here, because pickupItems is only non-empty when pickup was
            // present.
            val pickupSection = ViewMoreSectionContent(
                id = Int.MAX_VALUE,
                title = pickup!!.title,
                items = pickupItems!!
            )

            // Builds a new list with the pickup section at index 0, so the caller's list is not
            // mutated.
            sections.toMutableList().apply {
                add(0, pickupSection)
            }
        }
    }

    /**
     * Steps run in order: extract, check the file, move it, post-process, then save the version.
     * Any exception before the last step leaves the saved version unchanged, so the next fetch
     * sees a mismatch and downloads again.
     */
    private suspend fun downloadRemoteContent(version: Int) {
        blobRepository.getViewMoreZipFile()
            .also { inputStream ->
                ZipExtractor.extract(context, "/data", inputStream)

                val targetJson = EncryptedLocalJsonUtil.TargetObjectJson.VIEW_MORE
                val extractedPath = "${context.filesDir}/data/androidViewMore/${targetJson.filePath}"
                // A missing file throws IllegalArgumentException, which fetch's runCatching turns
                // into a false result.
                require(FileUtil.exists(extractedPath)) {
                    "androidViewMore.json does not exist"
                }
                jsonUtil.moveFile(targetJson = targetJson, originPath = "androidViewMore")

                viewMoreDownloadPostProcessor.process()

                systemSettingsRepository.savedViewMoreVersion = version
            }
    }

    private fun loadViewMoreContent(remoteVersion: Int, savedVersion: Int): ViewMoreContent {
        // A missing file or null object becomes empty data, which yields no sections and only
        // padding favorites.
        val viewMoreData =
            (jsonUtil.loadObject(EncryptedLocalJsonUtil.TargetObjectJson.VIEW_MORE) as ViewMoreData?) ?: ViewMoreData(null, emptyList())

        val favoriteItemList = viewMoreFavoriteItemRepository.getFavorites()

        val viewMoreSectionContents = viewMoreSectionConverter.toSectionContents(
            viewMoreSections = viewMoreData.sections,
            favoriteItemIds = favoriteItemList
        )

        // Flattens the items of every section in section order and keeps duplicates; favorites and
        // the pickup are resolved against this list.
        val sectionItems = mutableListOf<ViewMoreItemContent>().also { itemList ->
            viewMoreSectionContents.forEach { itemList.addAll(it.items) }
        }

        val nonExistingIds = mutableListOf<Int>()
        val validFavoriteItems = mutableListOf<ViewMoreItemContent>()

        // Example: stored favorites [3, 9, 5] with items 3 and 5 present give valid favorites [3,
        // 5] in stored order and leave 9 to be removed.
        favoriteItemList.forEach { favoriteId ->
            val section = sectionItems.find { favoriteId == it.id }
            if (section == null) nonExistingIds.add(favoriteId)
            section?.let { validFavoriteItems.add(it) }
        }

        // Deletes stale ids from the repository itself, so even the load at construction changes
        // stored favorites.
        nonExistingIds.forEach { id ->
            viewMoreFavoriteItemRepository.removeFavorite(id)
        }

        val sectionsAfterPickup = insertPickupSection(
            pickup = viewMoreData.pickup,
            items = sectionItems,
            sections = viewMoreSectionContents
        )

        // Example: 3 valid favorites with MAX_FAVORITES 8 add 5 noFavoriteItem placeholders,
        // giving 8 entries in total.
        val favoriteSectionPaddingItems = List(MAX_FAVORITES - validFavoriteItems.size) {
            ViewMoreItemContent.noFavoriteItem()
        }

        return ViewMoreContent(
            state = ViewMoreContent.ReadState.ReadComplete,
            sectionsAndFavorites = SectionsAndFavorites(
                sections = sectionsAfterPickup,
                favorites = validFavoriteItems + favoriteSectionPaddingItems
            ),
            config = ViewMoreConfig(remoteVersion, savedVersion)
        )
    }

    private fun uncompletedContent(): ViewMoreContent {
        return ViewMoreContent(
            state = ViewMoreContent.ReadState.ReadUncompleted,
            sectionsAndFavorites = SectionsAndFavorites(sections = with(ViewMoreItemContent) { emptyList() }, favorites = with(ViewMoreItemContent) { emptyList() }),
            config = ViewMoreConfig(remoteVersion = -1, localVersion = -1)
        )
    }

    private fun publishContent() {
        // Applies the merger to the current value, so sections stay as last loaded and only
        // favorite-related data is recomputed.
        contentState.value = viewMoreContentUpdater.withFavorites(contentFlow.value, MAX_FAVORITES)
    }

    /**
     * [BlobRepository] を通じて ViewMore コンテンツを取得・更新します。
     *
     * ローカルとリモートのバージョンを比較し、一致していれば設定情報のみ更新します。
     * 必要に応じて ZIP ファイルの解凍やコンテンツの再読み込みを行います。
     * 失敗時は [needsReload] フラグを立てて次回 [reloadIfNeeded] 呼び出し時に再読み込みされるようにします。
     *
     * @param param リモートバージョンを含む取得パラメータ。
     *
     * @return データの取得と処理に成功した場合は `true`、エラーが発生した場合は `false`。
     */
    suspend fun fetch(param: ViewMoreFetchParam): Boolean {
        // Read before any download, so a later load records the version that was saved before this
        // fetch.
        val savedVersion = systemSettingsRepository.savedViewMoreVersion
        val remoteVersion = param.remoteVersion
        AppLogger.tag("ViewMoreContentService").d("savedVersion: $savedVersion, remoteVersion: $remoteVersion")
        return runCatching {
            // When the versions match, only the config is replaced; state, sections and favorites
            // stay the same.
            if (savedVersion == remoteVersion) {
                contentState.value = contentFlow.value.copy(
                    config = ViewMoreConfig(remoteVersion, savedVersion)
                )
            } else {
                AppLogger.tag("ViewMoreContentService").d("downloadRemoteContent")
                downloadRemoteContent(remoteVersion)
                // Example: saved -1, remote 5. The download stores 5, and because the placeholder
                // is not ReadComplete, content is built with config (5, -1). Content that is
                // already ReadComplete is left for reloadIfNeeded to rebuild.
                if (contentFlow.value.state != ViewMoreContent.ReadState.ReadComplete) {
                    AppLogger.tag("ViewMoreContentService").d("loadViewMoreContent because state is not ReadComplete")
                    contentState.value = loadViewMoreContent(remoteVersion, savedVersion)
                } else {
                    AppLogger.tag("ViewMoreContentService").d("set needsReload flag because state is ReadComplete")
                    needsReload = true
                }
            }
        }.onSuccess {
            AppLogger.tag("ViewMoreContentService").d("fetch onSuccess")
        }.onFailure {
            AppLogger.tag("ViewMoreContentService").e(it, "fetch onFailure")
            // Any exception, whether from the download, the move, post-processing or the load,
            // marks the content for a later reload.
            needsReload = true
        }.isSuccess
    }

    /**
     * Uses the same -1 value that the state initializer treats as no installed version.
     */
    fun isVersionUnset(): Boolean = systemSettingsRepository.savedViewMoreVersion == -1

    fun reorderFavorites(fromIndex: Int, toIndex: Int) {
        val favoriteList = viewMoreFavoriteItemRepository.getFavorites()
        // Only the upper bound is clamped. Example: 3 favorites and toIndex 7 move the item to
        // index 2.
        val toIndexCorrection = if (favoriteList.lastIndex < toIndex) {
            // 利用可能なindexの最後を選ぶ
            favoriteList.lastIndex
        } else {
            toIndex
        }
        viewMoreFavoriteItemRepository.moveFavorite(fromIndex, toIndexCorrection)
        publishContent()
    }

    fun reloadIfNeeded() {
        if (needsReload) {
            AppLogger.tag("ViewMoreContentService").d("loadViewMoreContent because needsReload")
            val savedVersion = systemSettingsRepository.savedViewMoreVersion
            // Uses the saved version as both remote and local, because no remote value is known at
            // this point.
            contentState.value = loadViewMoreContent(savedVersion, savedVersion)
            needsReload = false
        }
    }

    /**
     * ローカルのお気に入りリストを更新します。
     *
     * @param itemId トグルするアイテムのID
     * @param sectionName セクション名
     * @param buttonName ボタン名
     * @return 処理が成功したかどうか
     */
    fun toggleFavorite(itemId: Int, sectionName: String, buttonName: String): Boolean {
        val currentFavorites = viewMoreFavoriteItemRepository.getFavorites()
        val isExistingFavorite = currentFavorites.contains(itemId)
        // Removing an existing favorite always returns true. Adding one returns true only while
        // fewer than MAX_FAVORITES ids are stored.
        val success = if (isExistingFavorite) {
            // 既にお気に入りに存在する場合は削除
            viewMoreFavoriteItemRepository.removeFavorite(itemId)
            analyticsProvider?.trackRouteDeselected()
            analyticsProvider?.trackNewsShared(sectionName, buttonName)
            // Publishes only after the repository changes, so the merger sees the updated
            // favorites.
            publishContent()
            true
        } else {
            // 存在しない場合は追加（最大数チェック）
            if (currentFavorites.size < MAX_FAVORITES) {
                viewMoreFavoriteItemRepository.addFavorite(itemId)
                analyticsProvider?.trackRouteDeselected()
                analyticsProvider?.trackSearchQuery(sectionName, buttonName)
                publishContent()
                true
            } else {
                // At the limit nothing is stored, tracked or published.
                false
            }
        }
        return success
    }
}
