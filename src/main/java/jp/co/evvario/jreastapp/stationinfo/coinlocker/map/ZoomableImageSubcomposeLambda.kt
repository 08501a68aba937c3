/*
 * Shows a loaded image in a full-screen box that reacts to pinch and double-tap, drawing it with a
 * scale and offset held in shared state. UpdateZoomPropertiesCoroutine handles each pinch gesture
 * and InfiniteImagePager.doubleTapZoom handles double taps, and both act only once the painter
 * reports Success. Those handlers write the scale, offsets and indicator visibility, while the
 * image layer reads animateScale and the offsets, so the gesture code and the drawing talk only
 * through these states.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import kotlinx.coroutines.CoroutineScope

// SubcomposeAsyncImageで読み込んだ画像をズーム可能な形で表示する
@OptIn(ExperimentalPagerApi::class)
internal class ZoomableImageSubcomposeLambda(private val scale: MutableState<Float>,
                                    private val indicatorVisibility: MutableState<Boolean>,
                                    private val offsetX: MutableState<Float>,
                                    private val offsetY: MutableState<Float>,
                                    private val scope: CoroutineScope,
                                    private val pagerState: PagerState,
                                    private val url: String,
                                    private val animateScale: State<Float>
) {

    /**
     * Used as the content of a SubcomposeAsyncImage; imageScope supplies the painter whose state
     * decides whether gestures act and whether the loading indicator shows.
     */
    @Composable
    operator fun invoke(imageScope: SubcomposeAsyncImageScope) {
        Box(
            Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.zoom_image_background))
                .pointerInput(Unit) {
                    // With key Unit this loop keeps running across recompositions. forEachGesture
                    // waits for all pointers to lift before it starts the next gesture, and each
                    // gesture gets a fresh handler built from the values captured when the loop
                    // started.
                    forEachGesture {
                        awaitPointerEventScope {
                            // ピンチ操作で拡縮する
                            with(
                                UpdateZoomPropertiesCoroutine(
                                    imageScope.painter,
                                    scale,
                                    indicatorVisibility,
                                    offsetX,
                                    offsetY,
                                    scope,
                                    pagerState
                                )
                            ) {
                                // invoke is a member extension of the handler, so with(...)
                                // supplies the handler and awaitPointerEventScope supplies the
                                // receiver.
                                invoke()
                            }
                        }
                    }
                }
                .pointerInput(Unit) {
                    // A separate pointerInput runs tap detection alongside the pinch loop.
                    detectTapGestures(
                        onDoubleTap = {
                            // 画像の読み込みが完了している場合のみズームする
                            if (imageScope.painter.state is AsyncImagePainter.State.Success) {

                                // The tap offset, in this box's local pixels, is passed along with
                                // the zoom states.
                                InfiniteImagePager.doubleTapZoom(
                                    scope,
                                    scale,
                                    indicatorVisibility,
                                    offsetX,
                                    offsetY,
                                    it.x,
                                    it.y)
                            }
                        })
                }) {
                val painter = imageScope.painter

                // The inner Box lets the indicator overlay the image in the same area.
                Box {
                    // contentDescription is "locationImages" followed by url, so each page's image
                    // gets a different description.
                    Image(
                        painter = painter,
                        contentDescription = "locationImages" + url,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .graphicsLayer {
                                // 拡大率と移動量を反映する
                                scaleX = animateScale.value
                                // Scale comes from animateScale rather than scale, so the drawn
                                // size follows that State while the gestures write scale.
                                scaleY = animateScale.value
                                // Because these states are read inside graphicsLayer, a change
                                // redraws the layer without recomposing this composable.
                                translationX = offsetX.value
                                translationY = offsetY.value
                            }
                            .onGloballyPositioned { layoutCoordinate ->

                            },
                        contentScale = ContentScale.FillHeight
                    )
                    // 読み込み中はインジケーターを表示する
                    ComposeIndicator(
                        painter.state is AsyncImagePainter.State.Loading,
                        ComposeIndicatorType.NoHeaderTop
                    )
                }
            }
    }


}
