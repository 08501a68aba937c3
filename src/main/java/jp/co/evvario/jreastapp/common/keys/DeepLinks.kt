/*
 * The launch targets for pushes and deep links. Enum entries are single shared instances, so a
 * kickUrl set on an entry stays visible to every later user of that entry until it is set again.
 */
package jp.co.evvario.jreastapp.common.keys

import android.net.Uri
import android.os.Bundle
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * 起動元 (プッシュ通知・ディープリンク) ごとの遷移先。kickUrl は起動時の URL を保持する。
 */
enum class DeepLinks(var kickUrl: Uri? = null) {
    JREAPP_START,
    OSTRAINLOCATION,
    SERVICE_STATUS,
    ROUTE_SEARCH,
    TIMETABLE,
    MLP,
    MAMORAIL,
    FAVORITE_LINE,
    INFORMATION,
    NONE;

    val uri: Uri?
        get() = kickUrl

    /**
     * For INFORMATION, kickUrl is rebuilt from the alert extras of the intent that carries this link (the launch
     * screen's and the main screen's). A missing extra becomes the text "null" in the query.
     */
    fun withAlertOf(extras: Bundle?): DeepLinks = also {
        // Only INFORMATION rebuilds its URL. Every entry, changed or not, is returned as the same
        // constant, because also returns its receiver.
        if (this == INFORMATION) {
            val infoId = extras?.getString(ArgumentKeys.INFO_ID.key)
            val infoExist = extras?.getString(ArgumentKeys.INFO_EXIST.key)
            // A null Bundle or a missing extra is written into the query as the literal text
            // "null".
            kickUrl = Uri.parse("sample-app://?info_id=$infoId&info_exist=$infoExist")
        }
    }
}
