package jp.co.evvario.jreastapp.commuter.operationstatus

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OSServiceInfoBinding
import app.databinding.OSTrainServiceCardBinding
import app.databinding.OperationStatusFragmentBinding
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.model.DelayIcons
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.goOnline
import jp.co.evvario.jreastapp.openOperationStatusPage
import jp.co.evvario.jreastapp.pull
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.startBackendServer
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Service status by area, from the main screen's operation-status tab with a finger's taps through the window: the
 * area's lines come from the backend with the statuses it holds, a delayed card opens its line's detail, the
 * many-transfer card its lines; a pull reloads the area; the area selector shows each area's summary, and an area
 * chosen there lists its lines; the error panel's reload shows the lines once the server answers again.
 */
@RunWith(RobolectricTestRunner::class)
class OSTrainServiceTest {

    @Test
    fun theAreaListShowsTheBackendsStatusesAndItsCardsOpenTheirDetails() {
        backend.lineStates.clear()
        backend.lineStates["12"] = LineState("遅延", "車両点検", 10, false)
        backend.lineStates["13"] = LineState("運転見合わせ", "強風", 0, true)
        val (main, list) = openStatusPage()
        val names = rows(list).flatMap { texts(it) }
        assertTrue(names.toString(), listOf("山手線", "中央線快速電車", "京浜東北線", "りんかい線").all { it in names })
        assertTrue(texts(row(list, "山手線")).toString(), findText(row(list, "山手線"), "平常運転")?.isShown == true)
        // with its own picture, not the suspension's
        val icon = DataBindingUtil.findBinding<OSTrainServiceCardBinding>(row(list, "山手線"))!!.delayIconView.drawable
        assertEquals(DelayIcons.NORMAL.resId, shadowOf(icon).createdFromResId)

        tap(row(list, "遅延"))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OSTrainServiceDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(OSTrainServiceDetailActivity::class.java, next).setup().get()
        settle(pauseMs = 50)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), "中央線快速電車" in shown && "遅延" in shown && "車両点検" in shown && "10分遅れ" in shown)

        // the line whose passengers others carry makes the many-transfer card, which opens them
        tap(row(list, "振替輸送を実施しています"))
        val transfers = shadowOf(main).nextStartedActivity
        assertEquals(OSManyTransferDetailActivity::class.java.name, transfers.component?.className)
        val transferDetail = Robolectric.buildActivity(OSManyTransferDetailActivity::class.java, transfers).setup().get()
        settle(pauseMs = 50)
        assertTrue(texts(transferDetail.window.decorView).toString(), "京浜東北線" in texts(transferDetail.window.decorView))
    }

    @Test
    fun aPullOnTheListLoadsTheAreaAgain() {
        backend.lineStates.clear()
        val list = openStatusPage().second
        backend.lineStates["11"] = LineState("遅延", "信号確認", 5, false)
        pull(list) { findText(list, "遅延") != null }
        assertTrue(rows(list).flatMap { texts(it) }.toString(), "遅延" in texts(row(list, "山手線")))
    }

    @Test
    fun theAreaSelectorShowsEachAreasSummary() {
        backend.lineStates.clear()
        backend.lineStates["11"] = LineState("遅延", "信号確認", 5, false)
        val binding = openAreaSelector().second
        // the rows are Express, Kanto, Shinetsu, Shinkansen, Tohoku
        val popup = binding.serviceAreaPopup
        assertEquals(listOf("平常運転", "遅延", "平常運転", "平常運転", "平常運転"),
            listOf(popup.firstTitle, popup.secondTitle, popup.thirdTitle, popup.fourthTitle, popup.fifthTitle).map { it.text.toString() })
    }

    @Test
    fun aDelayedLineOfTohokuShowsInTheAreaSelectorAndInItsAreasList() {
        backend.lineStates.clear()
        backend.lineStates["21"] = LineState("遅延", "大雪", 20, false)
        val (main, binding) = openAreaSelector()
        // the fifth row is Tohoku's
        assertEquals("遅延", binding.serviceAreaPopup.fifthTitle.text.toString())
        tap(binding.serviceAreaPopup.seventhContainer)
        settle(30, 50)
        val names = rows(find<OSTrainServiceFragment>(main.supportFragmentManager).requireView().requireViewById(R.id.trainServiceList))
            .flatMap { texts(it) }
        assertTrue(names.toString(), "東北本線" in names && "遅延" in names)
    }

    @Test
    fun theErrorPanelsReloadShowsTheAreasLinesOnceTheServerAnswersAgain() {
        backend.lineStates.clear()
        backend.down.add("opstatus/area")
        val (main, list) = openStatusPage()
        val service = find<OSTrainServiceFragment>(main.supportFragmentManager)
        val error = DataBindingUtil.getBinding<OSServiceInfoBinding>(service.requireView())!!.webviewErrorStatus
        assertEquals(View.VISIBLE, error.errorLayout.visibility)
        // the message above, the action word beside the reload button
        assertTrue(error.backLabel.text.isNotEmpty() && error.backLabel.bottom <= (error.reloadButton.parent as View).top &&
            findText(error.reloadButton.parent as View, "再読み込み")!!.isShown)

        backend.down.remove("opstatus/area")
        tap(error.reloadButton)
        settleUntil { list.adapter!!.itemCount > 1 }
        val names = rows(list).flatMap { texts(it) }
        assertTrue(names.toString(), "山手線" in names && error.errorLayout.visibility == View.GONE)
    }

    /** The main screen on the status-by-area page, and the page's list. */
    private fun openStatusPage(): Pair<MainActivity, RecyclerView> {
        goOnline()
        val main = openOperationStatusPage(backend, 1)
        return main to find<OSTrainServiceFragment>(main.supportFragmentManager).requireView().requireViewById(R.id.trainServiceList)
    }

    /** The main screen on the status-by-area page, its area selector opened by a tap on the toolbar's title. */
    private fun openAreaSelector(): Pair<MainActivity, OperationStatusFragmentBinding> {
        val main = openStatusPage().first
        val binding = DataBindingUtil.getBinding<OperationStatusFragmentBinding>(find<OperationStatusFragment>(main.supportFragmentManager).requireView())!!
        tap(binding.serviceToolBar.titleText)
        settle(30, 50)
        return main to binding
    }

    /** The rows of the area list, each scrolled into view. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        settle(1, 50)
        list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of the area list that shows [text], scrolled to the list's top as a finger's scroll brings it. */
    private fun row(list: RecyclerView, text: String): View {
        val position = rows(list).indexOfFirst { findText(it, text) != null }
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        settle(1, 50)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A finger's pull down from the top of [list], through the window, with the frames that the pull-to-refresh layout
     * draws until [done] and its spinner has gone (its view animations run as its views are drawn, which the host does
     * not do by itself; a spinner left turning would outlive the test).
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendServer()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }
}
