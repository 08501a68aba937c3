/*
 * onCreateView sets up the web view with the configurator and a client from clientFactory, and
 * feeds load progress to the view model. onViewCreated passes the site to the view model, turns
 * its events into web view calls and takes over the back button. It then either loads the site's
 * URL or restores the saved history. The web view's state is saved along with the fragment's, and
 * the web view is destroyed with the view.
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
import app.databinding2.BaseWebViewBinding
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * ヘッダー（タイトル・アイコン・再読み込み/中止ボタン）と、読み込み中・エラーの表示を持つ共通のWebページ画面。
 * 引数の [Site] を表示する。
 */
class CommonWebViewFragment : CommonWebViewFragmentBase() {
    /**
     * Both this and clientFactory must be assigned before onCreateView runs, or reading them
     * throws.
     */
    lateinit var configurator: WebViewConfigurator

    lateinit var clientFactory: WebClientFactory

    private val viewModel: CommonWebViewModel by viewModels()

    private lateinit var binding: BaseWebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseWebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        val webView = binding.webView
        configurator.configure(webView, false)
        configurator.applyDarkMode(webView.settings, resources)
        webView.webViewClient = clientFactory.createWebViewClient(CommonWebViewClient::class, viewModel)
        webView.webChromeClient = object : CommonWebChromeClient() {
            override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
                viewModel.setProgress(newProgress)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val site = siteArgument() ?: Site("", "")
        viewModel.setSite(site)

        viewModel.webViewReloadEvent.observe(viewLifecycleOwner) { binding.webView.reload() }
        // Unlike webViewReloadEvent, this reload also hides the loading panel.
        viewModel.animatedReloadEvent.observe(viewLifecycleOwner) {
            binding.webView.reload()
            viewModel.setLoadingVisibility(View.GONE)
        }
        viewModel.showStatusPanelEvent.observe(viewLifecycleOwner) { viewModel.setLoadingVisibility(View.VISIBLE) }
        viewModel.hideStatusPanelEvent.observe(viewLifecycleOwner) { viewModel.setLoadingVisibility(View.GONE) }
        viewModel.stopLoadingEvent.observe(viewLifecycleOwner) { binding.webView.stopLoading() }
        viewModel.backEvent.observe(viewLifecycleOwner) { goBack() }
        viewModel.openUrlEvent.observe(viewLifecycleOwner) { url -> binding.webView.loadUrl(url) }
        // runCatching swallows the failure when no app can open the URL, so the tap does nothing.
        viewModel.openExternalUrlEvent.observe(viewLifecycleOwner) { url ->
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        // Tied to the view's lifecycle, so the callback goes away with the view; while it lives,
        // every back press goes through goBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })

        // On a fresh start the site's URL is loaded. After recreation, the web view's history
        // comes back instead, from the state saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (site.url.isNotEmpty()) binding.webView.loadUrl(site.url)
        } else {
            binding.webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check covers a save that happens when onCreateView never ran.
        if (::binding.isInitialized) binding.webView.saveState(outState)
    }

    override fun onDestroyView() {
        // The web view is destroyed before the rest of the view goes away.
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
        // Typed getSerializable is used from API 33, with an as? cast before that, so a value of
        // the wrong type gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ArgumentKeys.SITE.key, Site::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ArgumentKeys.SITE.key) as? Site
        }
    }
}
