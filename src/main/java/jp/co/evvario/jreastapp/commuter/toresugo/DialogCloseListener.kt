/*
 * Adapts a MessageDialog to DialogInterface.OnClickListener, so clicking any button closes the
 * wrapped dialog whichever button fired it.
 */
package jp.co.evvario.jreastapp.commuter.toresugo

import android.content.DialogInterface
import jp.co.evvario.jreastapp.commuter.webview.MessageDialog

internal class DialogCloseListener constructor(private val dialog: MessageDialog) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        this.dialog.closeDialog()
    }
}
