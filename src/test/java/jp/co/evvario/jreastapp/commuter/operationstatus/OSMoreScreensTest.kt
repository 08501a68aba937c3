package jp.co.evvario.jreastapp.commuter.operationstatus

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.startBackendServer
import jp.co.evvario.jreastapp.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        settle(pauseMs = 50)
        assertTrue(texts(activity.window.decorView).toString(), "路線1" in texts(activity.window.decorView))
        // the beacon status include (the panel holding loadingTitle) binds the loading LiveData as its visibility
        val beaconPanel = activity.requireViewById<View>(R.id.loadingTitle).parent as View
        assertEquals(View.GONE, beaconPanel.visibility)
        ViewModelProvider(activity)[OSTrainLocationWebViewModel::class.java].onLoadingStarted()
        settle(pauseMs = 50)
        assertEquals(View.GONE, beaconPanel.visibility)
    }

    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendServer()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }
}
