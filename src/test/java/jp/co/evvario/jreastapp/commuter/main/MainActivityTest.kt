package jp.co.evvario.jreastapp.commuter.main

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.keys.FragmentsTag
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusFragment
import jp.co.evvario.jreastapp.routesearch.top.RouteSearchNavigationBarFragment
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    private fun open(deepLink: DeepLinks? = null): MainActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        deepLink?.let { intent.putExtra(ArgumentKeys.DEEP_LINK.key, it) }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).create().start().resume().visible().get()
        settle()
        return main
    }

    private fun agreed(version: Int) = settingsStore().run {
        setDownloadAgreementVersion(version)
        setTermsOfServiceVersion(version)
    }

    private fun startedActivities(main: MainActivity) =
        generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun theMainScreenShowsFourTabsEachWithItsRootScreen() {
        agreed(backend.agreementVersion)
        val main = open()
        val pager = main.requireViewById<ViewPager>(R.id.pager)
        assertEquals(4, pager.adapter?.count)

        val roots = listOf(
            RouteSearchNavigationBarFragment::class.java, OperationStatusFragment::class.java,
            StationInfoPagerFragment::class.java, ViewMoreFragment::class.java)
        roots.forEachIndexed { position, root ->
            pager.currentItem = position
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // the pager resumes only the page of the tab on show: its root container with the tab's root screen
            val shown = main.supportFragmentManager.fragments.filter { it.isResumed && it.view != null }
            assertTrue("$position: $shown", shown.size == 1 && shown[0] is RootFragment)
            assertTrue("$position", root.isInstance(shown[0].childFragmentManager.fragments.single { it.isResumed }))
        }
    }

    @Test
    fun aDeepLinkOpensItsTab() {
        agreed(backend.agreementVersion)
        val pager = open(DeepLinks.TIMETABLE).requireViewById<ViewPager>(R.id.pager)
        assertEquals(FragmentsTag.getAll().indexOf(FragmentsTag.StationInfo), pager.currentItem)
    }

    @Test
    fun newerTermsOnTheServerAskForAgreementAndOnceAgreedNoMore() {
        agreed(1)
        backend.agreementVersion = 2
        val terms = "jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesActivity"
        assertTrue(terms in startedActivities(open()))
        assertEquals(2, settingsStore().getDownloadAgreementVersion())

        settingsStore().setTermsOfServiceVersion(2)
        assertNotEquals(true, terms in startedActivities(open()))
    }
}
