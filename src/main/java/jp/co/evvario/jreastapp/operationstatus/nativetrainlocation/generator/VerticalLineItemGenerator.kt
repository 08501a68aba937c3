/*
 * Maps a VerticalLine to a VerticalLineItem, passing colorCode through unchanged and turning the
 * thickness strings "thin" and "normal" into Thickness values; any other string, including one in
 * a different case, throws IllegalArgumentException.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.Thickness
import jp.co.evvario.jreastapp.model.operationstatus.VerticalLine
import jp.co.evvario.jreastapp.model.operationstatus.VerticalLineItem

class VerticalLineItemGenerator {
    fun createVerticalLineItem(verticalLine: VerticalLine): VerticalLineItem {
        return VerticalLineItem(
            colorCode = verticalLine.colorCode,
            thickness = when (verticalLine.thickness) {
                "thin" -> Thickness.THIN
                "normal" -> Thickness.NORMAL
                else ->  throw IllegalArgumentException("IllegalArgument VerticalLine: thickness is invalid.")
            },
        )
    }
}
