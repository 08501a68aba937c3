/*
 * Launches the route-search help activity through an explicit intent. It then checks, through the
 * Compose semantics tree, that the title and explanation strings are shown. Finally it checks that
 * a tap on the node tagged closeButton finishes the activity.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.R
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.composeRoot
import jp.co.evvario.jreastapp.flatten
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The route-search help page shows its title and text; its close button ends it. */
@RunWith(RobolectricTestRunner::class)
class AboutSearchResultActivityTest {

    @Test
    fun showsTheExplanationAndClosesFromTheHeader() {
        FakeAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // RouteSearchFragment opens it by class name on its info event
        val intent = Intent().setClassName(app, "jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultActivity")
        val activity = Robolectric.buildActivity(AboutSearchResultActivity::class.java, intent).setup().get()
        // Idling the main looper lets the pending composition run, so the semantics tree holds the
        // page's texts.
        shadowOf(Looper.getMainLooper()).idle()

        val root = composeRoot(activity.window.decorView)!!
        // A node can carry several Text values, so they are flattened into one list of plain
        // strings.
        val texts = flatten(root)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        listOf(R.string.aboutSearchTitle, R.string.aboutSearchResultTitle, R.string.aboutSearchResultDescription)
            .map { app.getString(it) }.forEach { assertTrue("$it not in $texts", it.isNotBlank() && it in texts) }

        val close = flatten(root)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "closeButton" }.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        // Down and up share one timestamp and one position, so together they read as a single tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, it, close.x, close.y, 0))
        }
        // The click handler runs on the main looper, so the looper is idled before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
