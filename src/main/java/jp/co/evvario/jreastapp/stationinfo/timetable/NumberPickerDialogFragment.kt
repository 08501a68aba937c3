/*
 * Shows the strings from its arguments bundle in a NumberPicker inside an AlertDialog. When OK is
 * pressed, it passes the string at the picker's current index to the callback. newInstance is the
 * entry point: it stores the items in the arguments and sets the callback directly on the new
 * instance.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * 候補から 1 つを選ぶダイアログ(NumberPicker)。OK で選んだ候補を [okSelectTime] に返す。
 */
class NumberPickerDialogFragment : DialogFragment() {

    /**
     * The callback lives only in this field, not in the arguments. After the system recreates the
     * fragment, it is back to this no-op default and OK does nothing.
     */
    private var okSelectTime: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = requireArguments().getStringArrayList(KEY_ITEMS).orEmpty()
        val picker = NumberPicker(requireContext()).apply {
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = false
            // With no items the picker keeps its default range, and getOrNull on the empty list
            // gives null, so OK never calls the callback.
            if (items.isNotEmpty()) {
                minValue = 0
                maxValue = items.size - 1
                displayedValues = items.toTypedArray()
            }
        }
        return AlertDialog.Builder(requireContext())
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                items.getOrNull(picker.value)?.let(okSelectTime)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val TAG = "NumberPickerDialogFragment"
        private const val KEY_ITEMS = "items"

        fun newInstance(items: List<String>, okSelectTime: (String) -> Unit): NumberPickerDialogFragment =
            NumberPickerDialogFragment().apply {
                // The list is copied into an ArrayList because the bundle stores only that type.
                arguments = Bundle().apply { putStringArrayList(KEY_ITEMS, ArrayList(items)) }
                this.okSelectTime = okSelectTime
            }
    }
}
