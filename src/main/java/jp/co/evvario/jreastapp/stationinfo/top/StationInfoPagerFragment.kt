/*
 * Shows the station info kinds of the station saved in settings as tabs over a ViewPager2. It
 * rebuilds the adapter and tab mediator each time the activity-scoped view model reports that
 * kinds are loaded. The view model drives the fragment through events: kinds loaded, open station
 * select, back and reload. Back and reload are forwarded to the current page fragment. Page
 * changes go back into the view model's selected position, and the station picker's result goes to
 * selectStation, which reloads the kinds.
 */
package jp.co.evvario.jreastapp.stationinfo.top

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.AbstractStationInfoPagerBinding
import app.binding.AbstractTextStatusBinding
import app.common.NavigationHandler
import callbacks.FragmentCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.commuter.common.RoutePosition
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

/**
 * 駅情報タブ。選択中の駅の駅情報の種別をタブにし、種別ごとの画面(Web ページ、時刻表、コインロッカー、
 * エキナカ、出口案内)をページャーで表示する。ヘッダーから駅を選び直せる。
 */
@AndroidEntryPoint
class StationInfoPagerFragment : StationInfoPagerFragmentBase(), NavigationHandler {
    private val viewModel: StationInfoPagerViewModel by activityViewModels()

    @Inject
    lateinit var fragmentFactory: StationInfoTopFactory

    private lateinit var binding: AbstractStationInfoPagerBinding

    /**
     * Kept so the previous mediator can be detached before a new one is attached, and again when
     * the view is destroyed.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /** 駅の選択画面から戻ったとき、選ばれた駅があればその駅に切り替える。 */
    private val stationSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            @Suppress("DEPRECATION")
            val station = result.data?.getSerializableExtra(ArgumentKeys.SELECTED_ROUTE_POINT.key) as? RoutePoint
            // A cancelled picker, or a result without a RoutePoint, keeps the current station.
            if (station != null) {
                viewModel.selectStation(station)
            }
        }

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(position)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This is set before any child fragment is created or restored, so pages are built by the
        // factory, including after recreation.
        childFragmentManager.fragmentFactory = fragmentFactory
        binding = AbstractStationInfoPagerBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered for each view and unregistered in onDestroyView, so the callback never stays
        // on a pager whose view is gone.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Observed with the view lifecycle, so each event reaches only the current view.
        viewModel.kindsLoadedEvent.observe(viewLifecycleOwner) { setupPager() }
        viewModel.stationSelectEvent.observe(viewLifecycleOwner) { openStationSelect() }
        viewModel.backEvent.observe(viewLifecycleOwner) {
            (currentPage() as? FragmentCallbacks)?.onBackPressed()
        }
        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            (currentPage() as? StationInfoPagerCallbacks)?.onInjectionComplete()
        }

        // This runs on every view creation, so returning to this fragment refetches the kinds for
        // the station in settings.
        viewModel.loadStationKinds()
    }

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    /** 時刻表のリンクは時刻表のページを開く。 */
    override fun navigateTo(deepLinks: DeepLinks) {
        // Deep links other than TIMETABLE are ignored here.
        if (deepLinks == DeepLinks.TIMETABLE) viewModel.openKind(StationInfoTabKind.TIMETABLE.code)
    }

    // タブの最初の画面: 戻る・閉じる先はない
    override fun onBack() {}

    override fun onClose() {}

    override fun getScreenName(): String = javaClass.simpleName

    /** 読み込んだ種別でページとタブを作り直す。 */
    private fun setupPager() {
        // The old mediator is detached before the adapter is swapped, so it stops following the
        // old adapter.
        tabLayoutMediator?.detach()
        binding.viewPager.adapter =
            StationInfoFragmentAdapter(
                fragmentFactory,
                this,
                viewModel,
                StationInfoScreenType.STATION_INFO_TAB,
                viewModel.valStationInfo,
            )
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val tabBinding = AbstractTextStatusBinding.inflate(layoutInflater)
                tabBinding.statusText.text = viewModel.kindAt(position).name
                tab.customView = tabBinding.root
            }.also { it.attach() }
        // Jumps without animation to the stored position: 0, or the kind saved by a deep link.
        binding.viewPager.setCurrentItem(viewModel.selectedPosition, false)
    }

    /** 表示中のページの Fragment (FragmentStateAdapter は "f" + itemId のタグで追加する)。 */
    private fun currentPage(): Fragment? {
        val adapter = binding.viewPager.adapter ?: return null
        val position = binding.viewPager.currentItem
        // Returns null when the current index is past the item count, for example just after a
        // reload with fewer kinds.
        if (position >= adapter.itemCount) return null
        return childFragmentManager.findFragmentByTag("f" + adapter.getItemId(position))
    }

    private fun openStationSelect() {
        // The station picker is opened by class name, and its result comes back through
        // stationSelectLauncher.
        val intent = Intent().setClassName(requireContext(), CANDIDATE_STATION_ACTIVITY)
        intent.putExtra(ArgumentKeys.ROUTE_POSITION.key, RoutePosition.INFO.value)
        stationSelectLauncher.launch(intent)
    }

    companion object {
        /** 駅の選択画面 */
        const val CANDIDATE_STATION_ACTIVITY = "jp.co.evvario.jreastapp.common.candidatestation.CandidateStationActivity"
    }
}
