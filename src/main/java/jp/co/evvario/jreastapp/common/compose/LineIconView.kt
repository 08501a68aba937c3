/*
 * Draws a 24 dp line icon whose layout depends on which drawable id arrives. The two default ids
 * from DrawableResources put the drawable over a 20 dp background square: the JR one outlines it
 * with a 2 dp border in the line color, and the other tints the drawable with that color. A null
 * id yields a blank of the same size, and any other id is drawn unchanged. lineColor is parsed
 * only in the two default branches.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.common.ColorIds
import app.common.DrawableResources
import jp.co.evvario.jreastapp.common.extension.toColor

/**
 * 光文字路線アイコン、JR路線アイコン、または路線アイコンを表示するコンポーブル
 *
 * @param resourceId アイコンのリソースID
 * @param lineColor 路線カラーのHex値コード
 */
@Composable
internal fun LineIconView(
    resourceId: Int?,
    lineColor: String
) {
    when (resourceId) {
        // JR路線アイコン
        DrawableResources.lineIconDefaultJr -> {
            // The 2 dp border is drawn inside the 24 dp box, and centering the 20 dp square leaves
            // (24 - 20) / 2 = 2 dp on each side for it.
            Box(
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .border(
                        width = 2.dp,
                        color = Color(lineColor.toColor()),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .testTag("default-jr"),
                contentAlignment = Alignment.Center
            ) {
                // Box stacks its children in order, so this square lies under the image that
                // follows.
                Box(
                    modifier = Modifier
                        .background(color = colorResource(id = ColorIds.lineIconBackground))
                        .size(20.dp)
                )
                Image(
                    painter = painterResource(resourceId),
                    contentDescription = ""
                )
            }
        }

        // JR旅客案内路線図例外路線の記号
        DrawableResources.lineIconDefault -> {
            // 背景
            Box(
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .testTag("default"),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(20.dp, 20.dp)
                        .background(color = colorResource(id = ColorIds.lineIconBackground))
                )
                // Here the line color tints the drawable instead of outlining the box.
                Icon(
                    painter = painterResource(id = resourceId),
                    contentDescription = "",
                    tint = Color(lineColor.toColor())
                )
            }
        }

        // アイコンなし：同じ大きさの空白を表示
        null -> {
            // Keeps the 24 dp slot so that rows without an icon stay aligned.
            Spacer(
                modifier = Modifier.size(24.dp, 24.dp)
            )
        }

        // 路線アイコン
        else -> {
            // The test tag is the id written as a decimal string, for lookup in UI tests.
            Image(
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .testTag(resourceId.toString()),
                painter = painterResource(resourceId),
                contentDescription = ""
            )
        }
    }
}
