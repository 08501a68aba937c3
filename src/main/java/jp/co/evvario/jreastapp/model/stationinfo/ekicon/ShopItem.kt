package jp.co.evvario.jreastapp.model.stationinfo.ekicon

/**
 * 店舗リストの1店舗
 */
data class ShopItem(
    val id: Int,
    val name: String,
    val scId: Int,
    val scName: String,
    val categoryId: Int,
    val categoryName: String,
    val location: String?,
    val imgUrl: String?,
    val logoUrl: String?,
)
