/*
 * Shows route search results. It reads the search parameters from the fragment arguments,
 * configures a fragment-scoped SkewScrollRecyclerViewModel, and starts the search only once per
 * attachment. Events from that view model then drive the screen: a chosen route opens a detail
 * fragment, refresh events play an animation, new search requests redraw the header, update events
 * pop the back stack, and the search status turns the filter tabs on or off. Each filter tab is
 * built from RouteFilterButtonType and sends its selection back to the view model. While the
 * fragment is resumed, a back press refreshes the routes instead of leaving the screen.
 */
package jp.co.evvario.jreastapp.routesearch.result

import android.os.Bundle
import android.os.Handler
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.FontApplier
import app.databinding2.RouteSearchTabItemBinding
import app.databinding5.FavoriteRouteRegisterBindingBase
import app.common.AnimationIds
import app.common.ColorIds
import app.common.TransitionIds
import app.common.ViewIds2 as ViewIds
import logging.AppLogger
import com.google.android.material.tabs.TabLayout
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragment
import jp.co.evvario.jreastapp.routesearch.model.RouteDetailBundle
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel

class RouteSearchResultsFragment : RouteSearchResultsFragmentBase() {

    /**
     * Must be assigned before a result animation is posted; it is the only scheduler for that
     * animation.
     */
    lateinit var handler: Handler

    /**
     * Must be assigned before onCreateView, because setupTabs uses it straight away to set tab
     * fonts.
     */
    lateinit var fontUtil: FontApplier

    private lateinit var dataBinding: FavoriteRouteRegisterBindingBase

    /**
     * Scoped to this fragment, so it survives view recreation while the fragment stays on the back
     * stack.
     */
    private val skewScrollViewModel: SkewScrollRecyclerViewModel by viewModels()

    /**
     * Activity-scoped, so it is the same instance that other fragments in the activity get.
     */
    private val favoriteRouteViewModel: FavoriteRouteRegisterViewModel by activityViewModels()

    /**
     * Stops startSearch from running again when the view is recreated, for example after returning
     * from the detail screen; onDetach resets it.
     */
    private var initialized = false

