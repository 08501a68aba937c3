/*
 * Groups ViewMoreItem entries under a numeric section id and a name.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class ViewMoreSection(
    val sectionId: Int,
    val sectionName: String,
    val contents: List<ViewMoreItem>
)
