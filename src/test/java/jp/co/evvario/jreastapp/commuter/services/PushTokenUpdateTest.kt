/*
 * Calls onNewToken on a service whose repository already holds a registered user. It checks that
 * the token is stored locally at once and later reaches the fake backend's per-user table.
 */
package jp.co.evvario.jreastapp.commuter.services

import android.os.Looper
import jp.co.evvario.backend.ShellRoutes
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.model.RegisteredUserId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new push token from Firebase is kept on the device and sent to the backend for the registered user. */
@RunWith(RobolectricTestRunner::class)
class PushTokenUpdateTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.server

    @Test
    fun aNewTokenIsStoredAndSentToTheBackendForTheUser() {
        val service = Robolectric.setupService(ByTrainMessagingService::class.java)
        // The backend's table is read under this user's id, so the user is saved before the token
        // arrives.
        service.userInformationRepository.saveUser(RegisteredUserId("user-1", "auth-1"))

        service.onNewToken("token-abc")

        assertEquals("token-abc", service.userInformationRepository.getFcmToken())
        // Up to 100 rounds of main-looper idling and 20 ms sleeps give the upload time to finish;
        // once the token is there, the remaining rounds do nothing.
        repeat(100) {
            if (ShellRoutes.tokensByUser["user-1"] == "token-abc") return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("token-abc", ShellRoutes.tokensByUser["user-1"])
    }
}
