package jp.co.evvario.jreastapp.model.stationinfo.ekicon

/*
 *  ShopListInfo
 *
 *    店舗リスト
 **/
data class ShopListInfo(
    val list: List<ShopItem>
)
