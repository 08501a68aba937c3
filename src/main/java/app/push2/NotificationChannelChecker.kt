/*
 * Reports whether the app can show notifications. The app-wide switch must be on and, from Android
 * O, no notification channel may have importance NONE.
 */
package app.push2

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class NotificationChannelChecker(context: Context) {
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    fun areNotificationsEnabled(): Boolean {
        if (notificationManager.areNotificationsEnabled()) {
            // A channel with importance NONE counts as notifications being blocked.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A single blocked channel is enough to return false, even if other channels are
                // enabled.
                notificationManager.notificationChannels.find { channel ->
                    channel.importance == NotificationManager.IMPORTANCE_NONE
                } == null
            } else {
                // Before Android O there are no channels, so the app-wide switch alone decides.
                true
            }
        }
        return false
    }

}
