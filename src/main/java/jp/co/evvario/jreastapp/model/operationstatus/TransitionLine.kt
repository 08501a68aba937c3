/*
 * A labelled, coloured line entry with a URL, optionally shown as a button.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class TransitionLine(
    val label: Name,
    val colorCode: String,
    val isButton: Boolean,
    val url: String,
)
