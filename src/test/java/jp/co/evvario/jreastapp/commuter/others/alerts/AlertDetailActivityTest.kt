/*
 * Opens the alert detail activity with one Alert passed as an intent extra and checks the title,
 * body and timestamp it shows. It also checks that the link button is visible and that its click
 * starts a view intent for the alert's URL. The fake key store is installed before the activity is
 * built, so anything the activity reaches that uses the Android key store works under Robolectric.
 */
package jp.co.evvario.jreastapp.commuter.others.alerts

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.R
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.model.alert.Alert
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older alert detail shows the alert it is given; its link button opens the alert's page in the browser. */
@RunWith(RobolectricTestRunner::class)
class AlertDetailActivityTest {

    @Test
    fun theDetailShowsTheAlertAndItsLinkOpensThePage() {
        FakeAndroidKeyStore.install()
        // The alert carries an id, title, timestamp in UTC, body and link URL. The last three are
        // checked below.
        val alert = Alert("7", "運休のお知らせ", "2026-03-05T00:30:00Z", "大雪のため一部列車を運休します。", "https://info.example/alert/7")
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlertDetailActivity::class.java)
            .putExtra(ArgumentKeys.ALERT_TO_DISPLAY.key, alert)

        val activity = Robolectric.buildActivity(AlertDetailActivity::class.java, intent).setup().get()
        assertEquals("運休のお知らせ", activity.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals("大雪のため一部列車を運休します。", activity.findViewById<TextView>(R.id.descriptionTextView)!!.text.toString())
        // The UTC timestamp of 00:30 is shown as 09:30 on the same day, nine hours ahead, in the
        // 年月日 format.
        assertEquals("2026年3月5日 09:30", activity.findViewById<TextView>(R.id.timestampTextView)!!.text.toString())

        val link = activity.findViewById<View>(R.id.extraInfoLinkButton)!!
        // The button is visible because the alert has a link. The click then checks where the link
        // leads.
        assertEquals(View.VISIBLE, link.visibility)
        link.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        // The started intent's data is exactly the alert's URL, unchanged.
        assertEquals("https://info.example/alert/7", opened?.dataString)
    }
}
