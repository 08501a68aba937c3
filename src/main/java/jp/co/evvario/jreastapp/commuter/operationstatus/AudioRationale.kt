/*
 * Lets the rationale dialog answer the fragment's pending microphone request without holding the
 * fragment itself.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

/**
 * The pending microphone request of [OSTrainLocationWebViewFragment], shown with a rationale:
 * proceed asks the system again, cancel counts as a denial.
 */
class AudioRationale(target: OSTrainLocationWebViewFragment) : PermissionRequest {

    /**
     * Held weakly: once the fragment is collected, proceed and cancel return without doing
     * anything.
     */
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // The answer comes back in the fragment's onRequestPermissionsResult with request code 2.
        target.requestPermissions(audioPermissions, 2)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAudioPermissionDenied()
    }
}
