/*
 * Holds a tag label's text with both of its colors stored as Long values.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class TagLabelContent(
    val text: String,
    val textColor: Long,
    val labelColor: Long
)
