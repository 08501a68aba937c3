package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivity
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
import org.robolectric.Shadows.shadowOf

/** Service status by area: the area's lines come from the backend, and a delayed line's card opens its detail. */
@RunWith(RobolectricTestRunner::class)
class OSTrainServiceTest {

    @Test
    fun theAreaListIsFilledFromTheBackendAndADelayedCardOpensItsLineDetail() {
        // the tab lives in the main screen; here its fragment stands in an activity of the same component
        val host = Robolectric.buildActivity(OSTrainServiceDetailActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OSTrainServiceFragment()).commitNow()
        settle(pauseMs = 50)
        val list = host.requireViewById<RecyclerView>(R.id.trainServiceList)
        val rows = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            settle(1, 50)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val names = rows.flatMap { texts(it) }
        assertTrue(names.toString(), listOf("エリア2 JR線1", "エリア2 JR線2", "エリア2 JR線3", "エリア2 私鉄線").all { it in names })

        val delayed = rows.single { "遅延" in texts(it) }
        delayed.performClick()
        settle(1, 50)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(OSTrainServiceDetailActivity::class.java.name, next.component?.className)

        val detail = Robolectric.buildActivity(OSTrainServiceDetailActivity::class.java, next).setup().get()
        settle(pauseMs = 50)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), texts(delayed).first { it.startsWith("エリア2") } in shown)
        assertTrue(shown.toString(), "遅延" in shown && "車両点検" in shown && "10分遅れ" in shown)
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
