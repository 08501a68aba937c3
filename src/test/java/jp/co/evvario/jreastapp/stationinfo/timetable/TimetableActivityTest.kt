/*
 * Opens TimetableActivity for line L11 at station 1039 and reads every text in the window: the
 * line name, the weekday label, and the hour rows with their minutes. It then taps a minute and
 * reads the train detail from the same window. The request path in backend.log shows the timetable
 * was fetched per line and station. settle(30) runs the loading and drawing before anything is
 * read.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimetableActivityTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    private val backend get() = backendRule.server

    @Test
    fun aLineShowsItsDeparturesHourByHourAndATapShowsTheTrain() {
        // as TimetableTargetLineFragment opens it for the first line the stand-in lists at station 1039
        val args = TimetableArgs("1039", "L11", "山手線", "品川・渋谷方面", "80C241", null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimetableActivity::class.java)
            .putExtra(ArgumentKeys.TIMETABLE_ARGS.key, args)
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(TimetableActivity::class.java, intent).setup().get()
        settle(30)

        val timetable = nodes(activity.window.decorView)
        val texts = timetable.flatMap { texts(it) }
        // The timetable request path is line code, then station code.
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/timetable/L11/1039") })
        // Hours and minutes are separate texts: 5時 with minute 16, and 6時 with minute 17.
        assertTrue(texts.toString(), texts.containsAll(listOf("山手線", "平日", "5時", "16", "6時", "17")))

        // the first weekday train, 5:16
        val minute = timetable.first { texts(it).contains("16") }
        tap(activity.window.decorView, minute)
        // The detail is read again from the same window after the tap.
        val detail = nodes(activity.window.decorView).flatMap { texts(it) }
        // The detail lists the departure time 5:16, 当駅始発, the train type 普通 and the destination
        // 渋谷.
        assertTrue(detail.toString(), detail.containsAll(listOf("5:16", "当駅始発", "普通", "渋谷")))
    }
}
