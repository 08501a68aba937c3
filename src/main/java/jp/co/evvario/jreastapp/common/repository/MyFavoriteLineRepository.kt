/*
 * Keeps favorite line settings in a list loaded lazily through EncryptedLocalJsonUtil, and writes
 * the whole list back after each change.
 */
package jp.co.evvario.jreastapp.common.repository

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.model.operationstatus.MyFavoriteLineSetting

class MyFavoriteLineRepository(private val jsonUtil: EncryptedLocalJsonUtil) {

    private val targetList = EncryptedLocalJsonUtil.TargetListJson.MY_FAVORITE_LINES
    private val maxLines = 20
    private val myFavoriteLines by lazy { jsonUtil.loadList<MyFavoriteLineSetting>(targetList).toMutableList() }

    private val favoriteLines get() = myFavoriteLines

    fun promoteLine(jrId: String) {
        val lines = favoriteLines
        // With 20 or more saved lines the call does nothing, even for a line already in the list.
        if (favoriteLines.size >= maxLines) return

        val existing = favoriteLines.firstOrNull { it.jrId == jrId }
        // An existing line moves to index 0; a new one is inserted there with the TRAIN_SERVICE
        // tab, 0 and false.
        if (existing != null) {
            lines.remove(existing)
            lines.add(0, existing)
        } else {
            val newLine = MyFavoriteLineSetting(jrId, MyFavoriteLineSetting.SelectedTab.TRAIN_SERVICE, 0, false)
            favoriteLines.add(0, newLine)
        }
        jsonUtil.saveList(targetList, lines)
    }

    /**
     * Returns a copy, so callers cannot change the cached list.
     */
    fun snapshotLines(): List<MyFavoriteLineSetting> = favoriteLines.toList()

    fun replaceLines(lines: List<MyFavoriteLineSetting>) {
        favoriteLines.clear()
        favoriteLines.addAll(lines)
        jsonUtil.saveList(targetList, lines)
    }
}
