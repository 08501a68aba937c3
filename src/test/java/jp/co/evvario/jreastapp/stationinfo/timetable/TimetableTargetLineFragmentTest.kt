/*
 * Opens the timetable page of the station info pager and waits for its line list for station 1039.
 * It then checks that tapping 京浜東北線 starts TimetableActivity with a TimetableArgs extra that names
 * the station and line L12. The Intent is read from Robolectric's record of started activities, so
 * TimetableActivity does not run here.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openStationInfoPage
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimetableTargetLineFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theTimetableTabListsTheStationsLinesAndATappedLineOpensItsTimetable() {
        val lines = openStationInfoPage(backend, "Timetable") as TimetableTargetLineFragment
        settleUntil { nodes(lines.requireView()).any { texts(it).contains("京浜東北線") } }
        val rows = nodes(lines.requireView())
        // The line list request ends with the station code alone.
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/timetable/1039") })
        assertTrue(rows.flatMap { texts(it) }.toString(), rows.flatMap { texts(it) }.containsAll(listOf("山手線", "京浜東北線")))

        tap(lines.requireView(), rows.first { texts(it).contains("京浜東北線") })
        val next = shadowOf(lines.requireActivity()).nextStartedActivity
        assertEquals(TimetableActivity::class.java.name, next?.component?.className)
        // The args travel as a Serializable extra under ArgumentKeys.TIMETABLE_ARGS, the key the
        // timetable tests fill by hand.
        val args = next.getSerializableExtra(ArgumentKeys.TIMETABLE_ARGS.key) as TimetableArgs
        assertEquals("1039", args.valStationId)
        // L12 goes with the tapped 京浜東北線 row. 山手線 is L11.
        assertEquals("L12", args.lineCode)
    }
}
