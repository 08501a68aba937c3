package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.R
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotViewModel.TimeSlot
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The push time-slot rule: consecutive slots read as one range, at most two ranges are named, then "他". */
@RunWith(RobolectricTestRunner::class)
class OSNotificationTimeSlotSummaryTest {

    @Test
    fun theChosenSlotsAreSummedUpAsRanges() {
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val controller = Robolectric.buildActivity(
            OSNotificationSettingsActivity::class.java, Intent(context, OSNotificationSettingsActivity::class.java)
        ).setup()
        val slots = ViewModelProvider(controller.get())[OSNotificationTimeSlotViewModel::class.java]
        fun summary(vararg chosen: TimeSlot): String {
            slots.disableAll()
            chosen.forEach { slots.setSlotEnabled(it, true) }
            controller.pause().resume()
            settle(10, 0)
            return valueOf(controller.get(), context.getString(R.string.timeSlotTitle))
        }

        assertEquals("8-22時", valueOf(controller.get(), context.getString(R.string.timeSlotTitle)))
        assertEquals("始発-6時, 24時-終電", summary(TimeSlot.From24ToLast, TimeSlot.FromFirstTo6))
        assertEquals("6-10時, 16-18時, 他", summary(TimeSlot.From6To8, TimeSlot.From8To10, TimeSlot.From16To18, TimeSlot.From20To22))
        assertEquals("終日", summary(*TimeSlot.values()))
        assertEquals("未設定", summary())
    }

    private fun valueOf(activity: OSNotificationSettingsActivity, title: String): String {
        val list = activity.requireViewById<RecyclerView>(R.id.itemsList)
        val row = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            settle(1, 0)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }.single { title in texts(it) }
        return texts(row).single { it.isNotEmpty() && it != title }
    }
}
