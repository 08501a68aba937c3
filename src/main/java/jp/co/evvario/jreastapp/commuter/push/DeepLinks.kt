/*
 * Lists the push deep-link destinations, each with a link type, a title resource, a URL path, a
 * tab position, an optional kick URI and a font flag. Entries with no path or title use an empty
 * string and 0, and NONE pairs DeepLinkType.NONE with its own tab number.
 */
package jp.co.evvario.jreastapp.commuter.push

import android.net.Uri
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.common.FragmentsTag

/**
 * kickUrl and useFont are var on enum singletons, so writing them changes the one shared entry for
 * every caller until overwritten.
 */
enum class DeepLinks(
    private val deepLinkType: DeepLinkType,
    val titleResId: Int,
    val urlPath: String,
    val tabPosition: Int,
    var kickUrl: Uri?,
    var useFont: Boolean
) {
    /**
     * 画面　：運行情報
     * 表記　：在来線の運行情報
     * 遷移先：運行情報タブ
     */
    TRAINLOCATION(
        DeepLinkType.WEBVIEW,
        0,
        "",
        FragmentsTag.TrainLocation.code,
        null,
        true
    ),
    TIMETABLE(
        DeepLinkType.WEBVIEW,
        0,
        "",
        FragmentsTag.StationInfo.code,
        null,
        false
    ),
    /**
     * Of these entries, only this path carries a query string, including a %uid% token.
     */
    MAMORAIL(
        DeepLinkType.WEBVIEW,
        R.string.mamorail,
        "ks01/GatePassageNotice/member/noticeHistory?platform=FCM_android&user_id=%uid%",
        FragmentsTag.Other.code,
        null,
        true
    ),
    /**
     * 画面　：すきま本
     */
    TRAINBOOKS(
        DeepLinkType.WEBVIEW,
        R.string.trainbooks,
        "ew01/sukima/dbook/index.html",
        FragmentsTag.Other.code,
        null,
        false
    ),
    /*
    * 画面　：駅前交通案内
    * 遷移先：乗換タブ　駅前交通案内タイトル
    */
    NIIGATA_MAAS(DeepLinkType.LOCATION, 0, "", FragmentsTag.RouteSearch.code, null, false),
    /**
     * The terminating semicolon ends the entry list.
     */
    NONE(DeepLinkType.NONE, 0, "", 9999999, null, false);
}
