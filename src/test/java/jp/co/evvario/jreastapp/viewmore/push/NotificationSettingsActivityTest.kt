/*
 * Robolectric tests of the push-notification settings screen, a Compose screen whose switch is
 * found by its test tag NotificationSettingsSwitch. The first test checks that the switch shows
 * and flips the stored push choice and marks it for upload. It also checks that, with
 * notifications off, the screen sends the user to the system's notification settings for the app.
 * The second checks that the marked choice is posted to /push/settings once MainActivity resumes,
 * after which the mark is cleared. Before each test, FakeAndroidKeyStore is installed and
 * freshComposeFrames is called.
 */
package jp.co.evvario.jreastapp.viewmore.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsActivityTest {

    @get:Rule
    val backendRule = BackendRule()

    @Before
    fun keyStore() {
        FakeAndroidKeyStore.install()
        freshComposeFrames()
    }

    @Test
    fun theSwitchStoresThePushChoiceAndSystemNotificationsOffOpenTheSystemSettings() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The stored choice is read first, so the test holds whichever value the store starts
        // with.
        val before = settingsStore().isPushSettingsInfo()
        val intent = Intent(context, NotificationSettingsActivity::class.java)
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup().get()
        settle(10, 0)
        // With notifications still enabled for the app, opening the screen starts no other
        // activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        val screen = nodes(activity.window.decorView)
        assertTrue(screen.flatMap { texts(it) }.toString(), screen.flatMap { texts(it) }.contains("プッシュ通知を受け取る"))
        val switch = screen.first { it.config.getOrNull(SemanticsProperties.TestTag) == "NotificationSettingsSwitch" }
        assertEquals(if (before) ToggleableState.On else ToggleableState.Off, switch.config.getOrNull(SemanticsProperties.ToggleableState))
        tap(activity.window.decorView, switch, 10, 0)
        assertEquals(!before, settingsStore().isPushSettingsInfo())
        // This flag marks the choice as not yet sent; the second test sees it cleared once the
        // POST has gone out.
        assertTrue(settingsStore().isUpdatePushSettings())

        // notifications turned off for the app: coming back to the screen opens the system's settings for it
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // A new instance is built because the redirect is checked when the screen opens; the first
        // instance is left as it was.
        val again = Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup().get()
        settle(10, 0)
        val next = shadowOf(again).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next?.action)
        assertEquals(context.packageName, next?.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun aChangedChoiceReachesTheBackendWhenTheUserIsBackOnTheMainScreen() {
        val backend = backendRule.server
        // A local function, so every call recounts the POST requests to /push/settings in the
        // server's log.
        fun sent() = backend.log.count { it.startsWith("POST ") && it.endsWith("/push/settings") }
        acceptTerms(backend)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        settle(30)
        // Taken after start-up, so posts made while MainActivity starts are not counted.
        val before = sent()

        // the settings screen over the main screen: the switch is tapped
        main.pause().stop()
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java, Intent(context, NotificationSettingsActivity::class.java)).setup().get()
        settle(10, 0)
        val switch = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "NotificationSettingsSwitch" }
        tap(activity.window.decorView, switch, 10, 0)
        activity.finish()

        main.restart().start().resume()
        settleUntil { sent() > before && !settingsStore().isUpdatePushSettings() }
        // Exactly one more POST: the resume sends the changed choice once.
        assertEquals(before + 1, sent())
        assertTrue(!settingsStore().isUpdatePushSettings())
    }
}
