/*
 * Shows a shop's images in a horizontal pager that wraps around, with a row of dots marking the
 * current image. With several images, the pager gets PAGE_COUNT pages and starts near the middle.
 * Each page index is reduced modulo the image count to pick its image, so swiping either way keeps
 * cycling. A single image gets one page and no dots, and an empty list draws nothing.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.stationinfo.ekicon.ShopImgInfo

/**
 * Pager of a shop's images that wraps around: after the last image comes the first again.
 */
object InfiniteShopImagePager {
    /** Pages offered on each side of the start page, enough that the ends are never reached. */
    private const val PAGE_COUNT = 10_000

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun ShopImagePager(imgInfoList: List<ShopImgInfo>) {
        if (imgInfoList.isEmpty()) return
        val imageCount = imgInfoList.size
        // One image needs no wrapping, so it gets a single page.
        val pageCount = if (imageCount == 1) 1 else PAGE_COUNT
        // Rounds the middle page down to a multiple of imageCount so the pager opens on the first
        // image. Example with 3 images: 5000 - 5000 % 3 = 5000 - 2 = 4998, and 4998 % 3 = 0, which
        // leaves about 5000 pages of swiping in each direction.
        val startPage = if (imageCount == 1) 0 else PAGE_COUNT / 2 - (PAGE_COUNT / 2) % imageCount
        // The initial page applies only when the pager state is first created.
        val pagerState = rememberPagerState(initialPage = startPage)

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Page p shows image p % imageCount; with 3 images, pages 4998, 4999, 5000 and 5001
            // show images 0, 1, 2 and 0.
            HorizontalPager(
                count = pageCount,
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(210.dp)
                    .clip(RoundedCornerShape(10.dp)),
            ) { page ->
                val imgInfo = imgInfoList[page % imageCount]
                // The background fills the page wherever the image does not cover it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.noImageBackground)),
                ) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imgInfo.url)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = imgInfo.contentScale,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = imgInfo.paddingHorizontal, vertical = imgInfo.paddingVertical),
                    )
                }
            }
            if (imageCount > 1) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    modifier = Modifier.padding(top = 8.dp),
                ) {
                    // Dot i is highlighted when the current page modulo imageCount equals i, so
                    // the dots follow the wrap-around.
                    repeat(imageCount) { index ->
                        val selected = pagerState.currentPage % imageCount == index
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .background(
                                    colorResource(if (selected) R.color.textGray400 else R.color.border),
                                    CircleShape,
                                ),
                        )
                    }
                }
            }
        }
    }
}
