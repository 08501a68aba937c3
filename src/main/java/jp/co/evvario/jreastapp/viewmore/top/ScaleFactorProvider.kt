/*
 * Implementers give one Dp value, which also serves as the icon padding unless itemIconPadding is
 * overridden.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.ui.unit.Dp

/**
 * Supplies the view-more grid's horizontal margin (the scale factor) to its views.
 */
interface ScaleFactorProvider {
    fun getScaleFactor(): Dp

    /** Horizontal padding around an item icon in the edit grid. */
    val itemIconPadding: Dp
        get() = getScaleFactor()
}
