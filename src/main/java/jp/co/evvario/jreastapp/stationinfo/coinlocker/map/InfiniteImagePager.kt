/*
 * Shows a list of image URLs as an endlessly swipeable horizontal pager where each page can be
 * pinch-zoomed, panned and double-tapped. Content maps a very large page range back onto the list
 * with floorMod and keeps the selected image index in a float state that PagingIndicator reads.
 * Every page shares one visibility flag, and ZoomableImage turns it off while its image is zoomed
 * so the dot indicator slides away. ZoomableImage loads each URL with Coil and, once the image has
 * loaded, feeds pointer gestures into the zoom helpers, which write scale and offset states read
 * by a graphics layer. Pan bounds come from containerSize, which is held once on the object for
 * all pages.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import image.ImageOption

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import jp.co.evvario.R

/**
 * A singleton, so containerSize and the helpers are shared by every pager and every page that uses
 * it.
 */
object InfiniteImagePager {

    /**
     * Starts at 0x0. Until setContainerSize is called, applyZoomAndPan gets pan bounds of zero, so
     * offsets stay at 0 and double-tap zoom stays centred.
     */
    private var containerSize = IntSize(0, 0)

    fun setContainerSize(size: IntSize) {
        containerSize = size
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Content(imageUrls: List<String>?) {
        // A null or empty list draws nothing at all, which also keeps the floorMod calls below
        // from running with a size of 0.
        if (imageUrls.isNullOrEmpty()) return

        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("column")
        ) {
            //ImageItems
            val isMultipleImages = imageUrls.size > 1
            // With more than one image the pager gets Int.MAX_VALUE pages, so it can be swiped far
            // in either direction from the middle start page.
            val pageCount = if (isMultipleImages) Int.MAX_VALUE else imageUrls.size
            // Start near the middle of the page range on a page that shows the first image
            val initialPage = 1073741823 - 1073741823.floorMod(imageUrls.size)
            // The pager starts on initialPage. The page-to-image mapping treats that page as image
            // 0.
            val state = rememberPagerState(initialPage)
            // Holds the selected image index as a float, because PagingIndicator multiplies it by
            // a pixel step.
            val indexState = remember { mutableStateOf(0f) }
            // Shared by all pages and the indicator. A page hides the indicator while its image is
            // zoomed and shows it again at scale 1.
            val indicatorVisibility = remember { mutableStateOf(true) }

            HorizontalPager(
                count = pageCount,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("horizontalPager"),
                state = state
            ) { page ->
                val imageUrl = imageUrls[(page - initialPage).floorMod(imageUrls.size)]

                //update page selected
                LaunchedEffect(state.currentPage) {
                    // Every page the pager has composed runs this effect, and they all write the
                    // same value. Example with 3 images: currentPage = initialPage + 4 gives 4
                    // floorMod 3 = 1, and initialPage - 1 gives 2.
                    indexState.value = (state.currentPage - initialPage).floorMod(imageUrls.size).toFloat()
                }

                // The pager state is passed down so a zoomed image can cancel paging while the
                // user pans.
                ZoomableImage(
                    imageUrl,
                    state,
                    indicatorVisibility
                )
            }
            //end ImageItems

            if (isMultipleImages) {
                // A 60 dp strip at the bottom of the pager holds the dots. It is only added when
                // there are several images.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    // The lambdas get the full height of the indicator, so it slides up from below
                    // while fading in and slides back down while fading out.
                    val enter = fadeIn() + slideInVertically(initialOffsetY = { it })
                    val exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
                    //Paging indicator structure
                    AnimatedVisibility(
                        visible = indicatorVisibility.value,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        enter = enter,
                        exit = exit
                    ) {
                        // Gets the image count, not the pager's page count, so there is one dot
                        // per image.
                        PagingIndicator(
                            indexState = indexState,
                            pageCount = imageUrls.size
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike %, the result never goes below 0 for a positive divisor. Example: (-1).floorMod(3) =
     * -1 - (-1)*3 = 2. A divisor of 0 returns the value unchanged instead of dividing by zero.
     */
    private fun Int.floorMod(other: Int): Int = when (other) {
        0 -> this
        else -> this - floorDiv(other) * other
    }

    /**
     * Draws a row of inactive dots and one active dot on top, placed by pixel offset from the
     * first dot.
     */
    @Composable
    private fun PagingIndicator(
        indexState: MutableState<Float>,
        pageCount: Int,
        modifier: Modifier = Modifier,
        indicatorWidth: Dp = 8.dp,
        indicatorHeight: Dp = indicatorWidth,
        spacing: Dp = indicatorWidth,
        indicatorShape: Shape = CircleShape,
    ) {
        // Dp values are turned into whole pixels here so the offset step matches the row's layout.
        // Example: 8 dp at density 2 gives 16 px.
        val indicatorWidthInPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }
        val spacingInPx = with(LocalDensity.current) { spacing.roundToPx() }

        // CenterStart puts the active dot over the first dot when its offset is 0.
        Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One modifier object is built and reused for every inactive dot.
                val indicatorModifier = Modifier
                    .size(indicatorWidth, indicatorHeight)
                    .background(colorResource(R.color.border), indicatorShape)
                    .testTag("indicator")
                // Arrangement.spacedBy places dot i at i * (width + spacing), which is the same
                // step the active dot uses.
                repeat(pageCount) {
                    Box(modifier = indicatorModifier)
                }
            }

            /**
             * The active indicator that moves between the small indicators
             */
            Box(
                modifier = Modifier
                    .offset {
                        // With 16 px dots and 16 px spacing, index 2 gives x = 32 * 2 = 64, which
                        // is the third dot. The lambda form of offset reads indexState during
                        // placement, so a page change moves the dot without rebuilding the row.
                        IntOffset(
                            x = ((indicatorWidthInPx + spacingInPx) * (indexState.value % pageCount)).roundToInt(),
                            y = 0
                        )
                    }
                    .size(indicatorWidth, indicatorHeight)
                    .background(colorResource(R.color.textGray400), indicatorShape)
                    .testTag("activeIndicator")
            )
        }
    }

    /**
     * Returns the image to no zoom and no translation.
     */
    internal fun resetZoom(
        scale: MutableState<Float>,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
    ) {
        scale.value = 1f
        offsetX.value = 0f
        offsetY.value = 0f
    }

    // Interrupts any ongoing scroll of the pager
    @OptIn(ExperimentalPagerApi::class)
    internal fun disablePagerScroll(
        coroutineScope: CoroutineScope,
        state: PagerState,
    ) {
        // A new mutation on the pager cancels the running drag or fling of lower or equal
        // priority. The block is empty, so the pager just stops where it is.
        coroutineScope.launch {
            state.scroll(MutatePriority.PreventUserInput) {}
        }
    }

    /**
     * Fixed 2.5x zoom centred on the image, used by the double-tap handler in ZoomableImage.
     */
    private fun zoomIn(
        scale: MutableState<Float>,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
    ) {
        scale.value = 2.5f
        offsetX.value = 0f
        offsetY.value = 0f
    }

    // Clamps the scale to 1..5 and the offsets to the area the zoomed image can cover
    private fun applyZoomAndPan(
        scale: MutableState<Float>,
        zoom: Float,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
        panX: Float,
        panY: Float,
    ) {
        // The bounds are taken from the scale before this step's zoom, so a pan in the same event
        // as a zoom is clamped to the previous scale's area.
        val currentScale = min(5f, scale.value)
        // Example: a 1000 px wide container at scale 2 lets the image move up to 500 px either
        // way. At scale 1 the bound is 0, so panning is locked.
        val xPanMax = containerSize.width * 0.5f * (currentScale - 1)
        val yPanMax = max(0f, containerSize.height * (currentScale - 1) * 0.5f)

        // The zoom argument is the new total scale, not a factor, and it is kept between 1 and 5.
        scale.value = max(1f, min(5f, zoom))
        offsetX.value = max(-xPanMax, min(xPanMax, offsetX.value + panX))
        offsetY.value = max(-yPanMax, min(yPanMax, offsetY.value + panY))
    }

    // Pinch step: applies this event's zoom factor and pan within the clamped bounds
    internal fun zoomIn(
        scale: MutableState<Float>,
        zoom: Float,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
        panX: Float,
        panY: Float,
    ) {
        // Here zoom is also the new total scale, clamped to 1..5.
        applyZoomAndPan(scale, zoom, offsetX, offsetY, panX, panY)
    }

    // Double tap: a zoomed image goes back to 1, otherwise it zooms to 2.5 keeping the tapped
    // point (x, y) under the finger
    internal fun doubleTapZoom(
        coroutineScope: CoroutineScope,
        scale: MutableState<Float>,
        indicatorVisibility: MutableState<Boolean>,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
        x: Float,
        y: Float,
    ) {
        // Any scale above 1 counts as zoomed, so a double tap at any zoom level returns to 1.
        if (scale.value > 1f) {
            resetZoom(scale, offsetX, offsetY)
        } else {
            // Sets the scale to 2.5 and the offsets to 0 first, so the pan below is measured from
            // the centre. Example: width 1000, tap at x = 700 gives a pan of (500 - 700) * 1.5 =
            // -300, inside the 750 bound.
            zoomIn(scale, offsetX, offsetY)
            // The layer scales about the container centre, so the tapped point stays in place
            // when the image moves by (centre - point) * (scale - 1), clamped to the pan bounds.
            applyZoomAndPan(
                scale,
                scale.value,
                offsetX,
                offsetY,
                (containerSize.width * 0.5f - x) * (scale.value - 1),
                (containerSize.height * 0.5f - y) * (scale.value - 1)
            )
        }
        // The indicator is shown only when the image ends up unzoomed.
        indicatorVisibility.value = scale.value == 1f
    }

    /**
     * Runs a loop that handles one gesture at a time, for as long as the pointerInput block stays
     * active.
     */
    @OptIn(ExperimentalPagerApi::class)
    private suspend fun updateZoomProperties(
        pointerInputScope: PointerInputScope,
        scale: MutableState<Float>,
        coroutineScope: CoroutineScope,
        state: PagerState,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
        indicatorVisibility: MutableState<Boolean>,
        painter: AsyncImagePainter,
    ) {
        pointerInputScope.awaitEachGesture {
            // requireUnconsumed = false lets a gesture start even when the double-tap detector has
            // already consumed the down event.
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                // Gestures on a placeholder or error image leave the zoom unchanged.
                if (painter.state is AsyncImagePainter.State.Success) {
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    // This event's pinch factor is multiplied into the current scale. Example:
                    // scale 2 with zoom 1.1 requests 2.2.
                    applyZoomAndPan(scale, scale.value * zoom, offsetX, offsetY, pan.x, pan.y)
                    // While zoomed, the pager's scroll is cancelled and the changes are consumed,
                    // so drags pan the image instead of turning the page. At scale 1 the events
                    // are left for the pager.
                    if (scale.value > 1f) {
                        indicatorVisibility.value = false
                        disablePagerScroll(coroutineScope, state)
                        event.changes.forEach { it.consume() }
                    } else {
                        indicatorVisibility.value = true
                    }
                }
            } while (event.changes.any { it.pressed })
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun ZoomableImage(
        url: String,
        pagerState: PagerState,
        indicatorVisibility: MutableState<Boolean>
    ) {
        // scaleState is the target scale. The graphics layer draws an animated value that moves
        // toward it, so double-tap zooms ease in while offsets change at once.
        val scaleState = remember { mutableStateOf(1f) }
        val scale by animateFloatAsState(scaleState.value)
        val offsetX = remember { mutableStateOf(0f) }
        val offsetY = remember { mutableStateOf(0f) }

        val coroutineScope = rememberCoroutineScope()

        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .apply {
                    error(R.drawable.coinlocker_default_csv)
                    crossfade(300)
                    placeholder(R.drawable.coinlocker_default_image)
                    // The request asks for the loading and error drawables and a 300 ms crossfade.
                    size(ImageOption())
                }
                .build(),
            contentDescription = "",
        ) {
            // Gesture handling and the zoom layer are attached only after a successful load. Other
            // states draw plain content that cannot be zoomed.
            if (painter.state is AsyncImagePainter.State.Success) {
                SubcomposeAsyncImageContent(
                    modifier = Modifier
                        .pointerInput(url) {
                            // This double tap zooms to 2.5 around the centre, because the offsets
                            // are reset, rather than around the tapped point.
                            detectTapGestures(onDoubleTap = {
                                if (scaleState.value > 1f) {
                                    resetZoom(scaleState, offsetX, offsetY)
                                } else {
                                    zoomIn(scaleState, offsetX, offsetY)
                                }
                                indicatorVisibility.value = scaleState.value == 1f
                            })
                        }
                        .pointerInput(url) {
                            // Keyed on url, so both gesture handlers restart when the page gets a
                            // different image.
                            updateZoomProperties(
                                this,
                                scaleState,
                                coroutineScope,
                                pagerState,
                                offsetX,
                                offsetY,
                                indicatorVisibility,
                                painter
                            )
                        }
                        .graphicsLayer {
                            // The layer scales about its centre by default, which is the origin
                            // that the pan bounds and the double-tap maths assume.
                            scaleX = scale
                            scaleY = scale
                            translationX = offsetX.value
                            translationY = offsetY.value
                        }
                )
            } else {
                // Shows the loading or error image without gesture handling.
                SubcomposeAsyncImageContent()
            }
        }
    }
}
