/*
 * Builds an in-app WebView page around a WebViewModel. onCreateView wires the WebView's settings,
 * clients and script bridge; onViewCreated subscribes to the view model's one-shot events and then
 * loads the Site or restores history. Events become WebView calls, activity finish or new
 * activities, and the back key shares goBack with the back event. configurator and clientFactory
 * must be set before onCreateView runs.
 */
package jp.co.evvario.jreastapp.common.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.config.WebClientFactory
import app.databinding2.WebViewBaseBinding
import jp.co.evvario.jreastapp.common.settings.RemoveAccessLogActivity
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * アプリ内Webページ。引数の [Site] を読み込み、ページのJavaScriptからの操作（開く・閉じる・戻る・再読み込み）に応える。
 */
class WebViewFragment : WebViewFragmentBase() {
    /**
     * Set, together with clientFactory, by AppComponent's injectWebViewFragment; both are
     * application-wide cached instances there.
     */
    lateinit var configurator: WebViewConfigurator

    lateinit var clientFactory: WebClientFactory

    private val viewModel: WebViewModel by viewModels()

    private lateinit var binding: WebViewBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)

        val webView = binding.webView
        configurator.configure(webView, false)
        configurator.applyDarkMode(webView.settings, resources)
        // The client class and the view model go to the factory; WebViewModelClient routes each
        // link through the view model's checks.
        webView.webViewClient = clientFactory.createWebViewClient(WebViewModelClient::class, viewModel)
        webView.webChromeClient = CommonWebChromeClient()
        // Added before the first load in onViewCreated, since a WebView exposes a newly added
        // interface only to pages loaded after the call; page scripts reach it as android.
        webView.addJavascriptInterface(viewModel.commonJavaScriptInterface, JAVASCRIPT_INTERFACE_NAME)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val site = siteArgument()
        viewModel.bindSite(site)
        viewModel.toolbarVisibility.value = View.VISIBLE

        viewModel.backEvent.observe(viewLifecycleOwner) { goBack() }
        viewModel.reloadEvent.observe(viewLifecycleOwner) { binding.webView.reload() }
        viewModel.closeEvent.observe(viewLifecycleOwner) { activity?.finish() }
        viewModel.showSnackbarEvent.observe(viewLifecycleOwner) {
            // Moves forward in history when possible; otherwise the event is dropped.
            if (binding.webView.canGoForward()) binding.webView.goForward()
        }
        viewModel.openUrlEvent.observe(viewLifecycleOwner) { url ->
            if (viewModel.isRemoveAccessLogUrl(url)) {
                startActivity(Intent(requireContext(), RemoveAccessLogActivity::class.java))
            } else {
                binding.webView.loadUrl(url)
            }
        }
        viewModel.browserUrlEvent.observe(viewLifecycleOwner) { url ->
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        // Tied to the view lifecycle, so the callback is removed with the view; until then back
        // presses go through goBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })

        // A fresh start loads the Site's URL, or nothing when there is no Site; after recreation
        // restoreState brings back the history and the current page.
        if (savedInstanceState == null) {
            site?.let { binding.webView.loadUrl(it.url) }
        } else {
            binding.webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) binding.webView.saveState(outState)
    }

    override fun onDestroyView() {
        // The bridge is removed before destroy, so no page keeps a way into the view model.
        binding.webView.removeJavascriptInterface(JAVASCRIPT_INTERFACE_NAME)
        binding.webView.destroy()
        super.onDestroyView()
    }

    /** ページの履歴があれば戻り、なければ画面を閉じる */
    private fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            activity?.finish()
        }
    }

    private fun siteArgument(): Site? {
        val args = arguments ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ArgumentKeys.SITE.key, Site::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ArgumentKeys.SITE.key) as? Site
        }
    }

    companion object {
        private const val JAVASCRIPT_INTERFACE_NAME = "android"
    }
}
