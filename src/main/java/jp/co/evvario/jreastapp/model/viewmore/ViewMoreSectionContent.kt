/*
 * Groups ViewMoreItemContent items, kept in list order, under an id and title.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class ViewMoreSectionContent(
    val id: Int,
    val title: String,
    val items: List<ViewMoreItemContent>
)
