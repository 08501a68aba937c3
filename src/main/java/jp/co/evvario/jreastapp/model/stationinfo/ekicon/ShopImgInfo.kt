package jp.co.evvario.jreastapp.model.stationinfo.ekicon

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/*
 *  ShopImgInfo
 *
 *    各駅コンテンツ-様々なショップ- タブに表示する店舗の画像情報
 **/
data class ShopImgInfo(
    /** 店舗の画像URL */
    val url: String,
    /**
     * 表示モード(モード:ロゴ)
     */
    val useLogo: Boolean
) {
    /** 画像表示のスケール */
    val contentScale = if (useLogo) ContentScale.Fit else ContentScale.Crop

    /** 画像表示の横パディング */
    val paddingHorizontal = if (useLogo) 50.dp else 0.dp

    /** 画像表示の縦パディング */
    val paddingVertical = if (useLogo) 10.dp else 0.dp

    /** 画像表示のモードを変更した新しいインスタンスを返す */
    fun updateImgInfo(useLogo: Boolean) = ShopImgInfo(
        url = url,
        useLogo = useLogo
    )
}
