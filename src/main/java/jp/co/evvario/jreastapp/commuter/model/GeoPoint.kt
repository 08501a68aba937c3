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
) : Serializable
