/*
 * Asks the user to confirm resetting the settings, and calls the supplied listener only when OK is
 * pressed.
 */
package jp.co.evvario.jreastapp.commuter.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.evvario.R

/**
 * 設定の初期化を確かめるダイアログ。OK のときだけ渡されたリスナーを呼ぶ。
 */
class ResetSettingsDialogFragment : DialogFragment() {
    /**
     * The listener lives only in this instance's field. It is not kept in the fragment's
     * arguments.
     */
    private var positiveClickListener: DialogInterface.OnClickListener? = null

    fun setPositiveClickListener(listener: DialogInterface.OnClickListener) {
        positiveClickListener = listener
    }

    /**
     * The listener is captured when the dialog is built, so it must be set before the dialog is
     * shown. Cancel has no listener and only dismisses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.legacy_settings_reset_message)
            .setPositiveButton(android.R.string.ok, positiveClickListener)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
