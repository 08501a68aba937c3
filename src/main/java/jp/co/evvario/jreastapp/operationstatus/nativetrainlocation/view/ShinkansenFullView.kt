/*
 * Describes the expanded view state, where isExpanded is true and toggling gives a fresh
 * ZairaisenTileDefaults. The companion holds fixed sizes, an image resource, a size used as a key
 * and the outline coordinates for the expanded icon.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.unit.IntSize
import resources.ImageResources

internal class ShinkansenFullView : ViewToggle {
    /**
     * Returns a new object on each call, so nothing carries over between toggles.
     */
    override fun toggle(): ViewToggle = ZairaisenTileDefaults()

    override val isExpanded: Boolean = true

    /**
     * Every instance shares these values. The path list holds 38 values, the count IconShape
     * indexes, and its last pair repeats the first, so the outline ends where it began.
     */
    companion object {
        val cacheKey = IntSize(0x44, 0x65)
        val imageResId = ImageResources.trainToggle

        val width = 0x8C  // ~ 140
        val padding = 0x0A    // 10
        val labelHeight = 0x35    // 53
        val gap = 0x0F    // 15

        // Outline coordinates relative to the icon size, read by IconShape
        val pathPoints = listOf(
            0.0f,     0.19707f,
            0.09499f, 0.11054f,
            0.0f,     0.16113f,
            0.03632f, 0.12806f,
            0.43689f, 0.00876f,
            0.56305f, 0.00876f,
            0.47615f, -0.00292f,
            0.52394f, -0.00292f,
            0.90494f, 0.11064f,
            0.99994f, 0.19717f,
            0.96362f, 0.12816f,
            0.99994f, 0.16123f,
            0.99994f, 0.9208f,
            0.8823f,  0.99994f,
            0.96456f, 0.94729f,
            0.11764f, 0.0f,
            0.9208f,  0.05264f,
            0.0f,     0.96456f,
            0.0f,     0.19707f,
        )

        val iconHeight = 0x18    // 24
        val iconSize = 0x18    // 24
        val lineWidth = 0x0A  // 10
        val trackLength = 0x63    // 99
    }
}
