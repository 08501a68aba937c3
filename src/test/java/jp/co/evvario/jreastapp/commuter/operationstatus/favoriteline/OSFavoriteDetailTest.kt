package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.databinding.FragmentOSFavoriteDetailBinding
import app.push2.FavoriteLineRepository
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.commuter.main.MainViewModel
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.NormalContent
import jp.co.evvario.jreastapp.model.operationstatus.StationItem
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationContentFragment
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Favourite line detail: opened as the favourite lines list opens it (or by a tap on a card), its two tabs, tapped as a
 * finger does, show the service status and the train location, which shows the native diagram of a line that has one.
 */
@RunWith(RobolectricTestRunner::class)
class OSFavoriteDetailTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)

    @Test
    fun theDetailShowsTheServiceStatusPageThenTheTrainLocationPage() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = openDetail(OpLineStatus("11", "山手線", "#80C241", 1, "", emptyList(), emptyList(), CommuterError.NONE))
        val detail = activity.supportFragmentManager.fragments.single() as OSFavoriteDetailFragment
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            context.getString(R.string.os_favorite_detail_tab_service_status),
            context.getString(R.string.os_favorite_detail_tab_train_location))))
        // the service-status page (which one depends on the line's entry in the bundled catalogue)
        assertTrue(detail.childFragmentManager.fragments.single().isResumed)

        // (the pager's smooth scroll may stop a pixel short on this host, leaving the page started rather than resumed)
        showTrainLocation(activity)
        assertEquals(1, activity.requireViewById<ViewPager2>(R.id.favoriteDetailPager).currentItem)
        assertTrue(detail.childFragmentManager.fragments.single { it is OSFavoriteLineTrainLocationDetailFragment }.requireView().isShown)
    }

    @Test
    fun aFavouriteLineWithANativeDiagramShowsItsStationsOnTheTrainLocationPage() {
        val backend = backendRule.server
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        // the launch screen registers the user; the main screen then downloads the train-location data
        acceptTerms(backend)
        val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java).setup().get()
        settleUntil { shadowOf(launch).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().visible().get()
        ViewModelProvider(main)[MainViewModel::class.java].onMoveToForeground()
        repeat(40) { settle(1, 0); Thread.sleep(50) }
        val cards = openFavoriteLines(main).requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        settleUntil { findText(cards, "山手線") != null }
        tap(findText(cards, "山手線")!!)
        val detail = Robolectric.buildActivity(OSFavoriteDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        showTrainLocation(detail)

        val diagram = fragments(detail.supportFragmentManager).filterIsInstance<TrainLocationContentFragment>().single()
        fun stations() = (ViewModelProvider(diagram)[TrainLocationModalViewModel::class.java].getNormalContentFlow().value as? NormalContent)
            ?.items?.filterIsInstance<StationItem>()?.map { it.stationName.ja }
        settleUntil { !stations().isNullOrEmpty() }
        assertEquals((1..5).map { "line1 駅$it" }, stations())
    }

    @Test
    fun aLineWhoseStatusFailedShowsTheErrorPageAndOneWithoutAStatusTheNormalPage() {
        val error = texts(openDetail(OpLineStatus.errorStatus("11", CommuterError.SERVER_ERROR)).window.decorView)
        assertTrue(error.toString(), "運行情報を取得できませんでした" in error)
        val normal = texts(openDetail(null).window.decorView)
        assertTrue(normal.toString(), "現在、平常通り運転しています" in normal)
    }

    @Test
    fun theTrainLocationButtonOpensTheLinesGuideInTheAppsWebView() {
        val activity = openDetail(null)
        showTrainLocation(activity)
        val detail = activity.supportFragmentManager.fragments.single() as OSFavoriteDetailFragment
        tap(DataBindingUtil.getBinding<FragmentOSFavoriteDetailBinding>(detail.requireView())!!.closeButton, 10)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        assertEquals("file:///android_asset/trainLocation/guide_line1.html", (next.getSerializableExtra(ArgumentKeys.SITE.key) as Site).url)
    }

    /** The detail's 走行位置 tab tapped (a short press: a long one shows the tab's tooltip instead). */
    private fun showTrainLocation(detail: OSFavoriteDetailActivity) {
        tap(detail.requireViewById<TabLayout>(R.id.innerTabs).getTabAt(1)!!.view, 2)
        settle(10, 0)
    }

    /** The detail of the favourite line 山手線 with [status], opened as the favourite lines list opens it. */
    private fun openDetail(status: OpLineStatus?): OSFavoriteDetailActivity {
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), OSFavoriteDetailActivity::class.java)
            .putExtra(ArgumentKeys.JR_ID.key, "11")
            .putExtra(ArgumentKeys.OPERATION_LINE_STATUS.key, status)
            .putExtra(ArgumentKeys.UPDATE_TIME.key, "20261214T100000")
            .putExtra(ArgumentKeys.NEAREST_STATION_CODE.key, "")
        return Robolectric.buildActivity(OSFavoriteDetailActivity::class.java, intent).setup().get().also { settle(10, 0) }
    }
}
