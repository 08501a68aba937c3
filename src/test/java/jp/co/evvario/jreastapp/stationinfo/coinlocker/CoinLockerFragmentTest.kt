package jp.co.evvario.jreastapp.stationinfo.coinlocker

import android.os.Looper
import app.common.PinningHttpClient
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailActivity
import jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerFragment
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
class CoinLockerFragmentTest {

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
    fun theCoinLockerTabListsTheStationsAreasAndATappedAreaOpensItsLockers() {
        val list = openStationInfoPage(backend, "CoinLocker") as CoinLockerFragment
        settleUntil { nodes(list.requireView()).any { texts(it).contains("改札外エリア1") } }
        val areas = nodes(list.requireView())
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/coinlocker/stations/1039/areas") })
        assertTrue(areas.flatMap { texts(it) }.toString(), areas.flatMap { texts(it) }.containsAll(listOf("改札内エリア1", "改札外エリア1")))

        tap(list.requireView(), areas.first { texts(it).contains("改札外エリア1") })
        val next = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(CoinLockerAreaDetailActivity::class.java.name, next?.component?.className)
        val area = next.getSerializableExtra(ArgumentKeys.COIN_LOCKER_AREA.key) as CoinLockerArea
        assertEquals(10391, area.areaId)
    }
}
