/*
 * Tests the account-link screen reached from the about screen's developer text, which starts a
 * browser sign-in and takes the result back through a deep link. The first test checks the screen
 * before and after the start button and its back button; the second sends an unknown code, then
 * fetches the real sign-in page from the backend and follows its link. Each deep link is delivered
 * with openFrom, and the test waits with settleUntil for the screen's text or buttons to change.
 * The backend's log then shows that the login request was made.
 */
package jp.co.evvario.jreastapp.viewmore.about.mlp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.AboutAppBinding
import app.databinding4.MlpConnectBinding
import java.net.URL
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.openFrom
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.viewmore.about.AboutAppActivity
import jp.co.evvario.jreastapp.viewmore.about.AboutAppFragment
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MlpConnectFragmentTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    private val backend get() = backendRule.server

    /** The account-link screen, opened from the about screen's developer link. */
    private fun openMlpConnect(activity: AboutAppActivity): MlpConnectFragment {
        // Settled before the fragments are read, so the about fragment already exists; single
        // throws unless exactly one is there.
        settle(30)
        val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutAppFragment>().single()
        tap(DataBindingUtil.getBinding<AboutAppBinding>(about.requireView())!!.developerText)
        // single with the isVisible filter also fails if the developer text did not open exactly
        // one visible link fragment.
        return activity.supportFragmentManager.fragments.filterIsInstance<MlpConnectFragment>().single { it.isVisible }
    }

    /**
     * Not settled here; openMlpConnect settles before its first lookup.
     */
    private fun openAbout() = Robolectric.buildActivity(
        AboutAppActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java)
    ).setup().get()

    @Test
    fun theAboutScreensDeveloperLinkOpensTheMlpConnectionWhichStartsConnecting() {
        val activity = openAbout()
        val mlp = openMlpConnect(activity)
        val binding = DataBindingUtil.getBinding<MlpConnectBinding>(mlp.requireView())!!
        assertEquals(View.VISIBLE, binding.primaryButton.visibility)
        // no network error before anything failed
        assertTrue(views(mlp.requireView()).none { it is TextView && it.isShown && it.text == activity.getString(app.common.ResourceIds.network_error) })
        tap(binding.primaryButton)
        // Once started, the screen shows its connecting text and hides the start button, so it
        // cannot be pressed twice.
        assertEquals("MLPアカウントと連携しています", binding.connectText.text.toString())
        assertEquals(View.GONE, binding.primaryButton.visibility)
        // its back button leads back to the about screen
        tap(binding.closeButton)
        // The link fragment must be removed from the manager, not only hidden.
        assertTrue(activity.supportFragmentManager.fragments.none { it is MlpConnectFragment })
    }

    @Test
    fun theCodeOfTheSignInPageComingBackByTheMlpLinkConnectsTheAccountAndARefusedCodeShowsTheFailure() {
        val activity = openAbout()
        val binding = DataBindingUtil.getBinding<MlpConnectBinding>(openMlpConnect(activity).requireView())!!
        tap(binding.primaryButton)
        // the browser opens the sign-in page with the code challenge
        val refusedPage = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, refusedPage.action)
        // The sign-in URL carries a code challenge of 43 characters, the unpadded base64url length
        // of a 32-byte value.
        assertEquals(43, refusedPage.data!!.getQueryParameter("code_challenge")?.length)

        // a code the sign-in service never handed out: the failure, with the retry
        openFrom(Intent(Intent.ACTION_VIEW, Uri.parse("transit-app://mlp?code=unknown")))
        settleUntil { binding.retryButton.visibility == View.VISIBLE }
        assertEquals(activity.getString(app.common.ResourceIds.network_error), binding.connectText.text.toString())

        // again: the user signs in on the page, whose link sends its code back to the app's mlp link
        tap(binding.retryButton)
        // Retry starts the browser again with a new sign-in URL, whose path and query are reused
        // below.
        val page = shadowOf(activity).nextStartedActivity.data!!
        // The path's leading slash is dropped because it is appended to the backend's URL, and the
        // query is kept encoded; the backend serves the sign-in page that the browser would show.
        val html = URL(backend.url() + page.encodedPath!!.removePrefix("/") + "?" + page.encodedQuery).readText()
        // The first href in the page is its link back to the app, opened as a deep link, as a
        // browser would do after sign-in.
        openFrom(Intent(Intent.ACTION_VIEW, Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])))
        settleUntil { binding.connectText.text.toString() == "MLPアカウントと連携しました" }
        assertEquals("MLPアカウントと連携しました", binding.connectText.text.toString())
        assertEquals(View.GONE, binding.retryButton.visibility)
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/mlp/login") })
    }
}
