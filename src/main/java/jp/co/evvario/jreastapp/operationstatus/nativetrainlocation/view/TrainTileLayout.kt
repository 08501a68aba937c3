/*
 * Declares the measurements that both tile layouts share. Implementations supply the top padding
 * and tileState, and tileHeight is read through tileState.height, so the two cannot disagree.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

/**
 * Pixel measurements for one train tile, grouped so callers read padding, height and the spacing
 * set together.
 */
interface TrainTileLayout {
    val delayMinutesTopPadding: Int

    val tileState: TileState

    val tileHeight: Int
        get() = tileState.height

    /**
     * Value holder for the tile height and its three spacing amounts; equality and hashing cover
     * all four fields.
     */
    data class TileState(
        val height: Int,
        val transitionButtonSpace: Int,
        val transitionLineSpace: Int,
        val directLineSpace: Int
    )
}
