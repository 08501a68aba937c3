package jp.co.evvario.jreastapp.viewmore.alert

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.openTab
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlertsFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theAlertsListCountsTheUnreadOnTheBadgeAndATappedAlertOpensItsDetailAsRead() {
        val main = openTab(backend, 3)

        // shown over the view-more tab as its native screens are (and as AlertsFragment shows its detail)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tab.parentFragmentManager.beginTransaction().add((tab.requireView().parent as ViewGroup).id, AlertsFragment()).addToBackStack(null).commit()
        settle(30)
        settleUntil { fragments(main.supportFragmentManager).any { it is AlertsFragment && views(it.requireView()).filterIsInstance<RecyclerView>().single().childCount > 0 } }
        val alerts = fragments(main.supportFragmentManager).filterIsInstance<AlertsFragment>().single()
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/alerts.json") })
        val viewModel = ViewModelProvider(main)[AlertViewModel::class.java]
        assertEquals(AlertBadgeEvent("1", View.VISIBLE), viewModel.badgeEvent.value)

        val list = views(alerts.requireView()).filterIsInstance<RecyclerView>().single()
        val row = list.getChildAt(0)
        assertTrue(views(row).filterIsInstance<TextView>().any { it.text == "お知らせ" })
        row.performClick()
        settle(30)
        assertEquals(AlertBadgeEvent("0", View.GONE), viewModel.badgeEvent.value)
        assertEquals(setOf("a${backend.agreementVersion}"), settingsStore().getAlreadyReadAlertIds())
        val detail = fragments(main.supportFragmentManager).filterIsInstance<AlertDetailFragment>().single()
        assertTrue(views(detail.requireView()).filterIsInstance<TextView>().any { it.text == "お知らせ" })
        assertTrue(views(detail.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text == "アプリをご利用いただきありがとうございます。" })
        val time = views(row).filterIsInstance<TextView>().single { it.text.contains("年") }.text
        assertTrue(views(detail.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text == time })
    }

    @Test
    fun withTheAlertsServerDownTheListGivesWayToTheNetworkError() {
        backend.down.add("/alerts.json")
        val main = openTab(backend, 3)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tab.parentFragmentManager.beginTransaction().add((tab.requireView().parent as ViewGroup).id, AlertsFragment()).addToBackStack(null).commit()
        settle(30)

        val alerts = fragments(main.supportFragmentManager).filterIsInstance<AlertsFragment>().single()
        assertTrue(views(alerts.requireView()).filterIsInstance<RecyclerView>().none { it.isShown })
        assertTrue(views(alerts.requireView()).any { it is TextView && it.isShown && it.text == main.getString(app.common.ResourceIds.network_error) })
    }
}
