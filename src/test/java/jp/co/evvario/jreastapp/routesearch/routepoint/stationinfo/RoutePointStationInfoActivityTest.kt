package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import app.databinding5.RouteDetailActionsBinding
import com.google.android.material.tabs.TabLayout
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
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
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

@RunWith(RobolectricTestRunner::class)
class RoutePointStationInfoActivityTest {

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
    fun aStationOfARouteDetailOpensItsStationInfo() {
        val main = openMain()
        val detail = openRouteDetail(main)

        // 経路詳細の駅の行の「駅情報」
        val rows = laidOut(views(detail.requireView()).filterIsInstance<RecyclerView>().first())
        rows.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<RouteDetailActionsBinding>().first().closeButton.performClick()
        settle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RoutePointStationInfoActivity::class.java.name, intent.component?.className)

        val info = Robolectric.buildActivity(RoutePointStationInfoActivity::class.java, intent).setup().get()
        settle()
        val pager = find<RoutePointStationInfoPagerFragment>(info.supportFragmentManager)
        val tabs = views(pager.requireView()).filterIsInstance<TabLayout>().first()
        assertTrue("no station info kinds", tabs.tabCount > 0)
        val texts = views(tabs).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.isNotEmpty() })
    }

    private fun openMain(): MainActivity {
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
        return main
    }

    /** 経路検索タブから検索し、最初の経路の詳細を開く */
    private fun openRouteDetail(main: MainActivity): RouteDetailFragment {
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].apply {
            setRoutePoint(RouteSearchViewModel.POSITION_DEPARTURE, RoutePoint.station("S1", "東京", DataSource.NONE))
            setRoutePoint(RouteSearchViewModel.POSITION_ARRIVAL, RoutePoint.station("S2", "新宿", DataSource.NONE))
            onSearchClicked()
        }
        settle()
        val list = find<SkewScrollRecyclerViewFragment>(main.supportFragmentManager)
        val recycler = list.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        laidOut(recycler)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        return find(main.supportFragmentManager)
    }

    private fun laidOut(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return views(list)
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
