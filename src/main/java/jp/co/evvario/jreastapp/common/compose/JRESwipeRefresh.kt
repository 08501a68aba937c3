/*
 * Wraps the caller's content in an Accompanist SwipeRefresh that fills all available space, draws
 * its indicator in the app's refresh color, and calls onRefresh once the user pulls past 70 dp.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.common.ColorIds
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun JRESwipeRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // The isRefreshing value is copied into the remembered state on every recomposition, so the
    // indicator only stops spinning after the caller passes false again.
    val refreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing)
    SwipeRefresh(
        state = refreshState,
        onRefresh = { onRefresh() },
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        refreshTriggerDistance = 70.dp,
        indicator = { state, refreshTrigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = refreshTrigger,
                contentColor = colorResource(ColorIds.refreshIndicator)
            )
        }
    ) {
        content()
    }
}
