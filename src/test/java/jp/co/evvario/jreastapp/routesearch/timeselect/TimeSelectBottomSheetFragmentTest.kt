package jp.co.evvario.jreastapp.routesearch.timeselect

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import app.databinding5.TimeSelectBinding
import java.time.Duration
import java.util.Calendar
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.result.SearchResultRoutesQueryParams
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class TimeSelectBottomSheetFragmentTest {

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
    fun anArrivalTimePickedInTheSheetIsWhatTheSearchAsksFor() {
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
        val searchModel = ViewModelProvider(search)[RouteSearchViewModel::class.java]
        searchModel.setRoutePoint(RouteSearchViewModel.POSITION_DEPARTURE, RoutePoint.station("S1", "東京", DataSource.NONE))
        searchModel.setRoutePoint(RouteSearchViewModel.POSITION_ARRIVAL, RoutePoint.station("S2", "新宿", DataSource.NONE))
        searchModel.onTimeButtonClick()
        settle()

        // 日時指定シート: 「到着」を選び、時を 7 にして決定する
        val sheet = find<TimeSelectBottomSheetFragment>(search.childFragmentManager)
        val binding = DataBindingUtil.getBinding<TimeSelectBinding>(sheet.requireView())!!
        binding.firstRadio.performClick()
        ViewModelProvider(sheet)[TimeSelectViewModel::class.java].onMinuteChanged(7) // 時の picker が呼ぶ
        binding.fourthButton.performClick()
        settle()
        assertNull(findIn(search.childFragmentManager, TimeSelectBottomSheetFragment::class.java))

        searchModel.onSearchClicked()
        settle()
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        @Suppress("DEPRECATION")
        val parameter = results.requireArguments()
            .getSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key) as SearchResultRoutesQueryParams
        assertEquals(SearchType.ARRIVAL.value, parameter.departureOrArrival)
        // 時刻の picker は端末のタイムゾーンで日時を組み立てる
        val hour = Calendar.getInstance().apply { time = parameter.selectDate }
            .get(Calendar.HOUR_OF_DAY)
        assertEquals(7, hour)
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
