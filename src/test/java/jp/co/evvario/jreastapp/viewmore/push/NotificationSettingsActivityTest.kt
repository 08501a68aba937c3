package jp.co.evvario.jreastapp.viewmore.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsActivityTest {

    @Before
    fun keyStore() {
        FakeAndroidKeyStore.install()
        freshComposeFrames()
    }

    /** The settings store that the app's component hands to every screen. */
    private fun store(): UserSettingsStore {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        val method = component.javaClass.getDeclaredMethod("userSettingsStore").apply { isAccessible = true }
        return method.invoke(component) as UserSettingsStore
    }

    @Test
    fun theSwitchStoresThePushChoiceAndSystemNotificationsOffOpenTheSystemSettings() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val before = store().isPushSettingsInfo()
        val intent = Intent(context, NotificationSettingsActivity::class.java)
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup().get()
        settle()
        assertNull(shadowOf(activity).nextStartedActivity)

        val screen = nodes(activity.window.decorView)
        assertTrue(screen.flatMap { texts(it) }.toString(), screen.flatMap { texts(it) }.contains("プッシュ通知を受け取る"))
        val switch = screen.first { it.config.getOrNull(SemanticsProperties.TestTag) == "NotificationSettingsSwitch" }
        assertEquals(if (before) ToggleableState.On else ToggleableState.Off, switch.config.getOrNull(SemanticsProperties.ToggleableState))
        tap(activity.window.decorView, switch)
        assertEquals(!before, store().isPushSettingsInfo())
        assertTrue(store().isUpdatePushSettings())

        // notifications turned off for the app: coming back to the screen opens the system's settings for it
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val again = Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup().get()
        settle()
        val next = shadowOf(again).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next?.action)
        assertEquals(context.packageName, next?.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun tap(root: View, node: SemanticsNode) {
        val x = node.boundsInWindow.center.x
        val y = node.boundsInWindow.center.y
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
            settle()
        }
    }

    /** The semantics nodes of the screen's Compose views, each laid out first. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> {
            view.measureAndLayoutForTest()
            flatten(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
