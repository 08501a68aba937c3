/*
 * Handles one pinch gesture on a pager image: after the first touch it reads pointer events until
 * every finger lifts, multiplying the shared scale by each event's zoom factor. Above 1.0 it pans
 * through InfiniteImagePager.zoomIn and locks the pager, otherwise it hands the scale and offsets
 * to InfiniteImagePager.resetZoom; the states are shared with the composable that draws the image.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import coil.compose.AsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class UpdateZoomPropertiesCoroutine(
    private val imagePainter: AsyncImagePainter,
    private val scale: MutableState<Float>,
    private val indicatorVisibility: MutableState<Boolean>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) {

    /**
     * Member extension on AwaitPointerEventScope, so callers bring this object in with with(...)
     * inside awaitPointerEventScope; it returns when the gesture ends.
     */
    suspend fun AwaitPointerEventScope.invoke() {
        awaitFirstDown()
        // 指が離れるまでイベントを処理する
        do {
            val it = awaitPointerEvent()
            // Events that arrive before the image has loaded are read but change nothing.
            if (imagePainter.state is AsyncImagePainter.State.Success) {
                val zoom = it.calculateZoom()
                scale.value = scale.value * zoom
                // Zoom is cumulative: from 1.0, events with factors 1.2 and 1.1 give 1.32, which
                // hides the indicator; pinching back to 1.0 or below takes the reset branch.
                val isZoom = scale.value > 1.0f
                indicatorVisibility.value = !isZoom
                if (isZoom) {
                    // ズーム
                    InfiniteImagePager.zoomIn(
                        scale,
                        scale.value,
                        offsetX,
                        offsetY,
                        it.calculatePan().x,
                        it.calculatePan().y
                    )
                    // ページ送り不可
                    InfiniteImagePager.disablePagerScroll(scope, pagerState)
                } else {
                    InfiniteImagePager.resetZoom(
                        scale,
                        offsetX,
                        offsetY
                    )
                }
            }
        } while (it.changes.any { change -> change.pressed })
    }
}
