/*
 * Reports a successful take-over and forwards the OK tap to a listener set by the screen that
 * shows it.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import jp.co.evvario.R

/**
 * 引継ぎ完了ダイアログ: OK で引継ぎ入力画面が設定したリスナーを呼ぶ。
 */
class InputTakeOverSuccessDialog : AppCompatDialogFragment() {

    /**
     * This is kept only in this instance's field.
     */
    private var onClickListener: DialogInterface.OnClickListener? = null

    fun setOnClickListener(listener: DialogInterface.OnClickListener) {
        onClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.take_over_input_success)
            .setPositiveButton(R.string.take_over_ok) { dialog, which -> onClickListener?.onClick(dialog, which) }
            .create()
}
