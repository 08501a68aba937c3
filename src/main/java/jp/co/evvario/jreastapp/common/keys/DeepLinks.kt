package jp.co.evvario.jreastapp.common.keys

import android.net.Uri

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
}
