/*
 * Shows a station's exits as a Compose list backed by ExitGuideViewModel. onCreateView passes the
 * station kind, screen type and station info from the arguments to the view model. onResume asks
 * the view model to load and to send analytics, and tapping an exit that has a URL opens it in a
 * browser. The list, empty view, error view and indicator are layered in one Box and shown
 * according to the loading status.
 */
package jp.co.evvario.jreastapp.stationinfo.exitguide

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator
import jp.co.evvario.jreastapp.common.compose.ItemSeparatorView
import jp.co.evvario.jreastapp.common.compose.StationInfoEmptyDataView
import jp.co.evvario.jreastapp.common.compose.StationInfoErrorAndRetryView
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.model.stationinfo.exitguide.ExitGuideInfo
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideLoadingStatus

/**
 * 出口案内の画面。駅の出口(改札)の一覧を表示し、案内ページのある出口はブラウザで開く。
 */
@AndroidEntryPoint
class ExitGuideFragment : ExitGuideFragmentBase() {
    private val viewModel: ExitGuideViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs every time the view is created. With no arguments, the view model keeps its
        // previous station settings, and each missing value reaches it as null.
        arguments?.let { args ->
            viewModel.updateStationInfo(
                args.serializable(ArgumentKeys.STATION_INFO_KIND.key, StationInfoKind::class.java),
                args.serializable(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key, StationInfoScreenType::class.java),
                args.serializable(ArgumentKeys.VAL_STATION_INFO.key, ValStationInfo::class.java),
            )
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle, not when
            // the view is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ExitGuideFragmentContent(viewModel, ::openExitGuide)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from the browser asks the view model again.
        viewModel.getAreaInfo()
        viewModel.sendAnalytics()
    }

    private fun openExitGuide(info: ExitGuideInfo) {
        // Exits without a URL do nothing; the list also disables their click.
        val url = info.url ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Reads a Serializable argument as type T, or null when the key is absent. API 33 and later
     * use the typed getSerializable; earlier versions use the untyped one with a safe cast.
     */
    private fun <T : java.io.Serializable> Bundle.serializable(key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, clazz)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            getSerializable(key) as? T
        }
}

/**
 * 出口の一覧。読み込み中はインジケーター、失敗時は再試行、出口がないときは空の表示。
 */
@Composable
fun ExitGuideFragmentContent(viewModel: ExitGuideViewModel, onTap: (ExitGuideInfo) -> Unit) {
    val info by viewModel.infoFlow.collectAsState()
    val loadingStatus by viewModel.loadingStatusFlow.collectAsState()
    val composeFont = ComposeFont().apply { InitFont() }
    // Any screen type other than STATION_INFO_TAB is treated as modal by the empty and error
    // views.
    val isModal = viewModel.screenType != StationInfoScreenType.STATION_INFO_TAB

    Box(modifier = Modifier.fillMaxSize()) {
        // The list exists only once loading has completed; with status Waiting, none of the four
        // layers is visible.
        if (loadingStatus == ExitGuideLoadingStatus.Completed) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(info.exit) { exit ->
                    Text(
                        text = exit.name,
                        fontSize = 16.sp,
                        fontFamily = composeFont.titleFontFamily,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = exit.url != null) { onTap(exit) }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                    )
                    ItemSeparatorView()
                }
            }
        }
        // Drawn after the list, so it sits above it; it is visible only for Completed with no
        // exits.
        StationInfoEmptyDataView(
            composeFont = composeFont,
            visible = loadingStatus == ExitGuideLoadingStatus.Completed && info.exit.isEmpty(),
            bgColor = Color.White,
            isModal = isModal,
        )
        // Retrying calls the view model's dispose.
        StationInfoErrorAndRetryView(
            composeFont = composeFont,
            visible = loadingStatus == ExitGuideLoadingStatus.Error,
            bgColor = Color.White,
            isModal = isModal,
            retryAction = viewModel::dispose,
        )
        // Drawn last, so the indicator sits above every other layer while loading.
        ComposeIndicator(
            visible = loadingStatus == ExitGuideLoadingStatus.Loading,
            type = viewModel.indicatorType,
        )
    }
}
