/*
 * Robolectric test of the favourites editor, a Compose activity shown on a fixed 360×800 dp
 * screen. The view-more content is first fetched through JreappViewMoreContentService with the
 * version backendRule's server gives, so the editor has sections to show. Tapping the pickup's
 * Suica残高 field must put the item with id 1 first among the favourites in the service's
 * contentFlow, and the close button must finish the activity.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.model.ViewMoreFetchParam
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class ViewMoreEditFavoriteActivityTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    private val backend get() = backendRule.server

    @Test
    fun aTappedItemBecomesTheFirstFavouriteAndTheCloseButtonCloses() {
        // the content the main screen downloads at start, of the version the remote config names
        val service = component<JreappViewMoreContentService>("jreappViewMoreContentService")
        // fetch reports success as a Boolean, and runBlocking waits for the suspend call, so the
        // content is in place before the activity starts.
        assertTrue(runBlocking { service.fetch(ViewMoreFetchParam(backend.viewMoreVersion)) })

        // as ViewMoreFragment opens it from the tab's edit button
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), "jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivity")
        val activity = Robolectric.buildActivity(ViewMoreEditFavoriteActivity::class.java, intent).setup().get()
        settle(30)
        val screen = nodes(activity.window.decorView)
        val texts = screen.flatMap { texts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("お気に入り編集", "お気に入り", "ピックアップ（第1版）", "Suica残高", "路線図")))

        // the pickup's Suica tile
        tap(activity.window.decorView, screen.first { node ->
            node.config.getOrNull(SemanticsProperties.TestTag) == "EditViewMoreButtonField" && flatten(node).any { texts(it).contains("Suica残高") }
        })
        // Id 1 is the Suica item's id in the served content, so the tapped item must now head the
        // favourites.
        assertEquals(1, service.contentFlow.value.sectionsAndFavorites.favorites.first().id)

        tap(activity.window.decorView, nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "closeButton" })
        assertTrue(activity.isFinishing)
    }
}
