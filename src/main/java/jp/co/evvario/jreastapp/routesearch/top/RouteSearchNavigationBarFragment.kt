/*
 * Builds the route search tab's screen: a pager of the three pages listed in PAGES, kept in step
 * with two tab rows. TabLayoutMediator binds the primary row to the pager. The secondary row is
 * filled by hand and synced both ways: selecting one of its tabs sets the pager item, and the page
 * callback selects the matching tab. Both rows restyle tab labels through FontApplier and write
 * the chosen page's title to the subtitle. The view model stores and reports the current position,
 * which is restored when the pager is built, and each tabFlow emission moves the pager to the
 * search page.
 */
package jp.co.evvario.jreastapp.routesearch.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.FontApplier
import app.databinding5.IconTextBindingBase
import app.databinding5.NavigationBarBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 経路検索タブのルート: ツールバーと、履歴・経路検索・My経路の3ページを切り替えるタブとページャー。
 */
@AndroidEntryPoint
class RouteSearchNavigationBarFragment : NavigationBarFragmentBase() {

    @Inject
    lateinit var navigationHelper: FontApplier

    private lateinit var dataBinding: NavigationBarBinding
    private val navigationBarViewModel: NavigationBarViewModel by viewModels()

    /**
     * This callback is a fragment field, so it outlives each view. setupPager registers it on each
     * new view's pager, and onDestroyView removes it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            navigationBarViewModel.saveTabPosition(position)
            navigationBarViewModel.trackTabSelected(position)
            // The guard stops a page change that came from a secondary tab from selecting that tab
            // again. Calling select() on the tab that is already selected would fire
            // onTabReselected, which calls onTabReselected on the view model.
            if (dataBinding.secondaryTabs.selectedTabPosition != position) {
                dataBinding.secondaryTabs.getTabAt(position)?.select()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = NavigationBarBinding.inflate(inflater, container, false)
        // Ties the binding's observation to the view's lifecycle, not to the fragment, which
        // outlives its view.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(navigationBarViewModel)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.titleText.text = TITLE
        setupPager()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission moves the pager to DEFAULT_PAGE with animation. The emitted value
                // is never read.
                navigationBarViewModel.tabFlow.collect {
                    dataBinding.pager.setCurrentItem(DEFAULT_PAGE, true)
                }
            }
        }
    }

    private fun setupPager() {
        dataBinding.pager.adapter = PagerAdapter(this)
        // With three pages, a limit of three keeps every page's fragment alive whichever page is
        // shown, so switching tabs does not rebuild them.
        dataBinding.pager.offscreenPageLimit = PAGES.size
        // The mediator creates the primary row's tabs from the adapter's item count. attach()
        // throws if the pager has no adapter yet, so the adapter must be set on the line above
        // first.
        TabLayoutMediator(dataBinding.primaryTabs, dataBinding.pager) { tab, position ->
            tab.customView = createTabView(position)
        }.attach()
        // One secondary tab is added per page, unselected, in PAGES order, so a tab's index equals
        // its page index.
        PAGES.forEachIndexed { index, _ ->
            dataBinding.secondaryTabs.addTab(
                dataBinding.secondaryTabs.newTab().setCustomView(createTabView(index)),
                false
            )
        }
        // Selecting a secondary tab reports the tap, then moves the pager, which in turn runs
        // pageChangeCallback.
        dataBinding.secondaryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                navigationBarViewModel.onTabIndicatorTapped(tab.position)
                dataBinding.pager.currentItem = tab.position
                applyFont(tab, true)
            }

            // TabLayout dispatches the old tab's unselect before the new tab's select. As a
            // result, the subtitle written by applyFont ends on the selected page's title.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyFont(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                navigationBarViewModel.onTabReselected()
            }
        })
        dataBinding.primaryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyFont(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyFont(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                navigationBarViewModel.onTabReselected()
            }
        })
        dataBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        // A stored position outside the page list is clamped, so PAGES[saved] below cannot go out
        // of range: 5 becomes 2 and -1 becomes 0.
        val saved = navigationBarViewModel.getSavedPosition().coerceIn(0, PAGES.size - 1)
        dataBinding.pager.setCurrentItem(saved, false)
        // The secondary tabs were added unselected, so this select runs the secondary listener.
        // That listener reports the tab through onTabIndicatorTapped and sets the pager item
        // again.
        dataBinding.secondaryTabs.getTabAt(saved)?.select()
        dataBinding.subtitleText.text = PAGES[saved].title
    }

    private fun createTabView(position: Int): View {
        val tabBinding = IconTextBindingBase.inflate(layoutInflater)
        tabBinding.iconTextLabel.text = PAGES[position].title
        return tabBinding.root
    }

    private fun applyFont(tab: TabLayout.Tab, selected: Boolean) {
        // A tab whose custom view is not a ViewGroup is left alone, and the subtitle is not
        // changed either.
        val tabView = tab.customView as? ViewGroup ?: return
        navigationHelper.applyFontToGroup(tabView, selected)
        dataBinding.subtitleText.text = PAGES[tab.position].title
    }

    override fun onDestroyView() {
        // Removes the fragment-level callback from the pager of the view being destroyed, so it
        // stays attached to only one pager at a time.
        dataBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /** ページの Fragment はクラス名から作る (タブのルートと同じく FragmentFactory 経由) */
    private inner class PagerAdapter(host: Fragment) : FragmentStateAdapter(host) {
        override fun getItemCount(): Int = PAGES.size

        /**
         * FragmentStateAdapter(host) keeps the pages in this fragment's child fragment manager, so
         * each page sees this fragment as its parentFragment. Each class name must load through
         * the app's class loader, or instantiate throws.
         */
        override fun createFragment(position: Int): Fragment =
            childFragmentManager.fragmentFactory.instantiate(
                requireContext().classLoader,
                PAGES[position].className
            )
    }

    private data class Page(val title: String, val className: String)

    companion object {
        private const val TITLE = "経路検索"
        /** 経路検索のページ (保存されたタブ位置が無い時の初期値と同じ) */
        private const val DEFAULT_PAGE = 1
        /**
         * The list order fixes the tab and page indices and the positions that saveTabPosition
         * stores. DEFAULT_PAGE and the clamp in setupPager both depend on this order.
         */
        private val PAGES = listOf(
            Page("履歴", "jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryFragment"),
            Page("経路検索", "jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment"),
            Page("My経路", "jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteFragment"),
        )
    }
}
