package jp.co.evvario.jreastapp.routesearch.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.PriceBreakdownItemBindingBase
import app.databinding5.RouteDetailBaseBinding
import app.databinding5.RouteDetailSegmentBinding
import app.databinding5.SectionListBindingBase
import java.io.File
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.laidOut
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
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
import jp.co.evvario.jreastapp.settle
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
    private val backend get() = backendRule.server

    @Test
    fun theDetailOfARouteShowsItsStations() {
        val main = openMain(backend)

        val departure = ZonedDateTime.now().withHour(9).withMinute(0)
        val line = RailwayLine(
            kind = "train", name = "山手線", color = "#80C241",
            from = station("S1", "東京", departure), to = station("S2", "新宿", departure.plusMinutes(15)),
        )
        val route = Route(listOf(line), Accuracy("0", "15"), 0, "210", "208")
        // 結果画面 (RouteSearchResultsFragment.showRouteDetail) と同じく fragmentFactory で作り、経路の Bundle を渡す
        val detail = main.supportFragmentManager.fragmentFactory.instantiate(
            ClassLoader.getSystemClassLoader(), RouteDetailFragment::class.java.name
        ).apply {
            arguments = Bundle().apply {
                putSerializable(
                    ArgumentKeys.ROUTE_DETAIL_BUNDLE.key,
                    RouteDetailBundle(route, null, emptyList(), RouteCollectionViewConfig.ROUTE_SEARCH, false, RouteSearchViewType.ROUTE_SEARCH)
                )
            }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commit()
        settle()

        val list = views(detail.requireView()).filterIsInstance<RecyclerView>().first()
        val texts = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("東京", "新宿")))
    }

    @Test
    fun theShareButtonOffersTheCaptureAndASeatTypeTappedInTheFareBreakdownIsChosen() {
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!

        detail.shareButton.performClick()
        settle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivityForResult.intent.action)

        // 運賃内訳: 新幹線の区間の座席の種類から「グリーン車」の行をタップする
        detail.detailButton.performClick()
        settle()
        val modal = Robolectric.buildActivity(PriceBreakdownModalActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
            .setup().get()
        settle()
        val rows = DataBindingUtil.getBinding<SectionListBindingBase>(views(modal.window.decorView).first { DataBindingUtil.getBinding<SectionListBindingBase>(it) != null })!!
        val list = rows.sectionListRecyclerView
        val segment = list.findContainingItemView(findText(laidOut(list).first(), "新幹線")!!)!!
        DataBindingUtil.getBinding<PriceBreakdownItemBindingBase>(segment)!!.rowLayout.performClick()
        settle()
        val seats = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        val green = findText(laidOut(seats).first(), "グリーン車")!!
        tapWithin(seats.findContainingItemView(green)!!, green)
        settle()
        val route = ViewModelProvider(modal)[PriceBreakdownModalViewModel::class.java].route!!
        assertEquals("グリーン車", route.lines.first().price.charges.single { it.selected }.title)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSharedPictureOfARouteHoldsTheRowsTheDetailShows() {
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!
        val list = detail.routeRecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val segment = rows.first { DataBindingUtil.getBinding<ViewDataBinding>(it) is RouteDetailSegmentBinding }
        assertTrue(texts(segment).toString(), texts(segment).contains("新幹線"))

        detail.shareButton.performClick()
        settle()
        val picture = BitmapFactory.decodeFile(File(main.cacheDir, "screenshot").listFiles()!!.single().path)
        // ヘッダーの下に、経路の行 (末尾の操作の行を除く) が詳細画面と同じ絵で続けて並ぶ
        val background = picture.getPixel(picture.width - 1, picture.height - 1)
        val shown = rows.dropLast(1).map { row ->
            Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888).also { Canvas(it).apply { drawColor(background); row.draw(this) } }
        }
        fun pixels(bitmap: Bitmap, y: Int, height: Int) = IntArray(bitmap.width * height).also { bitmap.getPixels(it, 0, bitmap.width, 0, y, bitmap.width, height) }
        val top = (0..picture.height - shown.sumOf { it.height }).firstOrNull { y ->
            var at = y
            shown.all { row -> pixels(picture, at, row.height).contentEquals(pixels(row, 0, row.height)).also { at += row.height } }
        }
        assertTrue("the detail's rows are not in the picture", top != null)
    }

    @Test
    fun aDelayOnTheLineASegmentRunsOnShowsOnTheSegment() {
        backend.lineStates["11"] = LineState("遅延", "信号確認", 5, false)
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!

        val segment = laidOut(detail.routeRecyclerView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RouteDetailSegmentBinding }
        assertTrue(segment.serviceStatus.root.isShown)
        assertTrue(texts(segment.serviceStatus.root).toString(), texts(segment.serviceStatus.root).containsAll(listOf("遅延", "信号確認")))
    }

    /** A finger down and up on the middle of [target], given to the row [row] that holds it. */
    private fun tapWithin(row: View, target: View) {
        var x = target.width / 2f
        var y = target.height / 2f
        var view = target
        while (view !== row) {
            x += view.left
            y += view.top
            view = view.parent as View
        }
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0)) }
    }

    private fun station(code: String, name: String, date: ZonedDateTime) =
        BoardingStation(code, name, "1番線", GeoPoint("35.68", "139.76"), null, null, null, null, date = date)
}
