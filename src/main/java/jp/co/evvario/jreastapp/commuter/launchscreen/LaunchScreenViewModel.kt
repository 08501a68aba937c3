/*
 * Drives the launch screen's hand-off to the main screen. prepare starts a single registration
 * job, start waits for that job and then fires openMain, and resume fires it only once the job is
 * done. onNewIntent re-arms the event. The opened flag makes openMain fire at most once between
 * intents, whichever of start or resume reaches it first.
 */
package jp.co.evvario.jreastapp.commuter.launchscreen

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.keys.AppKickId
import jp.co.evvario.jreastapp.commuter.main.UserRegisterService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * State of the launch screen: registers the user on first start, then asks the screen to open the
 * main screen, once for each intent it receives.
 */
@HiltViewModel
class LaunchScreenViewModel @Inject constructor(
    private val userRegisterService: UserRegisterService
) : ViewModel() {

    private val openMain = SingleEventLiveData<Unit>()
    private var preparation: Job? = null
    private var opened = false

    fun openMainEvent(): LiveData<Unit> = openMain

    /** Starts the user registration; it fails silently and is retried on the next start. */
    fun prepare() {
        // A second call while a job exists, running or done, does nothing, so registration is
        // launched once per view model.
        if (preparation != null) return
        preparation = viewModelScope.launch {
            userRegisterService.resisterUser()
        }
    }

    /** Opens the main screen once the preparation has finished. */
    fun start() {
        // The job is captured at call time: if prepare has not run yet, job is null and the main
        // screen opens without waiting.
        val job = preparation
        viewModelScope.launch {
            job?.join()
            openMainIfNeeded()
        }
    }

    /** Back on screen: opens the main screen for an intent not yet handled, once the preparation has finished. */
    fun resume() {
        // With no job, or one still running, this does nothing; start's coroutine opens the screen
        // when the job ends.
        if (preparation?.isCompleted == true) openMainIfNeeded()
    }

    /** A link or notification tap while the app runs: the main screen opens again, with it, on the next resume. */
    fun onNewIntent() {
        opened = false
    }

    private fun openMainIfNeeded() {
        // Example: start opens the screen and sets opened, so a later resume finds it set and
        // sends nothing until onNewIntent clears it.
        if (opened) return
        opened = true
        openMain.value = Unit
    }

    /** Dynamic links carry their target in the path and query; only the target is used. */
    fun handleDynamicLink(uri: Uri) {
        AppLogger.tag("LaunchScreenViewModel").log("dynamic link: ${uri.path}")
    }

    /** The train-location link as the app's own kick URL, tagged with the train-location kick id. */
    fun toTrainLocationUri(uri: Uri): Uri =
        uri.buildUpon().apply {
            // An existing vid parameter is kept. Otherwise one is appended, so a link with the
            // query a=1 ends up with a=1 followed by vid set to the train-location kick id.
            if (uri.getQueryParameter("vid") == null) appendQueryParameter("vid", AppKickId.TRAINLOCATION.id)
        }.build()
}
