/*
 * Builds an alert dialog from four strings kept in the fragment's arguments, so the texts survive
 * recreation of the fragment. newInstance packs the strings, and onCreateDialog reads them back,
 * treating a missing string like an empty one and adding only the parts whose text is not empty.
 * Button clicks go to listeners set through the setters. Those listeners live only in fields, so a
 * recreated instance starts with both null, and a click then only closes the dialog.
 */
package jp.co.evvario.jreastapp.commuter.webview

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * 旧来の画面のメッセージダイアログ: タイトル・メッセージと最大2つのボタン。文言が空のボタンは表示しない。
 */
class MessageDialog : AppCompatDialogFragment() {

    /**
     * Read when the button is clicked, so a listener set after the dialog is built still takes
     * effect.
     */
    private var positiveButtonListener: DialogInterface.OnClickListener? = null
    private var negativeButtonListener: DialogInterface.OnClickListener? = null

    fun setPositiveButtonListener(listener: DialogInterface.OnClickListener) {
        positiveButtonListener = listener
    }

    fun setNegativeButtonListener(listener: DialogInterface.OnClickListener) {
        negativeButtonListener = listener
    }

    /** ダイアログを閉じる */
    fun closeDialog() {
        // Allows dismissal after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val title = args.getString(KEY_TITLE).orEmpty()
        val message = args.getString(KEY_MESSAGE).orEmpty()
        val positive = args.getString(KEY_POSITIVE).orEmpty()
        val negative = args.getString(KEY_NEGATIVE).orEmpty()

        val builder = AlertDialog.Builder(requireContext())
        if (title.isNotEmpty()) builder.setTitle(title)
        if (message.isNotEmpty()) builder.setMessage(message)
        if (positive.isNotEmpty()) {
            builder.setPositiveButton(positive) { dialog, which -> positiveButtonListener?.onClick(dialog, which) }
        }
        if (negative.isNotEmpty()) {
            builder.setNegativeButton(negative) { dialog, which -> negativeButtonListener?.onClick(dialog, which) }
        }
        return builder.create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE = "positive_button_message"
        private const val KEY_NEGATIVE = "negative_button_message"

        fun newInstance(
            title: String,
            message: String,
            positiveButtonMessage: String,
            negativeButtonMessage: String,
        ): MessageDialog =
            MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, positiveButtonMessage)
                    putString(KEY_NEGATIVE, negativeButtonMessage)
                }
            }
    }
}
