/*
 * Builds an AlertDialog from four strings that newInstance stores in the fragment arguments. A
 * string that is missing or empty leaves out its title, message or button. Callers can register a
 * lambda for the positive button, one for the negative button, and one for any button.
 * onCreateDialog reads the strings with requireArguments, so the fragment must be made through
 * newInstance, or otherwise given arguments, before it is shown.
 */
package jp.co.evvario.jreastapp.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's message dialog: a title, an optional message and up to two buttons. A button whose
 * text is empty is not shown.
 */
@AndroidEntryPoint
class MessageDialogFragment : HiltBaseFragment() {

    /**
     * Keys of the dialogs shown through this fragment; each key is the fragment tag of its dialog.
     */
    enum class DialogKeys(val key: String) {
        REMOVE_ACCESS_LOG("remove_access_log"),
        ERROR_REMOVE_ACCESS_LOG("error_remove_access_log"),
        COMPLETE_REMOVE_ACCESS_LOG("complete_remove_access_log"),
        FAVORITE_LIMIT_ALERT("favorite_limit_alert"),
        CANDIDATE_STATION_DELETE("candidate_station_delete"),
    }

    /**
     * Each listener is optional, and a null one is skipped when its button is clicked. Setting one
     * again replaces the earlier lambda.
     */
    private var positiveClickListener: ((DialogInterface, Int) -> Unit)? = null
    private var negativeClickListener: ((DialogInterface, Int) -> Unit)? = null
    private var buttonClickListener: ((DialogInterface, Int) -> Unit)? = null

    fun setOnPositiveClickListener(listener: (DialogInterface, Int) -> Unit) {
        positiveClickListener = listener
    }

    fun setOnNegativeClickListener(listener: (DialogInterface, Int) -> Unit) {
        negativeClickListener = listener
    }

    /**
     * Another name for setOnPositiveClickListener; both write the same field, so the last call of
     * either wins.
     */
    fun setPositiveClickListener(listener: (DialogInterface, Int) -> Unit) = setOnPositiveClickListener(listener)

    fun setNegativeClickListener(listener: (DialogInterface, Int) -> Unit) = setOnNegativeClickListener(listener)

    /** Called after the button's own listener, whichever button is chosen. */
    fun setOnButtonClickListener(listener: (DialogInterface, Int) -> Unit) {
        buttonClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // orEmpty turns a missing argument into an empty string, so absent and empty values are
        // handled alike.
        val title = args.getString(ARG_TITLE).orEmpty()
        val message = args.getString(ARG_MESSAGE).orEmpty()
        val positive = args.getString(ARG_POSITIVE).orEmpty()
        val cancel = args.getString(ARG_CANCEL).orEmpty()

        val builder = AlertDialog.Builder(requireContext())
        if (title.isNotEmpty()) builder.setTitle(title)
        if (message.isNotEmpty()) builder.setMessage(message)
        // For example, positive "OK" with cancel "" gives a dialog with only a positive button,
        // whose click runs positiveClickListener and then buttonClickListener.
        if (positive.isNotEmpty()) {
            builder.setPositiveButton(positive) { dialog, which ->
                positiveClickListener?.invoke(dialog, which)
                buttonClickListener?.invoke(dialog, which)
            }
        }
        if (cancel.isNotEmpty()) {
            builder.setNegativeButton(cancel) { dialog, which ->
                negativeClickListener?.invoke(dialog, which)
                buttonClickListener?.invoke(dialog, which)
            }
        }
        // The AlertDialog dismisses itself after either button's handler returns.
        return builder.create()
    }

    companion object {
        /**
         * newInstance writes the bundle with these keys and onCreateDialog reads it with the same
         * keys.
         */
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive_button_message"
        private const val ARG_CANCEL = "cancel_button_message"

        /**
         * All four strings are non-null here, so a caller drops a part by passing an empty string.
         */
        fun newInstance(
            title: String,
            message: String,
            positiveButtonMessage: String,
            cancelButtonMessage: String,
        ): MessageDialogFragment =
            MessageDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_TITLE, title)
                        putString(ARG_MESSAGE, message)
                        putString(ARG_POSITIVE, positiveButtonMessage)
                        putString(ARG_CANCEL, cancelButtonMessage)
                    }
            }
    }
}
