package jp.co.evvario.jreastapp.common.mlp

import android.net.Uri
import androidx.lifecycle.LiveData
import app.common.SingleEventLiveData
import app.config.AppInfo
import app.config.ResultCallback
import app.push2.FavoriteLineRepository
import io.reactivex.Completable
import io.reactivex.Observable
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.MlpAccountRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.mlp.model.OpenIdConnectTokenResult
import network.NetworkConnectivityService

/**
 * The link between the app's user and the user's MLP (JR East membership) account: keeps the
 * account tokens fresh, signs the app's backend in with them, and carries out pending logouts.
 */
class MlpConnectService(
    private val mlpRepository: MlpAccountRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val userInformationRepository: UserInformationRepository,
    private val networkUserInformationRepository: LoginRepository,
    private val networkConnectivityService: NetworkConnectivityService,
    private val favoriteLineService: FavoriteLineRepository,
    private val resultCallback: ResultCallback?,
    private val buildConfigProvider: AppInfo
) {
    private val connectResultData = SingleEventLiveData<Boolean>()

    /** The result of each [connect]: true once the backend is signed in with the account. */
    val connectResult: LiveData<Boolean> = connectResultData

    fun isConnected(): Boolean = !userInformationRepository.getMlpRefreshToken().isNullOrEmpty()

    /**
     * The sign-in page (OpenID Connect authorization with PKCE) for [challenge]; [verifier] is kept until the
     * page's code comes back to [connect].
     */
    fun authorizationUri(verifier: String, challenge: String): Uri {
        userInformationRepository.setMlpVerifier(verifier)
        return Uri.parse(MLP_BASE_URL + AUTHORIZATION_PATH).buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", buildConfigProvider.appId)
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
    }

    /** Exchanges the sign-in page's [code] with the kept verifier for the account's tokens and signs the backend in. */
    fun connect(code: String): Observable<Unit> =
        mlpRepository.requestToken(MLP_BASE_URL, code, userInformationRepository.getMlpVerifier().orEmpty())
            .flatMapCompletable(::login)
            .doOnComplete { connectResultData.value = true }
            .doOnError {
                connectResultData.value = false
                resultCallback?.onError(it as? Exception ?: Exception(it))
            }
            .andThen(Observable.empty<Unit>())

    /**
     * Refreshes the account's access token and signs the backend in with it. Fails with
     * "accessToken is null" when no account is linked.
     */
    fun verifyAccount(): Observable<Unit> {
        val refreshToken = userInformationRepository.getMlpRefreshToken()
        if (refreshToken.isNullOrEmpty()) {
            return Observable.error(Exception(ERROR_NO_ACCESS_TOKEN))
        }
        if (!networkConnectivityService.isConnected()) {
            return Observable.error(IllegalStateException("offline"))
        }
        return mlpRepository.refreshAccessToken(MLP_BASE_URL, refreshToken)
            .flatMapCompletable(::login)
            .doOnError { resultCallback?.onError(it as? Exception ?: Exception(it)) }
            .andThen(Observable.empty<Unit>())
    }

    /** Keeps the account's tokens and signs the app's backend in with the access token. */
    private fun login(token: OpenIdConnectTokenResult): Completable {
        userInformationRepository.setMlpAccessToken(token.accessToken)
        token.refreshToken?.let { userInformationRepository.setMlpRefreshToken(it) }
        return networkUserInformationRepository.login(
            buildConfigProvider.buildId,
            userInformationRepository.getUserId(),
            userInformationRepository.getAuthId(),
            token.accessToken
        )
    }

    /** Signs the app's backend out of the account; the pending flag clears once it succeeded. */
    fun logoutKj() {
        networkUserInformationRepository.mlpLogout(
            buildConfigProvider.buildId,
            userInformationRepository.getUserId(),
            userInformationRepository.getAuthId()
        ).subscribe(
            { userInformationRepository.setMlpNeedKjLogout(false) },
            { resultCallback?.onError(it as? Exception ?: Exception(it)) }
        )
    }

    /** Ends the account session and forgets its tokens; the pending flag clears once it succeeded. */
    fun logoutMlp() {
        val refreshToken = userInformationRepository.getMlpRefreshToken()
        val logout = if (refreshToken.isNullOrEmpty()) {
            Completable.complete()
        } else {
            mlpRepository.logout(MLP_BASE_URL, refreshToken).ignoreElement()
        }
        logout.subscribe(
            {
                userInformationRepository.setMlpAccessToken("")
                userInformationRepository.setMlpRefreshToken("")
                userInformationRepository.setMlpNeedMlpLogout(false)
            },
            { resultCallback?.onError(it as? Exception ?: Exception(it)) }
        )
    }

    companion object {
        const val ERROR_NO_ACCESS_TOKEN = "accessToken is null"
        /** The app's link that the sign-in page sends its code back to (the launch screen reads the host "mlp"). */
        const val REDIRECT_URI = "transit-app://mlp"
        private const val MLP_BASE_URL = "https://mlp.example/"
        private const val AUTHORIZATION_PATH = "auth/realms/jre-mlp/protocol/openid-connect/auth"
    }
}
