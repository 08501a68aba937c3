/*
 * Hosts the notification settings screen in a plain FrameLayout built in code, whose id is the one
 * the fragment transaction targets.
 */
package jp.co.evvario.jreastapp.viewmore.push

import android.os.Bundle
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * App notification settings (アプリの通知設定): hosts [NotificationSettingsFragment].
 */
@AndroidEntryPoint
class NotificationSettingsActivity : HiltNotificationSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.notification_settings_container })
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.notification_settings_container, NotificationSettingsFragment())
                .commit()
        }
    }
}
