package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import app.databinding3.DelayMinutesBinding
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.openFavoriteLines
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.tap
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.R
import androidx.lifecycle.ViewModelProvider
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import app.config.AppInfo
import app.push2.FavoriteLinePusher
import app.push2.FavoriteLineRepository
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.commuter.main.MainViewModel
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.model.PushSettings
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Push settings of favourite lines, opened from the favourite lines page and tapped as a finger does: a delay chosen in
 * its editor is what the settings list shows on return, and the main screen's sync (app.push2) sends the changed
 * settings to the backend once; a line added to the favourites is sent, with its switch turned on, and the backend gives
 * the settings back to the account signed in for the user.
 */
@RunWith(RobolectricTestRunner::class)
class OSNotificationSettingsTest {

    @Test
    fun theDelayChosenInItsEditorIsShownInTheSettingsListAndSentOnce() = BackendServer().use { backend ->
        FakeAndroidKeyStore.install()
        System.setProperty(app.common.PinningHttpClient.BACKEND_PROPERTY, backend.url())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the favourite lines page's toolbar button (there is a favourite line) opens the settings
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        acceptTerms(backend)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        settle()
        openFavoriteLines(main)
        tap(views(main.requireViewById(R.id.toolBarContainer)).filterIsInstance<ImageButton>().single { it.isShown })
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OSNotificationSettingsActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(OSNotificationSettingsActivity::class.java, next).setup().get()
        settle(10, 0)
        assertEquals("30分", valueOf(activity, context.getString(R.string.delayMinutesTitle)))

        tap(findText(activity.window.decorView, context.getString(R.string.delayMinutesTitle))!!)
        val editor = activity.supportFragmentManager.fragments.single()
        assertTrue(editor.toString(), editor is OSNotificationDelayMinutesFragment)
        tap(findText(editor.requireView(), "5分")!!)
        tap(DataBindingUtil.getBinding<DelayMinutesBinding>(editor.requireView())!!.minusButton)
        assertEquals("5分", valueOf(activity, context.getString(R.string.delayMinutesTitle)))

        // back on the main screen, its view model syncs the push settings at start (no account: straight to the sync)
        fun posts() = backend.log.filter { it.contains("push/settings") }
        val before = posts()
        val sync = ViewModelProvider(activity)[MainViewModel::class.java]
        repeat(2) {
            sync.onDeepLink(null)
            repeat(20) { settle(1, 0); Thread.sleep(50) }
        }
        assertEquals(before + "POST /com/api/push/settings", posts())
    }

    @Test
    fun anAddedLineIsSentWithItsSwitchTurnedOnAndComesBackForTheUsersAccount() = BackendServer().use { backend ->
        FakeAndroidKeyStore.install()
        System.setProperty(app.common.PinningHttpClient.BACKEND_PROPERTY, backend.url())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // a line added as the favourite lines' search sheet adds it
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        val activity = Robolectric.buildActivity(
            OSNotificationSettingsActivity::class.java, Intent(context, OSNotificationSettingsActivity::class.java)
        ).setup().get()
        settle(10, 0)
        // the main screen's sync sends the settings after the addition, and again after the switch is turned on
        val sync = { ViewModelProvider(activity)[MainViewModel::class.java].onDeepLink(null); repeat(20) { settle(1, 0); Thread.sleep(50) } }
        sync()
        tap(views(row(activity, "山手線")).filterIsInstance<CompoundButton>().single(), 10)
        sync()
        assertEquals(2, backend.log.count { it == "POST /com/api/push/settings" })

        // the account's token, once signed in for the user, gets them back
        val user = component<UserInformationRepository>("userInformationRepository")
        component<LoginRepository>("loginRepository").login(component<AppInfo>("appInfo").buildId, user.getUserId(), user.getAuthId(), "token-1").subscribe()
        repeat(10) { settle(1, 0); Thread.sleep(50) }
        user.setMlpAccessToken("token-1")
        var settings: PushSettings? = null
        component<FavoriteLinePusher>("favoriteLinePusher").fetchAccessToken().subscribe({ settings = it }, {})
        repeat(20) { if (settings == null) { settle(1, 0); Thread.sleep(50) } }
        assertEquals(listOf(PushSettings.LineSetting(11, true)), settings?.lineSetting)
        assertEquals(settingsStore().getPushTimeSettings().toList(), settings?.globalSetting?.timeSetting)
    }

    @Test
    fun withoutDaysToNotifyOnTheListWarnsThatNoPushArrives() {
        FakeAndroidKeyStore.install()
        settingsStore().setPushWeekSettings(mutableSetOf())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(
            OSNotificationSettingsActivity::class.java, Intent(context, OSNotificationSettingsActivity::class.java)
        ).setup().get()
        settle(10, 0)
        assertEquals("通知する曜日・時間帯が設定されていないため、プッシュ通知は届きません", texts(rows(activity)[1]).single())
    }

    private fun rows(activity: OSNotificationSettingsActivity): List<View> {
        val list = activity.requireViewById<RecyclerView>(R.id.itemsList)
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            settle(1, 0)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    private fun row(activity: OSNotificationSettingsActivity, title: String) = rows(activity).single { title in texts(it) }

    /** The current value a setting row shows beside its title. */
    private fun valueOf(activity: OSNotificationSettingsActivity, title: String) =
        texts(row(activity, title)).single { it.isNotEmpty() && it != title }
}
