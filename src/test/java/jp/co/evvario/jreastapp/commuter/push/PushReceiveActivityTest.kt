/*
 * Builds the push receive activity from an intent carrying a push kind, message and parameter, as
 * the messaging service's launch code does. It checks that the message and the push kind's title
 * are shown. The open button is then expected to start the launch screen with the push kind's deep
 * links and finish this activity. The main looper is idled after creation and after the click, so
 * the posted layout work and the click's work have run before any assertion.
 */
package jp.co.evvario.jreastapp.commuter.push

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.R
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.keys.PushKeys
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push received while the app runs is shown over it; "open" opens the app at the push's deep link. */
@RunWith(RobolectricTestRunner::class)
class PushReceiveActivityTest {

    @Test
    fun showsThePushedMessageAndOpensTheAppAtItsDeepLink() {
        FakeAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // as ByTrainMessagingService.launchPushReceiver builds it
        val intent = Intent(app, PushReceiveActivity::class.java)
            .putExtra(ArgumentKeys.PUSH_KEY.key, PushKeys.MAMORAIL)
            .putExtra(ArgumentKeys.PUSH_MESSAGE.key, "お子さまが改札を通過しました")
            .putExtra(ArgumentKeys.PUSH_P.key, "7")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(PushReceiveActivity::class.java, intent).setup().get()
        // Runs the work posted during setup, so the message and title texts are in the views.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), "お子さまが改札を通過しました" in texts)
        // The title comes from the push kind's string resource. Requiring it to be non-empty keeps
        // the `in texts` check from passing trivially.
        assertTrue(texts.toString(), app.getString(PushKeys.MAMORAIL.titleResId).let { it.isNotEmpty() && it in texts })

        findText(activity.window.decorView, app.getString(R.string.push_receive_open))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Read from the application's shadow, which records this activity's starts.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LaunchScreenActivity::class.java.name, opened.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(PushKeys.MAMORAIL.deepLinks, opened.getSerializableExtra(ArgumentKeys.DEEP_LINK.key))
        // Opening the app also finishes the push overlay.
        assertTrue(activity.isFinishing)
    }
}
