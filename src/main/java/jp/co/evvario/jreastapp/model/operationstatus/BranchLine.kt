/*
 * Branch line data with direction, thickness and color kept as plain strings.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class BranchLine(
    val branchDirection: String,
    val thickness: String,
    val colorCode: String,
    val transitionLines: List<TransitionLine>
)
