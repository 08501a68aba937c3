package jp.co.evvario.jreastapp.common.webview

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.w_2
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.common.ThrottledUnitConsumer
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.model.Site

/**
 * Registers itself with the JavaScript interface on creation, so page scripts can reach this
 * model.
 */
class WebViewModel(
    val commonJavaScriptInterface: CommonJavaScriptInterface,
    private val drawableRepository: DrawableRepository,
    private val featureSettingsRepository: FeatureFlagStore,
    private val webViewUrlRepository: ExternalLinkUrls,
    private val openBrowserChecker: OpenBrowserChecker,
) : androidx.lifecycle.j0_2() {
    /**
     * WebView 側でHTMLで未放出項目のtitleタグを書き換えていく場合につかう
     */
    val title: w_2<String> = w_2<String>().apply { o("") }

    /**
     * Favicon stays hidden until a site is bound.
     */
    private val _faviconVisibility: w_2<Int> = w_2<Int>().apply { o(View.GONE) }
    val faviconVisibility: LiveData<Int> get() = _faviconVisibility

    private val _faviconDrawable: w_2<Int> = w_2()
    val faviconDrawable: LiveData<Int> get() = _faviconDrawable

    private val _reloadVisibility: w_2<Int> = w_2()
    val reloadVisibility: LiveData<Int> get() = _reloadVisibility

    val toolbarVisibility: w_2<Int> =
        w_2<Int>().apply {
            o(View.GONE)
        }

    private val _backEvent = ActionsFragment()
    val backEvent: LiveData<*> get() = _backEvent
    val reloadEvent = ActionsFragment()
    /**
     * Close events are throttled, unlike the other events, so repeated taps are collapsed.
     */
    val closeEvent: ActionsFragment = ThrottledUnitConsumer()
    val showSnackbarEvent = ActionsFragment()
    val titleTagEvent = ActionsFragment()
    val openUrlEvent = SingleEventLiveData<String>()

    private val openBrowserUrlEvent = SingleEventLiveData<String>()

    val browserUrlEvent: SingleEventLiveData<String> get() = openBrowserUrlEvent

    private var customTitleEnabled: Boolean = false

    init {
        commonJavaScriptInterface.register(this)
    }

    /**
     * Null URLs are dropped and emit no event.
     */
    fun postOpenUrl(openUrl: String?) {
        openUrl?.let { openUrlEvent.o(it) }
    }

    fun postBrowserUrl(openUrl: String?) {
        openUrl?.let { openBrowserUrlEvent.o(it) }
    }

    fun postClose() {
        closeEvent.onRefresh()
    }

    fun triggerReload() {
        reloadEvent.onRefresh()
    }

    fun triggerBack() {
        _backEvent.onRefresh()
    }

    fun triggerShowSnackbar() {
        showSnackbarEvent.onRefresh()
    }

    private var site: Site? = null

    val isCustomTitleEnabled: Boolean get() = customTitleEnabled

    /**
     * WebView 側でHTMLで未放出項目のtitleタグを書き換えていく場合につかう
     */
    fun updateTitle(title: String?) {
        val site = site
        // Title changes from the page apply only when the bound site opts into title tags; with no
        // site bound they are ignored.
        if (site?.isUseTitleTag == true) {
            titleTagEvent.onRefresh()
            // m is used instead of o here, so the title may be set from a non-main thread.
            this.title.m(title)
        }
    }

    /**
     * A null site is stored but leaves every previously set display value unchanged.
     */
    fun bindSite(site: Site?) {
        // save site
        this.site = site
        // update title
        site?.let {
            title.m(site.title)
            // update favicon visibility
            _faviconVisibility.o(site.visibilityFavicon)
            // update favicon
            val drawableRes = site.faviconResourceId
            // The drawable is loaded only for a visible favicon with a resource id, otherwise the
            // previous drawable stays.
            if (site.visibilityFavicon == View.VISIBLE && drawableRes != null) {
                _faviconDrawable.o(drawableRepository.loadDrawable(drawableRes))
            }
            // update reload
            _reloadVisibility.o(site.visibilityReload)
        }
    }

    fun setCustomTitleEnabled(customTitleEnabled: Boolean) {
        this.customTitleEnabled = customTitleEnabled
    }

    /**
     * The external list and allowed schemes are read from the repository again on every call.
     */
    fun shouldOpenInBrowser(strUrl: String?): Boolean =
        openBrowserChecker.check(
            strUrl = strUrl,
            browserUrls = webViewUrlRepository.getExternalUrls(),
            alwaysBrowserUrls = webViewUrlRepository.getAllowedSchemes(),
        )

    /**
     * Exact string match; any extra query or trailing slash does not count.
     */
    fun isRemoveAccessLogUrl(url: String?): Boolean = url == "android://removeAccessLog"
}
