/*
 * Shows a web page inside a data-bound layout whose model is RouteMapViewModel. The page comes
 * from a serialized Site in the fragment's arguments, which ViewMoreFragment.openNative puts there
 * from an item's deep link. The web view client comes from WebClientFactory and is bound to the
 * same view model. Every event from the view model pops this fragment off its manager's back
 * stack.
 */
package jp.co.evvario.jreastapp.viewmore.routemap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.WebClientFactory
import app.databinding4.RouteMapBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import kotlinx.coroutines.launch

/**
 * The route map: the page of the [Site] argument in a web view, with a progress bar until the page
 * is ready and a close button that pops this screen.
 */
@AndroidEntryPoint
class RouteMapFragment : HiltRouteMapFragment() {
    @Inject
    lateinit var webClientFactory: WebClientFactory

    lateinit var dataBinding: RouteMapBinding

    private val viewModel by viewModels<RouteMapViewModel>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = RouteMapBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setModel(viewModel)
        dataBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = webClientFactory.createWebViewClient(RouteMapViewModel::class, viewModel)
        }
        // A missing argument, or one that is not a Site, gives null through the safe cast, and
        // then neither the title nor any page is set.
        @Suppress("DEPRECATION")
        val site = arguments?.getSerializable(ArgumentKeys.SITE.key) as? Site
        site?.let {
            dataBinding.titleView.text = it.title
            dataBinding.webView.loadUrl(it.url)
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any event, whatever it carries, pops the back stack, but only while the view is
                // at least started.
                viewModel.events.collect { parentFragmentManager.popBackStack() }
            }
        }
    }

    override fun onDestroyView() {
        // The web view is destroyed before the base class tears down the view, so its resources
        // are freed while the view still exists.
        dataBinding.webView.destroy()
        super.onDestroyView()
    }
}
