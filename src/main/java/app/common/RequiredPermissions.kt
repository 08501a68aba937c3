/*
 * Lists fine and coarse location as the runtime permissions to request, building a new array on
 * every call.
 */
package app.common

import android.Manifest

/**
 * The runtime permissions the app needs for its location features.
 */
object RequiredPermissions {
  fun all(): Array<String> = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
  )
}
