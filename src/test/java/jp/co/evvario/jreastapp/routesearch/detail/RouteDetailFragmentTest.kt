package jp.co.evvario.jreastapp.routesearch.detail

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.Accuracy
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.model.RouteDetailBundle
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class RouteDetailFragmentTest {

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
    fun theDetailOfARouteShowsItsStations() {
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

        val departure = ZonedDateTime.now().withHour(9).withMinute(0)
        val line = RailwayLine(
            kind = "train", name = "山手線", color = "#80C241",
            from = station("S1", "東京", departure), to = station("S2", "新宿", departure.plusMinutes(15)),
        )
        val route = Route(listOf(line), Accuracy("0", "15"), 0, "210", "208")
        // 結果画面 (RouteSearchResultsFragment.showRouteDetail) と同じく fragmentFactory で作り、経路の Bundle を渡す
        val detail = main.supportFragmentManager.fragmentFactory.instantiate(
            ClassLoader.getSystemClassLoader(), RouteDetailFragment::class.java.name
        ).apply {
            arguments = Bundle().apply {
                putSerializable(
                    ArgumentKeys.ROUTE_DETAIL_BUNDLE.key,
                    RouteDetailBundle(route, null, emptyList(), RouteCollectionViewConfig.ROUTE_SEARCH, false, RouteSearchViewType.ROUTE_SEARCH)
                )
            }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commit()
        settle()

        val list = views(detail.requireView()).filterIsInstance<RecyclerView>().first()
        val texts = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("東京", "新宿")))
    }

    private fun station(code: String, name: String, date: ZonedDateTime) =
        BoardingStation(code, name, "1番線", GeoPoint("35.68", "139.76"), null, null, null, null, date = date)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
