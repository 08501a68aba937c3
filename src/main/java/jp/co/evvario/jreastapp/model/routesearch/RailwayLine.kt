/*
 * Describes one leg of a searched route and derives what the screens need from it. kind is raw
 * text, turned into a KindName by a lookup that falls back to TRAIN, and the is-checks and
 * mapTravelMode all build on that result. price is the only mutable field, and selectedCharge and
 * the fare accessors read whatever it holds at call time. distanceForDisplay turns the metre count
 * into display text.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

/**
 * 経路の1区間 (乗車路線・徒歩・バス・飛行機など)
 *
 * @property kind 区間の種別 ([KindName.value])
 * @property name 路線名
 * @property jrId JR路線ID (運行情報の突き合わせ用)
 * @property lineCode 路線コード
 * @property trainDirection 列車の方向
 * @property railKind 路線の事業者種別 ([RailKind.value])
 * @property iconName 路線アイコン名
 * @property color 路線色
 * @property from 乗車駅
 * @property to 降車駅
 * @property boundFor 行先
 * @property cars 両数
 * @property distance 距離 (m)
 * @property timeOnBoard 乗車時間 (分)
 * @property changeTime 乗換時間
 * @property viaList 途中の停車駅
 * @property formations 乗車位置の情報
 * @property price 運賃・料金
 * @property ekinetTrainType えきねっとで予約できる列車の種別
 * @property directOperationDeparture 直通運転で前の区間から続くか
 * @property directOperationArrival 直通運転で次の区間へ続くか
 * @property isFirstStation 始発駅か
 * @property passingArrivalStation 降車駅を通過扱いとするか
 * @property hasServiceStatus 運行情報の対象路線か
 * @property isShowShareCycleAvailability シェアサイクルの空き状況を出すか
 * @property showRingoPass りんごパスの案内を出すか
 */
data class RailwayLine(
    val kind: String,
    val name: String,
    val jrId: String? = null,
    val lineCode: String? = null,
    val trainDirection: String? = null,
    val railKind: String? = null,
    val iconName: String? = null,
    val color: String = "",
    val from: BoardingStation,
    val to: BoardingStation,
    val boundFor: String = "",
    val cars: String? = null,
    val distance: String = "",
    val timeOnBoard: String = "",
    val changeTime: Accuracy? = null,
    val viaList: List<BoardingStation> = emptyList(),
    val formations: List<Formation> = emptyList(),
    var price: Price = Price(null, emptyList()),
    val ekinetTrainType: EkinetTrainType = EkinetTrainType.NONE,
    val directOperationDeparture: Boolean = false,
    val directOperationArrival: Boolean = false,
    val isFirstStation: Boolean = false,
    val passingArrivalStation: Boolean = false,
    val hasServiceStatus: Boolean = false,
    val isShowShareCycleAvailability: Boolean = false,
    val showRingoPass: Boolean = false,
) : Serializable {

    /** 区間の種別 */
    enum class KindName(val value: String) {
        /**
         * The lookup compares kind against these strings exactly, case included, so they must
         * match the incoming text.
         */
        TRAIN("train"),
        WALKING("walk"),
        BUS("bus"),
        PLANE("plane"),
        TAXI("taxi"),
        SHARE_CYCLE("cycle"),
        SHIP("ship"),
        ;

        companion object {
            /** [value] から種別を得る。該当しない場合は電車 */
            fun valueOf(value: String): KindName = values().firstOrNull { it.value == value } ?: TRAIN
        }
    }

    /** 事業者種別 */
    enum class RailKind(val value: String) {
        JR("jr"),
        OTHER("other"),
    }

    /** えきねっとの列車種別 */
    enum class EkinetTrainType {
        NONE,
        SHINKANSEN,
        LIMITED_EXPRESS,
        LIMITED_EXPRESS_WITH_PREMIUM_GREEN,
    }

    /** Google マップの移動手段 (travelmode パラメータの値) */
    enum class GoogleMapTravelMode(val value: String) {
        WALKING("walking"),
        TRANSIT("transit"),
        DRIVING("driving"),
        BICYCLING("bicycling"),
    }

    /**
     * Calls the companion lookup explicitly, since the enum's built-in valueOf matches entry names
     * and throws on unknown text.
     */
    val kindName: KindName
        get() = KindName.Companion.valueOf(kind)

    /**
     * Each check derives the kind from the string again on every read.
     */
    val isWalking: Boolean
        get() = kindName == KindName.WALKING

    val isBus: Boolean
        get() = kindName == KindName.BUS

    val isPlane: Boolean
        get() = kindName == KindName.PLANE

    val isTaxi: Boolean
        get() = kindName == KindName.TAXI

    val isShareCycle: Boolean
        get() = kindName == KindName.SHARE_CYCLE

    /** 同じ駅の中の徒歩乗換 (乗車駅と降車駅が同じ) */
    val isWalkingTransfer: Boolean
        get() = isWalking && from.code == to.code

    /** 全日空の便 */
    val isANA: Boolean
        get() = isPlane && name.contains("ANA")

    /** 日本航空の便 */
    val isJAL: Boolean
        get() = isPlane && name.contains("JAL")

    /** 選択中の料金 */
    fun selectedCharge(): Charge? = price.charges.firstOrNull { it.selected }

    /** きっぷの運賃 */
    fun farePrice(): String? = price.fare?.normal

    /** IC運賃 */
    fun fareIcCardPrice(): String? = price.fare?.ic

    /** 表示用の距離 (1km 以上は km、未満は m) */
    fun distanceForDisplay(): String {
        // A distance that is not a whole number, including an empty one, is returned unchanged.
        val meters = distance.toIntOrNull() ?: return distance
        // For example, 1500 gives "1.5km" and 999 gives "999m"; the decimal separator follows the
        // default locale.
        return if (meters >= 1000) String.format("%.1fkm", meters / 1000.0) else "${meters}m"
    }

    /** Google マップで経路を開くときの移動手段 */
    fun mapTravelMode(): GoogleMapTravelMode = when (kindName) {
        // Bus, plane, ship and train legs all fall through to TRANSIT.
        KindName.WALKING -> GoogleMapTravelMode.WALKING
        KindName.TAXI -> GoogleMapTravelMode.DRIVING
        KindName.SHARE_CYCLE -> GoogleMapTravelMode.BICYCLING
        else -> GoogleMapTravelMode.TRANSIT
    }
}
