package jp.co.evvario.jreastapp.commuter.share

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import java.io.File
import jp.co.evvario.R
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.Accuracy
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** The route detail's share targets, reached through the implicit actions the route detail sends. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageDecoder reads the screenshot
class ShareTargetsTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    /** The screen the implicit intent resolves to, as Android picks it from the manifest. */
    private fun resolve(intent: Intent): Intent {
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("nothing handles ${intent.action}")
        return Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    @Test
    fun saveImageStoresTheScreenshotAndReportsItToTheRouteDetail() {
        val png = File(app.cacheDir, "route_detail.png")
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // RouteDetailFragment.saveImage
        val intent = resolve(Intent("${app.packageName}.SAVE_IMAGE").setType("image/*").setPackage(app.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png)))
        assertEquals(SaveScreenshotActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SaveScreenshotActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(CommuterActivityRequestCode.SAVE_SCREENSHOT.code, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(ArgumentKeys.SAVE_SCREENSHOT_FINISH.key, false))
        assertEquals(app.getString(R.string.save_screenshot_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareCalendarOpensTheCalendarWithTheRoutesTimesAndStations() {
        val departure = ZonedDateTime.of(2026, 12, 14, 8, 5, 0, 0, ZoneId.of("Asia/Tokyo"))
        fun station(name: String, time: ZonedDateTime) =
            BoardingStation("1", name, "1番線", GeoPoint("35.68", "139.76"), null, null, null, null, date = time)
        val line = RailwayLine(kind = "train", name = "山手線", from = station("東京", departure),
            to = station("上野", departure.plusMinutes(8)), boundFor = "上野・池袋方面")
        val route = Route(listOf(line), Accuracy("0", "8"), 0, "170", "167")
        // RouteDetailFragment.shareImage offers it beside the plain send
        val intent = resolve(Intent("${app.packageName}.SHARE_CALENDAR").setType("*/*")
            .putExtra(ArgumentKeys.SHARE_CALENDAR_ROUTE.key, route))
        assertEquals(ShareCalendarActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ShareCalendarActivity::class.java, intent).setup().get()

        val calendar = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertEquals("東京 → 上野", calendar.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals(departure.toInstant().toEpochMilli(), calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertTrue(calendar.getStringExtra(CalendarContract.Events.DESCRIPTION)!!.contains("山手線"))
        assertTrue(activity.isFinishing)
    }
}
