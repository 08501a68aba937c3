/*
 * Keeps up to 20 recently viewed lines, newest first, in an encrypted local JSON list. Every
 * public method goes through loadHistory. On its first call it reads the stored list and swaps
 * each entry for its current match from LocalOSRailwaySectionRepository, dropping entries with no
 * match. Later calls return the same in-memory list, and each change writes the whole list back.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation.repository

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation

/**
 * 列車走行位置の閲覧履歴保存用リポジトリ
 */
class TrainLocationHistoryRepository(
    private val jsonUtil: EncryptedLocalJsonUtil,
    private var localRailwayRepository: LocalOSRailwaySectionRepository
) {
    private val targetList = EncryptedLocalJsonUtil.TargetListJson.TRAIN_LOCATION_HISTORY
    private val maxSize = 20
    /** 閲覧履歴 */
    private var history: MutableList<RailwayLineInformation> = mutableListOf()
    /** ドメインオブジェクトの参照を更新したか */
    private var loaded = false

    private fun loadHistory(): MutableList<RailwayLineInformation> {
        if (!loaded) {
            history = jsonUtil.loadList<RailwayLineInformation>(targetList).toMutableList()
            // The flag must be set before refreshEntries, because that method calls loadHistory
            // again and would otherwise recurse without end.
            loaded = true
            refreshEntries()
        }
        return history
    }

    private fun saveHistory() {
        jsonUtil.saveList(targetList, loadHistory())
    }

    fun addToHistory(railwayLineInformation: RailwayLineInformation) {
        // 既存データは削除し、再度追加
        if (loadHistory().contains(railwayLineInformation)) {
            loadHistory().remove(railwayLineInformation)
        }
        loadHistory().add(0, railwayLineInformation)
        // 上限件数を超えた場合は古いデータから削除する
        if (maxSize > 0 && loadHistory().size > maxSize) {
            loadHistory().removeAt(loadHistory().lastIndex)
        }

        saveHistory()
    }

    fun getHistory() = loadHistory()

    fun removeFromHistory(index: Int) {
        // An index out of range throws before anything is saved.
        loadHistory().removeAt(index)
        saveHistory() // 削除した内容で保存
    }

    fun refreshEntries() {
        val newValue = buildList {
            for (it in loadHistory()) {
                // 路線情報を最新のものと比較し、同一判定されるものに置き換え
                // 全ての情報で完全一致によって検索されない可能性があるため複数条件で置き換える
                localRailwayRepository.findBestMatch(it)?.let {
                    // 最新の路線情報と突き合わせて履歴一覧から削除された不要データは読み捨てる
                    add(it)
                }
            }
        }

        // The new list replaces the one returned by any earlier getHistory call and is saved only
        // on the next change.
        history = newValue.toMutableList()
    }

}
