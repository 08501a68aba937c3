/*
 * Draws one 72 dp wide tile: a circular icon loaded as SVG, a ring, a title of up to two lines, an
 * optional tag label and an optional edit badge. Touch events set remembered border and background
 * colour ids, so pressing repaints the tile, and releasing calls addItem with the section name and
 * content. isEditable changes the tile height and hides the tag label, while the item type
 * supplies the colours, the test tag and part of the dimming rule.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.view.MotionEvent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import resources.ChargeLabelIds
import resources.ColorRes

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.TagLabelView as showTagLabel
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ViewMoreItemView(
    composeFont: ComposeFont,
    delegateAndDataSource: ViewMoreEditCallbacks,
    content: ViewMoreItemContent,
    sectionName: String = "",
    type: ViewMoreItemViewType,
    textColor: Color = colorResource(id = ChargeLabelIds.defaultText),
    scale: Float = 1f
) {
    // These hold resource ids rather than colours, which are resolved with colorResource at draw
    // time. remember keeps them across recompositions, so a pressed look lasts until a later event
    // resets it.
    var colorIconBorderLine by remember { mutableStateOf(type.borderColor) }
    var colorCardBackground by remember { mutableStateOf(ChargeLabelIds.cardBackground) }

    // Extra height above the icon when the section is not editable
    val extraHeight = if (delegateAndDataSource.isEditable()) 0 else 6
    // The tile is 97 dp tall when editable and 103 dp otherwise. The same 6 dp goes into the top
    // spacer, so the icon moves down while the title keeps its distance below it.
    val size = (extraHeight + 97).dp
    // && binds tighter than ||, so the disabled-icon check applies only to the edit-button type,
    // and every EDIT_FAVORITE_AFTER_IMAGE tile is dimmed to 0.5.
    val alpha =
        if (content.editableIconResId == ColorRes.editDisabledIcon && type == ViewMoreItemViewType.EDIT_VIEW_MORE_BUTTON_FIELD
            ||
            type == ViewMoreItemViewType.EDIT_FAVORITE_AFTER_IMAGE
        ) 0.5f else 1f

    // scale changes only drawing, so neighbouring tiles still lay out around the unscaled 72 dp
    // box. Children stack in order, so the tag label and edit badge draw over the card.
    Box(
        modifier = Modifier
            .height(size)
            .width(72.dp)
            .alpha(alpha)
            .scale(scale)
            .zIndex(0.1f)
            .pointerInteropFilter {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        colorIconBorderLine = type.pressedBorderColor
                        colorCardBackground = type.pressedBackgroundColor
                    }

                    // Any up that follows a down restores the normal colours and calls addItem,
                    // wherever the finger is lifted.
                    MotionEvent.ACTION_UP -> {
                        colorIconBorderLine = type.borderColor
                        colorCardBackground = ChargeLabelIds.cardBackground
                        delegateAndDataSource.addItem(sectionName, content)
                    }

                    // Moving keeps the pressed look, so dragging does not clear it.
                    MotionEvent.ACTION_MOVE -> {
                        colorIconBorderLine = type.pressedBorderColor
                        colorCardBackground = type.pressedBackgroundColor
                    }

                    // A second finger lifting or a cancelled gesture only resets the colours and
                    // does not add the item.
                    MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                        colorIconBorderLine = type.borderColor
                        colorCardBackground = ChargeLabelIds.cardBackground
                    }

                    else -> {
                        //no operation
                    }
                }
                // Claiming every event, including the down, makes this box receive the move, up
                // and cancel events that follow it.
                true
            }
            .testTag(type.itemTestTag),
        contentAlignment = Alignment.TopCenter
    ) {
        // The card matches the outer box size and clips its background to 10 dp rounded corners,
        // so the pressed colour fills a rounded card.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .height(size)
                .width(72.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color = colorResource(colorCardBackground))
                .testTag("ViewMoreItem")
        ) {
            Spacer(modifier = Modifier.height((extraHeight + 5).dp))
            Box(contentAlignment = Alignment.Center) {
                val context = LocalContext.current
                // The 55 dp icon is clipped to a circle. The 57 dp ring box that follows is
                // centred over it, so its 2 dp inner border overlaps the icon's edge by 1 dp.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(content.localIconUrl)
                        .decoderFactory(SvgDecoder.Factory()).build(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(55.dp)
                        .clip(RoundedCornerShape(50))
                )
                
                // A 50 dp corner radius is more than half of 57 dp, so the border draws as a full
                // circle.
                Box(
                    modifier = Modifier
                        .size(57.dp)
                        .border(
                            width = 2.dp,
                            color = colorResource(colorIconBorderLine),
                            shape = RoundedCornerShape(50.dp)
                        )
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            // The title is held to two lines within the 72 dp width and ellipsised beyond that.
            Text(
                text = content.title,
                color = textColor,
                fontSize = 10.dp.dpToSp(),
                modifier = Modifier.width(72.dp),
                fontFamily = composeFont.boldFontFamily,
                lineHeight = 13.dp.dpToSp(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        
        // The local copy lets the null check smart-cast the label, which shows only when the
        // section is not editable.
        val tagLabel = content.tagLabel
        if (tagLabel != null && !delegateAndDataSource.isEditable()) {
            showTagLabel(
                text = tagLabel.text,
                textColor = tagLabel.textColor,
                labelColor = tagLabel.labelColor,
                composeFont = composeFont
            )
        }

        // The badge is drawn whenever an id is present, whatever isEditable returns. It starts
        // top-centred at x 28 dp, and the 23 dp shift puts it at 51 to 67 dp, inside the 72 dp
        // tile.
        content.editableIconResId?.let { resId ->
            Image(
                painter = painterResource(id = resId),
                contentDescription = "",
                modifier = Modifier
                    .offset(x = 23.dp, y = 5.dp)
                    .size(16.dp)
                    .testTag(tag = "ViewMoreEditEnabled")
            )
        }
    }
}
