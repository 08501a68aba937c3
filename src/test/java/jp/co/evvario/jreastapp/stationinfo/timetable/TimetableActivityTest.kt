package jp.co.evvario.jreastapp.stationinfo.timetable

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimetableActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        freshComposeFrames()
        backend = BackendServer()
        System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun aLineShowsItsDeparturesHourByHourAndATapShowsTheTrain() {
        // as TimetableTargetLineFragment opens it for the first line the stand-in lists at station 1039
        val args = TimetableArgs("1039", "L59", "山手線", "上野・池袋方面", "80C241", null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimetableActivity::class.java)
            .putExtra(ArgumentKeys.TIMETABLE_ARGS.key, args)
        val activity = Robolectric.buildActivity(TimetableActivity::class.java, intent).setup().get()
        settle()

        val timetable = nodes(activity.window.decorView)
        val texts = timetable.flatMap { texts(it) }
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/timetable/L59/1039") })
        assertTrue(texts.toString(), texts.containsAll(listOf("山手線", "平日", "5時", "17", "6時", "18")))

        // the first weekday train, 5:17
        val minute = timetable.first { texts(it).contains("17") }
        tap(activity.window.decorView, minute)
        val detail = nodes(activity.window.decorView).flatMap { texts(it) }
        assertTrue(detail.toString(), detail.containsAll(listOf("5:17", "当駅始発", "普通", "池袋")))
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun tap(root: View, node: SemanticsNode) {
        val x = node.boundsInWindow.center.x
        val y = node.boundsInWindow.center.y
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
            settle()
        }
    }

    /** The semantics nodes of the screen's Compose views, each laid out first. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> {
            view.measureAndLayoutForTest()
            flatten(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
