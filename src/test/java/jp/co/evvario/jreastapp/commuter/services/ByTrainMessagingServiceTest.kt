/*
 * Feeds hand-built Firebase data messages to the messaging service and checks where each kind ends
 * up. Information and favourite-line messages become notifications on their own channels, while a
 * MAMORAIL message starts the push screen itself. Results are read through Robolectric shadows,
 * either the notification manager's posted notifications or the application's queue of started
 * activities, and not through the service.
 */
package jp.co.evvario.jreastapp.commuter.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.keys.PushKeys
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.commuter.push.PushReceiveActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Messages handed to the messaging service as Firebase would: each kind goes its own way. */
@RunWith(RobolectricTestRunner::class)
class ByTrainMessagingServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so every read shadows the notification manager afresh and sees whatever the
     * service has posted by then.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    /**
     * Each pair becomes a string entry of the Bundle that RemoteMessage is built from, which is
     * the form its data payload takes. A fresh service instance is set up for every call.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(ByTrainMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
    }

    @Test
    fun anInformationMessageIsNotifiedOnItsChannelAndOpensTheLaunchScreenWhileTheAppIsNotRunning() {
        receive("target" to "information", "title" to "お知らせ", "message" to "運休のお知らせ", "info_id" to "42", "info_exist" to "1")

        // The channel id and a non-null content intent pick out the notification this message
        // produced; first fails the test when none matches.
        val notification = notifications.allNotifications.first { it.channelId == PushKeys.INFORMATION.channelId && it.contentIntent != null }
        // The shadow of the content PendingIntent records the intent it wraps, which is the one a
        // tap would start.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(LaunchScreenActivity::class.java.name, opened.component?.className)
        assertEquals("42", opened.getStringExtra(ArgumentKeys.INFO_ID.key))
    }

    @Test
    fun aMamorailMessageOpensThePushScreenAndOneOfAnotherChannelOrWithoutItsTextIsDropped() {
        // Neither of the next two messages may start anything: the first names a channel other
        // than MAMORAIL, and the second has no PUSH_MESSAGE text.
        receive(ArgumentKeys.PUSH_V.key to "other.channel", ArgumentKeys.PUSH_P.key to "1", ArgumentKeys.PUSH_MESSAGE.key to "x")
        receive(ArgumentKeys.PUSH_V.key to PushKeys.MAMORAIL.channelId, ArgumentKeys.PUSH_P.key to "1")
        // nextStartedActivity is null only while the start queue is empty, so both messages above
        // were dropped.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)

        // With both conditions met, the message text travels to the push screen as an extra.
        receive(ArgumentKeys.PUSH_V.key to PushKeys.MAMORAIL.channelId, ArgumentKeys.PUSH_P.key to "7", ArgumentKeys.PUSH_MESSAGE.key to "見守り")
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(PushReceiveActivity::class.java.name, started.component?.className)
        assertEquals("見守り", started.getStringExtra(ArgumentKeys.PUSH_MESSAGE.key))
    }

    @Test
    fun aFavouriteLinesMessageIsNotifiedOnItsChannelWithItsStatusIcon() {
        receive("target" to "favorite_lines", "title" to "山手線", "message" to "遅延しています", "status_icon" to "2")

        val notification = notifications.allNotifications.first { it.channelId == PushKeys.FAVORITE_LINE.channelId && it.contentIntent != null }
        assertEquals("遅延しています", notification.extras.getString(androidx.core.app.NotificationCompat.EXTRA_TEXT))
        assertNotNull(notification.getLargeIcon())
        // The channel's name must equal the string of FAVORITE_LINE's title resource, which shows
        // the service created that channel before posting.
        assertEquals(context.getString(PushKeys.FAVORITE_LINE.titleResId), context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(PushKeys.FAVORITE_LINE.channelId).name)
    }
}
