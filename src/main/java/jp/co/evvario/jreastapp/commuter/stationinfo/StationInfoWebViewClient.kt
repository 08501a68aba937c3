/*
 * Drives the station info WebView. A page start puts the view model into loading. When the page
 * becomes visible, the client optionally clears back history, notifies the view model and injects
 * tab-specific jQuery that hides page elements; 300 ms later it shows the content and ends
 * loading. Links that OpenBrowserChecker flags against the repository's host and URL lists go to
 * the external browser. Main-frame errors reach commonWebViewModel.showError once per API level.
 * Link navigation turns the shared clearHistoryOnLoad flag off, and setClearHistoryOnLoad turns it
 * back on.
 */
package jp.co.evvario.jreastapp.commuter.stationinfo

import android.graphics.Bitmap
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import jp.co.evvario.jreastapp.commuter.repository.WebViewUrlRepository
import jp.co.evvario.jreastapp.commuter.webview.CommonWebViewClient
import jp.co.evvario.jreastapp.commuter.webview.CommonWebViewErrorType
import jp.co.evvario.jreastapp.commuter.webview.CommonWebViewModel
import jp.co.evvario.jreastapp.commuter.webview.OpenBrowserChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StationInfoWebViewClient(
    private val stationInfoWebViewModel: StationInfoWebViewModel, // WebView View Model
    private val commonWebViewModel: CommonWebViewModel,
    private val webViewUrlRepository: WebViewUrlRepository = WebViewUrlRepository(),
    private val openBrowserChecker: OpenBrowserChecker = OpenBrowserChecker()
): CommonWebViewClient() {
    /** WebViewの履歴消去制御 */
    private var clearHistoryOnLoad = true

    /**
     * This callback exists only from API 23. It runs prepareView and the hide script as soon as
     * the new page commits, rather than waiting for the full load.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        k.a.a_2.a("called onPageCommitVisible, url=$url, count=${view?.copyBackForwardList()?.size}, canGo=${view?.canGoBack()}")
        prepareView(view)
        applyHideScript(view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        k.a.a_2.a("called onPageFinished, RequestUrl:$url")
        super.onPageFinished(view, url)
        // SDK23未満の場合のみページ表示が完了した時に制御
        if (Build.VERSION.SDK_INT < 23) {
            // Older APIs have no onPageCommitVisible, so the same two steps run here, after the
            // whole page has loaded.
            prepareView(view)
            applyHideScript(view)
        }
    }


    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Every page start, including link navigations, returns the view model to loading before
        // the visible and hide steps for that page run.
        stationInfoWebViewModel.startLoading()
        stationInfoWebViewModel.resetPageState()
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        k.a.a_2.a("called onReceivedError1, url:${view?.url}")
        // Below API 23 only this overload is delivered, so errors are reported here; from 23 the
        // request overload reports them instead.
        if (Build.VERSION.SDK_INT < 23) {
            commonWebViewModel.showError(
                failingUrl,
                CommonWebViewErrorType.WEBVIEW,
                description
            )
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        k.a.a_2.a("called onReceivedError2, url:${view?.url}")
        k.a.a_2.a("called onReceivedError2, RequestUrl:${request?.url}")

        // Only main-frame failures show the error screen; failed images, scripts or other
        // subresources are ignored.
        if (request?.isForMainFrame == true) {
            if (Build.VERSION.SDK_INT >= 23) {
                commonWebViewModel.showError(
                    request.url.toString(),
                    CommonWebViewErrorType.WEBVIEW,
                    error?.description.toString()
                )
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        k.a.a_2.a("called shouldOverrideUrlLoading1")
        // In-page navigation stops history clearing, so pages reached through links remain in the
        // back stack until setClearHistoryOnLoad(true) is called again.
        clearHistoryOnLoad = false
        val hostList = webViewUrlRepository.getHostList()
        val urlList = webViewUrlRepository.getUrlList()
        // Returning true cancels the WebView load after the URL is handed to the browser; false
        // lets the page load in place.
        if (view != null && openBrowserChecker.shouldOpenBrowser(url, hostList, urlList)) {
            view.stopLoading()
            commonWebViewModel.openBrowser(url!!)
            return true
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        k.a.a_2.a("called shouldOverrideUrlLoading2")
        clearHistoryOnLoad = false
        val hostList = webViewUrlRepository.getHostList()
        val urlList = webViewUrlRepository.getUrlList()
        // This does the same check as the String overload but takes the URL from the request.
        if (view != null && request != null && openBrowserChecker.shouldOpenBrowser(request.url.toString(), hostList, urlList)) {
            view.stopLoading()
            val url = request?.url.toString()
            commonWebViewModel.openBrowser(url)
            return true
        }

        return false
    }

    /**
     * Set this to true before loading a fresh tab page so that page becomes the start of the back
     * history.
     */
    fun setClearHistoryOnLoad(clear: Boolean) {
        clearHistoryOnLoad = clear
    }

    /**
     * With clearing on, going back cannot return to pages of a previously loaded tab;
     * onPageVisible is called either way.
     */
    fun prepareView(view: WebView?) {
        if (clearHistoryOnLoad) {
            view?.clearHistory()
        }
        stationInfoWebViewModel.onPageVisible()
    }


    /* DOMが構築された時のイベントを狙ってHTML要素を非表示にする */
    private fun applyHideScript(view: WebView?) {
        // The tab kind may be null, in which case no tab code matches.
        val tabKind = stationInfoWebViewModel.getStationInfoKind()
       // タブ毎に指定されたJSを読込処理後に実行
       val jsString = when(tabKind?.getCode()) {
            // Each script hides page elements by setting display to none. The yard tab also
            // changes the body font.
            StationInfoTabKind.STATION_YARD.getCode() -> "$('.ekiname').css({'display':'none'});$('body').css('font-family','YamaFont');"

            // Hides the header, footer, breadcrumbs and search boxes, tightens padding, and blanks
            // any .heading02 whose text contains the fixed phrase.
            StationInfoTabKind.TIMETABLE.getCode() -> "$('#jre_mtd_header').css({'display':'none'});$('#mainVisual').css({'display':'none'});" +
                    "$('#mainContents .container').css({'padding-top':'20px'});$('.station_box').css({'display':'none'});" +
                    "$('.station_linkList .station').css({'display':'none'});$('.station_linkList .map').css({'display':'none'});" +
                    "$('#mainContents .container > .contentsWrapper > .wrapper').css({'padding-bottom':'10px'});$('.heading02').css({'margin-bottom':'1px'});" +
                    "$('.stationSearch').css({'display':'none'});$('.routeSearch').css({'display':'none'});$('.cautionBox').css({'display':'none'});" +
                    "$('.u_station_linkList .station').css({'display':'none'});$('.u_station_linkList .map').css({'display':'none'});" +
                    "$('.linkLeft').css({'display':'none'});$('#jre_mtd_footer').css({'display':'none'});$('#breadcrumb').css({'display':'none'});" +
                    "$('.pageTop').css({'display':'none'});$('.heading02').each(function(){ if($(this).text().indexOf('他の駅を検索する')!= -1){$(this).text('');}});" +
                    "$('div.left').css({'display':'none'});$('div.right').css({'display':'none'});"
            StationInfoTabKind.COIN_LOCKER.getCode() -> "$('.navbar').css({'display':'none'});"
            StationInfoTabKind.HOME_GUIDE.getCode() -> "$('.head').css({'display':'none'});"
            else -> ""
        }
        // The script's result is ignored; the callback only sequences the follow-up work after the
        // script has run.
        view?.evaluateJavascript(jsString, object: ValueCallback<String> {
            override fun onReceiveValue(p0: String?) {
                // evaluateJavascriptが呼ばれたのちに少し時間をあける
                GlobalScope.launch(Dispatchers.Main) {
                    // The pause gives the hidden-element styles time to apply before the content
                    // is revealed.
                    delay(300)
                    k.a.a_2.a("called evaluateJavascript after delay")
                    // 重複して表示しないようにチェック
                    if (!stationInfoWebViewModel.isContentShown()) stationInfoWebViewModel.showContent()
                    // Loading ends on every run, even when the content was already shown.
                    stationInfoWebViewModel.finishLoading()
                }
            }
        })

    }
}
