/*
 * Tests the about screen, which shows its parts as fragments inside one activity, by tapping shown
 * texts through the window and checking which fragment is visible afterwards. A backend rule
 * supplies the server, whose request log and list of failing paths let the tests check calls and
 * force errors. Views are found by their shown text, and Compose parts are read through their
 * semantics tree, so both kinds of UI are searched in the same way. Because each tap goes to the
 * nearest clickable parent of a text, a row can be clicked whether its listener sits on the text
 * or on its container.
 */
package jp.co.evvario.jreastapp.viewmore.about

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.AcknowledgementBinding
import app.databinding4.ContactBinding
import java.time.LocalDate
import java.time.ZoneOffset
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementFragment
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import resources.StringIds

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutAppActivityTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    /**
     * Read through the rule on every use, so it is the server the rule holds while the current
     * test runs.
     */
    private val backend get() = backendRule.server

    @Test
    fun theAboutScreenOpensContactLicencesAndTheTimetableDataAcknowledgement() {
        val activity = openAbout()
        val root = activity.window.decorView
        // Some shown text must start with "Ver. " and must not contain "://", so a version line
        // made of a URL does not pass; the message lists every text.
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Ver. ") && !it.contains("://") })

        // contact: its mail row writes to the support address; its back button leads back to the menu
        click(root, activity.getString(StringIds.headerTitle))
        // The cast throws if the contact fragment is not the visible one after the tap.
        val contact = current(activity) as ContactFragment
        click(root, activity.getString(jp.co.evvario.R.string.CONTACT_MAIL))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail?.action)
        // The whole mailto string is compared, so the address and the absence of any query both
        // count.
        assertEquals("mailto:support@mail.example", mail?.dataString)
        // Closing the contact fragment must bring the about fragment back as the last visible one.
        tap(DataBindingUtil.getBinding<ContactBinding>(contact.requireView())!!.closeButton)
        assertTrue(current(activity) is AboutAppFragment)

        // privacy: the privacy policy page the app downloaded with its terms
        click(root, activity.getString(StringIds.privacyTitle))
        // getSerializableExtra with one argument is deprecated on newer APIs, and the warning is
        // silenced for this one line only.
        @Suppress("DEPRECATION")
        val privacy = shadowOf(activity).nextStartedActivity?.getSerializableExtra(ArgumentKeys.SITE.key) as Site
        assertTrue(privacy.url, privacy.url.startsWith("file://") && privacy.url.endsWith("/userAgreement/privacy_policy_app.html"))

        // licences: the libraries the app is built with
        click(root, activity.getString(StringIds.licenseTitle))
        assertTrue(current(activity) is OssLicenseFragment)
        val licences = texts(root)
        // Both a library's name and a licence name must be among the shown texts, which come from
        // the Compose semantics.
        assertTrue(licences.toString(), licences.containsAll(listOf("aboutlibraries-compose-android", "Apache License 2.0")))
        // Back goes through the dispatcher, as the system back would, and settle lets the fragment
        // change finish before the next tap.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // acknowledgement: the approval text from the backend, with this year's number
        click(root, activity.getString(StringIds.footerTitle))
        assertTrue(current(activity) is AcknowledgementFragment)
        val year = LocalDate.now(ZoneOffset.ofHours(9)).year
        // The approval number ends with the current year, taken at UTC+9.
        assertTrue(texts(root).toString(), texts(root).contains("承認番号 VAL-$year"))
        // The backend's log must hold a request for the timetable information path, so the text
        // cannot have come from a cache.
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/about/val/timetableInformation") })
    }

    @Test
    fun onAPhoneWithNoMailAppTheContactsMailRowLeavesTheContactScreenOpen() {
        val activity = openAbout()
        val root = activity.window.decorView
        click(root, activity.getString(StringIds.headerTitle))
        // With this set, startActivity throws ActivityNotFoundException for an intent that nothing
        // resolves; the mail row must cope with that and stay on the contact screen.
        shadowOf(activity.application).checkActivities(true) // no app takes a mailto link
        click(root, activity.getString(jp.co.evvario.R.string.CONTACT_MAIL))
        assertTrue(current(activity) is ContactFragment)
    }

    @Test
    fun withItsServerDownTheAcknowledgementShowsTheErrorMessageAndItsReloadShowsTheTextOnceTheServerAnswers() {
        // The path is put in the backend's down set before the screen opens, so the first load of
        // the acknowledgement fails.
        backend.down.add("/about/val/timetableInformation")
        val activity = openAbout()
        val root = activity.window.decorView
        click(root, activity.getString(StringIds.footerTitle))
        // The error shown is the web view error string from the common resources.
        assertTrue(texts(root).toString(), texts(root).contains(activity.getString(app.common.ResourceIds.RES_WEBVIEW_ERROR)))

        // Clearing the down set before the reload lets the second request succeed.
        backend.down.clear()
        val acknowledgement = current(activity) as AcknowledgementFragment
        tap(DataBindingUtil.getBinding<AcknowledgementBinding>(acknowledgement.requireView())!!.errorStatusView.reloadButton)
        val approval = "承認番号 VAL-" + LocalDate.now(ZoneOffset.ofHours(9)).year
        // settleUntil keeps settling until the text appears; the assertion after it reports the
        // shown texts if it never did.
        settleUntil { texts(root).contains(approval) }
        assertTrue(texts(root).toString(), texts(root).contains(approval))
    }

    private fun openAbout(): AboutAppActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java)
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java, intent).setup().get()
        // Settling after setup lets the first fragment and its loads finish before a test looks
        // for texts.
        settle()
        return activity
    }

    /**
     * The last visible fragment in the manager's list, or null when none is visible.
     */
    private fun current(activity: AboutAppActivity) =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /** Taps, through the window, the shown view that holds [text] (or its nearest clickable parent). */
    private fun click(root: View, text: String) {
        // first throws NoSuchElementException when no shown text view holds exactly this text, so
        // a missing row fails here.
        var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the text view through its parents until one has a click listener, and stops
        // with null at the top of the tree.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(checkNotNull(view) { "nothing clickable holds $text" })
    }

    /** The texts shown: of text views and of Compose views. */
    private fun texts(root: View): List<String> = views(root).filter { it.isShown }.flatMap { view ->
        when (view) {
            is TextView -> listOf(view.text.toString())
            is RootForTest -> {
                // Measured and laid out first so that the semantics tree matches what is on screen
                // now.
                view.measureAndLayoutForTest()
                // The unmerged tree keeps each Text node on its own, and nodes with no Text
                // property give an empty list.
                flatten(view.semanticsOwner.unmergedRootSemanticsNode)
                    .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            }
            else -> emptyList()
        }
    }
}
