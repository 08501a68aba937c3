/*
 * Drives a station-info WebView. It restyles loaded pages with a per-tab jQuery-style script,
 * sends some links to an external browser, shows an error page for main-frame failures and
 * forwards page lifecycle events to StationInfoWebViewModel. On page start it hides the tab index
 * and shows the tab or route bar. On page finish it may clear history, posts a reload, injects the
 * script and then hides both bars. After the script's callback, a coroutine waits 300 ms and
 * selects the first tab if the parent client reports no error.
 */
package jp.co.evvario.jreastapp.stationinfo.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import app.common.PinningHttpClient
import app.common.WebErrorInterceptingClient
import app.config.AppInfo

import logging.AppLogger

import jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls
import jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel
import jp.co.evvario.jreastapp.common.webview.OpenBrowserChecker
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoTabKind

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StationInfoWebViewClient(
    private val viewModel: StationInfoWebViewModel,
    private val commonViewModel: CommonWebViewModel,
    private val webViewUrlRepository: ExternalLinkUrls = ExternalLinkUrls(),
    private val openBrowserChecker: OpenBrowserChecker = OpenBrowserChecker(),
    private val coroutineScope: CoroutineScope? = null,
    private val dispatcher: CoroutineDispatcher? = null,
    buildConfigProvider: AppInfo,
    pinningHttpClient: PinningHttpClient,
) : WebErrorInterceptingClient(buildConfigProvider, pinningHttpClient) {
    /**
     * Starts true, so pages that finish before the first overridden navigation have their history
     * cleared; shouldOverrideUrlLoading turns it off, and setClearHistoryPending can turn it back
     * on.
     */
    private var clearHistoryPending: Boolean = true

    /**
     * Only the facility info tab has this extra external-URL rule; any other kind, or a null kind,
     * adds nothing.
     */
    private fun shouldOpenExternally(url: String): Boolean =
        when (viewModel.stationInfoKind?.code) {
            StationInfoTabKind.FACILITY_INFO.code -> openBrowserChecker.isFacilityExternalUrl(url)
            else -> false
        }

    private fun injectPageScript(view: WebView?) {
        // Each script hides header, footer and navigation parts of the page for the current tab
        // kind. Unknown kinds get an empty script, which is still evaluated and still triggers the
        // delayed check.
        val script = when (viewModel.stationInfoKind?.code) {
            StationInfoTabKind.FLOOR_MAP.code ->
                "$('.ekiname').css({'display':'none'});$('body').css('font-family','YamaFont');"
            StationInfoTabKind.TIMETABLE.code ->
                "$('#jre_mtd_header').css({'display':'none'});$('#mainVisual').css({'display':'none'});$('#mainContents .container').css({'padding-top':'20px'});$('.station_box').css({'display':'none'});$('.station_linkList').css({'display':'none'});$('#mainContents .container > .contentsWrapper > .wrapper').css({'padding-bottom':'10px'});$('.heading02').css({'margin-bottom':'1px'});$('.stationSearch').css({'display':'none'});$('.routeSearch').css({'display':'none'});$('.cautionBox').css({'display':'none'});$('.u_station_linkList').css({'display':'none'});$('.linkLeft').css({'display':'none'});$('#jre_mtd_footer').css({'display':'none'});$('#breadcrumb').css({'display':'none'});$('.pageTop').css({'display':'none'});$('.heading02').each(function(){ if($(this).text().indexOf('\u4ed6\u306e\u99c5\u3092\u691c\u7d22\u3059\u308b')!= -1){$(this).text('');}});$('div.left').css({'display':'none'});$('div.right').css({'display':'none'});$('html,body').scrollTop(0);"
            StationInfoTabKind.PLATFORM.code ->
                "$('.head').css({'display':'none'});"
            StationInfoTabKind.FACILITY_INFO.code ->
                "$('#jre_mtd_header').css({'display':'none'});$('#mainVisual').css({'display':'none'});$('.station_box').closest('.wrapper').css({'display':'none'});$('.heading02').css({'display':'none'});$('.anchor_link_box').css({'display':'none'});$('.u_station_linkList').closest('.wrapper').css({'display':'none'});$('#breadcrumb').css({'display':'none'});$('#jre_mtd_footer').css({'display':'none'});$('#mainContents .container').css({'padding-top':'30px'});$('.heading02').closest('.wrapper').css({'padding-bottom':'0px'});$('html,body').scrollTop(0);"
            else -> ""
        }
        // If the view is null the script is not run, so neither the delayed check nor the
        // first-tab selection happens for that page.
        view?.evaluateJavascript(script) { launchDelayedCheck(it) }
    }

    /**
     * The result string is not read; the callback only marks when the check may start. Without an
     * injected scope or dispatcher, the check runs in GlobalScope on the main dispatcher.
     */
    private fun launchDelayedCheck(result: String?) {
        (dispatcher ?: Dispatchers.Main).let { d ->
            (coroutineScope ?: GlobalScope).launch(d) {
                // Waits 300 ms after the script completes before deciding whether to select the
                // first tab.
                delay(300)
                AppLogger.log("called evaluateJavascript after delay")
                // hasError comes from the parent client; when it reports an error, the first tab
                // is not selected.
                if (hasError().not()) {
                    viewModel.selectFirstTab()
                }
            }
        }
    }

    /**
     * Called on every page finish; the reload event is posted whether or not history is cleared.
     */
    fun resetHistoryIfNeeded(view: WebView?) {
        if (clearHistoryPending) {
            view?.clearHistory()
        }
        viewModel.emitReload()
    }

    fun setClearHistoryPending(value: Boolean) {
        clearHistoryPending = value
    }

    /**
     * Order matters: the history reset and reload come first, and the script is injected before
     * the parent handles the finish. Both bars are hidden last, undoing what onPageStarted showed.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        AppLogger.log("called onPageFinished, RequestUrl:" + url)
        resetHistoryIfNeeded(view)
        injectPageScript(view)
        super.onPageFinished(view, url)
        viewModel.resetVisibilities()
    }

    /**
     * The parent handles the start first; then the tab index is set to 4 and the bar matching the
     * screen type is shown.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.hideTabIndex()
        viewModel.updateVisibilityForScreen()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        AppLogger.log("called onReceivedError2, url:" + view?.url)
        AppLogger.log("called onReceivedError2, RequestUrl:" + request?.url)

        // Main frame (アプリで表示されている遷移先のページ) でエラーが発生している場合のみエラーページを表示する
        // それ以外（HTMLの中に含まれる画像のエラーなど）は拾わない
        request?.apply {
            // url and isForMainFrame come from the request through apply. A null error yields the
            // description string "null".
            if (isForMainFrame) {
                commonViewModel.showError(
                    url.toString(),
                    CommonWebViewErrorType.WEBVIEW,
                    error?.description.toString()
                )
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        AppLogger.log("called shouldOverrideUrlLoading2")

        // Any navigation that reaches this method stops later page finishes from clearing history,
        // until setClearHistoryPending(true) is called.
        clearHistoryPending = false

        val externalUrls = webViewUrlRepository.getExternalUrls()
        val allowedSchemes = webViewUrlRepository.getAllowedSchemes()

        // With a null view or request, false is returned and the WebView loads the URL itself.
        return if (view != null && request != null) {
            // A URL goes to the browser if the checker matches it against the repository's
            // external URLs and allowed schemes, or if the facility-tab rule matches. For example,
            // on the floor map tab only the first test can apply.
            if (openBrowserChecker.shouldOpenBrowser(request.url.toString(), externalUrls, allowedSchemes) ||
                shouldOpenExternally(request.url.toString())
            ) {
                // Loading is stopped and true is returned, so the WebView does not load the URL
                // while the browser opens it.
                view.stopLoading()
                commonViewModel.openBrowser(request.url.toString())
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
