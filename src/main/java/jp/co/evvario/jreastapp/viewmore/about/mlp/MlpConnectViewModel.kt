/*
 * Holds the MLP connect screen's state as four LiveData values, which startConnect,
 * onConnectFailed and onConnected move together, and keeps the PKCE verifier of the attempt in
 * progress. Clicks only fire events for the fragment: primary, secondary and retry all request a
 * connection, while close and tertiary both close. The sign-in URI and the results come from
 * MlpConnectService, which is handed the verifier with the challenge.
 */
package jp.co.evvario.jreastapp.viewmore.about.mlp

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.ResourceIds
import app.common.StationInfoSource
import jp.co.evvario.jreastapp.common.mlp.MlpConnectService

/**
 * MLP アカウント連携画面の ViewModel。連携の状態（文言と各表示）を持ち、連携開始時に PKCE の検証コードとチャレンジを作る。
 */
class MlpConnectViewModel(
    private val pkceGenerator: PkceGenerator,
    private val mlpConnectService: MlpConnectService
) : ViewModel(), StationInfoSource {

    private val statusTextData = MutableLiveData<String>()
    val statusText: LiveData<String> = statusTextData

    private val statusVisibilityData = MutableLiveData(View.GONE)
    val statusVisibility: LiveData<Int> = statusVisibilityData

    private val connectVisibilityData = MutableLiveData(View.VISIBLE)
    val connectVisibility: LiveData<Int> = connectVisibilityData

    private val retryVisibilityData = MutableLiveData(View.GONE)
    val retryVisibility: LiveData<Int> = retryVisibilityData

    /**
     * Fired by the close and tertiary buttons; the fragment pops or finishes on it.
     */
    val closeEvent = ActionsFragment()

    /** Fired when the user asks to connect (or to try again). */
    val connectEvent = ActionsFragment()

    /** Fired when the user opens the help on connecting. */
    val helpEvent = ActionsFragment()

    /** The PKCE verifier of the connection in progress, kept until the authorisation code comes back. */
    var codeVerifier: String? = null
        /**
         * Only this class writes it: startConnect sets it, and both outcomes clear it.
         */
        private set

    /** The result of each code the sign-in page sent back: true once the backend is signed in with it. */
    val connectResult: LiveData<Boolean> = mlpConnectService.connectResult

    /** Starts a connection: a new verifier, and the code challenge to send with the authorisation request. */
    fun startConnect(message: String): String {
        // Every call asks the generator for a new verifier and replaces any from an earlier
        // attempt, so a retry gets its own verifier.
        val verifier = pkceGenerator.createVerifier()
        codeVerifier = verifier
        statusTextData.value = message
        statusVisibilityData.value = View.VISIBLE
        // While connecting, the status text shows and both the connect and retry buttons stay
        // hidden until an outcome arrives.
        connectVisibilityData.value = View.GONE
        retryVisibilityData.value = View.GONE
        return pkceGenerator.codeChallenge(verifier)
    }

    /** The sign-in page for [challenge]; the service keeps the verifier until the code comes back. */
    fun signInUri(challenge: String): Uri = mlpConnectService.authorizationUri(codeVerifier.orEmpty(), challenge)

    /** The connection failed: the message is shown with a retry button. */
    fun onConnectFailed(message: String) {
        // Clearing the verifier ends this attempt; a retry goes through startConnect and gets a
        // new one.
        codeVerifier = null
        statusTextData.value = message
        statusVisibilityData.value = View.VISIBLE
        connectVisibilityData.value = View.GONE
        retryVisibilityData.value = View.VISIBLE
    }

    /** The connection succeeded: only the message stays. */
    fun onConnected(message: String) {
        codeVerifier = null
        statusTextData.value = message
        statusVisibilityData.value = View.VISIBLE
        connectVisibilityData.value = View.GONE
        retryVisibilityData.value = View.GONE
    }

    fun onCloseClick() {
        closeEvent.call()
    }

    fun onPrimaryClick() {
        connectEvent.call()
    }

    fun onSecondaryClick() {
        connectEvent.call()
    }

    fun onRetryClick() {
        connectEvent.call()
    }

    fun onTertiaryClick() {
        closeEvent.call()
    }

    fun onHelpClick() {
        helpEvent.call()
    }

    /**
     * As a StationInfoSource, clear only hides the retry button, and getDepartures below reports
     * that same visibility.
     */
    override fun clear() {
        retryVisibilityData.value = View.GONE
    }

    override fun getDepartures(): LiveData<Int> = retryVisibilityData

    override fun getFares(): LiveData<Int> = MutableLiveData(ResourceIds.network_error)

    /**
     * Refresh acts as a retry: it fires connectEvent, and the fragment starts a new connection
     * with a new verifier.
     */
    override fun refresh() {
        onRetryClick()
    }
}
