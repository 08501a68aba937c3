/*
 * Defines the row models for the operation status screen and the area tabs that select them. Each
 * row class implements Item and fixes its ItemType as a constant, so a consumer can switch on type
 * to know which class it holds. The OSToolBarArea enum bundles, per area, a numeric code, string
 * and drawable resource ids, a kickParam string and an optional ImageInfo that pairs an image name
 * with a LocalCacheKeys entry. CardItem also implements StackCardItem, exposing its line color and
 * third stacked card visibility through that narrower interface.
 */
package jp.co.evvario.jreastapp.common.operationstatus.model

import android.graphics.drawable.Drawable
import android.view.View

import java.io.Serializable

import app.common.DrawableResources
import app.common.ResourceIds
import jp.co.evvario.jreastapp.common.repository.LocalCacheRepository.LocalCacheKeys
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.TransferInfo

/**
 * 運行情報画面用モデル
 */
interface OSTrainService {

    /**
     * 表示単位
     */
    enum class ItemType {
        // 運行情報更新時刻
        UPDATED_TIME,

        // 画像ビュー
        IMAGE,

        // 平常運行状態時表示
        NORMAL_SERVICE_STATUS,

        // 乗換案内 多数区間表示
        MANY_TRANSFER,

        // セクションヘッダビュー
        SECTION_HEADER,

        // 路線ビュー
        LINE
    }

    /**
     * 表示単位のインターフェイス
     */
    interface Item {
        /**
         * Each class below overrides this with one fixed ItemType, so the value never varies
         * between instances of the same class.
         */
        val type: ItemType
    }

    /**
     * 運行情報の更新時刻の要素
     */
    data class UpdatedTimeItem(
            // 運行情報更新時刻
            val updateTime: String
    ) : Item {
        /**
         * Declared in the body rather than the constructor, so type is left out of the data class
         * equals, hashCode, toString and copy; two items compare only by updateTime.
         */
        override val type = ItemType.UPDATED_TIME
    }

    /**
     * エリアのタブバーの定義
     */
    enum class OSToolBarArea(
        val code: Int,
        val areaNameResourceId: Int,
        val areaNameIdWithSuffix: Int,
        val charaImgResourceId: Int,
        val kickParam: String,
        val imageInfo: ImageInfo?
    ) : jp.co.evvario.jreastapp.model.operationstatus.OSToolBarArea {
        /**
         * Codes run 1 to 5 in declaration order; for TOHOKU the image name and kickParam are the
         * same string, paired with that area's own delayed-image cache key.
         */
        TOHOKU(
            1,
            ResourceIds.AREA_NAME_TOHOKU,
            ResourceIds.AREA_NAME_TOHOKU_WITH_SUFFIX,
            DrawableResources.CHARA_TOHOKU,
            kickParam = "tohoku",
            imageInfo = ImageInfo("tohoku", LocalCacheKeys.DELAYED_TOHOKU_IMAGE)
        ),
        KANTO(
            2,
            ResourceIds.AREA_NAME_KANTO,
            ResourceIds.AREA_NAME_KANTO_WITH_SUFFIX,
            DrawableResources.CHARA_KANTO,
            kickParam = "kanto",
            imageInfo = ImageInfo("kanto", LocalCacheKeys.DELAYED_KANTO_IMAGE)
        ),
        SHINETSU(
            3,
            ResourceIds.AREA_NAME_SHINETSU,
            ResourceIds.AREA_NAME_SHINETSU_WITH_SUFFIX,
            DrawableResources.CHARA_SHINETSU,
            kickParam = "shinetsu",
            imageInfo = ImageInfo("shinetsu", LocalCacheKeys.DELAYED_SHINETSU_IMAGE)
        ),
        SHINKANSEN(
            4,
            ResourceIds.AREA_NAME_SHINKANSEN,
            ResourceIds.AREA_NAME_SHINKANSEN_WITH_SUFFIX,
            DrawableResources.CHARA_SHINKANSEN,
            kickParam = "shinkansen",
            imageInfo = ImageInfo("shinkansen", LocalCacheKeys.DELAYED_SHINKANSEN_IMAGE)
        ),
        /**
         * EXPRESS is the one area whose imageInfo is null, so code reading imageInfo must handle
         * null; its kickParam also differs from the lowercase enum name.
         */
        EXPRESS(
            5,
            ResourceIds.AREA_NAME_EXPRESS,
            ResourceIds.AREA_NAME_EXPRESS_WITH_SUFFIX,
            DrawableResources.CHARA_EXPRESS,
            kickParam = "limited_express",
            imageInfo = null
        );
    }

    /**
     * 画像名、キャッシュキーのデータクラス
     */
    data class ImageInfo(
            val imgName: String,
            val cacheKey: LocalCacheKeys): Serializable

    /**
     * Image表示用モデル
     */
    data class ImageItem(
            val image: Drawable?
    ) : Item {
        /**
         * The image is nullable, so an ImageItem can be built before or without a loaded drawable.
         */
        override val type = ItemType.IMAGE
    }

    /***
     * ヘッダータイトル用モデル
     */
    data class SectionHeaderItem(
        // ヘッダータイトル表示
        val headerTitle: String
    ) : Item {
        /**
         * Equality again depends only on headerTitle, because type sits outside the constructor.
         */
        override val type = ItemType.SECTION_HEADER
    }

    /**
     * 路線用モデル
     */
    data class CardItem(
        // 路線状態
        val lineStatus: OpLineStatus,

        // 路線名
        val lineName: String,

        // ラインアイコン
        val lineIcon: Drawable?,

        // 路線カラー
        override val lineColor: Int,

        // 方向表示
        val delayDirection: String?,

        // 直通運転表示の可視状態
        val transferInfoLabelVisibility: Int = View.GONE,

        // 遅延中区間
        val delayFromStationToStation: String?,

        // 遅延時 運行状況
        val delayStatus: String?,

        // 遅延時 理由
        val delayReason: String?,

        // 遅延時 アイコン
        val delayIcon: Drawable?,

        // 運転再開予定
        val timeTitle: String = "",

        // 運転再開予定時刻
        val timeText: String = "",

        // 運転再開表示の可視状態
        val timeSectionVisibility: Int = View.GONE,

        // バッジの数
        val badgeCount: String,

        // バッジの可視状態
        val badgeVisibility: Int,

        // 重ねカードの可視状態
        val stackedCardVisibility: Int,

        override val thirdStackedCardVisibility: Int

    ) : Item, StackCardItem {
        /**
         * The Int visibility fields take View constants; transferInfoLabelVisibility and
         * timeSectionVisibility default to View.GONE and timeTitle and timeText to an empty
         * string, so a card built without them hides the restart-time section. lineColor and
         * thirdStackedCardVisibility satisfy StackCardItem straight from the constructor.
         */
        override val type = ItemType.LINE
    }

    /**
     * 乗換案内 多数区間表示 用モデル
     */
    data class ManyTransferItem(
            val transferInfo: List<TransferInfo>,
            val updateTime: String
    ) : Item {
        /**
         * This row carries its own updateTime alongside the transfer list, apart from any
         * UpdatedTimeItem.
         */
        override val type = ItemType.MANY_TRANSFER
    }

    /**
     * 路線カード用インターフェイス
     */
    interface StackCardItem {
        // 3枚目表示
        val thirdStackedCardVisibility: Int
        // 路線色
        val lineColor: Int
    }
}
