package jp.co.evvario.jreastapp.common.routesearch.bottomsettings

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
import app.databinding2.BottomSheetSettingRealtimeBinding
import app.databinding2.BottomSheetSettingTransportTypesBinding
import app.databinding2.RouteSettingsBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.keys.ApiArgumentKeys
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.result.SearchResultRoutesQueryParams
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RouteSearchSettingsSheetTest {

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
    fun choicesInTheSettingsSheetGoIntoTheNextSearch() {
        val main = openMain()
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        val searchModel = ViewModelProvider(search)[RouteSearchViewModel::class.java]
        searchModel.setRoutePoint(RouteSearchViewModel.POSITION_DEPARTURE, RoutePoint.station("S1", "東京", DataSource.NONE))
        searchModel.setRoutePoint(RouteSearchViewModel.POSITION_ARRIVAL, RoutePoint.station("S2", "新宿", DataSource.NONE))
        searchModel.onConditionClicked()
        settle()

        // 検索条件シート: 乗換時間「ゆっくり」、新幹線を外す、リアルタイム検索を入れる
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
        val bindings = views(sheet.window!!.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
        bindings.filterIsInstance<RouteSettingsBindingBase>().single().slowItem.root.performClick()
        bindings.filterIsInstance<BottomSheetSettingTransportTypesBinding>().single().shinkansenItem.root.performClick()
        val realtime = bindings.filterIsInstance<BottomSheetSettingRealtimeBinding>().single()
        realtime.overlayToggleButton.performClick()
        settle()

        // 対象路線のリンク: 対象の会社・路線のシートが開く
        realtime.realtimeLinesLink.performClick()
        settle()
        val target = find<RealtimeTargetFragment>(search.childFragmentManager)
        val list = views(target.requireView()).filterIsInstance<RecyclerView>().first()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val texts = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("東京メトロ"))
        target.dismiss()
        sheet.dismiss()
        settle()

        searchModel.onSearchClicked()
        settle()
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        @Suppress("DEPRECATION")
        val parameter = results.requireArguments()
            .getSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key) as SearchResultRoutesQueryParams
        val query = parameter.toQueryMap()
        assertEquals(TransferTimeSettings.SLOW.value.toString(), query[ApiArgumentKeys.TRANSFER_TIME.value()])
        assertEquals("false", query[ApiArgumentKeys.SHINKANSEN.value()])
        assertTrue(parameter.useRealtime)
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
