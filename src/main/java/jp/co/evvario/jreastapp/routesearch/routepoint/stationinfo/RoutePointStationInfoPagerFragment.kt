/*
 * Shows a station's info kinds as tabs over a ViewPager2 whose pages are created by the injected
 * factory. Compose views supply the header, the empty state and the retry state. On first show,
 * the station and screen type come from the arguments and go to the view model. When the view
 * model already holds a station, the pager is rebuilt from it at once. Three flows, collected only
 * while started, then drive the screen: loaded kinds rebuild the pager, a page number moves it,
 * and a back event closes the activity. The page change callback writes the selected position back
 * to the view model, so the position survives rebuilds.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.common.ColorIds
import app.databinding5.RoutePointStationInfoPagerBinding
import app.databinding5.StationNameBaseBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ModalHeaderView
import jp.co.evvario.jreastapp.common.compose.StationInfoEmptyDataView
import jp.co.evvario.jreastapp.common.compose.StationInfoErrorAndRetryView
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoFragmentAdapter
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoTabDataSource
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoTopFactory
import kotlinx.coroutines.launch

/**
 * 経路上の駅の駅情報: 駅情報の種別をタブにし、種別ごとの画面をページャーで表示する。
 * 種別が無いときは「情報なし」、読み込めないときは再読み込みの表示を出す。
 */
@AndroidEntryPoint
class RoutePointStationInfoPagerFragment : RoutePointStationInfoPagerFragmentBase() {

    /**
     * Survives configuration changes, which is how the station and the selected position outlive a
     * view recreation.
     */
    private val pagerViewModel: RoutePointStationInfoPagerViewModel by viewModels()

    @Inject
    lateinit var factory: StationInfoTopFactory

    private lateinit var dataBinding: RoutePointStationInfoPagerBinding

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pagerViewModel.selectedPosition = position
            pagerViewModel.trackStationKindSelected(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before the pager adapter is created, so the pager's pages are built through the
        // factory.
        childFragmentManager.fragmentFactory = factory
        dataBinding = RoutePointStationInfoPagerBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(pagerViewModel)
        // Each Compose view is disposed with the view tree's lifecycle, so its composition ends
        // with the fragment's view rather than with the fragment.
        dataBinding.composeTop.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        dataBinding.composeTop.setContent {
            val composeFont = ComposeFont().apply { initFont() }
            ModalHeaderView(composeFont, pagerViewModel)
        }
        dataBinding.composeMiddle.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        dataBinding.composeMiddle.setContent {
            val composeFont = ComposeFont().apply { initFont() }
            StationInfoEmptyDataView(composeFont, true, colorResource(id = ColorIds.background), true)
        }
        dataBinding.composeFooter.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        dataBinding.composeFooter.setContent {
            val composeFont = ComposeFont().apply { initFont() }
            StationInfoErrorAndRetryView(composeFont, true, Color.Transparent, true) {
                // Retry asks the view model to load the station info kinds again.
                pagerViewModel.reloadValStationKinds()
            }
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered for each view and unregistered in onDestroyView, because the pager belongs to
        // the view.
        dataBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each load of kinds rebuilds the adapter and tabs from scratch.
                launch { pagerViewModel.kindsLoadedFlow.collect { setupPager() } }
                // Jumps to the page without animation.
                launch { pagerViewModel.pageFlow.collect { dataBinding.pager.setCurrentItem(it, false) } }
                launch { pagerViewModel.backFlow.collect { requireActivity().finish() } }
            }
        }
        // A null station means first show; otherwise the view model already holds the station, so
        // the pager is rebuilt without reading the arguments again.
        if (pagerViewModel.valStationInfo == null) {
            @Suppress("DEPRECATION")
            val stationInfo = arguments?.getSerializable(ArgumentKeys.VAL_STATION_INFO.key) as? ValStationInfo
            @Suppress("DEPRECATION")
            val screenType = arguments?.getSerializable(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key) as? StationInfoScreenType
                ?: StationInfoScreenType.ROUTE_DETAIL
            // Without station info there is nothing to show, so the hosting activity closes.
            if (stationInfo == null) {
                requireActivity().finish()
                return
            }
            pagerViewModel.showStationInfo(stationInfo, screenType)
        } else {
            setupPager()
        }
    }

    override fun onDestroyView() {
        // Detaching the mediator and clearing the adapter releases the old view's pager, tabs and
        // page fragments when the view goes away while the fragment lives on.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        dataBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        dataBinding.pager.adapter = null
        super.onDestroyView()
    }

    /** 読み込んだ種別でページとタブを作り直す */
    private fun setupPager() {
        // Detaches the previous mediator before a new one is attached to the same tab layout and
        // pager.
        tabLayoutMediator?.detach()
        // Reads the kind and the count from the view model on each call, so tabs and pages follow
        // whatever the view model currently holds.
        val tabs = object : StationInfoTabDataSource {
            override fun kindAt(position: Int): StationInfoKind = pagerViewModel.getStationInfoKind(position)
            override fun tabCount(): Int = pagerViewModel.getPageCount()
        }
        // A missing or mistyped screen type falls back to ROUTE_DETAIL, the same default used on
        // first show.
        @Suppress("DEPRECATION")
        val screenType = arguments?.getSerializable(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key) as? StationInfoScreenType
            ?: StationInfoScreenType.ROUTE_DETAIL
        dataBinding.pager.adapter = StationInfoFragmentAdapter(
            factory,
            this,
            tabs,
            screenType,
            pagerViewModel.valStationInfo,
        )
        tabLayoutMediator = TabLayoutMediator(dataBinding.tabLayout, dataBinding.pager) { tab, position ->
            val tabBinding = StationNameBaseBinding.inflate(layoutInflater)
            // Each tab shows the kind's name in a custom view.
            tabBinding.nameText.text = pagerViewModel.getStationInfoKind(position).name
            tab.customView = tabBinding.root
        }.also { it.attach() }
        // The guard is needed because coerceIn(0, -1) throws when there are zero pages; otherwise
        // the stored position is clamped, so 4 with 3 pages selects page 2.
        if (pagerViewModel.getPageCount() > 0) {
            dataBinding.pager.setCurrentItem(
                pagerViewModel.selectedPosition.coerceIn(0, pagerViewModel.getPageCount() - 1),
                false
            )
        }
    }
}
