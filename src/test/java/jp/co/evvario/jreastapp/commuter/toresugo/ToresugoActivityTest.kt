/*
 * Builds the Toresugo screen with a Site extra and takes the JsBridge its web view registered
 * under the name android. It then calls the bridge as the page would and checks the permission
 * dialog, the listener being cleared on pause, and the screen finishing.
 */
package jp.co.evvario.jreastapp.commuter.toresugo

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.commuter.webview.JsBridge
import jp.co.evvario.jreastapp.commuter.webview.MessageDialog
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Toresugo page reaches the screen through the bridge it finds as `window.android`: asking for
 * the microphone shows the permission dialog; once the screen is paused the bridge reaches it no more; the close
 * button ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ToresugoActivityTest {

    @Test
    fun thePageAsksForTheMicrophoneThroughTheBridge() {
        FakeAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, ToresugoActivity::class.java)
            .putExtra(ArgumentKeys.SITE.key, Site("とれすご", "http://localhost/toresugo"))
        val controller = Robolectric.buildActivity(ToresugoActivity::class.java, intent).setup()
        val activity = controller.get()
        // The shadow web view keeps each JavaScript interface by name, so the bridge is fetched
        // without running any page.
        val bridge = shadowOf(activity.dataBinding.webview).getJavascriptInterface("android") as JsBridge
        assertSame(activity, bridge.listener)

        // Empty strings are enough for the three arguments, since only the dialog is checked.
        bridge.onAudioPermissionRequest("", "", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("permissionMessageDialog") as MessageDialog?)

        // Pausing detaches the activity from the bridge, so later calls from the page reach no
        // listener.
        controller.pause()
        assertNull(bridge.listener)

        // the close button ends the screen (its event carries no value)
        controller.resume()
        (activity.dataBinding.root as android.view.ViewGroup).getChildAt(4).performClick()
        // The click's work is posted, so the looper is idled before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
