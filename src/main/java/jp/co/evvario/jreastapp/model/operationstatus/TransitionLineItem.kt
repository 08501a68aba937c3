/*
 * Flattens a TransitionLine into display values; the secondary constructor uses the Japanese label
 * text as the line name.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 乗換路線の表示項目
 */
data class TransitionLineItem(
    val lineName: String,
    val colorCode: String,
    val isButton: Boolean,
    val url: String,
) {
    constructor(transitionLine: TransitionLine) : this(
        lineName = transitionLine.label.ja,
        colorCode = transitionLine.colorCode,
        isButton = transitionLine.isButton,
        url = transitionLine.url,
    )
}
