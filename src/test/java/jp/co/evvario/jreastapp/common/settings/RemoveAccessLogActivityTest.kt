package jp.co.evvario.jreastapp.common.settings

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.backend.ShellRoutes
import jp.co.evvario.jreastapp.common.MessageDialogFragment
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The access-log screen asks in its message dialog; "yes" runs the removal: a deletion request for each analytics
 * instance id (Firebase Analytics gives none on this host, which lacks Play services), then the opt-out is stored
 * and the completion dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveAccessLogActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        backend = BackendServer()
        System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    private fun idle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** The settings store that the app's component hands to every screen. */
    private fun store(): UserSettingsStore {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        val method = component.javaClass.getDeclaredMethod("userSettingsStore").apply { isAccessible = true }
        return method.invoke(component) as UserSettingsStore
    }

    private fun dialog(activity: RemoveAccessLogActivity, key: MessageDialogFragment.DialogKeys) =
        (activity.supportFragmentManager.findFragmentByTag(key.key) as MessageDialogFragment).dialog as AlertDialog

    @Test
    fun theConfirmDialogShowsItsMessageAndItsYesRemovesTheAccessLog() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ShellRoutes.deletedIds.clear()
        val activity = Robolectric.buildActivity(RemoveAccessLogActivity::class.java).setup().get()
        assertFalse(store().isAnalyticsOptout())
        activity.dataBinding.confirmIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val confirm = dialog(activity, MessageDialogFragment.DialogKeys.REMOVE_ACCESS_LOG)
        assertEquals(app.getString(R.string.remove_access_log_dialog_detail), confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(backend.log.count { it.endsWith("/firebase/data-deletions") }, ShellRoutes.deletedIds.size)
        assertTrue(store().isAnalyticsOptout())
        assertTrue(dialog(activity, MessageDialogFragment.DialogKeys.COMPLETE_REMOVE_ACCESS_LOG).isShowing)
    }
}
