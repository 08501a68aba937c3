/*
 * Derives display settings from useLogo: logos are fitted over a placeholder color with a 15 dp
 * size and 5 dp padding, while photos are cropped on a transparent background with zero logo size
 * and padding.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import jp.co.evvario.R

data class ShopViewItem(
    val id: Int,
    val name: String,
    val categoryId: Int,
    val categoryName: String,
    val location: String,
    val imgUrl: String?,
    private val useLogo: Boolean,
    val scId: Int,
    val scName: String,
) {
    val logoScale = if (useLogo) ContentScale.Fit else ContentScale.Crop
    val placeholderColor = if (useLogo) R.color.placeholder else android.R.color.transparent
    val logoSize = if (useLogo) Dp(15f) else Dp(0f)
    val logoPadding = if (useLogo) Dp(5f) else Dp(0f)
}
