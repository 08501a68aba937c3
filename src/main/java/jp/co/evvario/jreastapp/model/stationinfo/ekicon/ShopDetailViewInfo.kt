/*
 * Holds the display data for one shop's detail screen as text fields that may be null, plus
 * category and image lists. existEnhancedContent is computed once at construction and is true when
 * any of location, hours, tel, url, seats or pay is non-null; description is not counted.
 */
package jp.co.evvario.jreastapp.model.stationinfo.ekicon

/*
 *  ShopDetailViewInfo
 *
 *    各駅コンテンツ-様々なショップ- タブに表示する店舗の詳細画面の表示用データ情報
 **/
data class ShopDetailViewInfo(
    /** 店名 */
    val name: String,
    /** カテゴリ */
    val categories: List<String>,
    /** location 所在地/利用可能階/乗車券制限 */
    val location: String?,
    /** description 特長 */
    val description: String?,
    /** 営業時間/定休日/営業可・予定 */
    val businessHours: String?,
    /** TEL */
    val tel: String?,
    /** URL */
    val url: String?,
    /** 座席数 */
    val seats: String?,
    /** 利用しやすい支払方法 */
    val pay: String?,
    /** 画像情報 */
    val imgInfoList: List<ShopImgInfo>
) {
    /** 拡張店舗情報(住所など)を保持しているか */
    val existEnhancedContent =
        location != null || businessHours != null || tel != null || url != null ||
                seats != null || pay != null

    /**
     * False when the name is empty or only whitespace, such as for the empty instance below.
     */
    val initialized: Boolean
        get() = name.isNotBlank()

    companion object {
        // With a blank name and every optional field null, both initialized and
        // existEnhancedContent are false for this instance.
        val empty = ShopDetailViewInfo(
            name = "",
            categories = emptyList(),
            location = null,
            description = null,
            businessHours = null,
            tel = null,
            url = null,
            seats = null,
            pay = null,
            imgInfoList = emptyList()
        )
    }
}
