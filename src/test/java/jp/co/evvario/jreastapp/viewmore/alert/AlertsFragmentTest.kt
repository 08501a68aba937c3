/*
 * Robolectric tests of the alerts list. MainActivity opens it over the view-more tab when started
 * with the INFORMATION deep-link extra, after acceptTerms has cleared the terms against
 * backendRule's server. The first test follows one alert from the list to its detail, checking the
 * unread badge in the activity's AlertViewModel and the read ids in the settings store. The second
 * makes /alerts.json fail and expects the network error in place of the list.
 */
package jp.co.evvario.jreastapp.viewmore.alert

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.AlertBinding
import app.databinding4.AlertBindingBase
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.openFrom
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tap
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

    /** The main screen as a news link opens it: the alerts over the view-more tab. */
    private fun openAlerts(): MainActivity {
        acceptTerms(backend)
        val main = openFrom(Intent().putExtra(ArgumentKeys.DEEP_LINK.key, DeepLinks.INFORMATION))
        // The fragment is added after launch rather than during it, so the helper waits for it
        // instead of reading the fragments at once.
        settleUntil { fragments(main.supportFragmentManager).any { it is AlertsFragment } }
        return main
    }

    /**
     * Gives an empty list once the alerts screen is closed, which the first test's last assertion
     * relies on.
     */
    private fun alerts(main: MainActivity) = fragments(main.supportFragmentManager).filterIsInstance<AlertsFragment>()

    @Test
    fun theAlertsListCountsTheUnreadOnTheBadgeAndATappedAlertOpensItsDetailAsReadAndBackClosesEach() {
        val main = openAlerts()
        val list = views(alerts(main).single().requireView()).filterIsInstance<RecyclerView>().single()
        // Rows appear only after /alerts.json is answered, so the list's children are awaited
        // before the server log is checked.
        settleUntil { list.childCount > 0 }
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/alerts.json") })
        // Taken from the activity's ViewModelProvider, so this is the model scoped to
        // MainActivity; the badge text is the unread count as a string, "1" for the single alert
        // served.
        val viewModel = ViewModelProvider(main)[AlertViewModel::class.java]
        assertEquals(AlertBadgeEvent("1", View.VISIBLE), viewModel.badgeEvent.value)

        val row = list.getChildAt(0)
        assertTrue(views(row).filterIsInstance<TextView>().any { it.text == "お知らせ" })
        // The date is the only row text holding 年; its exact text is kept to check that the detail
        // shows the same date.
        val time = views(row).filterIsInstance<TextView>().single { it.text.contains("年") }.text
        tap(row)
        assertEquals(AlertBadgeEvent("0", View.GONE), viewModel.badgeEvent.value)
        // Opening the alert stores its id, which for the one alert served is "a" followed by the
        // backend's agreementVersion.
        assertEquals(setOf("a${backend.agreementVersion}"), settingsStore().getAlreadyReadAlertIds())
        val detail = fragments(main.supportFragmentManager).filterIsInstance<AlertDetailFragment>().single()
        assertTrue(views(detail.requireView()).filterIsInstance<TextView>().any { it.text == "お知らせ" })
        assertTrue(views(detail.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text == "アプリをご利用いただきありがとうございます。" })
        assertTrue(views(detail.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text == time })

        // the detail's back, then the list's close
        tap(DataBindingUtil.getBinding<AlertBindingBase>(detail.requireView())!!.backButton)
        assertTrue(fragments(main.supportFragmentManager).none { it is AlertDetailFragment })
        tap(DataBindingUtil.getBinding<AlertBinding>(alerts(main).single().requireView())!!.actionButton)
        assertTrue(alerts(main).isEmpty())
    }

    @Test
    fun withTheAlertsServerDownTheListGivesWayToTheNetworkError() {
        // From here on, requests for this path fail on backendRule's server, so it must be added
        // before the activity opens.
        backend.down.add("/alerts.json")
        val main = openAlerts()

        val alerts = alerts(main).single()
        assertTrue(views(alerts.requireView()).filterIsInstance<RecyclerView>().none { it.isShown })
        assertTrue(views(alerts.requireView()).any { it is TextView && it.isShown && it.text == main.getString(app.common.ResourceIds.network_error) })
    }
}
