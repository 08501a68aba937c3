package jp.co.evvario.jreastapp.viewmore.top

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.model.ViewMoreFetchParam
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class ViewMoreEditFavoriteActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        freshComposeFrames()
        backend = BackendServer()
        System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    /** The view-more content service that the app's component hands to the screens. */
    private fun contentService(): JreappViewMoreContentService {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        val method = component.javaClass.getDeclaredMethod("jreappViewMoreContentService").apply { isAccessible = true }
        return method.invoke(component) as JreappViewMoreContentService
    }

    @Test
    fun aTappedItemBecomesTheFirstFavouriteAndTheCloseButtonCloses() {
        // the content the main screen downloads at start, of the version the remote config names
        val service = contentService()
        assertTrue(runBlocking { service.fetch(ViewMoreFetchParam(backend.viewMoreVersion)) })

        // as ViewMoreFragment opens it from the tab's edit button
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), "jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivity")
        val activity = Robolectric.buildActivity(ViewMoreEditFavoriteActivity::class.java, intent).setup().get()
        settle()
        val screen = nodes(activity.window.decorView)
        val texts = screen.flatMap { texts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("お気に入り編集", "お気に入り", "ピックアップ（第1版）", "Suica残高", "路線図")))

        // the pickup's Suica tile
        tap(activity.window.decorView, screen.first { node ->
            node.config.getOrNull(SemanticsProperties.TestTag) == "EditViewMoreButtonField" && flatten(node).any { texts(it).contains("Suica残高") }
        })
        assertEquals(1, service.contentFlow.value.sectionsAndFavorites.favorites.first().id)

        tap(activity.window.decorView, nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "closeButton" })
        assertTrue(activity.isFinishing)
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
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
