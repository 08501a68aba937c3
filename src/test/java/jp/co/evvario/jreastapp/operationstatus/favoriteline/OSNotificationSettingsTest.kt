/*
 * Opens the favourite lines' push settings through the main screen and checks three things: what
 * the settings list shows, what the main screen's sync posts to the fake backend, and what the
 * backend returns for a signed-in account. Values are read from the RecyclerView by scrolling each
 * row into view and matching its texts. Changes are made with tap, and the main looper is run with
 * settle. The backend's request log measures what was sent: tests compare its push-settings POSTs
 * before and after a sync.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.config.AppInfo
import app.databinding3.DelayMinutesBinding
import app.push2.FavoriteLinePusher
import app.push2.FavoriteLineRepository
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.common.webview.WebViewFragment
import jp.co.evvario.jreastapp.common.webview.WebViewModel
import jp.co.evvario.jreastapp.commuter.main.MainViewModel
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.model.PushSettings
import jp.co.evvario.jreastapp.openOperationStatusPage
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push settings of favourite lines, opened from the favourite lines page's toolbar and tapped as a finger does: a delay
 * chosen in its editor is what the settings list shows on return, and the main screen's sync (app.push2) sends the changed
 * settings to the backend once; a line's switch turned on is sent, and the backend gives the settings back to the account
 * signed in for the user; with every day turned off in the days' editor the list warns that no push arrives, and 詳細
 * opens the push info page.
 */
