/*
 * Computes the gap between the lines drawn in one route item. It takes the item's width minus a
 * fixed overlap, removes the space the lines and their gaps need, and splits the rest into
 * weighted units. Every dimension is multiplied by scale and rounded to the nearest int.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import jp.co.evvario.jreastapp.model.routesearch.RailwayLine

/**
 * Calculates spacing between train lines in a skewed scroll view.
 */

class SkewScrollSpacing {
    private val itemHeight: Float = 64F
    private val itemWidth: Float = 20F

    companion object {
    }

    private fun scaleDimension(dimension: Int, scale: Float): Int {
        return (dimension * scale + 0.5f).toInt()
    }

    fun calculateSpacing(
        scale: Float,
        routeItemWidth: Int,
        lines: List<RailwayLine>
    ): Int {
        val spacingWidth = scaleDimension(32, scale)
        val lineDimension = scaleDimension(32, scale)
        val walkingDim = scaleDimension(15, scale)
        val overlapWidth = scaleDimension(92, scale)
        val minSpacing = scaleDimension(1, scale)

        val walkingCount = lines.count { it.isWalking }
        val normalCount = lines.size - walkingCount

        // Example at scale 1 with three non-walking lines: 3*32 + 0 + 32*2 = 160.
        val necessaryLength =
            normalCount * lineDimension + walkingCount * walkingDim +
                    spacingWidth * (lines.size - 1)

        val availableWidth = routeItemWidth - overlapWidth
        return when {
            // If the lines already fill the width, the scaled minimum of 1 is returned.
            availableWidth <= necessaryLength -> minSpacing
            else -> {
                val unitsCount = calculateUnits(lines)
                // With routeItemWidth 300, the available width is 208 and the extra width 48. With
                // 4 units, the spacing is 12.
                val extraWidth = availableWidth - necessaryLength
                maxOf(minSpacing, extraWidth / maxOf(unitsCount, 1))
            }
        }
    }


    fun calculateUnits(lines: List<RailwayLine>): Int {
        return when {
            lines.size == 1 -> 2
            else -> lines.mapIndexed { index, line ->
                when {
                    line.isWalking -> 0
                    index == 0 || index == lines.lastIndex -> 1
                    line.directOperationDeparture == line.directOperationArrival -> 2
                    else -> 1
                }
            }.sum()
        }
    }
}
