package jp.co.evvario.jreastapp.stationinfo.coinlocker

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
import java.net.URL
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LocationInfoItem
import jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailActivity
import jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
class CoinLockerActivitiesTest {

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
    fun anAreaShowsItsLockersFreeBoxesAndOpensALocationsPictures() {
        // as CoinLockerFragment opens the first area inside the gates that the backend lists at station 1039
        val first = JSONObject(URL(backend.url() + "coinlocker/stations/1039/areas").readText()).getJSONArray("inside").getJSONObject(0)
        val area = CoinLockerArea(first.getInt("areaId"), first.getString("areaName"), listOf("S", "M"), first.getInt("status"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), CoinLockerAreaDetailActivity::class.java)
            .putExtra(ArgumentKeys.COIN_LOCKER_AREA.key, area)
        val detail = Robolectric.buildActivity(CoinLockerAreaDetailActivity::class.java, intent).setup().get()
        settle()

        val cards = nodes(detail.window.decorView)
        val texts = cards.flatMap { texts(it) }
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/coinlocker/areas/10390/locations") })
        // each location's card: its name, then per size the free boxes over all boxes (10 S, 7 M, 4 L)
        assertTrue(texts.toString(), texts.containsAll(listOf(area.areaName, "設置場所 1", "S", "/ 10", "M", "/ 7", "L", "/ 4", "設置場所を見る")))

        tap(detail.window.decorView, cards.first { it.config.getOrNull(SemanticsProperties.TestTag) == "openLocationImageButton" })
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(CoinLockerLocationMapActivity::class.java.name, next?.component?.className)
        val location = next.getSerializableExtra(ArgumentKeys.COIN_LOCKER_LOCATION_INFO.key) as LocationInfoItem
        assertEquals("設置場所 1", location.name)

        val map = Robolectric.buildActivity(CoinLockerLocationMapActivity::class.java, next).setup().get()
        settle()
        val pictures = nodes(map.window.decorView)
        assertTrue(pictures.any { it.config.getOrNull(SemanticsProperties.TestTag) == "horizontalPager" })
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/coinlocker/images/103900-0.png") })
        tap(map.window.decorView, pictures.first { it.config.getOrNull(SemanticsProperties.TestTag) == "closeButton" })
        assertTrue(map.isFinishing)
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
