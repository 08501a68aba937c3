/*
 * Wraps sections and favorites with a view-more config and a two-value read state.
 */
package jp.co.evvario.jreastapp.model.viewmore

import jp.co.evvario.jreastapp.model.ViewMoreConfig

data class ViewMoreContent(
    val state: ReadState,
    val sectionsAndFavorites: SectionsAndFavorites,
    val config: ViewMoreConfig
) {
    enum class ReadState {
        ReadComplete, ReadUncompleted;
    }
}
