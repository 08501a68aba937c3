/*
 * Hosts the route search input screen and turns its view model's events into navigation. Picking a
 * point opens the candidate station activity for a result. Picking a time opens a bottom sheet
 * whose result returns through a fragment result listener. Settings open a sheet assembled from
 * several data-bound layouts, and a search replaces the container with the results fragment. Three
 * view models share the binding: the search one owned here, the settings one reloaded on resume
 * and after its sheet closes, and the favorite registration one shared with the activity, whose
 * back signal pops this screen.
 */
package jp.co.evvario.jreastapp.routesearch.top.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding2.RouteHeaderInfo
import app.databinding5.RouteSearchTopBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.BR
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.candidatestation.DiscountLinkCollector
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectStatus
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 経路検索画面: 出発地・経由地・到着地、日時、検索条件を入力して検索する。
 */
@AndroidEntryPoint
class RouteSearchFragment : HiltSearchFragmentBase() {

    @Inject
    lateinit var repository: FeatureFlagStore

    private lateinit var dataBinding: RouteSearchTopBindingBase
    private val routeSearchViewModel: RouteSearchViewModel by viewModels()
    private val settingsViewModel: RouteSearchSettingsViewModel by viewModels()
    private val favoriteRouteRegisterViewModel: FavoriteRouteRegisterViewModel by activityViewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as registerForActivityResult requires. A result without data or without a route point is
     * ignored. A missing position falls back to departure, so a point returned with no position
     * replaces the departure.
     */
    private val routePointLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            @Suppress("DEPRECATION")
            val routePoint = data.getSerializableExtra(ArgumentKeys.SELECTED_ROUTE_POINT.key) as? RoutePoint
                ?: return@registerForActivityResult
            val position = data.getIntExtra(ArgumentKeys.ROUTE_POSITION.key, RouteSearchViewModel.POSITION_DEPARTURE)
            routeSearchViewModel.setRoutePoint(position, routePoint)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view type from the arguments sets viewConfig and later decides where results are
        // placed; without it the view model keeps the default search type.
        arguments?.let {
            @Suppress("DEPRECATION")
            (it.getSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key) as? RouteSearchViewType)?.let { type ->
                routeSearchViewModel.setViewType(type)
            }
        }
        // Listens on the child manager because the time sheet is shown there. Passing this
        // fragment as the lifecycle owner keeps the listener across view recreation. The status is
        // read from the bundle under the same key the sheet's arguments use.
        childFragmentManager.setFragmentResultListener(TIME_SELECT_REQUEST_KEY, this) { _, bundle ->
            @Suppress("DEPRECATION")
            (bundle.getSerializable(TIME_SELECT_REQUEST_KEY) as? TimeSelectStatus)?.let {
                routeSearchViewModel.setTimeSelectStatus(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = RouteSearchTopBindingBase.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setRouteSearchViewModel(routeSearchViewModel)
        dataBinding.setSettingsViewModel(settingsViewModel)
        dataBinding.setFavoriteRouteRegisterViewModel(favoriteRouteRegisterViewModel)
        // 経由地の行: 選んだ経由地 (無ければ「経由地を追加」) を経由地追加ボタンに出す
        routeSearchViewModel.viaText.observe(viewLifecycleOwner) { dataBinding.viaStation.arrivalButton.text = it }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector runs only while the view is at least started and restarts on return, so
        // events queued during a pause are handled when the screen comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                routeSearchViewModel.eventFlow.collect { handleEvent(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Leaves this screen by popping the parent manager's back stack when registration
                // signals back.
                favoriteRouteRegisterViewModel.backFlow.collect { parentFragmentManager.popBackStack() }
            }
        }
        // 検索条件の「リアルタイム対象路線」「割引」リンク
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child launches collect both link streams side by side within the same
                // started window.
                launch { settingsViewModel.realtimeLinesLinkEventsFlow.collect { openSheet(REALTIME_TARGET_FRAGMENT) } }
                launch { settingsViewModel.discountLinkEventsFlow.collect(DiscountLinkCollector(requireActivity())) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads so the displayed settings match what is stored after returning to this screen.
        settingsViewModel.loadSettings()
    }

    private fun handleEvent(event: RouteSearchViewModel.Event) {
        // Each event maps to exactly one navigation. The view model only describes what to open;
        // the fragment owns the managers and launchers.
        when (event) {
            is RouteSearchViewModel.Event.SelectRoutePoint -> openCandidateStation(event.position)
            is RouteSearchViewModel.Event.SelectTime -> openTimeSelect(event.status)
            RouteSearchViewModel.Event.OpenSettings -> showSettingsSheet()
            RouteSearchViewModel.Event.OpenInfo -> startActivity(
                Intent().setClassName(requireContext(), ABOUT_SEARCH_RESULT_ACTIVITY)
            )
            is RouteSearchViewModel.Event.Search -> showResults(event.parameter)
        }
    }

    private fun openCandidateStation(position: Int) {
        // The position travels with the intent. The launcher callback reads the same key from the
        // result to choose which slot to fill, defaulting to departure.
        val intent = Intent().setClassName(requireContext(), CANDIDATE_STATION_ACTIVITY)
        intent.putExtra(ArgumentKeys.ROUTE_POSITION.key, position)
        routePointLauncher.launch(intent)
    }

    private fun openTimeSelect(status: TimeSelectStatus) {
        // The cast requires the named class to be a DialogFragment. Showing it on the child
        // manager is what lets the result listener registered in onCreate receive its result.
        val sheet = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            TIME_SELECT_FRAGMENT
        ) as DialogFragment
        sheet.arguments = Bundle().apply {
            putSerializable(TIME_SELECT_REQUEST_KEY, status)
            putSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key, routeSearchViewModel.viewType)
        }
        sheet.show(childFragmentManager, TIME_SELECT_FRAGMENT)
    }

    /**
     * 検索条件のシート: 利用する交通手段・乗換時間・運賃・リアルタイム検索・JRのみ の設定を1枚のボトムシートに並べる。
     * 各設定は選んだ時点で保存され、閉じた後に表示を読み直す。
     */
    private fun showSettingsSheet() {
        // Loaded before inflating, so the bound layouts start from stored values.
        settingsViewModel.loadSettings()
        // Inflated without a parent; the dialog's setContentView attaches it.
        val modal = DataBindingUtil.inflate<RouteHeaderInfo>(layoutInflater, R.layout.bottom_sheet_full_modal, null, false)
        modal.lifecycleOwner = viewLifecycleOwner
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Every layout binds the same settings view model under the viewModel variable, so all
        // rows share one state. Rows appear in SETTINGS_SHEET_LAYOUTS order.
        SETTINGS_SHEET_LAYOUTS.forEach { layoutId ->
            val sheet = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, column, false)
            sheet.lifecycleOwner = viewLifecycleOwner
            sheet.setVariable(BR.viewModel, settingsViewModel)
            column.addView(sheet.root)
        }
        // The column sits in a scroll view so every row stays reachable on short screens.
        modal.frame.addView(NestedScrollView(requireContext()).apply { addView(column) })
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            setContentView(modal.root)
            // Reloads on dismiss so the search screen shows the choices saved inside the sheet.
            setOnDismissListener { settingsViewModel.loadSettings() }
            show()
        }
    }

    /** 検索条件のボトムシートをクラス名から開く */
    private fun openSheet(className: String) {
        val sheet = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            className
        ) as DialogFragment
        // The class name doubles as the fragment tag.
        sheet.show(childFragmentManager, className)
    }

    private fun showResults(parameter: RouteSearchRequestParameter) {
        val resultsFragment = parentFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            ROUTE_SEARCH_RESULTS_FRAGMENT
        )
        resultsFragment.arguments = Bundle().apply {
            putSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key, parameter)
            putSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key, routeSearchViewModel.viewType)
        }
        // 経路検索タブのコンテナ (ナビゲーションバーを含む) ごと結果画面に置き換える。
        // My経路の登録では登録画面の入れ子のコンテナの中で置き換える (結果が経路詳細を登録画面の中に開く)
        val host = if (routeSearchViewModel.viewType == RouteSearchViewType.REGISTER_ROUTE) this else parentFragment ?: this
        // With no parent fragment, the host falls back to this fragment in every mode. The named
        // back stack entry lets Back return from the results to this input screen.
        host.parentFragmentManager.beginTransaction()
            .replace(host.id, resultsFragment)
            .addToBackStack(ROUTE_SEARCH_RESULTS_FRAGMENT)
            .commit()
    }

    companion object {
        /** 日時指定シートとの受け渡しのキー (TimeSelectStatus) */
        const val TIME_SELECT_REQUEST_KEY = "jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectStatus"
        private const val CANDIDATE_STATION_ACTIVITY = "jp.co.evvario.jreastapp.common.candidatestation.CandidateStationActivity"
        private const val ABOUT_SEARCH_RESULT_ACTIVITY = "jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultActivity"
        private const val TIME_SELECT_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectBottomSheetFragment"
        /** 検索条件シートに並べる設定 (上から順) */
        private val SETTINGS_SHEET_LAYOUTS = listOf(
            R.layout.bottom_sheet_setting_transport_types,
            R.layout.bottom_sheet_setting_transfer_time,
            R.layout.bottom_sheet_setting_fare,
            R.layout.bottom_sheet_setting_realtime,
            R.layout.bottom_sheet_setting_use_only_jr,
        )
        private const val REALTIME_TARGET_FRAGMENT = "jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment"
        private const val ROUTE_SEARCH_RESULTS_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment"
    }
}
