/*
 * Taps the share button on a route detail reached from the main screen and takes the chooser it
 * starts. The chooser's extra targets are resolved to this app's activities through the manifest.
 * Each target is then run. The screenshot saver must finish with its result code, a flag in the
 * result intent and a success toast. The calendar sharer must start a calendar insert built from
 * the route it was handed.
 */
package jp.co.evvario.jreastapp.commuter.share

import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding5.RouteDetailBaseBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.openRouteDetail
import jp.co.evvario.jreastapp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The route detail's share targets, offered beside the plain send when the share button is tapped. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the capture is drawn and ImageDecoder reads it
class ShareTargetsTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The screen the implicit intent resolves to, as Android picks it from the manifest. */
    private fun resolve(intent: Intent): Intent {
        // resolveActivity gives null when no activity matches, and error turns that into a failure
        // naming the action.
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("nothing handles ${intent.action}")
        // The copy keeps every extra of the original and gains an explicit class, so Robolectric
        // can build the resolved activity from it.
        return Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    @Test
    fun theShareButtonsTargetsSaveTheScreenshotAndOpenTheCalendarWithTheRoute() {
        Robolectric.buildContentProvider(FileProvider::class.java).create() // the manifest's provider of the screenshot
        val main = openMain(backend)
        tap(DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!.shareButton)
        // The chooser is started for a result, so it sits in the shadow's queue of activities
        // started for result.
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        // The initial intents are taken in order, the screenshot saver first and the calendar
        // second, and each is resolved to its concrete activity.
        val (save, calendar) = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { resolve(it as Intent) }

        assertEquals(SaveScreenshotActivity::class.java.name, save.component?.className)
        val saving = Robolectric.buildActivity(SaveScreenshotActivity::class.java, save).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(saving.isFinishing)
        // The saver reports SAVE_SCREENSHOT's request code as its result code.
        assertEquals(CommuterActivityRequestCode.SAVE_SCREENSHOT.code, shadowOf(saving).resultCode)
        assertTrue(shadowOf(saving).resultIntent.getBooleanExtra(ArgumentKeys.SAVE_SCREENSHOT_FINISH.key, false))
        assertEquals(app.getString(R.string.save_screenshot_success), ShadowToast.getTextOfLatestToast())

        assertEquals(ShareCalendarActivity::class.java.name, calendar.component?.className)
        // The route read here is the one handed to the calendar screen, so the expected begin time
        // comes from the same data.
        val route = calendar.getSerializableExtra(ArgumentKeys.SHARE_CALENDAR_ROUTE.key) as Route
        val adding = Robolectric.buildActivity(ShareCalendarActivity::class.java, calendar).setup().get()
        // Setting up the calendar screen is enough for it to start the insert; no tap is needed.
        val event = shadowOf(adding).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals("東京 → 新宿", event.getStringExtra(CalendarContract.Events.TITLE))
        // The event begins at the departure time of the route's first line, in epoch milliseconds.
        assertEquals(route.lines.first().from.date!!.toInstant().toEpochMilli(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertTrue(event.getStringExtra(CalendarContract.Events.DESCRIPTION)!!.contains("山手線"))
        assertTrue(adding.isFinishing)
    }
}
