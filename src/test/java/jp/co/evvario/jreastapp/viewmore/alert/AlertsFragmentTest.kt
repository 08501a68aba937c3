package jp.co.evvario.jreastapp.viewmore.alert

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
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
class AlertsFragmentTest {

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
        // runs what Compose's dispatcher (one a JVM) has posted, before Robolectric drops the queue and leaves it stuck
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun theAlertsListCountsTheUnreadOnTheBadgeAndATappedAlertOpensItsDetailAsRead() {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        val store = component.javaClass.getDeclaredMethod("userSettingsStore").apply { isAccessible = true }.invoke(component) as UserSettingsStore
        store.setDownloadAgreementVersion(backend.agreementVersion)
        store.setTermsOfServiceVersion(backend.agreementVersion)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .create().start().resume().visible().get()
        settle()
        main.requireViewById<ViewPager>(R.id.pager).currentItem = 3
        settle()

        // shown over the view-more tab as its native screens are (and as AlertsFragment shows its detail)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tab.parentFragmentManager.beginTransaction().add((tab.requireView().parent as ViewGroup).id, AlertsFragment()).addToBackStack(null).commit()
        settle()
        settleUntil { fragments(main.supportFragmentManager).any { it is AlertsFragment && views(it.requireView()).filterIsInstance<RecyclerView>().single().childCount > 0 } }
        val alerts = fragments(main.supportFragmentManager).filterIsInstance<AlertsFragment>().single()
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/alerts.json") })
        val viewModel = ViewModelProvider(main)[AlertViewModel::class.java]
        assertEquals(AlertBadgeEvent("1", View.VISIBLE), viewModel.badgeEvent.value)

        val list = views(alerts.requireView()).filterIsInstance<RecyclerView>().single()
        val row = list.getChildAt(0)
        assertTrue(views(row).filterIsInstance<TextView>().any { it.text == "お知らせ" })
        row.performClick()
        settle()
        assertEquals(AlertBadgeEvent("0", View.GONE), viewModel.badgeEvent.value)
        assertEquals(setOf("a${backend.agreementVersion}"), store.getAlreadyReadAlertIds())
        val detail = fragments(main.supportFragmentManager).filterIsInstance<AlertDetailFragment>().single()
        assertTrue(views(detail.requireView()).filterIsInstance<TextView>().any { it.text == "お知らせ" })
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
}
