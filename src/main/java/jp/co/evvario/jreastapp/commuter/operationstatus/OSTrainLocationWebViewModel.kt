/*
 * Holds the train location page's web view state as LiveData for the layout and the fragment. The
 * web view client's callbacks drive the state: onPageStarted shows progress, onPageFinished shows
 * the refresh button and the shown URL, and showError fills the error panel. reload() and
 * stopLoading() reach the web view through single events. The CommonWebViewViewModelApi getters
 * hand the panel states to the shared web view layout.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType
import jp.co.evvario.jreastapp.common.webview.CommonWebViewViewModelApi
import jp.co.evvario.jreastapp.common.webview.WebViewLoadingObserver

/**
 * State of the train-location web page: the URL to load, the URL of the page shown (which the
 * detail header follows), the progress bar and refresh button, and the error and beacon panels.
 */
@HiltViewModel
class OSTrainLocationWebViewModel @Inject constructor(
    private val translationRepository: TextFormatter,
) : ViewModel(), CommonWebViewViewModelApi, WebViewLoadingObserver {

    /**
     * Written only through setSiteUrl; each new value makes the fragment load that URL.
     */
    private val _siteUrl = MutableLiveData<String>()
    val siteUrl: LiveData<String> get() = _siteUrl

    private val _displayName = MutableLiveData<String>()
    /** The URL of the page the web view shows now; the detail screen loads its line from it. */
    val displayName: LiveData<String> get() = _displayName

    /**
     * Starts visible with the refresh button hidden, which matches a page load in progress.
     */
    private val _progressVisibility = MutableLiveData(View.VISIBLE)
    val progressVisibility: LiveData<Int> get() = _progressVisibility

    private val _buttonVisibility = MutableLiveData(View.GONE)
    val buttonVisibility: LiveData<Int> get() = _buttonVisibility

    private val _errorType = MutableLiveData(CommonWebViewErrorType.NONE)
    val errorType: LiveData<CommonWebViewErrorType> get() = _errorType

    /**
     * These back the CommonWebViewViewModelApi getters below and are changed only by the page and
     * error methods here.
     */
    private val navigationState = MutableLiveData(View.GONE)
    private val progressState = MutableLiveData(true)
    private val backState = MutableLiveData("")
    private val forwardState = MutableLiveData(View.GONE)
    private val errorState = MutableLiveData(View.GONE)
    private val titleState = MutableLiveData<CharSequence>("")
    private val urlState = MutableLiveData("")

    private val loadingEvents = SingleEventLiveData<Unit>()
    private val beaconStatusVisibility = MutableLiveData(View.GONE)

    val reloadEvent = SingleEventLiveData<Unit>()
    val stopLoadingEvent = SingleEventLiveData<Unit>()

    /**
     * A null URL is ignored, so the page last set stays loaded.
     */
    fun setSiteUrl(url: String?) {
        url?.let { _siteUrl.value = it }
    }

    /**
     * The URL panel follows the page being loaded, and a null URL shows an empty string.
     */
    fun onPageStarted(url: String?) {
        urlState.value = url ?: ""
        onLoadingStarted()
    }

    /**
     * A null URL keeps the previous displayName, so the detail screen keeps its line.
     */
    fun onPageFinished(url: String?) {
        _progressVisibility.value = View.GONE
        _buttonVisibility.value = View.VISIBLE
        progressState.value = true
        url?.let { _displayName.value = it }
    }

    /**
     * Shows the error panel for a failed page load, with the message and action label of the
     * error type.
     */
    fun showError(url: String?, errorType: CommonWebViewErrorType) {
        // The type is stored first; for NONE, hideError stores NONE again and hides the panels.
        // For example, showError(u, NONE) shows the refresh button and leaves the title and
        // message texts as they were.
        _errorType.value = errorType
        _progressVisibility.value = View.GONE
        _buttonVisibility.value = View.VISIBLE
        if (errorType == CommonWebViewErrorType.NONE) {
            hideError()
            return
        }
        // The error type's action label goes to the title state, and its message goes to the back
        // state.
        titleState.value = translationRepository.getStringOrEmpty(errorType.actionText)
        backState.value = translationRepository.getStringOrEmpty(errorType.message)
        // The URL state is overwritten, and the next onPageStarted replaces it again.
        urlState.value = url ?: ""
        errorState.value = View.VISIBLE
        forwardState.value = View.VISIBLE
    }

    /**
     * Only the error type and the two panels are reset, and the texts stay in place for the next
     * showError.
     */
    fun hideError() {
        _errorType.value = CommonWebViewErrorType.NONE
        errorState.value = View.GONE
        forwardState.value = View.GONE
    }

    /**
     * This is called both from onPageStarted and, through WebViewLoadingObserver, by whoever
     * observes loading.
     */
    override fun onLoadingStarted() {
        _progressVisibility.value = View.VISIBLE
        _buttonVisibility.value = View.GONE
        loadingEvents.setValue(Unit)
    }

    // the beacon status include binds this as its root's visibility (a view visibility)
    override fun getLoadingEvents(): LiveData<Int> = beaconStatusVisibility

    /** Clears a shown error and reloads the page. */
    override fun reload() {
        hideError()
        // The error panel is hidden before the fragment calls reload on the web view, so a retry
        // starts without it.
        reloadEvent.setValue(Unit)
    }

    /**
     * Shows the refresh button again because no load is running; the fragment calls stopLoading on
     * the web view.
     */
    override fun stopLoading() {
        _progressVisibility.value = View.GONE
        _buttonVisibility.value = View.VISIBLE
        stopLoadingEvent.setValue(Unit)
    }

    override fun getNavigationState(): LiveData<Int> = navigationState

    /**
     * Written only by onPageFinished, and always as true.
     */
    override fun getProgressState(): LiveData<Boolean> = progressState

    /**
     * Holds the error message text, not navigation state; showError fills it.
     */
    override fun getBackState(): LiveData<String> = backState

    /**
     * Visible exactly while an error panel is shown, set together with errorState.
     */
    override fun getForwardState(): LiveData<Int> = forwardState

    override fun getErrorState(): LiveData<Int> = errorState

    override fun getTitleState(): LiveData<CharSequence> = titleState

    /**
     * Shared by onPageStarted and showError, so it holds whichever of the two wrote last.
     */
    override fun getUrlState(): LiveData<String> = urlState
}
