package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.common.PinningHttpClient
import java.time.Duration
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.freshComposeFrames
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZonedDateTime

/** My経路の「編集」: the sheet deletes the checked route and drags one to another place; the store keeps both. */
@RunWith(RobolectricTestRunner::class)
class FavoriteRouteEditFragmentTest {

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

    @Test
    fun routesAreDeletedAndReorderedInTheStore() {
        val store = single<FavoriteRouteRepository>("favoriteRouteRepository")
        fun route(from: String, to: String) = RouteSearchFavorite.FavoriteRouteItem("$from-$to", from, to, ZonedDateTime.now())
        store.save(RouteSearchFavorite(listOf(route("東京", "新宿"), route("上野", "大宮"), route("品川", "横浜"))))
        single<UserSettingsStore>("userSettingsStore").run {
            setDownloadAgreementVersion(backend.agreementVersion)
            setTermsOfServiceVersion(backend.agreementVersion)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        settle()
        // 経路検索タブの「My経路」のページで「編集」
        val favorites = find<FavoriteRouteFragment>(main.supportFragmentManager)
        views(favorites.requireParentFragment().requireView()).filterIsInstance<ViewPager2>().first().currentItem = 2
        settle()
        val favoritesModel = ViewModelProvider(favorites)[FavoriteRouteViewModel::class.java]
        favoritesModel.tapEditButton()
        settle()
        val edit = find<FavoriteRouteEditFragment>(favorites.childFragmentManager)
        val root = composeRoot(edit.requireDialog().window!!.decorView)!!
        fun rows() = nodes(root).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "EditModalDeleteReorderItemRow" }

        // the third route is checked and deleted: the confirmation's OK deletes it
        val check = nodes(rows()[2]).first { it.config.getOrNull(SemanticsProperties.TestTag) == "favoriteRouteEditDeleteCheckButton" }
        touch(root, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, check.boundsInRoot.center.x, check.boundsInRoot.center.y)
        touch(root, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, check.boundsInRoot.center.x, check.boundsInRoot.center.y)
        settle()
        nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "deleteButton" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        nodes(dialog).first { button -> button.config.contains(SemanticsActions.OnClick) &&
            nodes(button).any { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "OK" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("東京", "上野"), store.load().list.map { it.fromRoutePointName })

        // the first route, held down, is dragged below the second
        val first = rows()[0].boundsInRoot
        val rowHeight = rows()[1].boundsInRoot.top - first.top
        val t = SystemClock.uptimeMillis()
        touch(root, t, MotionEvent.ACTION_DOWN, first.center.x, first.center.y)
        settle() // the long-press timeout runs on the real clock
        (1..10).forEach { touch(root, t, MotionEvent.ACTION_MOVE, first.center.x, first.center.y + rowHeight * it / 8); settle(2) }
        touch(root, t, MotionEvent.ACTION_UP, first.center.x, first.center.y + rowHeight * 10 / 8)
        settle()
        assertEquals(listOf("上野", "東京"), store.load().list.map { it.fromRoutePointName })

        // closing the sheet (its header's close button) shows the new order in My経路
        ViewModelProvider(edit)[FavoriteRouteEditViewModel::class.java].onEvent()
        settle()
        assertEquals(listOf("上野", "東京"), favoritesModel.favoriteItems.value.map { it.fromRoutePointName })
    }

    /** The app's own singleton, as the screens' view models get it from the component. */
    private fun <T> single(name: String): T {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        @Suppress("UNCHECKED_CAST")
        return component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component) as T
    }

    private fun touch(root: ViewRootForTest, down: Long, action: Int, x: Float, y: Float) {
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T =
        findIn(manager, T::class.java) ?: error("no ${T::class.java.simpleName} in ${manager.fragments}")

    private fun <T : Fragment> findIn(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findIn(it.childFragmentManager, type) }

    private fun nodes(root: ViewRootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun settle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(60)
    }
}
