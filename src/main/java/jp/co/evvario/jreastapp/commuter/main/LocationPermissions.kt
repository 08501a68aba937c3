/*
 * Chooses how MainActivity gets fine and coarse location access: continue at once if it is already
 * granted, show a rationale first, or ask the system directly. The system's answer for request
 * code 1 is then routed to the granted, denied or never-ask-again handler.
 */
package jp.co.evvario.jreastapp.commuter.main

import permissions.dispatcher.PermissionUtils
import android.Manifest
import androidx.core.app.ActivityCompat

private val LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)

/**
 * Returns the same array instance each time, which LocationPermissionCallback uses for its
 * request.
 */
fun getLocationPermissions(): Array<String> {
    return LOCATION_PERMISSIONS
}

fun MainActivity.requestLocationPermissions() {
    val permissions = LOCATION_PERMISSIONS
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        // 必要なパーミッションが許可されている
        onLocationPermissionGranted()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
        // 以前に拒否されている場合
        showRationaleForLocationPermission(LocationPermissionCallback(this))
    } else {
        // パーミッションの許可リクエストをシステムダイアログで表示する(リクエストコード 1)
        ActivityCompat.requestPermissions(this, permissions, 1)
    }
}

/**
 * Must receive the same request code 1 used by requestLocationPermissions and
 * LocationPermissionCallback; any other code is ignored.
 */
fun MainActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    when (requestCode) {
        1 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 許可されている
                onLocationPermissionGranted()
            } else {
                val permissions = LOCATION_PERMISSIONS
                // After a refusal, rationale still being offered means a plain denial; no
                // rationale means the user chose not to be asked again.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                    // 拒否されている
                    onLocationPermissionDenied()
                } else {
                    // 今後表示しないが選択されている
                    onLocationPermissionNeverAskAgain()
                }
            }
        }
    }
}
