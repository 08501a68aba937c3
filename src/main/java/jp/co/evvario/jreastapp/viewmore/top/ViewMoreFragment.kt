/*
 * Hosts the tab's Compose grid inside a data-bound layout and turns ViewMoreViewModel's events
 * into navigation. Web tiles build a Site and start the web view activity. Deep links go out as
 * ACTION_VIEW intents limited to this app's package. Native tiles are instantiated by class name
 * and added over the tab in the parent's container. The edit entry starts
 * ViewMoreEditFavoriteActivity. As a NavigationHandler the fragment also receives deep links from
 * outside, and on every resume the view model may reload its content.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.NavigationHandler
import app.databinding4.ViewMoreBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.commuter.push.DeepLinks as PushDeepLinks
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent
import kotlinx.coroutines.launch
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel
import jp.co.evvario.jreastapp.viewmore.alert.AlertsFragment
import review.ReviewHelper

/**
 * The view-more tab: the favourites row and the sections of the remote view-more content as a
 * grid of tiles; a tile opens its web page, browser page, deep link or native screen.
 */
@AndroidEntryPoint
class ViewMoreFragment : HiltViewMoreFragment(), NavigationHandler {
    @Inject
    lateinit var reviewHelper: ReviewHelper

    lateinit var dataBinding: ViewMoreBinding

    private val viewModel by viewModels<ViewMoreViewModel>()
    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments.
     */
    private val alertViewModel: AlertViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = ViewMoreBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        dataBinding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ViewMoreFragmentView(viewModel) }
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled only while the view is at least started; collection restarts
                // each time the view starts again.
                viewModel.events.collect { onEvent(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadIfNeeded()
    }

    private fun onEvent(event: ViewMoreViewModel.Event) {
        when (event) {
            ViewMoreViewModel.Event.Back -> parentFragmentManager.popBackStack()
            ViewMoreViewModel.Event.Close -> parentFragmentManager.popBackStack()
            // Started by class name, so a renamed or moved activity class breaks this launch at
            // runtime rather than at compile time.
            ViewMoreViewModel.Event.EditFavorites ->
                startActivity(Intent().setClassName(requireContext(), EDIT_FAVORITE_ACTIVITY))
            is ViewMoreViewModel.Event.OpenDeepLink ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.deepLink)).setPackage(requireContext().packageName))
            is ViewMoreViewModel.Event.OpenWebView -> {
                // Without a webViewAttribute the item's title is used and isUseTitleTag is true.
                // The reload button shows only when canBrowserReload is true, so null and false
                // both hide it. For example, windowTitle Map with canBrowserReload false gives the
                // title Map, reload GONE and isUseTitleTag false.
                val attribute = event.item.webViewAttribute
                val site = Site(
                    title = attribute?.windowTitle ?: event.item.title,
                    url = event.item.args,
                    visibilityReload = if (attribute?.canBrowserReload == true) View.VISIBLE else View.GONE,
                    isUseTitleTag = attribute == null
                )
                openSite(site)
            }
            is ViewMoreViewModel.Event.OpenNative -> openNative(event.item)
        }
    }

    /**
     * A news link (a tapped news push) shows the alerts over the tab, and in them the detail of its alert; a mamorail
     * link opens its page.
     */
    override fun navigateTo(deepLinks: DeepLinks) {
        // A mamorail link opens its page and returns here; every link other than INFORMATION is
        // then ignored.
        if (deepLinks == DeepLinks.MAMORAIL) return openPage(PushDeepLinks.MAMORAIL)
        if (deepLinks != DeepLinks.INFORMATION) return
        // The alerts are added into the container that holds this fragment's view. With no view,
        // or a parent that is not a ViewGroup, nothing happens and the alert view model is not
        // told either.
        val containerId = (view?.parent as? ViewGroup)?.id ?: return
        parentFragmentManager.beginTransaction()
            .add(containerId, AlertsFragment())
            .addToBackStack(AlertsFragment::class.java.simpleName)
            .commit()
        alertViewModel.openDeepLink(deepLinks)
    }

    /** The page of a web link in the app's web view, as a web tile opens its page, titled as the link names it. */
    private fun openPage(link: PushDeepLinks) =
        openSite(Site(title = getString(link.titleResId), url = viewModel.pageUrlOf(link.urlPath)))

    /** [site] in the app's web view. */
    private fun openSite(site: Site) {
        // The activity is resolved by name and gets the Site as a serializable extra under
        // ArgumentKeys.SITE, the key RouteMapFragment reads from its arguments.
        startActivity(Intent().setClassName(requireContext(), WEB_VIEW_ACTIVITY).putExtra(ArgumentKeys.SITE.key, site))
    }

    // the tab's root screen: nothing under it to go back or close to
    override fun onBack() {}

    override fun onClose() {}

    override fun getScreenName(): String = javaClass.simpleName

    /** Shows the native screen that [item]'s args name over the tab, on the back stack. */
    private fun openNative(item: ViewMoreItemContent) {
        // Args that name no entry in ViewMoreNativeList, or an entry without a class, end here and
        // open nothing.
        val className = ViewMoreNativeList.findByName(item.args)?.classObject?.java?.name ?: return
        val containerId = (view?.parent as? ViewGroup)?.id ?: return
        val fragment = parentFragmentManager.fragmentFactory
            .instantiate(requireContext().classLoader, className)
        // the page of a web-backed screen (the route map): the item's link, titled as a web item is
        item.deepLink?.let {
            // Items without a deep link get no arguments, and RouteMapFragment then loads nothing.
            val site = Site(title = item.webViewAttribute?.windowTitle ?: item.title, url = it)
            fragment.arguments = Bundle().apply { putSerializable(ArgumentKeys.SITE.key, site) }
        }
        // The back stack entry is named after the item's args, so a back press removes this screen
        // and shows the tab again.
        parentFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(item.args)
            .commit()
    }

    companion object {
        private const val EDIT_FAVORITE_ACTIVITY = "jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivity"
        private const val WEB_VIEW_ACTIVITY = "jp.co.evvario.jreastapp.common.webview.WebViewActivity"
    }
}
