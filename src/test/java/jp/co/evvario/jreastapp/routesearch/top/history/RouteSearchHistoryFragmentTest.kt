package jp.co.evvario.jreastapp.routesearch.top.history

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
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
class RouteSearchHistoryFragmentTest {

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
    fun aPastSearchIsListedAndRunsAgain() {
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
        find<RouteSearchResultsFragment>(main.supportFragmentManager)

        // 経路検索タブに戻ると履歴に今の検索が並ぶ
        val tab = search.requireParentFragment().parentFragmentManager
        tab.popBackStackImmediate()
        main.window.decorView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        settle()
        val history = find<RouteSearchHistoryFragment>(main.supportFragmentManager)
        // 「履歴」のページを開く
        views(history.requireParentFragment().requireView()).filterIsInstance<ViewPager2>().first().currentItem = 0
        settle()
        val historyModel = ViewModelProvider(history)[RouteSearchHistoryViewModel::class.java]
        val items = historyModel.items.value
        assertEquals(listOf("東京" to "新宿"), items.map { it.history.condition.from.name to it.history.condition.to.name })

        // 履歴を選ぶと同じ条件で検索し直す
        historyModel.onItemClicked(items.first())
        settle()
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        @Suppress("DEPRECATION")
        val parameter = results.requireArguments()
            .getSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key) as RouteSearchRequestParameter
        assertEquals("S1" to "S2", parameter.departureRoutePoint.code to parameter.arrivalRoutePoint.code)
        assertEquals(RouteSearchViewType.HISTORY_SEARCH, results.requireArguments().getSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T =
        findIn(manager, T::class.java) ?: error("no ${T::class.java.simpleName} in ${manager.fragments}")

    private fun <T : Fragment> findIn(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findIn(it.childFragmentManager, type) }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
