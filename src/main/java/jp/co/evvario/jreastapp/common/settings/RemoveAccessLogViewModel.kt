package jp.co.evvario.jreastapp.common.settings

import androidx.lifecycle.j0_2
import androidx.lifecycle.w_2
import app.common.ActionsFragment
import app.config.AppInfo
import fa.a_2
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.FirebaseDeleteRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import r4.r_2
import u4.b_2

/**
 * Deletes the analytics registration for this build and, once that succeeds, marks the user as
 * opted out of analytics.
 */
class RemoveAccessLogViewModel(
    private val networkFirebaseAPIRepository: FirebaseDeleteRepository,
    private val analyticsProvider: AnalyticsProvider?,
    private val userSettingsRepository: UserSettingsStore,
    private val buildConfigProvider: AppInfo,
) : j0_2() {
    val fetchEvent = ActionsFragment()
    val finishEvent = ActionsFragment()
    val completeEvent = ActionsFragment()
    val errorEvent = ActionsFragment()
    /**
     * Starts true, so loading shows until a subscription begins or the opt-out is already stored.
     */
    val loadingState: w_2<Boolean> = w_2<Boolean>().apply {
        o(true)
    }

    fun triggerFetch() {
        fetchEvent.onRefresh()
    }

    private fun emitErrorEvent() {
        errorEvent.onRefresh()
    }

    fun removeAccessLog() {
        // Nothing runs when analyticsProvider is null; the delete is chained after the tracking id
        // arrives, one call per emitted id.
        analyticsProvider?.observeTrackingState()?.x { id: String ->
            networkFirebaseAPIRepository.deleteFirebaseRegistration(
                buildConfigProvider.buildId,
                id
            )
        }?.also { dataSource ->
            dataSource.d(object : r_2<String> {
                override fun a(e: Throwable) {
                    a_2.a.a("onError:$e")
                    emitErrorEvent()
                    // Errors turn loading back on rather than off, the reverse of the subscribe
                    // callback.
                    loadingState.o(true)
                }

                override fun b(disposable: b_2) {
                    loadingState.o(false)
                }

                override fun c(value: String) {
                    a_2.a.a("onNext:$value")
                }

                override fun onComplete() {
                    a_2.a.a("onComplete")
                    analyticsProvider?.trackAppForeground()
                    // The opt-out is stored only after the delete completes, so a failed delete
                    // leaves the setting unchanged.
                    userSettingsRepository.setAnalyticsOptout(analyticsOptout = true)
                    emitComplete()
                }
            })
        }
    }

    fun hideLoadingIfEnabled() {
        // Lets a screen reopened after a finished removal skip the loading state.
        if (userSettingsRepository.isAnalyticsOptout) {
            loadingState.o(false)
        }
    }

    fun emitComplete() {
        completeEvent.onRefresh()
    }

    fun emitFinish() {
        finishEvent.onRefresh()
    }
}
