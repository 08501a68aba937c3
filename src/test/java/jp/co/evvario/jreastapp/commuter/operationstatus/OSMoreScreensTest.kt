package jp.co.evvario.jreastapp.commuter.operationstatus

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Operation-status screens reached from the train-location search. */
@RunWith(RobolectricTestRunner::class)
class OSMoreScreensTest {

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun aWebViewLineOpensItsPageWithTheBeaconStatusPanelHiddenWhileLoading() {
        val line = RailwayLineInformation("1", "line1", "line1", "路線1", "駅1〜駅5", siteUrl = "https://example.invalid/line1")
        // as the line search opens a web-view line
        val intent = Intent(context, OSTrainLocationWebViewModalActivity::class.java).putExtra(ArgumentKeys.LINE.key, line)
        val activity = Robolectric.buildActivity(OSTrainLocationWebViewModalActivity::class.java, intent).setup().get()
        settle()
        assertTrue(texts(activity.window.decorView).toString(), "路線1" in texts(activity.window.decorView))
        // the beacon status include (the panel holding loadingTitle) binds the loading LiveData as its visibility
        val beaconPanel = activity.requireViewById<View>(R.id.loadingTitle).parent as View
        assertEquals(View.GONE, beaconPanel.visibility)
        ViewModelProvider(activity)[OSTrainLocationWebViewModel::class.java].onLoadingStarted()
        settle()
        assertEquals(View.GONE, beaconPanel.visibility)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle(times: Int = 20) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = BackendServer()
            System.setProperty(app.common.PinningHttpClient.BACKEND_PROPERTY, backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }
}
