/*
 * Reports dark mode only on Android 10 (Q) and later, and only when the night bits of the current
 * uiMode equal UI_MODE_NIGHT_YES; earlier versions get false.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

object UiModeHelper {
    @JvmStatic
    fun isDarkMode(resources: Resources): Boolean =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