@RunWith(RobolectricTestRunner::class)
class OSNotificationSettingsTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.server

    @Test
    fun theDelayChosenInItsEditorIsShownInTheSettingsListAndSentOnce() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = openPushSettings(backend)
        // 30分 is the delay the row shows before anything is changed.
        assertEquals("30分", valueOf(activity, context.getString(R.string.delayMinutesTitle)))

        tap(findText(activity.window.decorView, context.getString(R.string.delayMinutesTitle))!!)
        // The editor is the only fragment the activity holds once it is open.
        val editor = activity.supportFragmentManager.fragments.single()
        assertTrue(editor.toString(), editor is OSNotificationDelayMinutesFragment)
        tap(findText(editor.requireView(), "5分")!!)
        tap(DataBindingUtil.getBinding<DelayMinutesBinding>(editor.requireView())!!.minusButton)
        assertEquals("5分", valueOf(activity, context.getString(R.string.delayMinutesTitle)))

        // back on the main screen, its view model syncs the push settings at start (no account: straight to the sync)
        fun posts() = backend.log.filter { it.contains("push/settings") }
        val before = posts()
        val sync = ViewModelProvider(activity)[MainViewModel::class.java]
        // Two syncs in a row: the log may gain exactly one POST across both, so the second sync
        // sends nothing.
        repeat(2) {
            sync.onDeepLink(null)
            // Twenty rounds of settle and a 50 ms sleep give each sync's request time to reach the
            // backend.
            repeat(20) { settle(1, 0); Thread.sleep(50) }
        }
        assertEquals(before + "POST /com/api/push/settings", posts())
    }

    @Test
    fun aLinesSwitchTurnedOnIsSentAndComesBackForTheUsersAccount() {
        val activity = openPushSettings(backend)
        // the main screen's sync sends the settings once the switch is turned on
        fun posts() = backend.log.count { it == "POST /com/api/push/settings" }
        // One sync is the main view model's deep-link entry with no link, followed by about a
        // second of settling.
        val sync = { ViewModelProvider(activity)[MainViewModel::class.java].onDeepLink(null); repeat(20) { settle(1, 0); Thread.sleep(50) } }
        // A first sync sends whatever is already pending, so the count taken next starts from
        // settled settings.
        sync()
        val before = posts()
        // The 山手線 row must hold exactly one switch, and that switch is tapped.
        tap(views(row(activity, "山手線")).filterIsInstance<CompoundButton>().single(), 10)
        sync()
        assertEquals(before + 1, posts())

        // the account's token, once signed in for the user, gets them back
        val user = component<UserInformationRepository>("userInformationRepository")
        // Signs in with the stored user's ids and token-1, the token the pusher then uses to fetch
        // the settings.
        component<LoginRepository>("loginRepository").login(component<AppInfo>("appInfo").buildId, user.getUserId(), user.getAuthId(), "token-1").subscribe()
        repeat(10) { settle(1, 0); Thread.sleep(50) }
        user.setMlpAccessToken("token-1")
        var settings: PushSettings? = null
        // The error callback is empty, so a failed fetch leaves settings null and the assertions
        // below fail.
        component<FavoriteLinePusher>("favoriteLinePusher").fetchAccessToken().subscribe({ settings = it }, {})
        repeat(20) { if (settings == null) { settle(1, 0); Thread.sleep(50) } }
        assertEquals(listOf(PushSettings.LineSetting(11, true)), settings?.lineSetting)
        // The time settings sent back must equal those held in the local settings store.
        assertEquals(settingsStore().getPushTimeSettings().toList(), settings?.globalSetting?.timeSetting)
    }

    @Test
    fun withEveryDayTurnedOffTheListWarnsThatNoPushArrives() {
        val activity = openPushSettings(backend)
        // the header's button beside 設定を開く opens the system's notification settings
        val word = findText(activity.window.decorView, activity.getString(R.string.os2_open_settings))!!
        // The button sits just before its label in the same parent, so it is found at the label's
        // index minus one.
        tap((word.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(word) - 1) }, 10)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        tap(findText(activity.window.decorView, activity.getString(R.string.repeatDaysTitle))!!, 10)
        val editor = activity.supportFragmentManager.fragments.single().requireView()
        // Every day switch that is on is tapped off, leaving none on.
        views(editor).filterIsInstance<SwitchCompat>().filter { it.isChecked }.forEach { tap(it, 10) }
        activity.onBackPressedDispatcher.onBackPressed()
        settle(10, 0)
        // Back in the list, the second row shows the warning as its only text.
        assertEquals("通知する曜日・時間帯が設定されていないため、プッシュ通知は届きません", texts(rows(activity)[1]).single())

        // the header's button beside 詳細 opens the bundled push info page, shown with its <title> (which Robolectric's
        // web view, reading no HTML, leaves to the test: read from the page it loaded, handed on as the web view's title)
        val detail = findText(activity.window.decorView, activity.getString(R.string.word_detail))!!
        tap((detail.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(detail) - 1) }, 10)
        val info = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle(10, 0)
        val webView = views(info.window.decorView).filterIsInstance<WebView>().single()
        // The loaded URL points into the app's assets; removing the asset prefix gives the path
        // AssetManager opens.
        val page = info.assets.open(shadowOf(webView).lastLoadedUrl.removePrefix("file:///android_asset/")).reader().readText()
        ViewModelProvider(find<WebViewFragment>(info.supportFragmentManager))[WebViewModel::class.java]
            .updateTitle(page.substringAfter("<title>").substringBefore("</title>"))
        settle(10, 0)
        assertTrue(texts(info.window.decorView).toString(), "プッシュ通知について" in texts(info.window.decorView))
    }

    private fun rows(activity: OSNotificationSettingsActivity): List<View> {
        // Each position is scrolled to and settled so that its view holder exists.
        // findViewHolderForAdapterPosition gives null for a row not laid out, and the !! turns
        // that into a failure.
        val list = activity.requireViewById<RecyclerView>(R.id.itemsList)
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            settle(1, 0)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    /**
     * single fails when no row, or more than one row, contains the title among its texts.
     */
    private fun row(activity: OSNotificationSettingsActivity, title: String) = rows(activity).single { title in texts(it) }

    /** The current value a setting row shows beside its title. */
    private fun valueOf(activity: OSNotificationSettingsActivity, title: String) =
        texts(row(activity, title)).single { it.isNotEmpty() && it != title }
}

/**
 * The push settings, opened from the main screen as a finger does: the favourite lines page (山手線 the favourite line,
 * as the toolbar's settings button shows only with one), then the button.
 */
fun openPushSettings(backend: BackendServer): OSNotificationSettingsActivity {
    // The favourite line is stored before the main screen opens, so the toolbar shows its settings
    // button when the page appears.
    component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
    val main = openOperationStatusPage(backend, 0)
    // Exactly one of the toolbar's image buttons may be shown, and that one opens the settings.
    tap(views(main.requireViewById(R.id.toolBarContainer)).filterIsInstance<ImageButton>().single { it.isShown })
    val next = shadowOf(main).nextStartedActivity
    // The settings activity is built from the intent the tap started and is settled before it is
    // returned.
    return Robolectric.buildActivity(OSNotificationSettingsActivity::class.java, next).setup().get().also { settle(10, 0) }
}
