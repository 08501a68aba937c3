package jp.co.evvario.jreastapp.common.candidatestation

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.startBackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Typing a name shows the backend's suggestions; tapping one hands it back to the route-search screen. */
@RunWith(RobolectricTestRunner::class)
class CandidateStationActivityTest {

    @Test
    fun typingANameShowsSuggestionsAndPickingOneHandsItBack() {
        FakeAndroidKeyStore.install()
        // the route-search screen asks for the arrival point (RouteSearchFragment.openCandidateStation)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CandidateStationActivity::class.java)
            .putExtra(ArgumentKeys.ROUTE_POSITION.key, 1)
        val activity = Robolectric.buildActivity(CandidateStationActivity::class.java, intent).setup().get()
        activity.requireViewById<EditText>(jp.co.evvario.R.id.search_edit_text).setText("新宿")
        settle(pauseMs = 30)

        val row = findText(activity.window.decorView, "新宿駅")
        assertTrue("no suggestion 新宿駅 shown", row != null && row.isShown)
        assertTrue(synchronized(backend.log) { backend.log.any { it.startsWith("GET ") && it.contains("itsmo/suggestions") } })
        var clickable: View = row!!
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        clickable.performClick()
        settle(pauseMs = 30)

        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(CommuterActivityRequestCode.CANDIDATE_STATION.code, shadow.resultCode)
        @Suppress("DEPRECATION")
        val picked = shadow.resultIntent.getSerializableExtra(ArgumentKeys.SELECTED_ROUTE_POINT.key) as RoutePoint
        assertEquals("新宿駅", picked.name)
        assertEquals(1, shadow.resultIntent.getIntExtra(ArgumentKeys.ROUTE_POSITION.key, -1))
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
