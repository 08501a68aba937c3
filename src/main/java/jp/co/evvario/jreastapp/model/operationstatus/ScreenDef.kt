/*
 * Immutable screen definition combining a screen code, an info type, a header, tiles and a
 * direction label.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class ScreenDef(
    val screenCode: String,
    val infoType: String,
    val screenHeader: ScreenHeader,
    val tiles: List<Tile>,
    val directionLabel: DirectionLabel,
)
