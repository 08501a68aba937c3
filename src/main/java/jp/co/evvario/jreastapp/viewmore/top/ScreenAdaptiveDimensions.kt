/*
 * Works out a horizontal margin and a per-item padding for favourite items from the screen width
 * in dp. Construction sets the margin first, reports it through getScaleFactor, uses it in the
 * padding calculation and logs all three values.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.ceil

import logging.AppLogger

class ScreenAdaptiveDimensions(screenWidthDp: Int) : ScaleFactorProvider {

    /**
     * This must stay above favoritePadding, because computePadding reads it through getScaleFactor
     * and would otherwise read it before it is set.
     */
    private val horizontalMargin: Dp = marginForScreenWidth(screenWidthDp)
    val favoritePadding: Dp =
        computePadding(
            screenWidthDp,
            getScaleFactor().value.toInt(),
            10
        )

    init {
        AppLogger.tag("FavoriteFieldDimensions")
            .log("screenWidthDp:$screenWidthDp,viewMoreFavoriteItemPadding:$favoritePadding, viewMoreHorizontalMargin:${getScaleFactor()}")
    }

    /**
     * Fits as many 82 dp slots as the width allows after padding, then widens itemWidth to share
     * out any gap below 17 dp or above 65 dp. For example, 345 wide with 15 padding gives 4 slots
     * and a 2 dp gap, so 10 + ceil(15/4) = 14 dp. At 340 wide, 3 slots leave a 79 dp gap, so 10 +
     * ceil(14/3) = 15 dp.
     */
    private fun computePadding(width: Int, padding: Int, itemWidth: Int): Dp {
        val slotWidth = itemWidth + 72
        val numItemsVertically = width.minus(padding).div(slotWidth)
        val gap = width.minus(slotWidth.times(numItemsVertically)).minus(padding)
        val diff = itemWidth + 7 - gap
        return when {
            gap < itemWidth + 7 ->
                itemWidth.dp + ceil(diff.toDouble() / numItemsVertically).toFloat().dp

            gap > 65 ->
                itemWidth.dp + ceil((gap - 65).toDouble() / numItemsVertically).toFloat().dp

            else ->
                itemWidth.dp
        }
    }

    private fun marginForScreenWidth(screenWidth: Int): Dp {
        return if (screenWidth <= 360) {
            15.dp
        } else {
            20.dp
        }
    }

    override fun getScaleFactor(): Dp = horizontalMargin

    companion object
}
