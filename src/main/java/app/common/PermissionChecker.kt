package app.common

import android.content.Context
import permissions.PermissionUtils

class PermissionChecker(private val context: Context) {
  /**
   * True only when every permission in RequiredPermissions.all() is granted.
   */
  fun hasPermissions(): Boolean {
    return PermissionUtils.hasPermissions(
      context,
      *RequiredPermissions.all()
    )
  }
}
