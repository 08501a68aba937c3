package jp.co.evvario.jreastapp.commuter.operationstatus

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.OSServiceInfoBinding
import app.databinding.OperationStatusFragmentBinding
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.goOnline
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.startBackendServer
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.views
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
 * Service status by area: the area's lines come from the backend with the statuses it holds, a delayed card opens its
 * line's detail, the many-transfer card its lines; the area selector shows each area's summary, and an area chosen
 * there lists its lines.
 */
@RunWith(RobolectricTestRunner::class)
class OSTrainServiceTest {

    @Test
    fun theAreaListShowsTheBackendsStatusesAndItsCardsOpenTheirDetails() {
        backend.lineStates.clear()
        backend.lineStates["12"] = LineState("遅延", "車両点検", 10, false)
        backend.lineStates["13"] = LineState("運転見合わせ", "強風", 0, true)
        // the tab lives in the main screen; here its fragment stands in an activity of the same component
        val host = Robolectric.buildActivity(OSTrainServiceDetailActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OSTrainServiceFragment()).commitNow()
        settle(pauseMs = 50)
        val rows = rows(host.requireViewById(R.id.trainServiceList))
        val names = rows.flatMap { texts(it.itemView) }
        assertTrue(names.toString(), listOf("山手線", "中央線快速電車", "京浜東北線", "りんかい線").all { it in names })

        val delayed = rows.single { "遅延" in texts(it.itemView) }.itemView
        delayed.performClick()
        settle(1, 50)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(OSTrainServiceDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(OSTrainServiceDetailActivity::class.java, next).setup().get()
        settle(pauseMs = 50)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), "中央線快速電車" in shown && "遅延" in shown && "車両点検" in shown && "10分遅れ" in shown)

        // the line whose passengers others carry makes the many-transfer card, which opens them
        val transferCard = rows.single { it is ManyTransferItemViewHolder }.itemView
        assertTrue(texts(transferCard).toString(), "振替輸送を実施しています" in texts(transferCard))
        views(transferCard).first { it.hasOnClickListeners() }.performClick()
        settle(1, 50)
        val transfers = shadowOf(host).nextStartedActivity
        assertEquals(OSManyTransferDetailActivity::class.java.name, transfers.component?.className)
        val transferDetail = Robolectric.buildActivity(OSManyTransferDetailActivity::class.java, transfers).setup().get()
        settle(pauseMs = 50)
        assertTrue(texts(transferDetail.window.decorView).toString(), "京浜東北線" in texts(transferDetail.window.decorView))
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
        binding.serviceAreaPopup.seventhContainer.performClick()
        settle(30, 50)
        val names = rows(find<OSTrainServiceFragment>(main.supportFragmentManager).requireView().requireViewById(R.id.trainServiceList))
            .flatMap { texts(it.itemView) }
        assertTrue(names.toString(), "東北本線" in names && "遅延" in names)
    }

    @Test
    fun theErrorPanelsReloadShowsTheAreasLinesOnceTheServerAnswersAgain() {
        backend.lineStates.clear()
        backend.down.add("opstatus/area")
        goOnline()
        val main = openMain(backend)
        main.requireViewById<ViewPager>(R.id.pager).currentItem = 1
        settle(30, 50)
        val service = find<OSTrainServiceFragment>(main.supportFragmentManager)
        val error = DataBindingUtil.getBinding<OSServiceInfoBinding>(service.requireView())!!.normalStatus
        assertEquals(View.VISIBLE, error.errorLayout.visibility)

        backend.down.remove("opstatus/area")
        error.reloadButton.performClick()
        val list = service.requireView().requireViewById<RecyclerView>(R.id.trainServiceList)
        settleUntil { list.adapter!!.itemCount > 1 }
        val names = rows(list).flatMap { texts(it.itemView) }
        assertTrue(names.toString(), "山手線" in names && error.errorLayout.visibility == View.GONE)
    }

    /** The main screen on the operation-status tab, its area selector open, and the tab's binding. */
    private fun openAreaSelector(): Pair<MainActivity, OperationStatusFragmentBinding> {
        goOnline()
        val main = openMain(backend)
        main.requireViewById<ViewPager>(R.id.pager).currentItem = 1
        settle(30, 50)
        val tab = find<OperationStatusFragment>(main.supportFragmentManager)
        val binding = DataBindingUtil.getBinding<OperationStatusFragmentBinding>(tab.requireView())!!
        binding.serviceToolBar.rootLayout.performClick()
        settle(30, 50)
        return main to binding
    }

    /** The rows of the area list, each scrolled into view. */
    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        settle(1, 50)
        list.findViewHolderForAdapterPosition(position)!!
    }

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
