/*
 * Shows a coin locker's location images full screen, with a close button that ends the screen. The
 * fragment reads a LocationInfoItem from its arguments into the view model, then hosts a
 * ComposeView that draws the image list with the close button on top. When the button is released
 * it calls viewModel.onEvent, which sends into a channel; the fragment collects that channel and
 * finishes the activity. locationInfo is assigned before setContent, so it is already set when the
 * composition first reads it.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LocationInfoItem
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import jp.co.evvario.R
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import res.Colors
import res.Drawables

/**
 * The Box stacks its children in order, so the close button, drawn second, sits over the images in
 * the top-right corner.
 */
@ExperimentalPagerApi
@Composable
fun CoinLockerLocationMapView(viewModel: CoinLockerLocationMapViewModel) {
    Box(
        Modifier
    ) {
        // A null locationInfo passes a null list straight through to the pager.
        InfiniteImagePager.Content(viewModel.locationInfo?.imageUrlList)
        closeButton(
            viewModel = viewModel,
            modifier = Modifier.Companion
                .padding(top = 32.dp, end = 10.dp)
                .align(Alignment.TopEnd)
        )
    }
}

@Composable
fun closeButton(viewModel: CoinLockerLocationMapViewModel, modifier: Modifier) {
    val size = 50.dp
    // Held in remembered state so the tint survives recomposition and redraws whenever a touch
    // changes it.
    var closeButtonColor by remember {
        mutableStateOf(Colors.closeButtonNormal)
    }
    // The word under the picture tells what the button does (white, on the viewer's black background)
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(Drawables.closeButtonIcon),
            contentDescription = "",
            tint = colorResource(closeButtonColor),
            modifier = Modifier.Companion
                .size(size, size).testTag("closeButton").pointerInteropFilter(
                    onTouchEvent = {
                        when (it.action) {
                            // DOWN and MOVE show the pressed colour. UP restores the normal colour
                            // and fires the close event. CANCEL only restores the colour, so an
                            // interrupted gesture does not close the screen. Returning true claims
                            // every event, so the rest of the gesture keeps arriving here.
                            MotionEvent.ACTION_DOWN -> {
                                closeButtonColor = Colors.closeButtonPressed
                            }
                            MotionEvent.ACTION_UP -> {
                                closeButtonColor = Colors.closeButtonNormal
                                viewModel.onEvent()
                            }
                            MotionEvent.ACTION_MOVE -> {
                                closeButtonColor = Colors.closeButtonPressed
                            }
                            MotionEvent.ACTION_CANCEL -> {
                                closeButtonColor = Colors.closeButtonNormal
                            }
                            else -> Unit
                        }
                        true
                    }
                )
        )
        Text(stringResource(R.string.close), color = Color.White, fontSize = 10.sp)
    }
}

/**
 * コインロッカーの設置場所の画像をページ送りと拡大で見せる画面。閉じるボタンで画面を閉じる。
 */
@AndroidEntryPoint
class CoinLockerLocationMapFragment : CoinLockerLocationMapFragmentBase() {
    /**
     * Scoped to this fragment by viewModels(), so the view model outlives a rebuilt view;
     * locationInfo is still re-read from the arguments on each onCreateView.
     */
    private val viewModel: CoinLockerLocationMapViewModel by viewModels()

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // From Android 13 (TIRAMISU) the typed overload is used. Older versions use the untyped
        // call with a safe cast. In both cases a missing key or another type leaves locationInfo
        // null.
        viewModel.locationInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ArgumentKeys.COIN_LOCKER_LOCATION_INFO.key, LocationInfoItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(ArgumentKeys.COIN_LOCKER_LOCATION_INFO.key) as? LocationInfoItem
            }
        // Collecting in the view lifecycle's scope stops when the view is destroyed. Each event
        // finishes the whole host activity.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { activity?.finish() }
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CoinLockerLocationMapView(viewModel)
            }
        }
    }
}
