package jp.co.evvario.jreastapp.common.routesearch.bottomsettings

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BottomSheetSettingRealtimeBinding
import app.databinding2.BottomSheetSettingTransportTypesBinding
import app.databinding2.RouteSettingsBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.keys.ApiArgumentKeys
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.searchedRequest
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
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
        val searchModel = ViewModelProvider(search)[RouteSearchViewModel::class.java]
        searchModel.setTokyoToShinjuku()
        searchModel.onConditionClicked()
        settle()

        // 検索条件シート: 乗換時間「ゆっくり」、新幹線を外す、リアルタイム検索を入れる
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
        val bindings = views(sheet.window!!.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
        bindings.filterIsInstance<RouteSettingsBindingBase>().single().slowItem.root.performClick()
        bindings.filterIsInstance<BottomSheetSettingTransportTypesBinding>().single().shinkansenItem.root.performClick()
        val realtime = bindings.filterIsInstance<BottomSheetSettingRealtimeBinding>().single()
        realtime.overlayToggleButton.performClick()
        settle()

        // 対象路線のリンク: 対象の会社・路線のシートが開く
        realtime.realtimeLinesLink.performClick()
        settle()
        val target = find<RealtimeTargetFragment>(search.childFragmentManager)
        val list = views(target.requireView()).filterIsInstance<RecyclerView>().first()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val texts = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("東京メトロ"))
        target.dismiss()
        sheet.dismiss()
        settle()

        searchModel.onSearchClicked()
        settle()
        val parameter = searchedRequest(main)
        val query = parameter.toQueryMap()
        assertEquals(TransferTimeSettings.SLOW.value.toString(), query[ApiArgumentKeys.TRANSFER_TIME.value()])
        assertEquals("false", query[ApiArgumentKeys.SHINKANSEN.value()])
        assertTrue(parameter.useRealtime)
    }
}
