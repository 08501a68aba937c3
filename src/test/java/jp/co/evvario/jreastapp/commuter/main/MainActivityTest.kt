/*
 * Runs MainActivity under Robolectric against BackendRule's server, whose agreement version,
 * alerts and request log each test sets or reads. Most tests first store that agreement version
 * through agreed, then open the main screen through open, openFrom with a link or push intent, or
 * openTab. They settle the looper before inspecting fragments, view models, started activities and
 * settingsStore. Push tests build the tap intent by running ByTrainMessagingService on a
 * RemoteMessage and reading back the PendingIntent of the notification it posts.
 */
package jp.co.evvario.jreastapp.commuter.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.binding.AbstractStationInfoPagerBinding
import app.databinding.MainBinding
import app.databinding4.AlertBindingBase
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import java.time.OffsetDateTime
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.keys.PushKeys
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.common.keys.FragmentsTag
import jp.co.evvario.jreastapp.common.operationstatus.model.OSInnerTabType
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusFragment
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.OSTrainLocationModalActivity
import jp.co.evvario.jreastapp.commuter.services.ByTrainMessagingService
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.openFrom
import jp.co.evvario.jreastapp.openTab
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.pickStation
import jp.co.evvario.jreastapp.routesearch.top.RouteSearchNavigationBarFragment
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.startManifestProviders
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.viewmore.alert.AlertDetailFragment
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Carries the activity through to visible so its views lay out and accept taps, then settles
     * pending work before returning.
     */
    private fun open(): MainActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).create().start().resume().visible().get()
        settle()
        return main
    }

    /**
     * Stores one version as both the download agreement and the terms of service; when it matches
     * backend.agreementVersion, no terms screen is started.
     */
    private fun agreed(version: Int) = settingsStore().run {
        setDownloadAgreementVersion(version)
        setTermsOfServiceVersion(version)
    }

    /**
     * Drains every start the shadow recorded, keeping class names; the sequence ends at the first
     * null, so later calls see only newer starts.
     */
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
        // Each position must resume exactly one RootFragment, whose single resumed child is that
        // tab's root screen in the listed order.
        roots.forEachIndexed { position, root ->
            pager.currentItem = position
            // 200 ms of clock lets the page switch and its fragment lifecycle complete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // the pager resumes only the page of the tab on show: its root container with the tab's root screen
            val shown = main.supportFragmentManager.fragments.filter { it.isResumed && it.view != null }
            assertTrue("$position: $shown", shown.size == 1 && shown[0] is RootFragment)
            assertTrue("$position", root.isInstance(shown[0].childFragmentManager.fragments.single { it.isResumed }))
        }
    }

    /** A push of [data] as Firebase hands it to the app: the intent that its notification's tap sends. */
    private fun pushTap(vararg data: Pair<String, String>): Intent {
        val notifications = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)!!
        // Clearing old notifications makes the one found below the one this push posted.
        notifications.cancelAll()
        // Each pair goes into the Bundle that the RemoteMessage is built from, and setupService
        // creates and starts the service before the message is delivered.
        Robolectric.setupService(ByTrainMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            data.forEach { (k, v) -> putString(k, v) }
        }))
        // The shadow PendingIntent keeps the intents it was made with; the last of them is taken
        // as the one the tap sends.
        return shadowOf(shadowOf(notifications).allNotifications.first { it.contentIntent != null }.contentIntent).savedIntents.last()
    }

    /** A news push for the alert [infoId]: the intent that its notification's tap sends. */
    private fun newsPushTap(infoId: String): Intent =
        pushTap("target" to "information", "title" to "お知らせ", "message" to "運休", "info_id" to infoId, "info_exist" to "1")

    @Test
    fun aTimetableLinkOpensTheStationInfoTabOnItsTimetablePage() {
        agreed(backend.agreementVersion)
        val main = openFrom(Intent(Intent.ACTION_VIEW, Uri.parse("transit-app://?vid=C602-0001")))
        // The link must bring the pager to the StationInfo tab, found by its position in
        // FragmentsTag.getAll().
        assertEquals(FragmentsTag.getAll().indexOf(FragmentsTag.StationInfo), main.requireViewById<ViewPager>(R.id.pager).currentItem)
        val pages = views(find<StationInfoPagerFragment>(main.supportFragmentManager).requireView()).filterIsInstance<ViewPager2>().first()
        // Station pages fill in asynchronously, so the check waits for more than one page before
        // asking which page is current.
        settleUntil { (pages.adapter?.itemCount ?: 0) > 1 }
        // kindAt maps a ViewPager2 position to its StationInfoKind, whose view type must be the
        // timetable.
        assertEquals(StationInfoKind.ViewType.Timetable, ViewModelProvider(main)[StationInfoPagerViewModel::class.java].kindAt(pages.currentItem).viewType)
    }

    @Test
    fun afterATimetableLinkAPickedStationAndANewStartOpenTheStationInfoTabOnItsFirstPage() {
        agreed(backend.agreementVersion)
        val linked = openFrom(Intent(Intent.ACTION_VIEW, Uri.parse("transit-app://?vid=C602-0001")))
        val pager = find<StationInfoPagerFragment>(linked.supportFragmentManager)
        val linkedPages = views(pager.requireView()).filterIsInstance<ViewPager2>().first()
        settleUntil { (linkedPages.adapter?.itemCount ?: 0) > 1 }
        // 新宿 picked in the station picker
        DataBindingUtil.getBinding<AbstractStationInfoPagerBinding>(pager.requireView())!!.headerLayout.performClick()
        settle()
        pickStation(linked, "新宿", "新宿")
        settle(30)
        // Picking a station after the link returns the pager to its first page.
        assertEquals(0, linkedPages.currentItem)

        // Opening the tab again afresh also starts on the first page, so the link's timetable
        // choice does not carry over.
        val main = openTab(backend, FragmentsTag.getAll().indexOf(FragmentsTag.StationInfo))
        val pages = views(find<StationInfoPagerFragment>(main.supportFragmentManager).requireView()).filterIsInstance<ViewPager2>().first()
        settleUntil { (pages.adapter?.itemCount ?: 0) > 1 }
        assertEquals(0, pages.currentItem)
    }

    @Test
    fun operationStatusLinksOpenTheAreaAndTheLineTheyName() {
        agreed(backend.agreementVersion)
        val status = openFrom(Intent(Intent.ACTION_VIEW, Uri.parse("transit-app://app/servicestatus?area=tohoku")))
        val inner = views(find<OperationStatusFragment>(status.supportFragmentManager).requireView()).filterIsInstance<ViewPager2>().first()
        // An area link must select the service-status inner tab and store its area as the chosen
        // train-service area.
        assertEquals(OSInnerTabType.SERVICE_STATUS.tabIndex, inner.currentItem)
        assertEquals(OSTrainService.OSToolBarArea.TOHOKU, settingsStore().getTrainServiceArea())

        // Opens the main screen from a link naming lineCode and returns the first started intent
        // that carries a LINE extra, or null.
        fun opened(lineCode: String): Intent? {
            val location = openFrom(Intent(Intent.ACTION_VIEW, Uri.parse("transit-app://?vid=C601-0001&lineCode=$lineCode")))
            return generateSequence { shadowOf(location).nextStartedActivity }.firstOrNull { it.hasExtra(ArgumentKeys.LINE.key) }
        }
        @Suppress("DEPRECATION")
        assertEquals("line1", (opened("line1")?.getSerializableExtra(ArgumentKeys.LINE.key) as? RailwayLineInformation)?.trainLocationId)
        // a line outside 関東, the area that the link switches to
        assertEquals(OSTrainLocationModalActivity::class.java.name, opened("line6")?.component?.className)
    }

    @Test
    fun aFavouriteLinePushOpensTheFavouriteLinesPage() {
        agreed(backend.agreementVersion)
        // The stored tab starts at service status, so landing on FAVORITE can only come from the
        // push.
        settingsStore().setOperationStatusTab(OSInnerTabType.SERVICE_STATUS)
        val main = openFrom(pushTap("target" to "favorite_lines", "title" to "山手線", "message" to "遅延しています", "status_icon" to "2"))
        val inner = views(find<OperationStatusFragment>(main.supportFragmentManager).requireView()).filterIsInstance<ViewPager2>().first()
        assertEquals(OSInnerTabType.FAVORITE.tabIndex, inner.currentItem)
    }

    @Test
    fun aTappedNewsNotificationOpensItsAlertsDetailWithItsTimeAndLink() {
        agreed(backend.agreementVersion)
        backend.alerts = listOf(BackendServer.Alert("42", "運休のお知らせ", "本日は運休します。", false,
            OffsetDateTime.parse("2026-12-01T09:30:00+09:00"), "https://www.example.jp/news/42"))
        val main = openFrom(newsPushTap("42"))
        // The detail opens only after the alert loads, so the check waits for an
        // AlertDetailFragment rather than a fixed time.
        settleUntil { fragments(main.supportFragmentManager).any { it is AlertDetailFragment } }
        val detail = find<AlertDetailFragment>(main.supportFragmentManager).requireView()
        // Both the title and the alert's time, formatted as the detail shows it, must be on
        // screen.
        assertTrue(findText(detail, "運休のお知らせ") != null && findText(detail, "2026年12月1日 09:30") != null)

        val link = DataBindingUtil.getBinding<AlertBindingBase>(detail)!!.alertDetail.linkButton
        assertTrue(link.isShown)
        assertEquals("詳しくはこちら", link.text.toString())
        link.performClick()
        settle()
        // The link's intent is read from the application's shadow, where its start is recorded.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("https://www.example.jp/news/42", opened?.dataString)
    }

    @Test
    fun aNewsTapWhileTheAppRunsOpensTheDetailOfItsOwnAlert() {
        agreed(backend.agreementVersion)
        startManifestProviders()
        backend.alerts = listOf(BackendServer.Alert("i1", "運休のお知らせ", "本日は運休します。", false),
            BackendServer.Alert("i2", "遅延のお知らせ", "遅れています。", false))
        openFrom(newsPushTap("i1"))
        // A second tap builds another MainActivity from i2's intent, and its detail must show i2
        // rather than the alert opened first.
        val main = Robolectric.buildActivity(MainActivity::class.java, newsPushTap("i2")).create().start().resume().visible().get()
        settleUntil { fragments(main.supportFragmentManager).any { it is AlertDetailFragment } }
        assertTrue(findText(find<AlertDetailFragment>(main.supportFragmentManager).requireView(), "遅延のお知らせ") != null)
    }

    @Test
    fun aMamorailPushOpensTheUsersNoticePageInTheAppsWebView() {
        agreed(backend.agreementVersion)
        // as PushReceiveActivity's 開く sends it
        val main = openFrom(Intent().putExtra(ArgumentKeys.DEEP_LINK.key, PushKeys.MAMORAIL.deepLinks))
        // Takes the first WebViewActivity start and skips anything else started on launch.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == WebViewActivity::class.java.name }
        @Suppress("DEPRECATION")
        val site = opened.getSerializableExtra(ArgumentKeys.SITE.key) as Site
        val user = component<UserInformationRepository>("userInformationRepository").getUserId()
        assertEquals(main.getString(R.string.mamorail), site.title)
        // The site must be the gateway page whose URL ends with the app's own non-empty user id as
        // its user_id parameter.
        assertTrue(site.url, user.isNotEmpty() && site.url.startsWith("https://gateway.example/ks01/") && site.url.endsWith("user_id=$user"))
    }

    @Test
    fun anUnreadModalAlertShowsOverTheHomeScreenItsLinkButtonOpensItsLinkAndItsCloseButtonMarksItRead() {
        agreed(backend.agreementVersion)
        backend.alerts = listOf(BackendServer.Alert("m1", "運休のお知らせ", "本日は運休します。", true,
            OffsetDateTime.parse("2026-12-01T09:30:00+09:00"), "https://www.example.jp/news/m1"))
        val main = open()
        val content = main.requireViewById<ViewGroup>(android.R.id.content)
        // The main binding sits on the content view's first child, and the modal is its included
        // navigation bar.
        val modal = DataBindingUtil.getBinding<MainBinding>(content.getChildAt(0))!!.includedNavigationBar
        // The modal depends on the alerts fetch, so the request log is printed if it never
        // happened.
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/alerts.json") })
        assertTrue(modal.root.isShown && findText(modal.root, "運休のお知らせ") != null)
        // each button shows its word, and takes a finger's tap over the home screen
        assertEquals(listOf(main.getString(R.string.legacy_alert_extra_info), main.getString(R.string.close)),
            listOf(modal.primaryButton.text.toString(), modal.secondaryButton.text.toString()))
        // The primary button's tap must start a view of the alert's link.
        tap(modal.primaryButton)
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("https://www.example.jp/news/m1", opened?.dataString)

        // Closing must hide the modal and record m1 among the read alert ids.
        tap(modal.secondaryButton)
        assertFalse(modal.root.isShown)
        assertEquals(setOf("m1"), settingsStore().getAlreadyReadAlertIds())
    }

    @Test
    fun offlineTheMainScreenShowsTheOfflineBarWhoseButtonHidesIt() {
        agreed(backend.agreementVersion)
        // Robolectric's network lacks the internet capability: the device is offline
        val main = open()
        val binding = DataBindingUtil.getBinding<MainBinding>(main.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(binding.bottomlayout.isShown)
        // The offline bar's menuButton hides it.
        tap(binding.menuButton)
        assertFalse(binding.bottomlayout.isShown)
    }

    @Test
    fun theViewMoreTabShowsTheCountOfUnreadAlerts() {
        agreed(backend.agreementVersion)
        backend.alerts = listOf(BackendServer.Alert("u1", "運休のお知らせ", "本日は運休します。", false),
            BackendServer.Alert("u2", "遅延のお知らせ", "遅れています。", false))
        // With u1 marked read, one of the two alerts is unread, so the badge on the ViewMore tab
        // reads 1.
        settingsStore().setAlreadyReadAlertIds(setOf("u1"))
        val tabs = open().requireViewById<TabLayout>(R.id.tabs)
        val badge = tabs.getTabAt(FragmentsTag.getAll().indexOf(FragmentsTag.ViewMore))?.badge
        assertTrue(badge?.isVisible == true)
        assertEquals("1", badge?.text)
    }

    @Test
    fun aNewsPushWhileTheMainScreenIsInFrontOpensTheMainScreenItself() {
        agreed(backend.agreementVersion)
        startManifestProviders()
        open()
        // With the main screen already open, the notification's intent targets MainActivity
        // itself.
        assertEquals(MainActivity::class.java.name, newsPushTap("42").component?.className)
    }

    @Test
    fun newerTermsOnTheServerAskForAgreementAndOnceAgreedNoMore() {
        agreed(1)
        // Stored versions are 1 while the server offers 2, so opening must start
        // TermsOfServicesActivity, which is checked by class name. After that open, the stored
        // download agreement version reads 2.
        backend.agreementVersion = 2
        val terms = "jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesActivity"
        assertTrue(terms in startedActivities(open()))
        assertEquals(2, settingsStore().getDownloadAgreementVersion())

        // Only the terms version was still behind; once it is stored as 2, the next open must
        // start no terms screen.
        settingsStore().setTermsOfServiceVersion(2)
        assertNotEquals(true, terms in startedActivities(open()))
    }
}
