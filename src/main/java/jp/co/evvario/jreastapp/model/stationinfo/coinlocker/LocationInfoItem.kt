/*
 * Immutable value for one coin-locker location, bundling its boxes, images, numeric status and
 * button type.
 */
package jp.co.evvario.jreastapp.model.stationinfo.coinlocker

import java.io.Serializable
import jp.co.evvario.jreastapp.model.stationinfo.ButtonType

/**
 * Java serialization also requires BoxItem and ButtonType to be serializable.
 */
data class LocationInfoItem(
    val locationId: Int,
    val name: String,
    val boxItemList: List<BoxItem>,
    val previewImageUrl: String?,
    val imageUrlList: List<String>,
    val status: Int,
    val buttonType: ButtonType
) : Serializable
