/*
 * Shows an express line's status page in a web view. The view is set up by the injected
 * configurator and by the static apply, and a plain WebViewClient is set before the URL from the
 * arguments loads. Loading stops when the view is destroyed.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import app.databinding.OSExpressWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import javax.inject.Inject

/**
 * Service-status page of an express favourite line: the line's own web page, whose URL comes in
 * the arguments.
 */
@AndroidEntryPoint
class OSExpressWebViewFragment : HiltExpressWebViewFragment() {

    @Inject
    lateinit var webViewConfigurator: WebViewConfigurator

    private lateinit var binding: OSExpressWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OSExpressWebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        webViewConfigurator.configure(binding.webview, false)
        WebViewConfigurator.apply(binding.webview)
        // Setting a plain WebViewClient keeps link navigations inside this web view instead of
        // handing them to another app.
        binding.webview.webViewClient = WebViewClient()
        // Without a URL argument nothing loads and the web view stays blank.
        arguments?.getString(ArgumentKeys.URL.key)?.let { binding.webview.loadUrl(it) }

        return binding.root
    }

    override fun onDestroyView() {
        // Stops any page still loading before the view is torn down.
        binding.webview.stopLoading()
        super.onDestroyView()
    }
}
