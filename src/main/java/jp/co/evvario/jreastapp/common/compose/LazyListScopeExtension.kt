package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * データをグリッド状に表示する
 * 行単位でLazyListが生成される
 *
 * @param data 表示するデータ
 * @param columnCount 列数
 * @param modifier 各行の領域に適用するModifier
 * @param horizontalArrangement Rowの水平方向の配置
 * @param verticalAlignment Rowの垂直方向の配置
 * @param itemWidth 空白領域の幅
 * @param itemContent 各セルの描画処理
 */
fun LazyListScope.gridItems(
    data: List<Any?>,
    columnCount: Int,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    itemWidth: Dp,
    itemContent: @Composable (item: Any?) -> Unit
) {
    // Rows are the ceiling of size / columnCount: 7 items over 3 columns gives (7 - 1) / 3 + 1 = 3
    // rows. An empty list gives 0 rows, and columnCount must be positive.
    val size = data.size
    val rowContentCount = if (size == 0) 0 else (size - 1) / columnCount + 1 // 行数

    // The key lambda receives a row index and uses it as the key, so every row has a unique key.
    items(
        count = rowContentCount,
        key = { it },
        itemContent = { index ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment
            ) {
                for (idx in 0 until columnCount) {
                    // This is the flat index of the cell. With 3 columns, row 2 column 1 is 2 * 3
                    // + 1 = 7.
                    val i = index * columnCount + idx
                    if (i < size) {
                        itemContent(data[i])
                    } else {
                        // Only the last row can be short. Its empty cells are padded with spacers
                        // of itemWidth so that its cells line up with full rows.
                        Spacer(
                            modifier = Modifier.width(itemWidth)
                        )
                    }
                }
            }
        }
    )
}
