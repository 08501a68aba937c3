/*
 * Tests the route search's station picker end to end from the main screen's form, with frames
 * paused. Tapping the arrival field starts the picker for a result. pickStation then types, taps a
 * row and hands the result back to the form, and the backend's log shows that the suggestions were
 * requested. The picker is built again by hand from the next started intent so that it can delete
 * the history entry through edit mode and a confirm dialog. Its search field is then driven
 * directly to check that station rows are merged and that the station tab has a bus-stop section.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.content.DialogInterface
import android.graphics.Rect
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.databinding2.RoutePointCardBinding
import app.databinding5.RouteSearchTopBindingBase
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.pickStation
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The point picker of the route search: a suggestion picked for the arrival, then kept in its history until deleted there. */
@RunWith(RobolectricTestRunner::class)
class CandidateStationActivityTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    /**
     * A getter, because the rule sets server in before(), after this object has been constructed.
     */
    private val backend get() = backendRule.server

    @Test
    fun aPickedSuggestionIsTheArrivalAndStaysInThePickersHistoryUntilItsDeleteButtonRemovesIt() {
        val main = openMain(backend)
        val form = DataBindingUtil.getBinding<RouteSearchTopBindingBase>(find<RouteSearchFragment>(main.supportFragmentManager).requireView())!!
        tap(form.arrivalStation.searchText)
        // The picker receives the request this tap started, and the form then shows the returned
        // name.
        pickStation(main, "新宿", "新宿")
        settle()
        assertEquals("新宿", form.arrivalStation.searchText.text.toString())
        // Checked while holding the log's own monitor; any GET whose line contains
        // itsmo/suggestions passes.
        assertTrue(synchronized(backend.log) { backend.log.any { it.startsWith("GET ") && it.contains("itsmo/suggestions") } })

        // 開き直した地点選択: 履歴の 新宿 を「編集」から削除する
        tap(form.arrivalStation.searchText)
        // Built by hand from the intent the second tap started, not through pickStation, because
        // this picker has to stay open after the history entry is deleted.
        val picker = Robolectric.buildActivity(CandidateStationActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        settle(50) // 候補リストが出そろう (フェードの終わりに描き直す) のを待ってからタップする
        tap(findText(picker.window.decorView, "編集")!!)
        // Searches all bound views: exactly one RoutePointCardBinding may show 新宿, or single()
        // throws.
        val row = views(picker.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<RoutePointCardBinding>().single { it.nameText.text.toString() == "新宿" }
        tap(row.actionButton)
        // The delete asks for confirmation in a DialogFragment, whose dialog is cast to
        // AlertDialog to reach the positive button.
        val confirm = picker.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        assertNull(findText(picker.window.decorView, "新宿"))

        // 「駅」のタブ (入力すると出る): 駅の一覧 (アセット) から名前で見つかる
        val field = picker.requireViewById<EditText>(R.id.search_edit_text)
        field.setText("渋谷")
        settle(pauseMs = 30)
        // 「すべて」: 駅の一覧の 渋谷 とサーバーの候補の 渋谷駅 は同じ駅 (同じ駅コード) で、1行
        fun shown() = views(picker.window.decorView).filterIsInstance<TextView>().filter { it !is EditText && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() }
        // Waits, for at most 20 rounds, until the server's bus-stop suggestion appears on screen.
        settleUntil { "渋谷駅前" in shown() }
        assertEquals(1, shown().count { it == "渋谷" || it == "渋谷駅" })
        // 渋谷駅 と入れても同じ 渋谷 が1行 (渋谷駅駅 はない)
        field.setText("渋谷駅")
        settle(pauseMs = 30)
        settleUntil { "渋谷駅前" in shown() }
        // The shown texts serve as the failure message.
        assertEquals(shown().toString(), 1, shown().count { it == "渋谷" || it == "渋谷駅" || it.startsWith("渋谷駅駅") })
        // Switches to the station tab by tapping its label.
        tap(findText(picker.window.decorView, "駅")!!)
        // 「駅」: バス停の見出しの下にサーバーの候補のバス停
        settleUntil { "渋谷駅前" in shown() }
        // dropWhile keeps the texts from the バス停 heading onwards, so the stop must appear after
        // that heading.
        assertTrue(shown().toString(), "渋谷駅前" in shown().dropWhile { it != "バス停" })
        // filter handles the names in order, so each name is typed, settled and checked before the
        // next one; a name is kept when a text view shows it.
        val found = listOf("渋谷", "新宿").filter { name ->
            field.setText(name)
            settle(pauseMs = 30)
            findText(picker.window.decorView, name)?.isShown == true
        }
        assertEquals(listOf("渋谷", "新宿"), found)
    }
}
