package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import app.databinding5.RouteDetailBaseBinding
import java.time.Duration
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsFragment
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragment
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailRegisteredPopUpDialogFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewFragment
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
class FavoriteRouteFragmentTest {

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
    fun aRouteRegisteredFromItsDetailIsListedInMyRoutes() {
        val main = openMain()
        val favorites = find<FavoriteRouteFragment>(main.supportFragmentManager)
        val favoritesModel = ViewModelProvider(favorites)[FavoriteRouteViewModel::class.java]
        // 経路検索タブの「My経路」のページを開く
        views(favorites.requireParentFragment().requireView()).filterIsInstance<ViewPager2>().first().currentItem = 2
        settle()

        // My経路の「登録」: 登録用の検索フォームで検索し、経路の詳細でお気に入りに登録する
        favoritesModel.tappedRegisterButton()
        settle()
        val register = find<FavoriteRouteRegisterFragment>(main.supportFragmentManager)
        ViewModelProvider(find<RouteSearchFragment>(register.childFragmentManager))[RouteSearchViewModel::class.java].apply {
            setRoutePoint(RouteSearchViewModel.POSITION_DEPARTURE, RoutePoint.station("S1", "東京", DataSource.NONE))
            setRoutePoint(RouteSearchViewModel.POSITION_ARRIVAL, RoutePoint.station("S2", "新宿", DataSource.NONE))
            onSearchClicked()
        }
        settle()
        val recycler = find<SkewScrollRecyclerViewFragment>(main.supportFragmentManager).requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView)
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val detail = find<RouteDetailFragment>(main.supportFragmentManager)
        DataBindingUtil.getBinding<RouteDetailBaseBinding>(detail.requireView())!!.favoriteButton.performClick()
        settle()
        find<RouteDetailRegisteredPopUpDialogFragment>(detail.childFragmentManager)

        // My経路に戻ると登録した経路が並ぶ
        val tab = favorites.requireParentFragment().parentFragmentManager
        tab.popBackStackImmediate(tab.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        settle()
        assertEquals(listOf("東京" to "新宿"), favoritesModel.favoriteItems.value.map { it.fromRoutePointName to it.toRoutePointName })

        // ヘルプ: ご利用上の注意と対応路線一覧を重ねて開く
        favoritesModel.tapHelpButton()
        settle()
        val help = find<FavoriteRouteHelpFragment>(favorites.childFragmentManager)
        ViewModelProvider(help)[FavoriteRouteHelpViewModel::class.java].apply {
            requestDelete()
            requestHelp()
        }
        settle()
        find<RealtimePrecautionsFragment>(help.childFragmentManager).requireView()
        find<RealtimeTargetFragment>(help.childFragmentManager).requireView()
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
