/*
 * Robolectric tests of the loading screen in front of the Toresugo game. Online, it starts
 * ToresugoUnityActivity with the direction, height and location extras it was given, then
 * finishes. Offline, it shows the network error and starts nothing, and its retry button starts
 * the game once a network is back. FakeAndroidKeyStore is installed before each test.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.ToresugoLoadingBinding
import java.time.Duration
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.viewmore.unity.ToresugoUnityActivity
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToresugoLoadingActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    /**
     * All three extras are strings, and the first test checks that the game intent carries the
     * same three values.
     */
    private fun loading() = Intent(context, ToresugoLoadingActivity::class.java)
        .putExtra("direction", "north").putExtra("height", "12").putExtra("location", "35.68,139.76")

    @Test
    fun theLoadingScreenHandsTheCallersExtrasToTheGameAndCloses() {
        val activity = Robolectric.buildActivity(ToresugoLoadingActivity::class.java, loading()).setup().get()
        // Runs the main-looper work due within 500 ms, so loading that is posted or delayed has
        // happened before any check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // loading normally shows no network error
        assertTrue(views(activity.window.decorView).none { it is TextView && it.isShown && it.text == context.getString(app.common.ResourceIds.network_error) })

        val game = shadowOf(activity).nextStartedActivity
        assertEquals(ToresugoUnityActivity::class.java.name, game?.component?.className)
        assertEquals(listOf("north", "12", "35.68,139.76"), listOf("direction", "height", "location").map { game.getStringExtra(it) })
        assertTrue(activity.isFinishing)
        // the game screen takes them and tells the player on resume
        val unity = Robolectric.buildActivity(ToresugoUnityActivity::class.java, game).setup().get()
        assertTrue(!unity.isFinishing)
    }

    @Test
    fun offlineTheLoadingScreenShowsTheNetworkErrorAndOpensNothingAndItsRetryOpensTheGameOnceOnline() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The current network info is kept so it can be put back for the retry; a null active
        // network is what makes the device offline here.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(ToresugoLoadingActivity::class.java, loading()).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertNull(shadowOf(activity).nextStartedActivity)
        val shown = views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(shown.toString(), shown.contains(context.getString(app.common.ResourceIds.network_error)))

        // the footer's close hides the footer; the picture then opens nothing, as nothing loaded
        val binding = DataBindingUtil.getBinding<ToresugoLoadingBinding>(activity.supportFragmentManager.fragments.single().requireView())!!
        tap(binding.errorStatusView.closeButton)
        tap(binding.imageView)
        // While offline, tapping the picture starts nothing, and the footer is no longer shown
        // after its close button is tapped.
        assertTrue(shadowOf(activity).nextStartedActivity == null && !binding.footerLayout.isShown)

        // back online, the retry button (its word 再読み込み) loads again and opens the game
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The retry button is found by its RES_ERROR_ACTION text; !! fails the test if that text
        // is not on screen.
        tap(findText(activity.window.decorView, context.getString(app.common.ResourceIds.RES_ERROR_ACTION))!!)
        assertEquals(ToresugoUnityActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
