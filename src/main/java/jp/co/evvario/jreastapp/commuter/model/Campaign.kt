/*
 * Builds a Campaign from a CampaignSourceItem, decoding its Base64 image and mapping its target
 * and size strings onto enums, with a default when a string is unknown. Campaign overrides equals
 * and hashCode so that two records holding the same image bytes compare equal. size is left out of
 * both methods, which keeps them consistent with each other.
 */
package jp.co.evvario.jreastapp.commuter.model

import android.util.Base64

data class Campaign(
    val campaignId: Int, // キャンペーンID
    val stationId: Int?, // 駅ID
    val lineCode: Int?, // 線区
    val image: ByteArray, // 画像データ
    val title: String?, // 見出し
    val text: String, // テキスト
    val titleColor: String?, // 見出しテキストカラー
    val textColor: String, // テキストカラー
    val bgColor: String, // 背景色
    val url: String, // URL
    val openerType: CampaignOpenerType,
    val size: CampaignViewSize
) {

    // 画像は内容で比較する (size は比較対象外)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Campaign

        if (campaignId != other.campaignId) return false
        if (stationId != other.stationId) return false
        if (lineCode != other.lineCode) return false
        // Arrays compare by reference by default, so contentEquals is what lets two separately
        // decoded copies of the same image count as equal.
        if (!image.contentEquals(other.image)) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (titleColor != other.titleColor) return false
        if (textColor != other.textColor) return false
        if (bgColor != other.bgColor) return false
        if (url != other.url) return false
        if (openerType != other.openerType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignId
        // A null station or line id hashes as 0, the same as an id of 0. equals still tells the
        // two apart, so the only effect is a shared hash bucket.
        result = 31 * result + (stationId ?: 0)
        result = 31 * result + (lineCode ?: 0)
        result = 31 * result + image.contentHashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + textColor.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + openerType.hashCode()
        return result
    }

    enum class CampaignOpenerType(val id: String) {
        WEBVIEW("webview"),
        BROWSER("browser");

        companion object {
            /**
             * Linear search that matches the given string exactly against each constant's id.
             */
            fun findOpenType(id: String): CampaignOpenerType {
                for (type in values()) {
                    if (type.id == id) return type
                }
                // Any id that matches no constant, such as "tab", opens in the browser.
                return BROWSER
            }
        }
    }

    enum class CampaignViewTime(val id: String) {
        DAY("day"),
        ONCE("once"),
        ALWAYS("always")
    }

    enum class CampaignViewSize(val id: String) {
        SMALL("s"),
        MIDDLE("m"),
        LARGE("l");

        companion object {
            fun findViewSize(id: String): CampaignViewSize {
                for (type in values()) {
                    if (type.id == id) return type
                }
                // An unknown size code, such as "xl", falls back to SMALL.
                return SMALL
            }
        }
    }

    companion object {
        /**
         * imageStringからbyte配列を生成する
         * @param imageStr 画像文字列
         */
        private fun createByteArray(imageStr: String): ByteArray {
            // 表示したい画像データの取得
            val res = Base64.decode(
                imageStr.substring(imageStr.indexOf(",") + 1),
                Base64.DEFAULT
            )
            // デコードしたデータをByteArrayとして取得
            return res
        }

        /**
         * Campaignと一対一で紐づくCampaignSourceItemから生成する
         */
        fun create(item: CampaignSourceItem): Campaign? {
            // A non-null androidURL always wins, even when it is blank. So a blank androidURL
            // makes create return null even if commonURL is set.
            val url = item.androidURL ?: item.commonURL
            if (url.isNullOrBlank()) return null
            // The image string is decoded only after its first comma, so for
            // "data:image/png;base64,AAAA" only "AAAA" is decoded. With no comma, indexOf gives -1
            // and the whole string is decoded. Base64.decode throws IllegalArgumentException on
            // malformed input, and that exception propagates out of create.
            return Campaign(
                item.campaignId, item.stationId, item.lineCode,
                createByteArray(item.image), item.title, item.text,
                item.titleColor, item.textColor, item.bgColor, item.androidURL
                    ?: (item.commonURL ?: ""),
                CampaignOpenerType.findOpenType(item.target),
                CampaignViewSize.findViewSize(item.size)
            )
        }
    }
}
