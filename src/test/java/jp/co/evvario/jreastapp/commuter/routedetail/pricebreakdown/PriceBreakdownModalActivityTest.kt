/*
 * Builds a one-leg route with a fare and two seat charges, hands it to the fare breakdown
 * activity, and reads the texts bound into the breakdown list. It then clicks the train row to
 * open the seat-type dialog and checks that both charges are listed there. The main looper is
 * idled after each step, so the list binds and the dialog shows before it is read.
 */
package jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.threeten.bp.ZonedDateTime
import app.databinding5.PriceBreakdownItemBindingBase
import jp.co.evvario.R
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.laidOut
import jp.co.evvario.jreastapp.views
import jp.co.evvario.jreastapp.commuter.model.ChargeIconType
import jp.co.evvario.jreastapp.commuter.model.Fare
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.Accuracy
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.model.routesearch.Charge
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.model.routesearch.Price
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The older fare breakdown shows a route's stations and fares; tapping the train row opens its seat-type sheet. */
@RunWith(RobolectricTestRunner::class)
class PriceBreakdownModalActivityTest {

    @Test
    fun theBreakdownShowsTheRoutesFareRowsAndOpensTheSeatTypeSheet() {
        FakeAndroidKeyStore.install()
        // The departure is today at 09:00 in the system zone, and arrival is 15 minutes later.
        val departure = ZonedDateTime.now().withHour(9).withMinute(0)
        val line = RailwayLine(
            kind = "train", name = "特急あずさ", color = "#80C241",
            from = station("S1", "東京", departure), to = station("S2", "新宿", departure.plusMinutes(15)),
            price = Price(Fare("210", "208"), listOf(
                Charge(true, "1000", "指定席", null, ChargeIconType.NORMAL),
                Charge(false, "1800", "グリーン車", null, ChargeIconType.GREEN))),
        )
        // The route totals are the fares plus the first charge only: 210 + 1000 = 1210 and 208 +
        // 1000 = 1208.
        val route = Route(listOf(line), Accuracy("0", "15"), 0, "1210", "1208")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PriceBreakdownModalActivity::class.java)
            .putExtra(ArgumentKeys.ROUTE.key, route)

        val modal = Robolectric.buildActivity(PriceBreakdownModalActivity::class.java, intent).setup().get()
        idle()
        val list = views(modal.window.decorView).filterIsInstance<RecyclerView>().first()
        val texts = laidOut(list).filterIsInstance<TextView>().map { it.text.toString() }
        // The fare appears as "208円", the second of the two fare values, followed by 円. Only the
        // first charge's name, 指定席, appears in the list.
        assertTrue(texts.toString(), texts.containsAll(listOf("東京", "新宿", "特急あずさ", "208円", "指定席")))

        // 列車の行をタップすると座席種別のシート
        val row = list.findContainingItemView(laidOut(list).first { it is TextView && it.text.toString() == "特急あずさ" })!!
        // The click goes to the row binding's `rowLayout`, the view that owns the row's click
        // handling.
        DataBindingUtil.getBinding<PriceBreakdownItemBindingBase>(row)!!.rowLayout.performClick()
        idle()
        // The seat-type sheet is the most recently shown dialog.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val seats = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        val seatTexts = laidOut(seats).filterIsInstance<TextView>().map { it.text.toString() }
        // The sheet lists both charges, including the unflagged グリーン車 that the breakdown list
        // leaves out.
        assertTrue(seatTexts.toString(), seatTexts.containsAll(listOf("指定席", "グリーン車")))
    }

    /**
     * Only the code, name and time vary between stations. The platform and coordinates are the
     * same fixed values for both.
     */
    private fun station(code: String, name: String, date: ZonedDateTime) =
        BoardingStation(code, name, "1番線", GeoPoint("35.68", "139.76"), null, null, null, null, date = date)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
