/*
 * Hosts the My-route list screen and turns FavoriteRouteViewModel's events into navigation. Edit,
 * help and the time picker open as sheets in the child fragment manager, and the time picker
 * returns its choice through a fragment result. Register and search instead replace the whole
 * route search container on the parent's back stack. The list is reloaded on every resume and
 * whenever the edit sheet is destroyed.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectStatus
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.compose.FavoriteRouteFragmentContent
import kotlinx.coroutines.launch

/**
 * My経路画面: 登録した経路の一覧。経路をタップするとその経路で検索し、登録・編集・ヘルプの画面を開く。
 */
@AndroidEntryPoint
class FavoriteRouteFragment : FavoriteRouteFragmentBase() {

    private val favoriteRouteViewModel: FavoriteRouteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 編集シートを閉じたら並べ替え・削除を一覧に反映する
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The sheet is matched by class name, the same string that was used to create it.
                if (f.javaClass.name == FAVORITE_ROUTE_EDIT_FRAGMENT) favoriteRouteViewModel.reload()
            }
        }, false)
        // The request key doubles as the key for the status in the result bundle. With this
        // fragment as lifecycle owner, a result is delivered only once this fragment is at least
        // STARTED.
        childFragmentManager.setFragmentResultListener(TIME_SELECT_REQUEST_KEY, this) { _, bundle ->
            @Suppress("DEPRECATION")
            (bundle.getSerializable(TIME_SELECT_REQUEST_KEY) as? TimeSelectStatus)?.let {
                favoriteRouteViewModel.setTimeSelectStatus(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FavoriteRouteFragmentContent(favoriteRouteViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while STARTED; the view model's buffered channel holds any events
                // sent in the meantime.
                favoriteRouteViewModel.eventFlow.collect { handleEvent(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the routes and the realtime button each time the screen resumes, for example
        // after the register screen is popped off the back stack.
        favoriteRouteViewModel.reload()
    }

    private fun handleEvent(event: FavoriteRouteViewModel.Event) {
        when (event) {
            FavoriteRouteViewModel.Event.Register -> open(FAVORITE_ROUTE_REGISTER_FRAGMENT, Bundle().apply {
                putSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key, RouteSearchViewType.REGISTER_ROUTE)
            })
            FavoriteRouteViewModel.Event.Edit -> showSheet(FAVORITE_ROUTE_EDIT_FRAGMENT)
            FavoriteRouteViewModel.Event.Help -> showSheet(FAVORITE_ROUTE_HELP_FRAGMENT)
            is FavoriteRouteViewModel.Event.SelectTime -> {
                // This path has no tag check, so each SelectTime event opens a new sheet.
                val sheet = childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    TIME_SELECT_FRAGMENT
                ) as DialogFragment
                sheet.arguments = Bundle().apply {
                    // The current status is passed under the same key that the result listener in
                    // onCreate reads.
                    putSerializable(TIME_SELECT_REQUEST_KEY, event.status)
                    putSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key, RouteSearchViewType.FAVORITE_ROUTE)
                }
                sheet.show(childFragmentManager, TIME_SELECT_FRAGMENT)
            }
            is FavoriteRouteViewModel.Event.Search -> open(ROUTE_SEARCH_RESULTS_FRAGMENT, Bundle().apply {
                putSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key, event.parameter)
                putSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key, RouteSearchViewType.FAVORITE_ROUTE)
            })
        }
    }

    /** 編集・ヘルプはボトムシートで重ねて開く */
    private fun showSheet(className: String) {
        // A sheet of the same class still attached under its tag blocks a second one, for example
        // from a double tap.
        if (childFragmentManager.findFragmentByTag(className) != null) return
        val sheet = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className) as DialogFragment
        sheet.show(childFragmentManager, className)
    }

    /** 経路検索タブのコンテナ (ナビゲーションバーを含む) ごと画面を置き換える */
    private fun open(className: String, arguments: Bundle?) {
        val fragment = parentFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        fragment.arguments = arguments
        // As a pager page, this fragment's parent is the navigation bar fragment, so the tabs
        // leave together with that container. Without a parent, this fragment itself is the one
        // replaced.
        val host = parentFragment ?: this
        // The transaction is added to the back stack under the class name, so back brings the
        // replaced container back.
        host.parentFragmentManager.beginTransaction()
            .replace(host.id, fragment)
            .addToBackStack(className)
            .commit()
    }

    companion object {
        /** 日時指定シートとの受け渡しのキー (TimeSelectStatus) */
        const val TIME_SELECT_REQUEST_KEY = "jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectStatus"
        private const val TIME_SELECT_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectBottomSheetFragment"
        private const val ROUTE_SEARCH_RESULTS_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment"
        private const val FAVORITE_ROUTE_REGISTER_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterFragment"
        private const val FAVORITE_ROUTE_EDIT_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditFragment"
        private const val FAVORITE_ROUTE_HELP_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteHelpFragment"
    }
}
