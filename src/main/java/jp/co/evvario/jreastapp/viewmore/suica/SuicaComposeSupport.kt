/*
 * Compose helpers for the history screen: a bridge from LiveData into Compose state, a font-size
 * conversion, two font shortcuts and the dispatch of each history row to its view.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import jp.co.evvario.jreastapp.common.compose.ComposeFont

/**
 * The LiveData's value as Compose state, observed while the composition's lifecycle owner is
 * active (the Suica screen's balance and confirmation LiveData).
 */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts from the LiveData's current value, which is null if none is set, so the first frame
    // shows it before the observer has delivered anything.
    val state = remember { mutableStateOf(value) }
    // Keyed on both the LiveData and the lifecycle owner, so a change of either removes the old
    // observer and registers a new one.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** A font size given in dp, so it does not grow with the system font scale. */
val Dp.dpToSp: TextUnit
    /**
     * toSp divides by the font scale, so at a scale of 1.3 a 14 dp size becomes about 10.8 sp,
     * which still draws 14 dp tall.
     */
    @Composable get() = with(LocalDensity.current) { this@dpToSp.toSp() }

/** The bold family of the app's fonts. */
val ComposeFont.Bold
    get() = boldFontFamily

/** The medium family of the app's fonts. */
val ComposeFont.Medium
    get() = mediumFontFamily

/** One row of the usage history, drawn by the view of its kind. */
@Composable
fun historyItemContent(item: HistoryFilter, composeFont: ComposeFont) {
    // Items of any other HistoryFilter type match no branch and draw nothing.
    when (item) {
        is RailwaySuicaHistoryItem -> RailwaySuicaHistoryView(item, composeFont, item.isHistoryVisible)
        is BusSuicaHistoryItem -> BusSuicaHistoryView(item, composeFont, item.isHistoryVisible)
        is CommonSuicaHistoryItem -> CommonSuicaHistoryView(item, composeFont, item.isHistoryVisible)
    }
}
