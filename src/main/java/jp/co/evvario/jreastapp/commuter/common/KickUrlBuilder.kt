/*
 * Turns an incoming dynamic link into a transit-app deep link by copying its app, station and line
 * query parameters into fixed keys.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.net.Uri

object KickUrlBuilder {
    fun buildKickUri(dynamicLink: Uri): Uri {
        // at4 is added only for a non-blank station_id.
        val stationId = dynamicLink.getQueryParameter("station_id")?.let {
            if (!it.isNullOrBlank()) "&at4=$it" else ""
        } ?: ""
        val lineId = dynamicLink.getQueryParameter("line_id")
        // A blank or missing sub_line_id falls back to line_id: for line_id=L1&sub_line_id= the
        // link ends in &line=L1&lineCode=L1.
        val lineCode = dynamicLink.getQueryParameter("sub_line_id").let {
            if (it.isNullOrBlank()) lineId else it
        }
        return Uri.parse(
            "transit-app://?vid=C601-0001" +
                "&kid=${dynamicLink.getQueryParameter("app_id")}" +
                stationId +
                "&line=$lineId" +
                "&lineCode=$lineCode"
        )
    }
}
