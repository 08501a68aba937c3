/*
 * Tests the settings screen by building it with Robolectric, acting on a row or its view model,
 * and then building whatever activity that started from the recorded intent. Each test drives the
 * main looper by hand, so every click is followed by an idle before its effect is checked. What
 * the screens saved is read back through a fresh settings store, not through the activity. The
 * settings screen is then paused and resumed to check that its icons follow the stored values. One
 * test also starts a local backend and points the HTTP client at it through a system property,
 * which it clears again at the end.
 */
package jp.co.evvario.jreastapp.commuter.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.DialogFragment
import app.common.PinningHttpClient
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.AppModule
import jp.co.evvario.jreastapp.commuter.acknowledgement.AcknowledgementActivity
import jp.co.evvario.jreastapp.commuter.databinding.ActivitySelectTransportTypesBinding
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.commuter.model.SettingTypes
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingActivity
import jp.co.evvario.jreastapp.commuter.selectsetting.SelectSettingActivity
import jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuActivity
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older settings screen and what its rows open: the transport-type choice (unticking 路線バス there is saved in the
 * route-search settings and hides the bus icon when the settings screen comes back), the contact screen, the choice of
 * one setting, the acknowledgement, the take-over menu, the realtime search setting, the reset dialog, and the terms and
 * privacy pages.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun untickingTheBusInTheTransportTypesHidesItsIconOnTheSettingsScreen() {
        // Installed before the activity is built, so the fake key store is already in place when
        // setup creates the screen and its settings store.
        FakeAndroidKeyStore.install()
        val settingsController = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = settingsController.get()
        // Runs the tasks that setup posted, so the binding shows the stored settings before the
        // first assertion reads the icon.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, settings.viewDataBinding.normalBusIcon.visibility)

        // Goes through the view model rather than the row's view; the started intent is then taken
        // from the activity's shadow, which hands out each recorded intent once.
        settings.viewModel.onTransportTypesClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(settings).nextStartedActivity
        // Built from the recorded intent, so the transport-type screen gets exactly the extras the
        // settings screen put in.
        val types = Robolectric.buildActivity(SelectTransportTypesActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The content's first child is the layout root that data binding inflated, so its binding
        // can be fetched without a reference to the activity's own field.
        val binding = DataBindingUtil.getBinding<ActivitySelectTransportTypesBinding>(
            types.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // Setting isChecked directly, rather than tapping, still reaches whatever listens for the
        // check change; the store is only checked after the back press below.
        binding.includeTypeTwo.checkBox.isChecked = false
        // the back button leads the header row
        ((binding.root as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The transport-type screen must finish with RESULT_OK on back, not cancel.
        assertEquals(Activity.RESULT_OK, shadowOf(types).resultCode)

        assertFalse(store().isNormalBus())
        // Pausing and resuming the still-open settings screen is what makes it read the stored
        // settings again; the icon is only expected to change after that.
        settingsController.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, settings.viewDataBinding.normalBusIcon.visibility)
    }

    @Test
    fun untickingTheShipInTheTransportTypesHidesItsIconOnTheSettingsScreen() {
        FakeAndroidKeyStore.install()
        val settingsController = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = settingsController.get()
        idle()
        // Unlike the bus test, this one opens the transport types by tapping the row that shows
        // its label.
        tap(textView(settings, settings.getString(R.string.legacy_settings_transport_types)))
        val types = Robolectric.buildActivity(SelectTransportTypesActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        // A real tap on the fifth type's box; the store is checked straight after, with no back
        // press, so the choice must be saved as soon as the box is tapped.
        tap(DataBindingUtil.getBinding<ActivitySelectTransportTypesBinding>(types.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.includeTypeFive.checkBox)
        assertFalse(store().isShip())

        settingsController.pause().resume()
        idle()
        assertEquals(View.GONE, settings.viewDataBinding.shipIcon.visibility)
    }

    @Test
    fun theContactRowOpensContactWhoseMailActionWritesAMail() {
        val settings = openSettings()
        val next = clickRow(settings, R.string.about_contact_title)
        // Only the target class is compared; the intent's extras are not checked here.
        assertEquals(ContactActivity::class.java.name, next.component?.className)

        val contact = Robolectric.buildActivity(ContactActivity::class.java, next).setup().get()
        idle()
        // The mail text is found by its string and clicked, and the contact screen must then start
        // a SENDTO intent with a mailto URI.
        textView(contact, contact.getString(R.string.CONTACT_MAIL)).performClick()
        idle()
        val mail = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail?.action)
        assertEquals("mailto", mail?.data?.scheme)
    }

    @Test
    fun theTermsAndPrivacyRowsOpenTheirPagesInTheWebView() {
        val settings = openSettings()
        // Each pair is a row label and the file name its page must end with; nextStartedActivity
        // is consumed on each pass, so every iteration sees only the intent its own row started.
        for ((row, page) in listOf(R.string.about_terms_title to "kiyaku_app.html", R.string.about_privacy_title to "privacy_policy_app.html")) {
            val next = clickRow(settings, row)
            assertEquals(WebViewActivity::class.java.name, next.component?.className)
            // The page to show travels as a serialized Site under ArgumentKeys.SITE, and the cast
            // fails the test if anything else is there.
            val site = next.getSerializableExtra(ArgumentKeys.SITE.key) as Site
            // Passing the URL as the message shows it when the check fails; the page must be a
            // local file under userAgreement, not a remote address.
            assertTrue(site.url, site.url.startsWith("file://") && site.url.endsWith("/userAgreement/$page"))
        }
    }

    @Test
    fun aFareChoiceIsSavedInTheSettingsAndReturnsOk() {
        val settings = openSettings()
        val next = clickRow(settings, R.string.legacy_settings_fare)
        assertEquals(SelectSettingActivity::class.java.name, next.component?.className)
        // The same screen serves several settings, so the row must say which one through the
        // SETTING_TYPE extra.
        assertEquals(SettingTypes.FARE, next.getSerializableExtra(ArgumentKeys.SETTING_TYPE.key))

        val select = Robolectric.buildActivity(SelectSettingActivity::class.java, next).setup().get()
        idle()
        // The select screen's layout root is a ListView, so the content's first child can be cast
        // to it directly.
        val list = select.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        // getView with a null convertView builds a fresh row for position 1, which
        // performItemClick passes on to the list's item click listener together with id 1.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1L) // 現金 (CASH)
        idle()
        assertEquals(FareSettings.CASH, store().getFareSettings())
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // After a choice the screen sets RESULT_OK and finishes by itself.
        assertTrue(select.isFinishing)
    }

    @Test
    fun theAcknowledgementRowShowsTheTimetableDataApproval() {
        // use closes the backend when the block ends, and the finally clears the property first,
        // so no later test reaches a closed server.
        BackendServer().use { backend ->
            System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
            try {
                val settings = openSettings()
                val next = clickRow(settings, R.string.about_acknowledgement_title)
                assertEquals(AcknowledgementActivity::class.java.name, next.component?.className)

                val acknowledgement = Robolectric.buildActivity(AcknowledgementActivity::class.java, next).setup().get()
                // Twenty rounds each advance the looper clock by 100 ms and sleep 20 ms of real
                // time, giving work on other threads about 400 ms to post back while the screen
                // sees 2 s pass.
                repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
                // The year is taken at UTC+9, not in the machine's zone, so around New Year it is
                // Japan's year; textView throws when the text is absent, so the lookup is the
                // assertion.
                val year = LocalDate.now(ZoneOffset.ofHours(9)).year
                textView(acknowledgement, "承認番号 VAL-$year")
            } finally {
                System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
            }
        }
    }

    @Test
    fun theTakeOverAndRealtimeSearchRowsOpenTheirScreens() {
        val settings = openSettings()
        val takeOver = clickRow(settings, R.string.legacy_settings_take_over)
        assertEquals(TakeOverMenuActivity::class.java.name, takeOver.component?.className)
        // Building the take-over menu from the intent must leave it open; a screen that finishes
        // during setup fails here.
        assertFalse(Robolectric.buildActivity(TakeOverMenuActivity::class.java, takeOver).setup().get().isFinishing)

        // The same settings activity is reused; its shadow now returns the intent of the second
        // click only.
        val realtime = clickRow(settings, R.string.legacy_settings_realtime_search)
        assertEquals(RealtimeSearchSettingActivity::class.java.name, realtime.component?.className)
        assertFalse(Robolectric.buildActivity(RealtimeSearchSettingActivity::class.java, realtime).setup().get().isFinishing)
    }

    @Test
    fun okInTheResetDialogRestoresTheDefaults() {
        FakeAndroidKeyStore.install()
        // Two settings are moved off their defaults before the screen opens, so the reset has
        // something to undo.
        store().run {
            setExpressTrain(false)
            setFareSettings(FareSettings.CASH)
        }
        val settings = openSettings()
        // A hidden express icon shows that the screen read the stored value on creation.
        assertEquals(View.GONE, settings.viewDataBinding.expressTrainIcon.visibility)

        textView(settings, settings.getString(R.string.legacy_settings_reset)).performClick()
        idle()
        // The dialog is a fragment found by its tag; its AlertDialog is the AppCompat one, so
        // getButton must be called on that type.
        val dialog = (settings.supportFragmentManager.findFragmentByTag("resetDialog") as DialogFragment).dialog
            as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After OK, express trains are on again and the fare is back to IC card, both read from
        // storage, and the icon follows without a resume.
        assertTrue(store().isExpressTrain())
        assertEquals(FareSettings.IC_CARD, store().getFareSettings())
        assertEquals(View.VISIBLE, settings.viewDataBinding.expressTrainIcon.visibility)
    }

    /**
     * Each test builds its own settings activity, with the fake key store installed first and the
     * setup tasks already run.
     */
    private fun openSettings(): SettingsActivity {
        FakeAndroidKeyStore.install()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        return settings
    }

    /** Clicks the settings row that shows [label] and returns the intent it started. */
    private fun clickRow(settings: SettingsActivity, label: Int): Intent {
        textView(settings, settings.getString(label)).performClick()
        idle()
        return shadowOf(settings).nextStartedActivity
    }

    /**
     * The !! turns a missing text into a NullPointerException, so every lookup through this helper
     * also asserts that the text is shown.
     */
    private fun textView(activity: Activity, text: String): View = findText(activity.window.decorView, text)!!

    /**
     * A new module and repository each call, built with the same providers the app uses, so every
     * read reaches the persisted settings rather than a copy held by the activity.
     */
    private fun store(): UserSettingsStore {
        val module = AppModule()
        return module.provideUserSettingsRepository(ApplicationProvider.getApplicationContext(),
            module.provideSharedPreferencesGenerator(null), module.provideBuildConfigProvider())
    }

    /**
     * Runs everything queued on the main looper; it does not advance the clock, so delayed tasks
     * stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
