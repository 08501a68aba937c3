/*
 * Drives the loading layout through LiveData of a title, several visibilities (View.VISIBLE or
 * View.GONE) and whether retry is enabled. startLoading shows the progress. onLoaded hides it,
 * shows the side layout and fires openGameEvent. onLoadFailed puts the message in the title and
 * shows the footer, retry and error. As a StationInfoSource it exposes the error visibility
 * through getDepartures, hides the error and footer on clear, and retries on refresh.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.ResourceIds
import app.common.StationInfoSource

/**
 * とれすご読み込み画面の ViewModel。ゲームを開く準備の間は読み込み表示、失敗時はエラー表示と再試行ボタンを出す。
 */
class ToresugoLoadingViewModel : ViewModel(), StationInfoSource {

    private val titleData = MutableLiveData<String>()
    val modelTitle: LiveData<String> = titleData

    private val retryVisibilityData = MutableLiveData(View.GONE)
    val modelRetryVisibility: LiveData<Int> = retryVisibilityData

    private val progressVisibilityData = MutableLiveData(View.VISIBLE)
    val modelProgressVisibility: LiveData<Int> = progressVisibilityData

    private val webVisibilityData = MutableLiveData(View.GONE)
    val modelWebVisibility: LiveData<Int> = webVisibilityData

    private val sideVisibilityData = MutableLiveData(View.GONE)
    val modelSideVisibility: LiveData<Int> = sideVisibilityData

    private val footerVisibilityData = MutableLiveData(View.GONE)
    val modelFooterVisibility: LiveData<Int> = footerVisibilityData

    private val retryEnabledData = MutableLiveData(false)
    val modelRetryEnabled: LiveData<Boolean> = retryEnabledData

    /**
     * Private; read from outside only through getDepartures.
     */
    private val errorData = MutableLiveData(View.GONE)

    /** Fired when the game is ready to be opened. */
    val openGameEvent = ActionsFragment()

    /** Fired when loading starts again (retry). */
    val reloadEvent = ActionsFragment()

    /**
     * Resets every flag, including the side visibility, so a retry after a failure starts clean
     * and resume stays idle until onLoaded.
     */
    fun startLoading(title: String) {
        titleData.value = title
        progressVisibilityData.value = View.VISIBLE
        retryVisibilityData.value = View.GONE
        retryEnabledData.value = false
        footerVisibilityData.value = View.GONE
        sideVisibilityData.value = View.GONE
        errorData.value = View.GONE
    }

    fun onLoaded() {
        progressVisibilityData.value = View.GONE
        sideVisibilityData.value = View.VISIBLE
        openGameEvent.call()
    }

    fun onLoadFailed(message: String) {
        titleData.value = message
        progressVisibilityData.value = View.GONE
        footerVisibilityData.value = View.VISIBLE
        retryVisibilityData.value = View.VISIBLE
        retryEnabledData.value = true
        errorData.value = View.VISIBLE
    }

    /** The image on the loading screen: opens the game again once it has loaded (onLoaded shows the side layout). */
    fun resume() {
        // The side visibility doubles as the loaded flag, so before onLoaded or after a failure
        // this does nothing.
        if (sideVisibilityData.value == View.VISIBLE) {
            openGameEvent.call()
        }
    }

    fun retry() {
        // Stays false until the next onLoadFailed, since startLoading, run again through
        // reloadEvent, also keeps it false.
        retryEnabledData.value = false
        reloadEvent.call()
    }

    override fun clear() {
        errorData.value = View.GONE
        footerVisibilityData.value = View.GONE
    }

    override fun getDepartures(): LiveData<Int> = errorData

    /**
     * Returns a new LiveData holding the network-error resource id on every call; that value never
     * changes.
     */
    override fun getFares(): LiveData<Int> = MutableLiveData(ResourceIds.network_error)

    override fun refresh() {
        retry()
    }
}
