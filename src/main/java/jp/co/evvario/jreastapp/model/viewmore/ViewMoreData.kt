/*
 * Holds an optional pickup entry and the list of view-more sections.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class ViewMoreData(
    val pickup: ViewMorePickup?,
    val sections: List<ViewMoreSection>
)
