/*
 * Tells the user that entering the take-over credentials failed; its only button dismisses the
 * dialog.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import jp.co.evvario.R

/**
 * 引継ぎ失敗ダイアログ: 閉じると引継ぎ入力画面に戻り、入力し直せる。
 */
class InputTakeOverFailureDialog : AppCompatDialogFragment() {

    /**
     * A null listener makes the button only dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.take_over_input_failure)
            .setPositiveButton(R.string.take_over_ok, null)
            .create()
}
