package jp.co.evvario.jreastapp.commuter.provider

import app.config.ResultCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Forwards messages and exceptions to Crashlytics when it is available.
 */
class CrashlyticsLogger : ResultCallback {
    private val crashlytics = try {
        // getInstance() may throw when Firebase is not available; logging is then skipped.
        FirebaseCrashlytics.getInstance()
    } catch (e: Exception){
        null
    }

    override fun onSuccess(message: String) {
        crashlytics?.log(message)
    }

    /**
     * Recorded as a non-fatal exception; nothing happens when Crashlytics is null.
     */
    override fun onError(exception: Exception) {
        crashlytics?.recordException(exception)
    }
}
