package jp.co.evvario.jreastapp.common.mlp

import app.config.AppInfo
import app.config.ResultCallback
import app.push2.FavoriteLineRepository
import io.reactivex.Completable
import io.reactivex.Observable
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.MlpAccountRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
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
    fun isConnected(): Boolean = !userInformationRepository.getMlpRefreshToken().isNullOrEmpty()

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
            .flatMapCompletable { token ->
                userInformationRepository.setMlpAccessToken(token.accessToken)
                token.refreshToken?.let { userInformationRepository.setMlpRefreshToken(it) }
                networkUserInformationRepository.login(
                    buildConfigProvider.buildId,
                    userInformationRepository.getUserId(),
                    userInformationRepository.getAuthId(),
                    token.accessToken
                )
            }
            .doOnError { resultCallback?.onError(it as? Exception ?: Exception(it)) }
            .andThen(Observable.empty<Unit>())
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
        private const val MLP_BASE_URL = "https://mlp.example/"
    }
}