    /**
     * Created in onCreateView, so onPause and onResume check isInitialized before touching it.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private fun postResultAnimation() {
        // A zero delay still puts the animation behind the work already queued on the handler's
        // looper, rather than running it inline.
        handler.postDelayed({ runResultAnimation() }, 0)
    }

    private fun runResultAnimation() {
        val animation = AnimationUtils.loadAnimation(context, AnimationIds.resultAnimation)
        dataBinding.favoriteFragmentContainer.startAnimation(animation)
    }

    private fun showRouteDetail(detail: RouteDetailBundle) {
        val bundle = Bundle().apply {
            putSerializable(ArgumentKeys.ROUTE_DETAIL_BUNDLE.key, detail)
        }
        // Created through the fragment factory rather than a constructor, so any custom factory on
        // the manager is used.
        val detailFragment = parentFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            RouteDetailFragment::class.java.name
        )
        detailFragment.arguments = bundle
        // Exit and reenter animate this fragment, while enter and return animate the detail
        // fragment.
        exitTransition = TransitionSet()
            .addTransition(TransitionInflater.from(context).inflateTransition(TransitionIds.exit))
        reenterTransition = TransitionSet()
            .addTransition(TransitionInflater.from(context).inflateTransition(TransitionIds.reenter))
        detailFragment.enterTransition = TransitionSet()
            .addTransition(TransitionInflater.from(context).inflateTransition(TransitionIds.enter))
        detailFragment.returnTransition = TransitionSet()
            .addTransition(TransitionInflater.from(context).inflateTransition(TransitionIds.returnTo))

        // REGISTER_ROUTE puts the detail in the parent fragment's nested container. If there is no
        // parent fragment it returns, and the detail is not shown.
        when (skewScrollViewModel.getCollectionViewConfig()) {
            RouteCollectionViewConfig.REGISTER_ROUTE -> {
                val parent = parentFragment ?: return
                parent.childFragmentManager.beginTransaction()
                    .add(ViewIds.nestedContainer, detailFragment)
                    .addToBackStack(RouteSearchResultsFragment::class.java.name)
                    .commit()
            }
            // These configurations put the detail over the root container of this fragment's own
            // manager. Any other configuration shows nothing.
            RouteCollectionViewConfig.ROUTE_SEARCH,
            RouteCollectionViewConfig.HISTORY_SEARCH,
            RouteCollectionViewConfig.FAVORITE_ROUTE ->
                parentFragmentManager.beginTransaction()
                    .add(ViewIds.rootContainer, detailFragment)
                    .addToBackStack(null)
                    .commit()
            else -> {}
        }
    }

    private fun refreshHeader() {
        // The titles change only when a request parameter is present; otherwise the existing text
        // stays.
        arguments?.let {
            it.getArgumentsCompat<RouteSearchRequestParameter>(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key)
        }?.apply {
            dataBinding.favoriteTitleText.text = departureRoutePoint.name
            dataBinding.favoriteSubtitleText.text = arrivalRoutePoint.name
        }

        // A missing view type falls back to ROUTE_SEARCH, the same default that onCreateView
        // passes to initialize.
        val mode = arguments?.getArgumentsCompat<RouteSearchViewType>(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key)
            ?: RouteSearchViewType.ROUTE_SEARCH

        // This config supplies the header colours, end padding and top margin used below.
        val config = mode.getCollectionViewConfig()
        val textColor = ContextCompat.getColor(requireContext(), config.headerColorRes)
        dataBinding.favoriteTitleText.setTextColor(textColor)
        dataBinding.favoriteSubtitleText.setTextColor(textColor)

        // The view model's page result fills the message line. Its rightVisibility decides whether
        // the sub-message is shown.
        skewScrollViewModel.buildPageResult().apply {
            dataBinding.favoriteMessageText.text = leftTitle

            dataBinding.favoriteMessageSubText.visibility = rightVisibility
            dataBinding.favoriteMessageSubText.text = rightTitle
        }

        val endPaddingDimen = resources.getDimensionPixelSize(config.endPaddingRes)
        dataBinding.favoriteSubtitleText.setPadding(0, 0, endPaddingDimen, 0)

        val subTitleColor = ContextCompat.getColor(requireContext(), config.subtitleColorRes)
        dataBinding.favoriteMessageSubText.setTextColor(subTitleColor)

        val params = dataBinding.favoriteFragmentFrame.layoutParams
        val margin = resources.getDimensionPixelSize(
            config.topMarginRes
        )
        (params as ViewGroup.MarginLayoutParams).setMargins(0, margin, 0, 0)
    }

    /**
     * Filter tabs
     */
    private fun setupTabs() {
        val inflater = LayoutInflater.from(requireActivity())
        val tabs = dataBinding.tabLayout
        // Tabs are added in enum declaration order, so a tab's position equals its entry's
        // ordinal. onTabSelected relies on this mapping.
        RouteFilterButtonType.entries.forEach { filterButtonType ->

            val tabBinding = RouteSearchTabItemBinding.inflate(inflater)
            tabBinding.titleText.text = getString(filterButtonType.titleResId)
            val tab = tabs.newTab()
            tab.customView = tabBinding.root
            tabs.addTab(tab)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                fontUtil.applyFontToGroup(tab?.customView as ViewGroup, true)
                // A position with no matching ordinal returns early, leaving the view model's
                // filter unchanged.
                val filterButtonType = RouteFilterButtonType.entries.firstOrNull {
                    it.ordinal == tab.position
                } ?: return
                skewScrollViewModel.setFilterButtonType(filterButtonType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                fontUtil.applyFontToGroup(tab?.customView as ViewGroup, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                fontUtil.applyFontToGroup(tab?.customView as ViewGroup, true)
            }
        })
        // TabLayout selects the first tab it adds before the listener is attached, so the selected
        // font for the ALL tab is applied here by hand.
        val defaultTab = dataBinding.tabLayout.getTabAt(RouteFilterButtonType.ALL.ordinal)
        fontUtil.applyFontToGroup(defaultTab?.customView as ViewGroup, true)
    }

