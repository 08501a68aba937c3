/*
 * Handles the record-audio permission for the Toresugo screen in two steps. requestPermission
 * picks a path from the current grant state. The activity must pass its permission results to
 * onPermissionResult, which turns the answer into a session start or end. Both steps share one
 * request code.
 */
package jp.co.evvario.jreastapp.commuter.toresugo

import android.Manifest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Asks for the microphone (the sound beacon listens through it) for [ToresugoActivity]: granted
 * starts the session, a former refusal shows the settings dialog, otherwise the system dialog;
 * a refusal there ends the session.
 */
internal object AudioPermissionHelper {
    private const val REQUEST_CODE = 2
    private val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

    fun requestPermission(target: ToresugoActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSIONS)) {
            target.onSessionStart()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSIONS)) {
            target.showSettingsDialog(AudioPermissionRequest(target))
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE)
        }
    }

    fun onPermissionResult(target: ToresugoActivity, requestCode: Int, grantResults: IntArray) {
        // Results for other request codes belong to other requests of the same activity and are
        // left alone.
        if (requestCode != REQUEST_CODE) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            target.onSessionStart()
        } else {
            target.onSessionEnd()
        }
    }

    private class AudioPermissionRequest(target: ToresugoActivity) : PermissionRequest {
        /**
         * Held weakly so a settings dialog that outlives the activity does not keep it alive; once
         * the activity is gone, proceed does nothing.
         */
        private val activityRef = WeakReference(target)

        override fun proceed() {
            val activity = activityRef.get() ?: return
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
        }

        /**
         * Declining in the settings dialog neither ends the session nor asks again.
         */
        override fun cancel() = Unit
    }
}
