/*
 * Runs the access-log removal flow for a settings screen. removeAccessLog chains the analytics
 * tracking id into a registration delete, and the outcome is reported through the event objects
 * and loadingState. loadingState starts true, drops to false when the delete subscription starts,
 * and returns to true on error or completion. hideLoadingIfEnabled sets the same false value when
 * the opt-out flag is already stored. Every setValue call needs the main thread, so the
 * observables must deliver there.
 */
package jp.co.evvario.jreastapp.common.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.config.AppInfo
import timber.log.Timber
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.FirebaseDeleteRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RemoveAccessLogViewModel(
    private val networkFirebaseAPIRepository: FirebaseDeleteRepository,
    private val analyticsProvider: AnalyticsProvider?,
    private val userSettingsRepository: UserSettingsStore,
    private val buildConfigProvider: AppInfo,
) : ViewModel() {
    val fetchEvent = ActionsFragment()
    val finishEvent = ActionsFragment()
    val completeEvent = ActionsFragment()
    val errorEvent = ActionsFragment()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        setValue(true)
    }

    fun triggerFetch() {
        fetchEvent.onRefresh()
    }

    private fun emitErrorEvent() {
        errorEvent.onRefresh()
    }

    fun removeAccessLog() {
        // Each id emitted by the tracking observable becomes one delete request for the current
        // build id. When analyticsProvider is null nothing is subscribed, so no event fires and
        // loadingState keeps its value.
        analyticsProvider?.observeTrackingState()?.flatMap { id: String ->
            networkFirebaseAPIRepository.deleteFirebaseRegistration(
                buildConfigProvider.buildId,
                id
            )
        }?.also { dataSource ->
            dataSource.subscribe(object : Observer<String> {
                override fun onError(e: Throwable) {
                    Timber.d("onError:$e")
                    emitErrorEvent()
                    loadingState.setValue(true)
                }

                override fun onSubscribe(disposable: Disposable) {
                    loadingState.setValue(false)
                }

                override fun onNext(value: String) {
                    Timber.d("onNext:$value")
                }

                // Opt-out is stored before completeEvent fires, so anything reacting to completion
                // already sees isAnalyticsOptout() return true.
                override fun onComplete() {
                    Timber.d("onComplete")
                    analyticsProvider?.trackAppForeground()
                    userSettingsRepository.setAnalyticsOptout(enabled = true)
                    // the close button, disabled while the removal ran, works again
                    loadingState.setValue(true)
                    emitComplete()
                }
            })
        }
    }

    fun hideLoadingIfEnabled() {
        if (userSettingsRepository.isAnalyticsOptout()) {
            loadingState.setValue(false)
        }
    }

    fun emitComplete() {
        completeEvent.onRefresh()
    }

    fun emitFinish() {
        finishEvent.onRefresh()
    }
}
