/*
 * Fetches the acknowledgement through AcknowledgementRepository on each load call and exposes the
 * result, a loading flag and the error-view state as LiveData. A failure shows the common web-view
 * error layout, whose state getters this class implements; the reload that layout offers calls
 * load again. Only one fetch subscription is held at a time, and it is disposed on a new load, on
 * stopLoading and when the ViewModel is cleared.
 */
package jp.co.evvario.jreastapp.viewmore.about.acknowledgement

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import io.reactivex.disposables.Disposable
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType
import jp.co.evvario.jreastapp.common.webview.CommonWebViewViewModelApi
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.model.Acknowledgement
import jp.co.evvario.jreastapp.viewmore.repository.AcknowledgementRepository

/**
 * 謝辞（VAL研究所の時刻表データ利用承認）画面の ViewModel。承認文を取得して表示し、失敗時はエラー表示から再読込できる。
 */
@SuppressLint("CheckResult")
class AcknowledgementViewModel(
    private val acknowledgementRepository: AcknowledgementRepository,
    private val translationRepository: TextFormatter
) : ViewModel(), CommonWebViewViewModelApi {

    private val acknowledgementData = MutableLiveData<Acknowledgement>()
    val acknowledgement: LiveData<Acknowledgement> = acknowledgementData

    private val statusVisibilityData = MutableLiveData(View.GONE)
    val statusVisibility: LiveData<Int> = statusVisibilityData

    private val loadingData = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingData

    private val errorStateData = MutableLiveData(View.GONE)

    /** The error view's message and its action, as the common web view shows them. */
    private val errorTitleData = MutableLiveData<String>()
    private val errorActionData = MutableLiveData("")

    val backEvent = ActionsFragment()

    private var disposable: Disposable? = null

    fun load() {
        // Dropping the previous subscription stops an older request from writing its result after
        // a newer one starts.
        disposable?.dispose()
        loadingData.value = true
        // Error views are hidden before the fetch, so a retry does not keep showing the old error
        // while it loads.
        statusVisibilityData.value = View.GONE
        errorStateData.value = View.GONE
        // Both callbacks assign LiveData values, which is allowed only on the main thread, so the
        // repository's stream must deliver there.
        disposable = acknowledgementRepository.fetchAcknowledgement(BASE_URL).subscribe({ result ->
            loadingData.value = false
            // A result that is not an Acknowledgement sets null, clearing any text shown before.
            acknowledgementData.value = result as? Acknowledgement
        }, {
            loadingData.value = false
            statusVisibilityData.value = View.VISIBLE
            // The error texts come from the WEBVIEW error type, so this screen shows the same
            // wording as the shared web view.
            errorTitleData.value = translationRepository.getStringOrEmpty(CommonWebViewErrorType.WEBVIEW.message)
            errorActionData.value = translationRepository.getStringOrEmpty(CommonWebViewErrorType.WEBVIEW.actionText)
            errorStateData.value = View.VISIBLE
        })
    }

    fun onBackClick() {
        backEvent.call()
    }

    /** The detail (info) button: the screen is left like with the back button. */
    fun onDetailClick() {
        backEvent.call()
    }

    /**
     * These are fixed values: each call returns a new LiveData, so navigation and forward stay
     * GONE and the URL stays unset.
     */
    override fun getNavigationState(): LiveData<*> = MutableLiveData(View.GONE)

    override fun getProgressState(): LiveData<*> = loadingData

    override fun getBackState(): LiveData<*> = errorTitleData

    override fun getForwardState(): LiveData<*> = MutableLiveData(View.GONE)

    override fun getErrorState(): LiveData<*> = errorStateData

    override fun getTitleState(): LiveData<*> = errorActionData

    override fun getUrlState(): LiveData<*> = MutableLiveData<String>()

    override fun reload() {
        load()
    }

    override fun stopLoading() {
        // Cancelling only clears the loading flag and leaves the error state as it was.
        disposable?.dispose()
        loadingData.value = false
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    companion object {
        private const val BASE_URL = "https://api-gateway.example/com/api/"
    }
}
