package jp.co.evvario.jreastapp.model.stationinfo.ekicon

/**
 * 店舗リストの1店舗
 */
data class ShopItem(
    val shopId: String,
    val shopName: String,
    val category: String?,
    val imageUrl: String?,
)
