/*
 * Lists a station's lines in Compose. The fragment copies the screen type, kind and station from
 * its arguments into the view model. It then collects the view model's navigation events and
 * starts TimetableActivity for each emitted args. TimetableTargetLineContent picks what to draw
 * from the loading status: rows when loading completed, an empty view when it completed with no
 * rows, a retry view on error, and an indicator while loading. Each row calls openTimetable on the
 * view model when tapped.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import jp.co.evvario.jreastapp.common.compose.ItemSeparatorView
import jp.co.evvario.jreastapp.common.compose.StationInfoEmptyDataView
import jp.co.evvario.jreastapp.common.compose.StationInfoErrorAndRetryView
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TargetLineViewItem
import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableLoadingStatus
import kotlinx.coroutines.launch

/**
 * 時刻表の対象路線の画面。駅を通る路線と方面を一覧にし、選んだ路線の時刻表画面を開く。
 */
@AndroidEntryPoint
class TimetableTargetLineFragment : TimetableTargetLineFragmentBase() {
    private val viewModel: TimetableTargetLineViewModel by viewModels()

    /**
     * True when the screen is opened from anywhere other than the station info tab. It selects the
     * modal variants of the empty, error and indicator views.
     */
    private var isModal = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let { args ->
            val screenType = args.serializable(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key, StationInfoScreenType::class.java)
            // A missing screen type counts as non-modal, the same as the station info tab.
            isModal = screenType != null && screenType != StationInfoScreenType.STATION_INFO_TAB
            // This runs on every view creation, including a return from the back stack, so the
            // view model receives the arguments again each time.
            viewModel.set(
                stationInfoKind = args.serializable(ArgumentKeys.STATION_INFO_KIND.key, StationInfoKind::class.java),
                screenType = screenType,
                valStationInfo = args.serializable(ArgumentKeys.VAL_STATION_INFO.key, ValStationInfo::class.java),
            )
        }
        // Collection is tied to the view lifecycle scope. It stops when the view is destroyed and
        // restarts with the next view, so a rebuilt view never leaves an old collector starting a
        // second activity.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { args ->
                val intent = Intent(requireContext(), TimetableActivity::class.java)
                intent.putExtra(ArgumentKeys.TIMETABLE_ARGS.key, args)
                startActivity(intent)
            }
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view tree, not with the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TimetableTargetLineContent(viewModel, isModal)
            }
        }
    }

    /**
     * From API 33 (TIRAMISU) on, the typed getSerializable is used; older versions use the
     * deprecated untyped call. Both branches give null when the key is absent.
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
 * 路線の一覧。読み込み中はインジケーター、失敗時は再試行、路線がないときは空の表示。
 */
@Composable
fun TimetableTargetLineContent(viewModel: TimetableTargetLineViewModel, isModal: Boolean) {
    val lines by viewModel.linesFlow.collectAsState()
    val loadingStatus by viewModel.loadingStatusFlow.collectAsState()
    val composeFont = ComposeFont().apply { InitFont() }

    Box(modifier = Modifier.fillMaxSize()) {
        // Rows are composed only after loading completes. During loading or on error the list is
        // absent and one of the views below fills the box.
        if (loadingStatus == TimetableLoadingStatus.Completed) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Every row, including the last, is followed by a separator.
                items(lines.itemList) { line ->
                    TargetLineRow(line, composeFont) { viewModel.openTimetable(line) }
                    ItemSeparatorView()
                }
            }
        }
        // The views below come after the list in the Box, so when visible they draw over it. Their
        // visibility conditions exclude each other: Completed with no rows, Error, and Loading.
        StationInfoEmptyDataView(
            composeFont = composeFont,
            visible = loadingStatus == TimetableLoadingStatus.Completed && lines.itemList.isEmpty(),
            bgColor = Color.White,
            isModal = isModal,
        )
        StationInfoErrorAndRetryView(
            composeFont = composeFont,
            visible = loadingStatus == TimetableLoadingStatus.Error,
            bgColor = Color.White,
            isModal = isModal,
            retryAction = viewModel::dispose,
        )
        ComposeIndicator(
            visible = loadingStatus == TimetableLoadingStatus.Loading,
            type = if (isModal) ComposeIndicatorType.ModalTop else ComposeIndicatorType.BaseTop,
        )
    }
}

@Composable
private fun TargetLineRow(line: TargetLineViewItem, composeFont: ComposeFont, onTap: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onTap)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // A line without an icon gets neither the image nor its 12 dp spacer, so its text starts
        // at the row padding.
        line.iconResourceId?.let { icon ->
            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        Column {
            Text(text = line.lineName, fontSize = 16.sp, fontFamily = composeFont.titleFontFamily)
            // An empty direction name is left out, so the row has a single text line.
            if (line.directionName.isNotEmpty()) {
                Text(text = line.directionName, fontSize = 13.sp, color = Color.DarkGray)
            }
        }
    }
}
