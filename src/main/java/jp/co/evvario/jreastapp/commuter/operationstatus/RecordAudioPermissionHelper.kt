/*
 * Requests microphone access for the train-location web view. The request either succeeds at once,
 * goes through a rationale, or asks the system, and handleAudioPermissionResult must receive the
 * matching result to finish the request.
 */
@file:JvmName("RecordAudioPermissionHelper")

package jp.co.evvario.jreastapp.commuter.operationstatus

import android.Manifest
import permissions.dispatcher.PermissionUtils

val audioPermissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

fun OSTrainLocationWebViewFragment.requestAudioPermission() {
  val activityContext = requireActivity()
  val arrPermission = audioPermissions
  if (PermissionUtils.hasSelfPermissions(activityContext, *arrPermission)) {
    onAudioPermissionGranted()
  } else {
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *arrPermission)) {
      showAudioRationale(AudioRationale(this))
    } else {
      // This request code must match the one checked in handleAudioPermissionResult.
      requestPermissions(arrPermission, 2)
    }
  }
}

fun OSTrainLocationWebViewFragment.handleAudioPermissionResult(
  requestCode: Int,
  grantResults: IntArray
) {
  if (requestCode == 2) {
    if (PermissionUtils.verifyPermissions(*grantResults)) {
      onAudioPermissionGranted()
    } else {
      // A denial that still allows a rationale does nothing here; only a denial with no rationale
      // calls onAudioPermissionDenied.
      if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *audioPermissions
        )
      ) {
        onAudioPermissionDenied()
      }
    }
  }
}
