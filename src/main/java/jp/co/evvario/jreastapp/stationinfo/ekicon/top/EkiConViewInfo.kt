/*
 * Holds the shop list, the category tabs and the current selection shown on screen.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import jp.co.evvario.jreastapp.common.compose.EkiConCategory

data class EkiConViewInfo(
    val shopList: List<ShopViewItem>,
    val categoryList: List<EkiConCategory>,
    var selectedIndex: Int,
    var selectedCategoryId: Int,
)
