/*
 * Opens TimetableActivity directly with a TimetableArgs extra and waits until TimetableViewModel
 * holds weekday hours. It then asks the view model for the hour selection and drives the
 * NumberPickerDialogFragment that appears. The round trip goes from showTimeSelect to the dialog,
 * stored under its TAG in TimetableFragment's child fragment manager, then to the picker value and
 * the positive button, and ends in selectedTime. The view model comes from the fragment's own
 * ViewModelProvider, so it is the instance the screen uses.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import android.content.DialogInterface
import android.content.Intent
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NumberPickerDialogFragmentTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    private val backend get() = backendRule.server

    @Test
    fun theTimetablesHourSelectionOffersTheTabsHoursAndHandsThePickedOneBack() {
        // as TimetableTargetLineFragment opens it for the first line the stand-in lists at station 1039
        val args = TimetableArgs("1039", "L11", "山手線", "品川・渋谷方面", "80C241", null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimetableActivity::class.java)
            .putExtra(ArgumentKeys.TIMETABLE_ARGS.key, args)
        val activity = Robolectric.buildActivity(TimetableActivity::class.java, intent).setup().get()
        // single() fails unless exactly one TimetableFragment is attached to the activity.
        val timetable = activity.supportFragmentManager.fragments.filterIsInstance<TimetableFragment>().single()
        val viewModel = ViewModelProvider(timetable)[TimetableViewModel::class.java]
        // Waits until weekday hours have loaded before the selection is opened.
        settleUntil { viewModel.timetableInfo.value.weekday.hours.isNotEmpty() }

        // the hour selection the timetable's view model asks for (nothing on the screen asks yet)
        viewModel.showTimeSelect()
        settle(30)
        // Looks up the dialog by NumberPickerDialogFragment.TAG in the fragment's child manager.
        // The cast fails if no fragment carries that tag.
        val dialog = (timetable.childFragmentManager.findFragmentByTag(NumberPickerDialogFragment.TAG) as NumberPickerDialogFragment).dialog as AlertDialog
        assertTrue(dialog.isShowing)
        // Exactly one NumberPicker must be in the dialog's window.
        val picker = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>().single()
        // Entries are hour labels: index 0 is 5:00 and index 1 is 6:00.
        assertEquals(listOf("5:00", "6:00"), picker.displayedValues.take(2))
        // Choosing index 1 and confirming must hand 6:00 back to selectedTime.
        picker.value = 1
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(30)
        assertEquals("6:00", viewModel.selectedTime.value)
    }
}
