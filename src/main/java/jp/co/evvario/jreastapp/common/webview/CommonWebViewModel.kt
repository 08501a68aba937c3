/*
 * Holds the header, progress, error and beacon state of a web page screen as LiveData and turns
 * taps and load callbacks into one-shot events that the hosting screen carries out on its WebView.
 * setSite fills the header once. onPageStarted, onPageFinished, showError and stopLoading then
 * move the progress bar and the stop button, which always change together. The error panel is read
 * through the CommonWebViewViewModelApi getters. reload and onActionButtonClick read the current
 * error type and stop-button visibility to choose which event to fire.
 */
package jp.co.evvario.jreastapp.common.webview

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.commuter.webview.JsBridge
import jp.co.evvario.jreastapp.model.Site

/**
 * State of a web page screen: the header taken from the bound [Site], the loading progress, the
 * error panel and the beacon panel, and the one-shot events the hosting screen turns into WebView
 * calls (reload, stop, open in the browser, back).
 */
class CommonWebViewModel(
    private val translationRepository: TextFormatter,
) : ViewModel(), CommonWebViewViewModelApi, WebViewLoadingObserver {

    /** The bound site; null until [setSite] is called. */
    var site: Site? = null
        private set

    private val _titleText = MutableLiveData("")
    val titleText: LiveData<String> get() = _titleText

    private val _subtitleText = MutableLiveData("")
    val subtitleText: LiveData<String> get() = _subtitleText

    private val _subtitleVisibility = MutableLiveData(View.GONE)
    val subtitleVisibility: LiveData<Int> get() = _subtitleVisibility

    private val _icon = MutableLiveData<Drawable?>()
    val icon: LiveData<Drawable?> get() = _icon

    private val _iconVisibility = MutableLiveData(View.GONE)
    val iconVisibility: LiveData<Int> get() = _iconVisibility

    private val _lineVisibility = MutableLiveData(View.GONE)
    val lineVisibility: LiveData<Int> get() = _lineVisibility

    private val _refreshButtonVisibility = MutableLiveData(View.GONE)
    val refreshButtonVisibility: LiveData<Int> get() = _refreshButtonVisibility

    private val _routeButtonVisibility = MutableLiveData(View.GONE)
    val routeButtonVisibility: LiveData<Int> get() = _routeButtonVisibility

    private val _stopButtonVisibility = MutableLiveData(View.GONE)
    val stopButtonVisibility: LiveData<Int> get() = _stopButtonVisibility

    private val _progressVisibility = MutableLiveData(View.GONE)
    val progressVisibility: LiveData<Int> get() = _progressVisibility

    private val _progress = MutableLiveData(0)
    val progress: LiveData<Int> get() = _progress

    private val _errorStatusVisibility = MutableLiveData(View.GONE)
    val errorStatusVisibility: LiveData<Int> get() = _errorStatusVisibility

    private val _beaconStatusVisibility = MutableLiveData(View.GONE)
    val beaconStatusVisibility: LiveData<Int> get() = _beaconStatusVisibility

    // Error panel state (CommonWebViewViewModelApi)
    private val _errorType = MutableLiveData(CommonWebViewErrorType.NONE)
    val errorType: LiveData<CommonWebViewErrorType> get() = _errorType

    private val navigationState = MutableLiveData(View.GONE)
    private val progressState = MutableLiveData(true)
    private val backState = MutableLiveData("")
    private val forwardState = MutableLiveData(View.GONE)
    private val errorState = MutableLiveData(View.GONE)
    private val titleState = MutableLiveData<CharSequence>("")
    private val urlState = MutableLiveData("")

    private val loadingEvents = SingleEventLiveData<Unit>()

    val showStatusPanelEvent = SingleEventLiveData<Unit>()
    val hideStatusPanelEvent = SingleEventLiveData<Unit>()
    val stopLoadingEvent = SingleEventLiveData<Unit>()
    val webViewReloadEvent = SingleEventLiveData<Unit>()
    val animatedReloadEvent = SingleEventLiveData<Unit>()
    val openExternalUrlEvent = SingleEventLiveData<String>()
    val openUrlEvent = SingleEventLiveData<String>()
    val backEvent = SingleEventLiveData<Unit>()

    /** The URL of the page that failed last; null while no error is shown. */
    var errorUrl: String? = null
        private set

    /**
     * Binds a site: the header shows its title, sub title, favicon, reload and info buttons, and
     * the line bar when the site belongs to a railway line.
     */
    fun setSite(site: Site) {
        // Kept so that onActionButtonClick can read the info button URL after binding.
        this.site = site
        _titleText.value = site.title
        // A missing sub title becomes an empty string, so the text LiveData never holds null.
        _subtitleText.value = site.subTitle ?: ""
        _subtitleVisibility.value = site.visibilitySubTitle
        _iconVisibility.value = site.visibilityFavicon
        _refreshButtonVisibility.value = site.visibilityReload
        _routeButtonVisibility.value = site.visibilityInfoButton
        // Only whether railway line information is present matters here; its contents are not
        // read.
        _lineVisibility.value = if (site.railwayLineInformation != null) View.VISIBLE else View.GONE
    }

    fun setIcon(drawable: Drawable?) {
        _icon.value = drawable
    }

    fun setTitle(title: String?) {
        // postValue lets a title callback arrive off the main thread. The value is applied on a
        // later main-thread pass, so it overrides a title that setSite sets in the meantime.
        _titleText.postValue(title ?: "")
    }

    fun setLoadingVisibility(visibility: Int) {
        // Drives the error status frame's visibility, not the progress bar.
        _errorStatusVisibility.value = visibility
    }

    fun setBeaconVisibility(visibility: Int) {
        _beaconStatusVisibility.value = visibility
    }

    fun setProgress(progress: Int) {
        _progress.value = progress
    }

    override fun onLoadingStarted() {
        // onPageFinished, showError and stopLoading hide both views again, so the stop button is
        // visible exactly while a load is reported as running.
        _progressVisibility.value = View.VISIBLE
        _stopButtonVisibility.value = View.VISIBLE
        loadingEvents.setValue(Unit)
    }

    // the beacon status include binds this as its root's visibility (a view visibility, as beaconStatusVisibility is for its frame)
    override fun getLoadingEvents(): LiveData<Int> = beaconStatusVisibility

    fun onPageStarted(url: String?) {
        // urlState backs getUrlState; showError later replaces it with the failed URL.
        urlState.value = url ?: ""
        onLoadingStarted()
    }

    fun onPageFinished(url: String?) {
        _progressVisibility.value = View.GONE
        _stopButtonVisibility.value = View.GONE
        // progressState stays true here; only reload sets it false, when it clears a shown error
        // before reloading.
        progressState.value = true
    }

    /**
     * Shows the error panel for a failed main-frame load; the message and the action label come
     * from the error type.
     */
    fun showError(url: String?, errorType: CommonWebViewErrorType, description: String?) {
        errorUrl = url
        _errorType.value = errorType
        _progressVisibility.value = View.GONE
        _stopButtonVisibility.value = View.GONE
        // Example: showError(u, NONE, d) stores u and hides the progress bar and stop button, then
        // hideError sets errorUrl back to null and fires hideStatusPanelEvent.
        if (errorType == CommonWebViewErrorType.NONE) {
            hideError()
            return
        }
        // titleState carries the error type's action label and backState its message, both looked
        // up through the injected TextFormatter.
        titleState.value = translationRepository.getStringOrEmpty(errorType.actionText)
        backState.value = translationRepository.getStringOrEmpty(errorType.message)
        // The panel gets the failed URL, or an empty string when none was given.
        urlState.value = url ?: ""
        errorState.value = View.VISIBLE
        forwardState.value = View.VISIBLE
        progressState.value = true
        // Fired last, so an observer that reads the panel values when this event arrives sees the
        // error state already set.
        showStatusPanelEvent.setValue(Unit)
    }

    fun hideError() {
        errorUrl = null
        // Once the type is NONE, hasError turns false and reload goes back to a plain WebView
        // reload.
        _errorType.value = CommonWebViewErrorType.NONE
        errorState.value = View.GONE
        forwardState.value = View.GONE
        hideStatusPanelEvent.setValue(Unit)
    }

    /**
     * Example: after showError(u, WEBVIEW, d) this is true; after hideError or reload it is false.
     */
    fun hasError(): Boolean = _errorType.value != null && _errorType.value != CommonWebViewErrorType.NONE

    /**
     * With an error shown the panel is pulled up before the page reloads; otherwise the page
     * reloads at once.
     */
    override fun reload() {
        if (hasError()) {
            // Clears the same error state as hideError but fires no hideStatusPanelEvent;
            // animatedReloadEvent alone tells the screen to act, and progressState turns false.
            errorUrl = null
            _errorType.value = CommonWebViewErrorType.NONE
            errorState.value = View.GONE
            forwardState.value = View.GONE
            progressState.value = false
            animatedReloadEvent.setValue(Unit)
        } else {
            // With no error shown, the WebView reloads its current page directly.
            webViewReloadEvent.setValue(Unit)
        }
    }

    override fun stopLoading() {
        _progressVisibility.value = View.GONE
        _stopButtonVisibility.value = View.GONE
        // The bar and the stop button are hidden here, without waiting for onPageFinished.
        stopLoadingEvent.setValue(Unit)
    }

    fun openBrowser(url: String) {
        openExternalUrlEvent.setValue(url)
    }

    fun onBackButtonClick() {
        backEvent.setValue(Unit)
    }

    fun onRefreshButtonClick() {
        reload()
    }

    /**
     * The info (route) button opens the site's info page in the browser; while a page loads, the
     * same button position stops it.
     */
    fun onActionButtonClick() {
        // The stop button's visibility serves as the is-loading flag: onLoadingStarted shows it
        // and every end of a load hides it.
        if (_stopButtonVisibility.value == View.VISIBLE) {
            stopLoading()
            return
        }
        // No site, no info URL or an empty one does nothing.
        site?.infoButtonUrl?.takeIf { it.isNotEmpty() }?.let { openBrowser(it) }
    }

    override fun getNavigationState(): LiveData<Int> = navigationState

    override fun getProgressState(): LiveData<Boolean> = progressState

    override fun getBackState(): LiveData<String> = backState

    override fun getForwardState(): LiveData<Int> = forwardState

    override fun getErrorState(): LiveData<Int> = errorState

    override fun getTitleState(): LiveData<CharSequence> = titleState

    override fun getUrlState(): LiveData<String> = urlState

    // The legacy Toresugo screen (commuter.toresugo.ToresugoActivity): the page's JavaScript
    // bridge, the beacon panel's pulse and hide events, and whether the screen is in the foreground.
    private val jsBridge = JsBridge()
    private val beaconPulseEvent = SingleEventLiveData<Void>()
    private val beaconHideEvent = SingleEventLiveData<Void>()

    fun jsBridge(): JsBridge = jsBridge

    fun beaconPulseEvent(): LiveData<Void> = beaconPulseEvent

    fun beaconHideEvent(): LiveData<Void> = beaconHideEvent

    /** The bridge passes page calls on only while the screen is active. */
    fun setActive(active: Boolean) {
        jsBridge.active = active
    }

    /** Drops the screen from the bridge; the screen sets itself again when it resumes. */
    fun releaseWebView() {
        jsBridge.listener = null
        jsBridge.nativeBridge = null
    }

    /** Shows the beacon panel again. */
    fun refreshState() {
        // Only the beacon frame is shown again; progress and error state stay as they are.
        setBeaconVisibility(View.VISIBLE)
    }
}
