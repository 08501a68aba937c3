/*
 * Suspend function object that halts whatever scroll the pager is running at user-input priority,
 * then snaps it onto its current page so a partly dragged page settles in place; the passed scope
 * is not used.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.stopScroll
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class DisablePagerScrollCoroutine(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // ユーザー操作によるスクロールを止める
        pagerState.stopScroll(MutatePriority.UserInput)
        // 現在のページに合わせる
        pagerState.scrollToPage(pagerState.currentPage)
    }
}
