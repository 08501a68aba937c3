/*
 * Reports true only when the app already holds every permission in RequiredPermissions.all().
 */
package app.common

import android.content.Context
import permissions.dispatcher.PermissionUtils

class PermissionChecker(private val context: Context) {
  fun hasPermissions(): Boolean {
    return PermissionUtils.hasSelfPermissions(
      context,
      *RequiredPermissions.all()
    )
  }
}
