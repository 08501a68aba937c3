package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.compose.ui.layout.c_2
import m0.g_2
import res.R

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
    /**
     * useLogo is true only when imgUrl is blank and logoUrl is valid. In that case the logo gets a
     * 15 size with 5 padding; otherwise both are 0 and the placeholder is transparent.
     */
    val logoScale = if (useLogo) c_2.d() else c_2.c()
    val placeholderColor = if (useLogo) R.color.placeholder else android.R.color.transparent
    val logoSize = if (useLogo) g_2.g(15f) else g_2.g(0f)
    val logoPadding = if (useLogo) g_2.g(5f) else g_2.g(0f)
}
