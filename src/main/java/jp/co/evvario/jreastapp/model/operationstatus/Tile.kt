/*
 * Holds one tile's data; only type, tileId and verticalLine are non-null, the rest may be null.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class Tile(
    val type: String,
    val tileId: String,
    val definition: Definition?,
    val verticalLine: VerticalLine,
    val branchLines: List<BranchLine>?,
    val directLines: List<DirectLine>?,
    val tileMessage: Name?
)
