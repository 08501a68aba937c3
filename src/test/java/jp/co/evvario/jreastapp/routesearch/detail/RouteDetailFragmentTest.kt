/*
 * Exercises the route-detail fragment inside the main activity, against the rule's server, which
 * starts paused. Two tests build Route objects by hand and attach the fragment through showDetail
 * with a serialized RouteDetailBundle. The other tests reach the detail through openRouteDetail.
 * Between them they check that stations appear, that share starts a chooser and writes a picture
 * matching the rows on screen, and that a seat choice in the fare breakdown changes the route.
 * They also check that a line delay shows, opens its status and updates on refresh, and that the
 * realtime refresh continues after a pause and resume.
 */
package jp.co.evvario.jreastapp.routesearch.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding5.PriceBreakdownItemBindingBase
import app.databinding5.RouteDetailBaseBinding
import app.databinding5.RouteDetailSegmentBinding
import java.io.File
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.routesearch.Accuracy
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.openRouteDetail
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalActivity
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.model.RouteDetailBundle
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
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
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class RouteDetailFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    /**
     * A getter reads the property each time, so each use gets whatever server the rule holds while
     * the test body runs.
     */
    private val backend get() = backendRule.server

    @Test
    fun theDetailOfARouteShowsItsStations() {
        val main = openMain(backend)

        // Departure is 09:00 today and arrival is 15 minutes later, so both times fall on the same
        // day.
        val departure = ZonedDateTime.now().withHour(9).withMinute(0)
        val line = RailwayLine(
            kind = "train", name = "山手線", color = "#80C241",
            from = station("S1", "東京", departure), to = station("S2", "新宿", departure.plusMinutes(15)),
        )
        val route = Route(listOf(line), Accuracy("0", "15"), 0, "210", "208")
        val detail = showDetail(main, route)

        // The first RecyclerView holds the route rows. Only rows attached on the first layout are
        // seen, so both station names must be in those rows.
        val list = views(detail.requireView()).filterIsInstance<RecyclerView>().first()
        val texts = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("東京", "新宿")))
    }

    @Test
    fun aRouteWhoseFirstLineRunsThroughIntoTheNextShowsItsStations() {
        val main = openMain(backend)

        val departure = ZonedDateTime.now().withHour(9).withMinute(0)
        // 千代田線から常磐線への直通: 最初の区間がそのまま次の区間へ続く
        val first = RailwayLine(
            kind = "train", name = "千代田線", color = "#00BB85",
            from = station("S1", "代々木上原", departure), to = station("S2", "綾瀬", departure.plusMinutes(40)),
            directOperationArrival = true,
        )
        val second = RailwayLine(
            kind = "train", name = "常磐線", color = "#00B261",
            from = station("S2", "綾瀬", departure.plusMinutes(40)), to = station("S3", "取手", departure.plusMinutes(75)),
            directOperationDeparture = true,
        )
        val route = Route(listOf(first, second), Accuracy("0", "75"), 0, "650", "640")
        val detail = showDetail(main, route)

        val list = views(detail.requireView()).filterIsInstance<RecyclerView>().first()
        assertTrue(texts(list).toString(), "代々木上原" in texts(list))
    }

    @Test
    fun theShareButtonOffersTheCaptureAndASeatTypeTappedInTheFareBreakdownIsChosen() {
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!

        tap(detail.shareButton)
        // Share is expected to start a chooser for a result, which is read back from the main
        // activity's shadow.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivityForResult.intent.action)

        // 運賃内訳: 山手線の区間の座席の種類から「グリーン車」の行をタップする
        tap(detail.detailButton)
        // Robolectric records started activities without launching them, so the modal is built by
        // hand from the captured intent and then settled.
        val modal = Robolectric.buildActivity(PriceBreakdownModalActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
            .setup().get()
        settle()
        // The first view whose binding is a PriceBreakdownItemBindingBase is the row of the first
        // segment.
        val segment = views(modal.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PriceBreakdownItemBindingBase }
        assertEquals("山手線", segment.lineNameView.text.toString())
        tap(segment.rowLayout)
        // Tapping the row opens a dialog of seat types, so the tap goes to the latest dialog's
        // window.
        tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, "グリーン車")!!)
        // The choice is read from the modal's view model, whose route marks exactly one charge as
        // selected. The single call fails if no charge or several charges are marked.
        val route = ViewModelProvider(modal)[PriceBreakdownModalViewModel::class.java].route!!
        assertEquals("グリーン車", route.lines.first().price.charges.single { it.selected }.title)
    }

    /**
     * Native graphics mode makes view drawing produce real pixels, which the picture comparison
     * below depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSharedPictureOfARouteHoldsTheRowsTheDetailShows() {
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!
        val list = detail.routeRecyclerView
        // Only the children currently attached to the RecyclerView are taken, in layout order.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val segment = rows.first { DataBindingUtil.getBinding<ViewDataBinding>(it) is RouteDetailSegmentBinding }
        // 区間の路線と、発着の番線
        assertTrue(texts(segment).toString(), listOf("山手線", "1番線", "2番線").all { findText(segment, it)?.isShown == true })

        tap(detail.shareButton)
        // Tapping share writes exactly one file under cache/screenshot. The single call fails if
        // there is no file or more than one.
        val picture = BitmapFactory.decodeFile(File(main.cacheDir, "screenshot").listFiles()!!.single().path)
        // ヘッダーの下に、経路の行 (末尾の操作の行を除く) が詳細画面と同じ絵で続けて並ぶ
        val background = picture.getPixel(picture.width - 1, picture.height - 1)
        val shown = rows.dropLast(1).map { row ->
            Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888).also { Canvas(it).apply { drawColor(background); row.draw(this) } }
        }
        // Reads height full-width pixel rows starting at y into one array. Bitmaps of different
        // widths give arrays of different lengths, which never compare equal.
        fun pixels(bitmap: Bitmap, y: Int, height: Int) = IntArray(bitmap.width * height).also { bitmap.getPixels(it, 0, bitmap.width, 0, y, bitmap.width, height) }
        // Every y from 0 to the picture height minus the rows' total height is tried as the top of
        // the stack. The first row must match at y, the next at y plus the first row's height, and
        // so on. For example, rows of 100 and 80 pixels in a 1000-pixel picture try y from 0 to
        // 820.
        val top = (0..picture.height - shown.sumOf { it.height }).firstOrNull { y ->
            var at = y
            shown.all { row -> pixels(picture, at, row.height).contentEquals(pixels(row, 0, row.height)).also { at += row.height } }
        }
        assertTrue("the detail's rows are not in the picture", top != null)
    }

    @Test
    fun aDelayOnTheLineASegmentRunsOnShowsOnTheSegmentAndOpensItsStatus() {
        backend.lineStates["11"] = LineState("遅延", "信号確認", 5, false)
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!

        val segment = views(detail.routeRecyclerView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RouteDetailSegmentBinding }
        assertTrue(segment.serviceStatus.root.isShown)
        assertTrue(texts(segment.serviceStatus.root).toString(), texts(segment.serviceStatus.root).containsAll(listOf("遅延", "信号確認")))
        tap(segment.serviceStatus.delayOriginView)
        @Suppress("DEPRECATION")
        val status = shadowOf(main).nextStartedActivityForResult.intent.getSerializableExtra(ArgumentKeys.OPERATION_LINE_STATUS.key) as OpLineStatus
        assertEquals("11" to "山手線", status.lineId to status.lineName)

        // 詳細を開いた後でスタンドインの運行情報が変わる: 更新ボタンで経路の検索をやり直し、今の応答を出す
        backend.lineStates["11"] = LineState("遅延", "車両点検", 10, false)
        // Refresh repeats the route search, so the server's new cause, 車両点検, should replace 信号確認
        // on the segment.
        tap(detail.refreshButton)
        settleUntil { "車両点検" in texts(detail.routeRecyclerView) }
        // The assert repeats the wait's condition, so a failure prints the list's texts.
        assertTrue(texts(detail.routeRecyclerView).toString(), "車両点検" in texts(detail.routeRecyclerView))
    }

    @Test
    fun aRealtimeDetailStillRefreshesEachMinuteAfterItsScreenIsPausedAndResumed() {
        // Realtime search is switched on in the settings before the activity exists.
        settingsStore().setRealTimeSearchEnabled(true)
        acceptTerms(backend)
        // The controller is kept so that pause and resume can be driven on this same activity.
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .create().start().resume().visible()
        settle()
        openRouteDetail(screen.get())
        settle()
        screen.pause().resume()
        // The log is read while holding a lock on the log itself. Each entry whose path holds
        // mix/routes counts as one route search.
        fun searches() = synchronized(backend.log) { backend.log.count { "mix/routes" in it } }
        val before = searches()

        // 65 s on the main looper's clock, past the detail's one-minute refresh
        settle(times = 650, pauseMs = 0)
        settleUntil { searches() > before }
        assertTrue(backend.log.toString(), searches() > before)
    }

    /** 結果画面 (RouteSearchResultsFragment.showRouteDetail) と同じく fragmentFactory で作り、経路の Bundle を渡す */
    private fun showDetail(main: MainActivity, route: Route): RouteDetailFragment {
        val detail = (main.supportFragmentManager.fragmentFactory.instantiate(
            main.classLoader, RouteDetailFragment::class.java.name
        ).apply {
            arguments = Bundle().apply {
                putSerializable(
                    ArgumentKeys.ROUTE_DETAIL_BUNDLE.key,
                    RouteDetailBundle(route, null, emptyList(), RouteCollectionViewConfig.ROUTE_SEARCH, false, RouteSearchViewType.ROUTE_SEARCH)
                )
            }
        } as RouteDetailFragment)
        // The fragment is added over android.R.id.content, and settling lets the commit and the
        // first layout run before the fragment is returned.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commit()
        settle()
        return detail
    }

    /**
     * Every station gets the same platform and coordinates, so only the code, name and time differ
     * between them.
     */
    private fun station(code: String, name: String, date: ZonedDateTime) =
        BoardingStation(code, name, "1番線", GeoPoint("35.68", "139.76"), null, null, null, null, date = date)
}
