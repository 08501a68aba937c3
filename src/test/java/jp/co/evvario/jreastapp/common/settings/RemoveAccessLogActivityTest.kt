/*
 * Runs RemoveAccessLogActivity against BackendRule's server by tapping the confirm icon and then
 * the confirm dialog's positive button. It checks three outcomes: success, no analytics app
 * instance id, and the data-deletions route down. ShellRoutes.deletedIds is held on ShellRoutes
 * and not per test, so each test clears it first. The analytics opt-out in settingsStore must turn
 * true only on success.
 */
package jp.co.evvario.jreastapp.common.settings

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.evvario.R
import jp.co.evvario.backend.ShadowFirebaseAnalytics
import jp.co.evvario.backend.ShellRoutes
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.MessageDialogFragment
import jp.co.evvario.jreastapp.settingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

/**
 * The access-log screen asks in its message dialog; "yes" runs the removal: a deletion request for the analytics
 * app instance id (ShadowFirebaseAnalytics's, this host lacks Play services), then the opt-out is stored, the
 * completion dialog shows and the close button works again.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveAccessLogActivityTest {

    @get:Rule
    val backendRule = BackendRule()

    /**
     * Idles the main looper fifty times with 20 ms sleeps between, about one second in all. This
     * lets work finishing on other threads post back and run before the assertions.
     */
    private fun idle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Finds the MessageDialogFragment by the tag its DialogKeys entry names and returns its
     * AlertDialog; the cast fails if that dialog was never shown.
     */
    private fun dialog(activity: RemoveAccessLogActivity, key: MessageDialogFragment.DialogKeys) =
        (activity.supportFragmentManager.findFragmentByTag(key.key) as MessageDialogFragment).dialog as AlertDialog

    @Test
    fun theConfirmDialogShowsItsMessageAndItsYesRemovesTheAccessLog() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ShellRoutes.deletedIds.clear()
        val activity = Robolectric.buildActivity(RemoveAccessLogActivity::class.java).setup().get()
        // The opt-out starts false, so the later true can only come from the removal.
        assertFalse(settingsStore().isAnalyticsOptout())
        activity.dataBinding.confirmIcon.performClick()
        // One idle is enough to show the confirm dialog; the removal itself needs idle().
        shadowOf(Looper.getMainLooper()).idle()

        val confirm = dialog(activity, MessageDialogFragment.DialogKeys.REMOVE_ACCESS_LOG)
        assertEquals(app.getString(R.string.remove_access_log_dialog_detail), confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Exactly the id that the shadowed FirebaseAnalytics reports was sent for deletion, and
        // nothing else.
        assertEquals(setOf(FirebaseAnalytics.getInstance(app).appInstanceId.result), ShellRoutes.deletedIds)
        assertTrue(activity.dataBinding.clearButton.isEnabled)
        assertTrue(settingsStore().isAnalyticsOptout())
        assertTrue(dialog(activity, MessageDialogFragment.DialogKeys.COMPLETE_REMOVE_ACCESS_LOG).isShowing)
    }

    @Test
    fun withoutAnAppInstanceIdTheRemovalShowsItsErrorAndSendsNothing() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ShellRoutes.deletedIds.clear()
        // Firebase Analytics is one for the JVM: its id comes back for the other tests
        val analytics = Shadow.extract<ShadowFirebaseAnalytics>(FirebaseAnalytics.getInstance(app))
        // The id is kept so it can be put back once the activity has used the null.
        val id = analytics.appInstanceId
        analytics.appInstanceId = null
        val activity = Robolectric.buildActivity(RemoveAccessLogActivity::class.java).setup().get()
        activity.dataBinding.confirmIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(activity, MessageDialogFragment.DialogKeys.REMOVE_ACCESS_LOG).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Restored before any assertion, so a failing check cannot leave the shared shadow without
        // its id.
        analytics.appInstanceId = id

        assertTrue(dialog(activity, MessageDialogFragment.DialogKeys.ERROR_REMOVE_ACCESS_LOG).isShowing)
        assertTrue(ShellRoutes.deletedIds.isEmpty())
        assertFalse(settingsStore().isAnalyticsOptout())
    }

    @Test
    fun withItsServerDownTheRemovalShowsItsErrorAndTheServerRecordsNothing() {
        ShellRoutes.deletedIds.clear()
        // Marks the data-deletions route as down, so the deletion request fails while the app
        // instance id is present.
        backendRule.server.down.add("firebase/data-deletions")
        val activity = Robolectric.buildActivity(RemoveAccessLogActivity::class.java).setup().get()
        activity.dataBinding.confirmIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(activity, MessageDialogFragment.DialogKeys.REMOVE_ACCESS_LOG).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertTrue(dialog(activity, MessageDialogFragment.DialogKeys.ERROR_REMOVE_ACCESS_LOG).isShowing)
        // On either failure path no id is recorded and the opt-out stays false.
        assertTrue(ShellRoutes.deletedIds.isEmpty())
        assertFalse(settingsStore().isAnalyticsOptout())
    }
}
