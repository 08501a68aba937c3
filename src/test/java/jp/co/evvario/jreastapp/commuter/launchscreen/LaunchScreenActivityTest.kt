/*
 * Starts LaunchScreenActivity against a local BackendServer, whose URL reaches the app through the
 * PinningHttpClient.BACKEND_PROPERTY system property. It then polls for the activity the launch
 * screen starts next. The first test launches with a timetable link and expects a user
 * registration on the server, then MainActivity carrying DeepLinks.TIMETABLE. The second launches
 * plainly and then delivers the same link to the running screen as a new intent. The property is
 * cleared once the server is closed.
 */
package jp.co.evvario.jreastapp.commuter.launchscreen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class LaunchScreenActivityTest {

    @Test
    fun aTimetableLinkRegistersTheUserThenOpensTheMainScreenWithThatDeepLink() {
        FakeAndroidKeyStore.install()
        // With the choreographer paused, frame callbacks run only as idleFor moves the clock, so
        // each poll advances it explicitly.
        ShadowChoreographer.setPaused(true)
        BackendServer().use { backend ->
            System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("transit-app://?vid=C602-0001"))
                .setClass(ApplicationProvider.getApplicationContext(), LaunchScreenActivity::class.java)
            val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java, link).create().start().resume().get()

            var next: Intent? = null
            // Polls up to 100 times, each advancing the clock 100 ms and sleeping 20 ms while
            // nothing has started, so the server's answer has time to arrive; once an intent is
            // found the remaining rounds do nothing.
            repeat(100) {
                if (next == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    next = shadowOf(launch).nextStartedActivity
                    if (next == null) Thread.sleep(20)
                }
            }

            assertEquals(MainActivity::class.java.name, next?.component?.className)
            assertEquals(DeepLinks.TIMETABLE, next?.getSerializableExtra(ArgumentKeys.DEEP_LINK.key))
            // The request log is printed if registration is missing.
            assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/user/register") })
        }
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun aLinkTappedWhileTheAppRunsOpensTheMainScreenAgainWithIt() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        BackendServer().use { backend ->
            System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchScreenActivity::class.java)
            val controller = Robolectric.buildActivity(LaunchScreenActivity::class.java, launcher).create().start().resume()
            // Returns the first intent started within 100 polls, or null; nextStartedActivity
            // removes what it returns, so a later call sees only later starts.
            fun nextStarted(): Intent? {
                repeat(100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    shadowOf(controller.get()).nextStartedActivity?.let { return it }
                    Thread.sleep(20)
                }
                return null
            }
            // The plain launch must reach MainActivity before any link is sent.
            assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)

            // singleTask: the link comes to the running launch screen as a new intent
            controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("transit-app://?vid=C602-0001"))).resume()
            // The new intent must again start MainActivity, now carrying the timetable deep link.
            assertEquals(DeepLinks.TIMETABLE, nextStarted()?.getSerializableExtra(ArgumentKeys.DEEP_LINK.key))
        }
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }
}
