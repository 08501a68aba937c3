/*
 * Root of the operation status tab, with three inner tabs in a ViewPager2 synced to a TabLayout.
 * The layout is bound to this fragment's view model and to three toolbar view models scoped to the
 * activity, so the inner tab screens share the same instances. Page changes go to selectTab, and
 * tab selections go to tracking and to a bold or normal font on the label. Each resume refreshes
 * the favourite lines and reloads the current tab. Deep links arriving through NavigationHandler
 * move the pager and pass the link to the matching toolbar view model.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint
import app.common.FontApplier
import app.common.NavigationHandler
import app.databinding.OperationStatusFragmentBinding
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.operationstatus.model.OSInnerTabType
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel

import javax.inject.Inject

/**
 * Root of the operation status tab: the toolbars of the three inner tabs (favourite lines, train
 * service by area, train location) above a pager holding the inner tab screens.
 */
@AndroidEntryPoint
class OperationStatusFragment : InjectableOperationStatusFragment(), NavigationHandler {

    @Inject
    lateinit var featureFlagStore: FeatureFlagStore

    @Inject
    lateinit var fontApplier: FontApplier

    private lateinit var dataBinding: OperationStatusFragmentBinding
    private val operationStatusViewModel: OperationStatusViewModel by viewModels()
    private val favoriteLinesToolBarViewModel: OSFavoriteLinesToolBarViewModel by activityViewModels()
    private val trainServiceToolBarViewModel: OSTrainServiceToolBarViewModel by activityViewModels()
    private val trainLocationToolBarViewModel: OSTrainLocationToolBarViewModel by activityViewModels()

    /**
     * Kept in a field so the same instance can be unregistered when the view is destroyed.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            operationStatusViewModel.selectTab(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = OperationStatusFragmentBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setOperationStatusViewModel(operationStatusViewModel)
        dataBinding.setFavoriteLinesToolBarViewModel(favoriteLinesToolBarViewModel)
        dataBinding.setTrainServiceToolBarViewModel(trainServiceToolBarViewModel)
        dataBinding.setTrainLocationToolBarViewModel(trainLocationToolBarViewModel)

        // The area selector reads each area's status when it is bound, so it is bound again when they arrive.
        trainServiceToolBarViewModel.serviceStatusMap.observe(viewLifecycleOwner) {
            dataBinding.serviceAreaPopup.invalidateAll()
        }
        // Toolbar titles and train location area titles are set up on every view creation, before
        // the pager shows its pages.
        trainServiceToolBarViewModel.setToolBarTitle()
        trainLocationToolBarViewModel.setToolBarTitle()
        trainLocationToolBarViewModel.loadAreaTitles()

        // The inner tab screens are created by class name, so they go through the fragment factory
        // that can build injected fragments.
        dataBinding.viewPager.adapter =
            OperationStatusPagerAdapter(this, childFragmentManager.fragmentFactory)
        // Registered before the initial jump, so a jump to a page other than the current one also
        // reports selectTab.
        dataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The mediator builds one tab per page and keeps tab selection and the pager's position in
        // step in both directions.
        TabLayoutMediator(dataBinding.innerTabs, dataBinding.viewPager) { tab, position ->
            tab.text = operationStatusViewModel.getTabTitle(position)
        }.attach()
        dataBinding.innerTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This also runs when a swipe or setCurrentItem moves the pager, because the
                // mediator then selects the matching tab, so that tracking is not limited to taps.
                operationStatusViewModel.trackTabTapped(tab.position)
                (tab.view.getChildAt(1) as? TextView)?.let { fontApplier.applyFontToTextView(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.view.getChildAt(1) as? TextView)?.let { fontApplier.applyFontToTextView(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val selectedIndex = operationStatusViewModel.getSelectedTabIndex()
        // Jumps without animation to the tab stored in the view model.
        dataBinding.viewPager.setCurrentItem(selectedIndex, false)
        // Called directly because ViewPager2 ignores setCurrentItem for the page it already shows,
        // such as index 0 on a fresh pager, and then sends no onPageSelected.
        operationStatusViewModel.selectTab(selectedIndex)
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        favoriteLinesToolBarViewModel.refresh()
        // Runs on every return to this screen, including coming back from another bottom tab or
        // another activity.
        operationStatusViewModel.reloadTab()
    }

    /**
     * A train-location link opens the train-location page on its line; a service-status link the area it names; a
     * favourite-line link the favourite lines page.
     */
    override fun navigateTo(deepLinks: DeepLinks) {
        // Only these three links are handled, and any other link leaves the pager as it is.
        // Switching pages without animation also reaches selectTab through the page callback.
        when (deepLinks) {
            DeepLinks.OSTRAINLOCATION -> {
                dataBinding.viewPager.setCurrentItem(OSInnerTabType.TRAIN_LOCATION.tabIndex, false)
                trainLocationToolBarViewModel.openDeepLink(deepLinks)
            }
            DeepLinks.SERVICE_STATUS -> {
                dataBinding.viewPager.setCurrentItem(OSInnerTabType.SERVICE_STATUS.tabIndex, false)
                trainServiceToolBarViewModel.selectAreaFromDeepLink(deepLinks)
            }
            // A favourite lines link only switches the page; no toolbar view model is told.
            DeepLinks.FAVORITE_LINE -> dataBinding.viewPager.setCurrentItem(OSInnerTabType.FAVORITE.tabIndex, false)
            else -> {}
        }
    }

    // the tab's root screen: nothing under it to go back or close to
    override fun onBack() {}

    override fun onClose() {}

    /**
     * Reports the concrete class's simple name as the screen name.
     */
    override fun getScreenName(): String = javaClass.simpleName

    override fun onDestroyView() {
        // Removed before super, while the binding still points at the pager it was registered on.
        dataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
