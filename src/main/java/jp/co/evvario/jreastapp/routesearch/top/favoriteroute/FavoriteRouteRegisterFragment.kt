/*
 * Hosts the registration flow in a nested container. On first creation it adds the route search
 * form as a child, and a back stack listener pops this screen once the child stack empties. Back
 * requests arrive through an activity-scoped view model and close the innermost child first. The
 * view type handed to the form comes from this fragment's arguments, with REGISTER_ROUTE as the
 * default.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.ViewIds2 as ViewIds
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import kotlinx.coroutines.launch

/**
 * My経路の登録画面: 登録用の経路検索フォーム (REGISTER_ROUTE) を入れ子のコンテナに表示する。
 * 検索結果・経路詳細からお気に入り登録し、戻るでMy経路画面に戻る。
 */
@AndroidEntryPoint
class FavoriteRouteRegisterFragment : FavoriteRouteRegisterFragmentBase() {

    /**
     * Activity scope gives every fragment in the activity that requests this view model the same
     * instance, so they all share its backFlow.
     */
    private val favoriteRouteRegisterViewModel: FavoriteRouteRegisterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireContext()).apply {
        // The child transaction below targets this id, and the child fragment manager uses it to
        // put restored children back into this view.
        id = ViewIds.nestedContainer
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 回転などで作り直されたときは子フラグメントが復元されるので追加しない
        if (savedInstanceState == null) {
            val searchFragment = childFragmentManager.fragmentFactory.instantiate(
                requireContext().classLoader,
                ROUTE_SEARCH_FRAGMENT
            )
            searchFragment.arguments = Bundle().apply {
                // A missing argument, or one that is not a RouteSearchViewType, falls back to
                // REGISTER_ROUTE.
                putSerializable(
                    ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key,
                    arguments?.getSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key) as? RouteSearchViewType
                        ?: RouteSearchViewType.REGISTER_ROUTE
                )
            }
            // Putting the form on the back stack gives a count of one. Popping it drops the count
            // to zero, which fires the listener below.
            childFragmentManager.beginTransaction()
                .replace(ViewIds.nestedContainer, searchFragment)
                .addToBackStack(ROUTE_SEARCH_FRAGMENT)
                .commit()
        }
        // 登録用の検索フォームが戻るで閉じられたら (フォーム自身が閉じる場合も) この画面も閉じる
        childFragmentManager.addOnBackStackChangedListener {
            // parentFragmentManager throws once this fragment is detached, and popBackStack throws
            // after state has been saved, so both conditions guard the pop.
            if (childFragmentManager.backStackEntryCount == 0 && isAdded && !isStateSaved) {
                parentFragmentManager.popBackStack()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                favoriteRouteRegisterViewModel.backFlow.collect { onBack() }
            }
        }
    }

    /** 入れ子の画面を閉じる (最後の一つを閉じるとこの画面も閉じる) */
    private fun onBack() {
        // Traces: a count of 2 pops to 1 and the screen stays. A count of 1 pops to 0, and then
        // the listener closes this screen. A count of 0 pops this screen directly.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val ROUTE_SEARCH_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment"
    }
}
