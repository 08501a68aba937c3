/*
 * Describes one locker location: box counts keyed by size, image URLs, status and which button to
 * show.
 */
package jp.co.evvario.jreastapp.model.stationinfo

data class LockerLocation(
    val locationId: Int,
    val name: String,
    val boxMap: Map<BoxSize, LocationBox>,
    val previewImageUrl: String?,
    val imageUrls: List<String>,
    val status: Int,
    val buttonType: ButtonType
)
