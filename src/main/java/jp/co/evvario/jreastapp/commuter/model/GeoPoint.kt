package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

/**
 * GPS情報
 *
 * @property latitude 緯度
 * @property longitude 経度
 */
data class GeoPoint(
    var latitude: String,
    var longitude: String
) : Serializable {
    /** 「緯度,経度」形式の文字列 */
    val coordinatesString: String
        get() = "$latitude,$longitude"
}
