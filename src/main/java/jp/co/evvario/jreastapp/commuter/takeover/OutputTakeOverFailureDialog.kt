/*
 * Shows the failure message with a single OK button. Its listener is null, so a tap only dismisses
 * the dialog.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import jp.co.evvario.R

/**
 * 引継ぎ ID 発行失敗ダイアログ: 閉じると引継ぎメニュー画面に戻る。
 */
class OutputTakeOverFailureDialog : AppCompatDialogFragment() {

    /**
     * Building the dialog here lets the fragment manager create it again after a configuration
     * change.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.take_over_output_failure)
            .setPositiveButton(R.string.take_over_ok, null)
            .create()
}
