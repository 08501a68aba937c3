/*
 * Holds the state of a WebView screen. bindSite copies a Site's title, favicon and reload settings
 * into LiveData, and updateTitle replaces the title from the page when the bound site allows it.
 * The trigger and post methods push one-off events that the view observes. shouldOpenInBrowser
 * delegates to OpenBrowserChecker with lists from ExternalLinkUrls, and isRemoveAccessLogUrl
 * compares against a fixed string.
 */
package jp.co.evvario.jreastapp.common.webview

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.common.ThrottledUnitConsumer
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.model.Site

class WebViewModel(
    val commonJavaScriptInterface: CommonJavaScriptInterface,
    private val drawableRepository: DrawableRepository,
    private val featureSettingsRepository: FeatureFlagStore,
    private val webViewUrlRepository: ExternalLinkUrls,
    private val openBrowserChecker: OpenBrowserChecker,
) : ViewModel() {
    /**
     * WebView 側でHTMLで未放出項目のtitleタグを書き換えていく場合につかう
     */
    val title: MutableLiveData<String> = MutableLiveData<String>().apply { setValue("") }

    private val _faviconVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { setValue(View.GONE) }
    val faviconVisibility: LiveData<Int> get() = _faviconVisibility

    private val _faviconDrawable: MutableLiveData<Drawable?> = MutableLiveData()
    val faviconDrawable: LiveData<Drawable?> get() = _faviconDrawable

    /**
     * It has no initial value, so observers receive nothing until a non-null site is bound.
     */
    private val _reloadVisibility: MutableLiveData<Int> = MutableLiveData()
    val reloadVisibility: LiveData<Int> get() = _reloadVisibility

    val toolbarVisibility: MutableLiveData<Int> =
        MutableLiveData<Int>().apply {
            setValue(View.GONE)
        }

    private val _backEvent = ActionsFragment()
    val backEvent: LiveData<*> get() = _backEvent
    val reloadEvent = ActionsFragment()
    /**
     * It is declared as ActionsFragment but holds a ThrottledUnitConsumer, so callers see only the
     * ActionsFragment API.
     */
    val closeEvent: ActionsFragment = ThrottledUnitConsumer()
    val showSnackbarEvent = ActionsFragment()
    val titleTagEvent = ActionsFragment()
    val openUrlEvent = SingleEventLiveData<String>()

    private val openBrowserUrlEvent = SingleEventLiveData<String>()

    val browserUrlEvent: SingleEventLiveData<String> get() = openBrowserUrlEvent

    private var customTitleEnabled: Boolean = false

    /**
     * This runs before the properties declared below it, site included, are initialized, so
     * register must not call back into this model.
     */
    init {
        commonJavaScriptInterface.register(this)
    }

    /**
     * A null URL is dropped and no event is sent.
     */
    fun postOpenUrl(openUrl: String?) {
        openUrl?.let { openUrlEvent.setValue(it) }
    }

    fun postBrowserUrl(openUrl: String?) {
        openUrl?.let { openBrowserUrlEvent.setValue(it) }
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
        // Reading site once means the check and the update see the same value.
        val site = site
        // With no bound site, or with isUseTitleTag false, the title from the page is ignored.
        if (site?.isUseTitleTag == true) {
            titleTagEvent.onRefresh()
            // postValue is used instead of setValue here, so the title may be set from a non-main thread.
            this.title.postValue(title)
        }
    }

    /**
     * A null site is stored but leaves every LiveData as it was. For a site, the favicon and
     * reload values are set at once, while the title is posted and arrives later. The drawable
     * loads only when visibilityFavicon is VISIBLE and faviconResourceId is non-null, so GONE
     * keeps the old drawable. setValue needs the main thread.
     */
    fun bindSite(site: Site?) {
        // save site
        this.site = site
        // update title
        site?.let {
            title.postValue(site.title)
            // update favicon visibility
            _faviconVisibility.setValue(site.visibilityFavicon)
            // update favicon
            val drawableRes = site.faviconResourceId
            if (site.visibilityFavicon == View.VISIBLE && drawableRes != null) {
                _faviconDrawable.setValue(drawableRepository.loadDrawable(drawableRes))
            }
            // update reload
            _reloadVisibility.setValue(site.visibilityReload)
        }
    }

    fun setCustomTitleEnabled(customTitleEnabled: Boolean) {
        this.customTitleEnabled = customTitleEnabled
    }

    fun shouldOpenInBrowser(strUrl: String?): Boolean =
        openBrowserChecker.check(
            strUrl = strUrl,
            browserUrls = webViewUrlRepository.getExternalUrls(),
            alwaysBrowserUrls = webViewUrlRepository.getAllowedSchemes(),
        )

    fun isRemoveAccessLogUrl(url: String?): Boolean = url == "android://removeAccessLog"
}
