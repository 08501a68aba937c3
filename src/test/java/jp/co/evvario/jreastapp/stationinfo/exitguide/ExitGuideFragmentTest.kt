package jp.co.evvario.jreastapp.stationinfo.exitguide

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.common.PinningHttpClient
import java.net.URL
import java.time.Duration
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExitGuideFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        jp.co.evvario.jreastapp.freshComposeFrames()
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
    fun theStationsExitsListAndATappedExitOpensItsGuidePage() {
        val main = openStationInfoPage("ExitGuide")
        val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
        val guide = fragments(pager.childFragmentManager).filterIsInstance<ExitGuideFragment>().single()
        settleUntil { nodes(guide.requireView()).any { texts(it).contains("北口改札") } }
        val exits = nodes(guide.requireView())
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/exitguide/stations/1039") })
        assertTrue(exits.flatMap { texts(it) }.toString(), exits.flatMap { texts(it) }.containsAll(listOf("北口改札", "南口改札")))

        tap(guide.requireView(), exits.first { texts(it).contains("南口改札") })
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertEquals(backend.url() + "stationinfo/pages/1039/exit1", page.dataString)
    }

    /** The main screen on the station-info tab, its pager on the default station's page of the given view type. */
    private fun openStationInfoPage(viewType: String): MainActivity {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        val store = component.javaClass.getDeclaredMethod("userSettingsStore").apply { isAccessible = true }.invoke(component) as UserSettingsStore
        store.setDownloadAgreementVersion(backend.agreementVersion)
        store.setTermsOfServiceVersion(backend.agreementVersion)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .create().start().resume().visible().get()
        settle()
        main.requireViewById<ViewPager>(R.id.pager).currentItem = 2
        settle()
        val kinds = JSONArray(URL(backend.url() + "stationinfo/kinds?stationCode=1039").readText())
        val page = (0 until kinds.length()).first { kinds.getJSONObject(it).getString("viewType") == viewType }
        val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
        val pages = views(pager.requireView()).filterIsInstance<ViewPager2>().first()
        settleUntil { (pages.adapter?.itemCount ?: 0) > page }
        pages.setCurrentItem(page, false)
        settle()
        return main
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Runs the main looper until [done] (the backend answers on threads of their own), at most 20 rounds. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(20) { if (done()) return else settle() }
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
            root.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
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
