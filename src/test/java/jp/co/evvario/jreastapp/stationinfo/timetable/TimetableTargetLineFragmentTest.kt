package jp.co.evvario.jreastapp.stationinfo.timetable

import android.os.Looper
import app.common.PinningHttpClient
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.nodes
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.openStationInfoPage
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.settleUntil
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.tap
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimetableTargetLineFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        freshComposeFrames()
        backend = BackendServer()
        System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        // runs what Compose's dispatcher (one a JVM) has posted, before Robolectric drops the queue and leaves it stuck
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun theTimetableTabListsTheStationsLinesAndATappedLineOpensItsTimetable() {
        val lines = openStationInfoPage(backend, "Timetable") as TimetableTargetLineFragment
        settleUntil { nodes(lines.requireView()).any { texts(it).contains("京浜東北線") } }
        val rows = nodes(lines.requireView())
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/timetable/1039") })
        assertTrue(rows.flatMap { texts(it) }.toString(), rows.flatMap { texts(it) }.containsAll(listOf("山手線", "京浜東北線")))

        tap(lines.requireView(), rows.first { texts(it).contains("京浜東北線") })
        val next = shadowOf(lines.requireActivity()).nextStartedActivity
        assertEquals(TimetableActivity::class.java.name, next?.component?.className)
        val args = next.getSerializableExtra(ArgumentKeys.TIMETABLE_ARGS.key) as TimetableArgs
        assertEquals("1039", args.valStationId)
        assertEquals("L61", args.lineCode)
    }
}
