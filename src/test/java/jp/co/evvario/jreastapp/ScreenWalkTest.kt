/*
 * Walks the app the way a finger would, collecting rather than throwing every control that has no
 * size, lies off screen or misses a touch at its middle. The single test agrees to the terms,
 * visits tabs, inner tabs and list rows, then the route search, operation-status and view-more
 * entry points. follow() opens each screen and comes back, check() records faults, and taken()
 * probes a touch with a DOWN it cancels, so nothing fires.
 */
package jp.co.evvario.jreastapp

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The walk from the start on a phone of 360 by 740 dp, by a finger's taps through the window: the terms that a first
 * start asks to agree to, then the main screen on each tab, each inner tab there and each row of its lists that it
 * shows, with the screen that the row opens; the route search's sheets, results and detail, the operation-status
 * buttons that open screens and the view-more tiles. On each screen each control shown has a size, lies on the
 * screen (or in a list, pager or sheet that a finger brings it in with) and takes a touch at its middle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)

    /**
     * Each fault is a line naming the screen, the view, its size and its place; all are asserted
     * empty at the end, so one run lists every problem.
     */
    private val faults = mutableListOf<String>()

    @Test
    fun eachControlWithinThreeTouchesOfTheStartIsOnTheScreenAndTakesATouch() {
        goOnline()
        val main = openFrom(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        val terms = opened(main)!!
        check("terms", terms.window.decorView)
        views(terms.window.decorView).filterIsInstance<CheckBox>().forEach { tap(it, 3) }
        // CheckBox extends Button, so check boxes are left out of the Buttons when looking for the
        // first shown, enabled one to tap.
        tap(views(terms.window.decorView).filterIsInstance<Button>().first { it !is CheckBox && it.isShown && it.isEnabled })
        // Agreeing must finish the terms screen; if it stays open, the test fails here.
        assertEquals(true, terms.isFinishing)

        val tabs = main.requireViewById<TabLayout>(R.id.tabs)
        for (tab in 0 until tabs.tabCount) {
            touch(tabs.getTabAt(tab)!!.view)
            check("tab $tab", main.window.decorView, screens(main))
            // Inner tab bars are the ones on screen under this tab, with the main bar left out.
            val inner = onScreen(main).filterIsInstance<TabLayout>().filter { it !== tabs }
            for (innerTab in inner.flatMap { layout -> (0 until layout.tabCount).map { layout.getTabAt(it)!! } }) {
                touch(innerTab.view)
                check("tab $tab ${innerTab.position}", main.window.decorView, screens(main))
                val shown = onScreen(main).toSet()
                // Rows are clickable views inside the shown lists that are on screen themselves;
                // drop(1) leaves out the list at the head of views(list).
                val rows = shown.filterIsInstance<RecyclerView>().flatMap { list -> views(list).drop(1).filter { it.hasOnClickListeners() && it in shown } }
                for (row in rows.filter { it.isShown }) {
                    follow("tab $tab ${innerTab.position} ${name(row)}", main) { touch(row) }
                    // A row can leave its inner tab, so the tab is tapped again to put the next
                    // row back on its list.
                    if (!innerTab.isSelected) touch(innerTab.view)
                }
            }
        }
        // the route search's own ways in: its time and conditions sheets, then a search's results and a route's detail
        touch(tabs.getTabAt(0)!!.view)
        // The route search form is reached through its tab, found by its label.
        tapRouteSearchTab(main, "経路検索")
        val form = find<RouteSearchFragment>(main.supportFragmentManager).requireView()
        follow("time", main) { touch(form.requireViewById(R.id.timeBtnTop)) }
        // The conditions button is found by its text, so a changed label gives null and fails on
        // !!.
        follow("conditions", main) { touch(findText(form, main.getString(R.string.route_search_conditions))!!) }
        openRouteDetail(main)
        check("route detail", main.window.decorView, screens(main))
        // Back from the detail must leave the results on show, and they are checked again.
        back(main)
        check("route search results", main.window.decorView, screens(main))
        // the operation-status tab's buttons that open screens: the favourite lines' guide and their notification settings
        touch(tabs.getTabAt(1)!!.view)
        // The operation-status tab's first inner tab carries the two buttons, which are found by
        // their text among the shown TextViews.
        touch(main.requireViewById<TabLayout>(R.id.innerTabs).getTabAt(0)!!.view)
        for (word in listOf(R.string.os_favorite_lines_information_title, R.string.notificationSettingsSection)) {
            follow(main.getString(word), main) { touch(views(main.window.decorView).first { it is TextView && it.isShown && it.text == main.getString(word) }) }
        }
        // the view-more tab's tiles
        touch(tabs.getTabAt(3)!!.view)
        val viewMore = find<ViewMoreFragment>(main.supportFragmentManager)
        for (title in listOf("路線図", "えきぱら", "お知らせ")) {
            follow(title, main) { tap(viewMore.requireView(), viewMoreTile(backendRule.server, viewMore, title)) }
        }
        assertEquals(emptyList<String>(), faults)
    }

    /** A short tap (a long press on a tab shows its tooltip), then the app's work. */
    private fun touch(view: View) = tap(view, 1).also { settle(30) }

    /**
     * Does [action] on [main] and checks the screen it opens: an activity (then finished), a dialog (then dismissed)
     * or [main] itself (then back, where it went forward); a Compose sheet over [main] is no layout and is closed.
     */
    private fun follow(screen: String, main: MainActivity, action: () -> Unit) {
        // Back-stack depth counts the entries of every nested fragment manager, so going forward
        // inside a child fragment is noticed.
        val depth = backStack(main.supportFragmentManager)
        val content = main.requireViewById<ViewGroup>(android.R.id.content)
        // A Compose sheet adds a child to the content view; the count taken before tells it apart.
        val layers = content.childCount
        // The last dialog before the action, kept so that only a newly shown one counts as opened.
        val dialog = ShadowDialog.getLatestDialog()
        action()
        val next = opened(main)
        val newDialog = ShadowDialog.getLatestDialog()?.takeIf { it !== dialog && it.isShowing }
        when {
            // An opened activity is checked together with its fragments' views, then finished so
            // the next follow starts from main.
            next != null -> check(screen, next.window.decorView, (next as? FragmentActivity)?.let { screens(it) }.orEmpty()).also { next.finish() }
            newDialog != null -> check(screen, newDialog.window!!.decorView).also { newDialog.dismiss(); settle() }
            // a finger on the sheet's shade above it closes it
            content.childCount > layers -> drag(content, content.width / 2f, 10f, 0f, 1).also { settleUntil { content.childCount == layers } }
            else -> check(screen, main.window.decorView, screens(main)).also { if (backStack(main.supportFragmentManager) > depth) back(main) }
        }
    }

    private fun screens(activity: FragmentActivity) = fragments(activity.supportFragmentManager).mapNotNull { it.view }

    private fun back(main: MainActivity) = main.onBackPressedDispatcher.onBackPressed().also { settle() }

    /** The activity that [from] started last, created and shown as Android does, or null. */
    private fun opened(from: Activity): Activity? {
        // nextStartedActivity takes the intent off Robolectric's queue, so each start is handled
        // once; an intent without a component gives null.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component?.className ?: return null) as Class<Activity>
        // setup() takes the activity through create, start, resume and showing, as a launch would.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /**
     * Counts the manager's entries and, recursively, those of every fragment's child manager.
     */
    private fun backStack(manager: FragmentManager): Int =
        manager.backStackEntryCount + manager.fragments.sumOf { backStack(it.childFragmentManager) }

    /** The views of [activity]'s window that lie on the screen. */
    private fun onScreen(activity: Activity): List<View> = views(activity.window.decorView).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }

    /**
     * Adds to [faults] each control of the [window] that is 0 px, off the screen or not reached by a touch at its middle;
     * one that a screen pushed over it ([screens]: the fragments' views) covers is no longer on show.
     */
    private fun check(screen: String, window: View, screens: List<View> = emptyList()) {
        val all = views(window)
        // Touch listeners are read before taken() replaces them, so each probe can delegate to the
        // originals and restore them.
        val listeners = all.associateWith { listenerOf(it) }
        val screenViews = screens.map { views(it).toSet() }
        // Only views that are shown, enabled, and clickable or have click listeners are checked;
        // disabled ones are skipped.
        for (control in all.filter { it.isShown && it.isEnabled && (it.isClickable || it.hasOnClickListeners()) }) {
            val at = IntArray(2).also { control.getLocationInWindow(it) }
            val x = at[0] + control.width / 2f
            // The middle in window pixels: an 80×40 view at 20,100 is probed at 60,120.
            val y = at[1] + control.height / 2f
            // The first matching case decides, in order: zero size, the exempt cases, scrolled
            // away, off screen, and last the touch probe. In the probe, a touch that reaches the
            // control, a view inside it, or a pushed screen that covers it all count as no fault.
            val fault = when {
                control.width == 0 || control.height == 0 -> "0 px"
                // a sheet's touch-outside or a screen's own ground, and the parts of a number picker, which takes the touch
                control.width == window.width && control.height == window.height || ancestors(control).any { it is NumberPicker } -> null
                // Scrolled-away controls are excused before the off-screen test, since a finger
                // would bring them in.
                scrolledAway(control, x, y, window) -> null
                x < 0 || y < 0 || x > window.width || y > window.height -> "off the screen"
                else -> taken(all, listeners, x, y).let { by ->
                    if (by.any { control in ancestors(it) || it === control } ||
                        by.any { taker -> screenViews.any { taker in it && control !in it } }) null else "not reached by a touch"
                }
            }
            if (fault != null) faults += "$screen: ${name(control)} ${control.width}x${control.height} at ${at[0]},${at[1]}: $fault"
        }
    }

    private fun ancestors(view: View) = generateSequence(view.parent as? View) { it.parent as? View }

    /** Whether the middle of [control] lies outside a list, pager or sheet around it, which a finger scrolls or drags to bring it in. */
    private fun scrolledAway(control: View, x: Float, y: Float, window: View) = ancestors(control).any { scroller ->
        val sheet = (scroller.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior
        // An ancestor counts if it is a bottom sheet or can scroll either way on some axis. A
        // sheet excuses controls below the window's bottom, and any other scroller excuses those
        // whose middle lies outside its bounds; because && binds before ||, the sheet test stands
        // alone.
        val at = IntArray(2).also { scroller.getLocationInWindow(it) }
        sheet && y > window.height ||
            (scroller.canScrollVertically(1) || scroller.canScrollVertically(-1) || scroller.canScrollHorizontally(1) || scroller.canScrollHorizontally(-1)) &&
            (x < at[0] || y < at[1] || x >= at[0] + scroller.width || y >= at[1] + scroller.height)
    }

    /** The views of a window ([all]) that a finger's touch at ([x], [y]) reaches, deepest last (then cancelled, so nothing is clicked). */
    private fun taken(all: List<View>, listeners: Map<View, View.OnTouchListener?>, x: Float, y: Float): List<View> {
        val seen = mutableListOf<View>()
        // Each view's listener is wrapped to note a DOWN and then pass the event to the original
        // and return its answer, so the probe consumes nothing the app would not.
        all.forEach { view -> view.setOnTouchListener { v, e -> if (e.actionMasked == MotionEvent.ACTION_DOWN) seen += v; listeners[view]?.onTouch(v, e) ?: false } }
        val now = SystemClock.uptimeMillis()
        // DOWN and CANCEL go to all[0], the window root, with one timestamp; the CANCEL ends the
        // gesture, so no click or long press follows.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { all[0].dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0)) }
        // Puts the original listeners back, null where there was none.
        all.forEach { it.setOnTouchListener(listeners[it]) }
        return seen
    }

    private fun listenerOf(view: View): View.OnTouchListener? {
        // View has no getter for its touch listener, so it is read from the private ListenerInfo
        // by reflection; a view that never had any listener gives null.
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(view) ?: return null
        return info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) as View.OnTouchListener?
    }

    private fun name(view: View): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = views(view).filterIsInstance<TextView>().firstOrNull { it.text.isNotEmpty() }?.text
        // For example, TextView[title] 'Search', or Button[] when there is no id, tag or text.
        return "${view.javaClass.simpleName}[${id ?: view.tag ?: ""}]" + (text?.let { " '$it'" } ?: "")
    }
}
