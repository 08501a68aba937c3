/*
 * Plays both sides of a device take-over on one emulated device. The user saved in the repository
 * stands for whichever device is in use. The menu and output screens issue and show a code from
 * the fake backend, and the input screen redeems it. Progress is polled with waitFor because the
 * backend answers off the test thread. Each step reads the stored user back through the
 * repository.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.commuter.AppModule
import jp.co.evvario.jreastapp.commuter.model.TakeOverAuthData
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.model.RegisteredUserId
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old device issues a take-over id and password from the menu and shows them; entered on a new device, they
 * bring the old device's user back, once.
 */
@RunWith(RobolectricTestRunner::class)
class TakeOverActivityTest {

    @Test
    fun theCodeIssuedOnTheOldDeviceBringsItsUserBackOnTheNewOne() {
        FakeAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Built over the app's shared preferences generator, so the user saved here is the one
        // read back after each entry of the code.
        val users = UserInformationRepository(app, AppModule().provideSharedPreferencesGenerator(null))
        BackendServer().use { backend ->
            System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
            users.saveUser(RegisteredUserId("old-user", "old-auth"))

            // old device: the menu's output button issues the code and opens the output screen with it
            val menu = Robolectric.buildActivity(TakeOverMenuActivity::class.java).setup().get()
            findText(menu.window.decorView, app.getString(R.string.take_over_output))!!.performClick()
            var output: Intent? = null
            // The intent is kept in output because nextStartedActivity hands each intent out only
            // once.
            waitFor { shadowOf(menu).nextStartedActivity?.also { output = it } != null }
            assertEquals(OutputTakeOverActivity::class.java.name, output?.component?.className)
            @Suppress("DEPRECATION")
            val code = output!!.getSerializableExtra(ArgumentKeys.TAKE_OVER_AUTH_DATA.key) as TakeOverAuthData
            val shown = Robolectric.buildActivity(OutputTakeOverActivity::class.java, output).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val texts = views(shown.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
            // The id and the password must each be the whole text of some TextView; the list of
            // texts is printed on failure.
            assertTrue(texts.toString(), code.takeOverId in texts && code.password in texts)

            // new device: its own user until the code is entered in the three inputs and sent
            users.saveUser(RegisteredUserId("new-user", "new-auth"))
            val input = enter(code)
            waitFor { users.getUserId() == "old-user" }

            assertEquals("old-auth", users.getAuthId())
            assertNotNull(input.supportFragmentManager.findFragmentByTag("inputTakeOverOnSuccessDialog"))

            // the code is redeemed once: entered again on a third device, it is refused and that device keeps its user
            users.saveUser(RegisteredUserId("third-user", "third-auth"))
            val again = enter(code)
            waitFor { again.supportFragmentManager.findFragmentByTag("inputTakeOverOnFailureDialog") != null }
            assertNotNull(again.supportFragmentManager.findFragmentByTag("inputTakeOverOnFailureDialog"))
            // The refused code leaves the stored user as it was.
            assertEquals("third-user", users.getUserId())
        }
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    /** Types the code into the input screen's three boxes and sends it. */
    private fun enter(code: TakeOverAuthData): InputTakeOverActivity {
        val input = Robolectric.buildActivity(InputTakeOverActivity::class.java).setup().get()
        val fields = views(input.window.decorView).filterIsInstance<EditText>()
        // The id is split over two boxes: the first four characters and the rest. An id such as
        // ABCD1234 is typed as ABCD and 1234.
        fields[0].setText(code.takeOverId.substring(0, 4))
        fields[1].setText(code.takeOverId.substring(4))
        fields[2].setText(code.password)
        findText(input.window.decorView, input.getString(R.string.take_over_send))!!.performClick()
        return input
    }

    private fun waitFor(done: () -> Boolean) {
        // Runs up to 100 rounds of idling and 20 ms sleeps, checking after each idle. If done
        // never turns true, it returns without failing, and the assertion that follows reports the
        // failure.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
