/*
 * Drives the route search screen end to end under Robolectric. It sets the search's stations
 * through the view model with setTokyoToShinjuku and opens the search-conditions bottom sheet. It
 * then changes three settings there by tapping and checks that the realtime target sheet lists an
 * operator. Finally it runs the search and reads the request it produced. The sheet's choices are
 * judged only by what reaches that request's query and flags.
 */
package jp.co.evvario.jreastapp.common.routesearch.bottomsettings

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BottomSheetSettingRealtimeBinding
import app.databinding2.BottomSheetSettingTransportTypesBinding
import app.databinding2.RouteSettingsBindingBase
import app.databinding5.RouteSearchTopBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.keys.ApiArgumentKeys
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.laidOut
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.searchedRequest
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RouteSearchSettingsSheetTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun choicesInTheSettingsSheetGoIntoTheNextSearch() {
        val main = openMain(backend)
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        // The stations go in through RouteSearchViewModel; settle lets the form bind them before
        // the conditions link is tapped.
        ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
        settle()
        val form = DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!
        tap(findText(form.conditionLayout, "検索条件")!!)

        // 検索条件シート (指で引き上げて、項目を画面に出してタップする): 乗換時間「ゆっくり」、新幹線を外す、リアルタイム検索を入れる
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
        // STATE_EXPANDED stands for the finger's pull, and settle lets the behavior finish before
        // any item is measured or scrolled to.
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        settle()
        // requestRectangleOnScreen with true scrolls the item into view at once, so the following
        // tap lands where the view is drawn.
        fun tapShown(view: View) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            settle()
            tap(view)
        }
        // Gathers the data bindings of every view in the sheet so each section is found by its
        // binding class; single() fails if a section is missing or appears twice.
        val bindings = views(sheet.window!!.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
        tapShown(bindings.filterIsInstance<RouteSettingsBindingBase>().single().slowItem.root)
        tapShown(bindings.filterIsInstance<BottomSheetSettingTransportTypesBinding>().single().shinkansenItem.root)
        val realtime = bindings.filterIsInstance<BottomSheetSettingRealtimeBinding>().single()
        // Tapping the overlay toggle button must check the switch it covers.
        tapShown(realtime.overlayToggleButton)
        assertTrue(realtime.overlaySwitch.isChecked)

        // 対象路線のリンク: 対象の会社・路線のシートが開く
        tapShown(realtime.realtimeLinesLink)
        // The target sheet is a child of the search fragment, so it is looked up in
        // childFragmentManager and not in the activity's.
        val target = find<RealtimeTargetFragment>(search.childFragmentManager)
        // Reads the texts of the first laid-out row of the sheet's first RecyclerView; the
        // assertion prints them if the operator's name is absent.
        val shown = texts(laidOut(views(target.requireView()).filterIsInstance<RecyclerView>().first()).first())
        assertTrue(shown.toString(), shown.contains("東京メトロ"))
        // Both sheets are dismissed and settled before searching, so the tap on searchButton
        // reaches the form.
        target.dismiss()
        sheet.dismiss()
        settle()

        tap(form.searchButton)
        val parameter = searchedRequest(main)
        val query = parameter.toQueryMap()
        // The transfer time arrives as the SLOW setting's numeric value in text and the shinkansen
        // flag as "false". Realtime use is a field of the parameter, not a query entry.
        assertEquals(TransferTimeSettings.SLOW.value.toString(), query[ApiArgumentKeys.TRANSFER_TIME.value()])
        assertEquals("false", query[ApiArgumentKeys.SHINKANSEN.value()])
        assertTrue(parameter.useRealtime)
    }
}