    private fun setTabsEnabled(enabled: Boolean) {
        // When disabled, the indicator is made transparent instead of being removed.
        dataBinding.tabLayout.setSelectedTabIndicatorColor(
            requireContext().getColor(
                if (enabled) {
                    ColorIds.tabIndicator
                } else {
                    android.R.color.transparent
                }
            )
        )
        val tab = dataBinding.tabLayout.getTabAt(dataBinding.tabLayout.selectedTabPosition)
        fontUtil.applyFontToGroup(tab?.customView as ViewGroup, enabled)

        // The TabLayout's first child is expected to be the strip that holds the tab views.
        // Disabling each one blocks taps. If that child is not a LinearLayout, only the indicator
        // and font change.
        val container = dataBinding.tabLayout.getChildAt(0) as? LinearLayout ?: return
        repeat(container.childCount) { index ->
            container.getChildAt(index).isEnabled = enabled
        }
    }

    /**
     * Runs on the view model's update event and removes the top entry from the manager that holds
     * this fragment.
     */
    fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dataBinding = FavoriteRouteRegisterBindingBase.inflate(inflater, container, false)
        // Without arguments, the blank layout is returned with no observers, back handling or
        // tabs.
        val arguments = arguments ?: return dataBinding.root

        val parameter = arguments.getArgumentsCompat<RouteSearchRequestParameter>(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key)

        // Without a request parameter, observers, view model setup and the header are skipped, but
        // back handling and tabs are still set up.
        if (parameter != null) {
            skewScrollViewModel.apply {

                // Observers are tied to the view lifecycle, so they are removed when the view is
                // destroyed and added again when it is recreated.
                getRouteDetailLive().observe(viewLifecycleOwner) { showRouteDetail(it) }

                getDetailRefreshEvent().observe(viewLifecycleOwner) { postResultAnimation() }

                getSearchRequestEvent().observe(viewLifecycleOwner) { refreshHeader() }

                getUpdateEvent().observe(viewLifecycleOwner) { popBackStack() }

                getSearchStatus().observe(viewLifecycleOwner) { status ->
                    val enabled = status == SkewScrollRecyclerViewModel.SearchResultStatus.Success
                    setTabsEnabled(enabled)
                }

                // initialize runs on every view creation, but the search below starts only the
                // first time.
                initialize(
                    scale = resources.displayMetrics.density,
                    queryParams = parameter,
                    collectionViewType = arguments.getArgumentsCompat<RouteSearchViewType>(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key)
                        ?: RouteSearchViewType.ROUTE_SEARCH,
                    timeSettingText = arguments.getArgumentsCompat<String>(ArgumentKeys.TIME_SETTING_TEXT.key) ?: ""
                )
                if (!initialized) {
                    skewScrollViewModel.startSearch()
                    initialized = true
                }
            }

            dataBinding.setViewModel(skewScrollViewModel)
            dataBinding.setFavoriteViewModel(favoriteRouteViewModel)
            dataBinding.lifecycleOwner = this
            refreshHeader()
        }

        // Created enabled. A back press calls refreshRoutes instead of the default back
        // navigation.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLogger.instance.withTag("RouteSearchResultsF").log("call handleOnBackPressed")
                skewScrollViewModel.refreshRoutes()
            }
        }
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        dispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        setupTabs()

        return dataBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // After the fragment is detached, the next attachment starts a new search.
        initialized = false
    }

    override fun onPause() {
        super.onPause()
        AppLogger.instance.withTag("RouteSearchResultsF").log("onPause")
        // Disabled while paused, so other back handlers or the default behaviour receive back
        // presses.
        if (::onBackPressedCallback.isInitialized) onBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        AppLogger.instance.withTag("RouteSearchResultsF").log("onResume")
        // Enabled again on resume, so back presses are intercepted only while the fragment is in
        // the foreground.
        if (::onBackPressedCallback.isInitialized) onBackPressedCallback.isEnabled = true
    }
}

/** The argument under [key] as a T, or null when it is missing or of another type. */
@Suppress("DEPRECATION")
private inline fun <reified T> Bundle.getArgumentsCompat(key: String): T? = get(key) as? T
