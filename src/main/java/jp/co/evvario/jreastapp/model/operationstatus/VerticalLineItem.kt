/*
 * A coloured vertical line whose width and test tag come from its Thickness.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class VerticalLineItem(
    val colorCode: String,
    val thickness: Thickness,
) {
    val widthInt = thickness.widthInt

    val testTag = "VerticalLine${thickness.testTag}"
}
