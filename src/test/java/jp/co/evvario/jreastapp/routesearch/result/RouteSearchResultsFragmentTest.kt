package jp.co.evvario.jreastapp.routesearch.result

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class RouteSearchResultsFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        backend = BackendServer()
        System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun aSearchShowsRoutesBetweenItsStations() {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        (component.javaClass.getDeclaredMethod("userSettingsStore").apply { isAccessible = true }
            .invoke(component) as UserSettingsStore).run {
            setDownloadAgreementVersion(backend.agreementVersion)
            setTermsOfServiceVersion(backend.agreementVersion)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .create().start().resume().visible().get()
        settle()

        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].apply {
            setRoutePoint(RouteSearchViewModel.POSITION_DEPARTURE, RoutePoint.station("S1", "東京", DataSource.NONE))
            setRoutePoint(RouteSearchViewModel.POSITION_ARRIVAL, RoutePoint.station("S2", "新宿", DataSource.NONE))
            onSearchClicked()
        }
        settle()

        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        val list = find<SkewScrollRecyclerViewFragment>(results.childFragmentManager)
        val routes = ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutes()
        assertEquals(3, list.requireView().requireViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        assertEquals("東京", results.requireView().requireViewById<TextView>(R.id.favoriteTitleText).text.toString())
        assertEquals(listOf("東京" to "新宿"), routes.map { it.lines.first().from.name to it.lines.last().to.name }.distinct())

        // a route's row opens its detail over the tab
        val recycler = list.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        find<RouteDetailFragment>(main.supportFragmentManager)
    }

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T =
        findIn(manager, T::class.java) ?: error("no ${T::class.java.simpleName} in ${manager.fragments}")

    private fun <T : Fragment> findIn(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findIn(it.childFragmentManager, type) }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
