/*
 * Computes a total height for transfer guidance. Each formation's height sums fixed amounts per
 * direction name and per means entry, the tallest formation is kept, and fixed extras are added.
 */
package jp.co.evvario.jreastapp.routesearch.detail.transferposition

import jp.co.evvario.jreastapp.model.routesearch.Formation
import jp.co.evvario.jreastapp.model.routesearch.NextLineDirection

abstract class TransferPositionHeights {

    companion object {

        /**
         * 編成ごとの乗換案内の高さを算出し、その最大値を基に全体の高さを返す
         */
        fun calculateHeight(formations: List<Formation>): Int {
            fun exists(text: String?) = text != null
            // Adds 34 for every entry in each direction's means and 24 for each direction whose
            // name is non-null; an empty name still counts.
            fun List<NextLineDirection>.calculateTransferMeansHeight(): Int = fold(0) { result, direction ->
                result + direction.means.entries.fold(0) { entryHeight, direction ->
                    entryHeight + when {
                        else -> 34
                    }
                } + when {
                    exists(direction.name) -> 24
                    else -> 0
                }
            }

            // Example: one formation with two named directions, each with two means, gives
            // 2×(2×34+24)=184 plus separators 0+10, so 194, plus 20 gives 214.
            return formations.map { it.nextLineDirectionList }
                .fold(0) { maxHeight, directions ->
                    var first = true
                    val height = directions.fold(0) { transferMeanHeight, direction ->
                        transferMeanHeight +
                                when {
                                    // Only the first named direction skips the 10 separator, so
                                    // names add 0, 10, 10, and so on.
                                    exists(direction.name) && first -> {
                                        first = false; // 先頭の行先名には区切りの余白を加えない
                                        0
                                    }

                                    exists(direction.name) -> 10
                                    else -> 0
                                }
                    } + directions.calculateTransferMeansHeight()
                    when {
                        maxHeight < height -> height
                        else -> maxHeight
                    }
                } + when {
                formations.size > 1 -> 40 // 編成が複数ある場合の追加分
                else -> 0
            } + 20 // 固定分
        }
    }
}
