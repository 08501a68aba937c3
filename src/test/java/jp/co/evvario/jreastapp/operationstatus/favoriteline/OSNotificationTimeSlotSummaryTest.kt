/*
 * Drives the notification settings screen through its time-slot editor and checks the summary that
 * the settings list shows for that setting. The nested summary helper takes these steps in order:
 * it opens the editor from the row titled timeSlotTitle, resets every slot with the all-on or
 * all-off button, flips the switch in each named slot's row, goes back, and reads the row again
 * through valueOf. Because every call starts from that reset, no expectation depends on an earlier
 * call.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding3.AbstractNotificationTimeSlotBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push time slots chosen in their editor (all on or off, then a slot's switch tapped), the settings opened from the main
 * screen, summed up on the settings list: consecutive slots read as one range, at most two ranges are named, then "他".
 */
@RunWith(RobolectricTestRunner::class)
class OSNotificationTimeSlotSummaryTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theChosenSlotsAreSummedUpAsRanges() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = openPushSettings(backendRule.server)
        val window = activity.window.decorView
        val title = context.getString(R.string.timeSlotTitle)
        fun summary(vararg chosen: String, allOn: Boolean = false): String {
            tap(findText(window, title)!!, 10)
            val editor = DataBindingUtil.getBinding<AbstractNotificationTimeSlotBinding>(activity.supportFragmentManager.fragments.single().requireView())!!
            tap(if (allOn) editor.onButton else editor.offButton, 10)
            // The slot label's parent row is searched for its single SwitchCompat, and the tap
            // flips that slot away from the state the reset left.
            chosen.forEach { tap(views(findText(window, it)!!.parent as View).filterIsInstance<SwitchCompat>().single(), 10) }
            activity.onBackPressedDispatcher.onBackPressed()
            // Going back closes the editor, and settling lets the list rebind with the new summary
            // before it is read.
            settle(10, 0)
            return valueOf(activity, title)
        }

        assertEquals("8-22時", valueOf(activity, title))
        assertEquals("始発-6時, 24時-終電", summary("24時〜終電", "始発〜6時"))
        // The 6時〜8時 and 8時〜10時 slots touch, so they merge into 6-10時. The 16時〜18時 slot is the
        // second range, and 20時〜22時, a third range, folds into 他.
        assertEquals("6-10時, 16-18時, 他", summary("6時〜8時", "8時〜10時", "16時〜18時", "20時〜22時"))
        assertEquals("終日", summary(allOn = true))
        assertEquals("未設定", summary())
    }

    private fun valueOf(activity: OSNotificationSettingsActivity, title: String): String {
        val list = activity.requireViewById<RecyclerView>(R.id.itemsList)
        // Rows may not all be laid out, so each position is scrolled into view and settled before
        // its holder is taken. The single call fails if the title is in no row or in several rows.
        val row = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            settle(1, 0)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }.single { title in texts(it) }
        // The value is the row's only non-empty text other than the title.
        return texts(row).single { it.isNotEmpty() && it != title }
    }
}
