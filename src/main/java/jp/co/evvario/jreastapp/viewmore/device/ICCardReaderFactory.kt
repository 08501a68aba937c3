/*
 * Builds an IcTagReader for an activity and listener and hands it back wrapped in
 * ICTagReaderWrapper.
 */
package jp.co.evvario.jreastapp.viewmore.device

import android.app.Activity
import app.nfcreader.IcTagReader
import app.nfcreader.TransactionListener

class ICCardReaderFactory {
    fun createReader(activity: Activity, listener: TransactionListener): ICTagReaderWrapper {
        return ICTagReaderWrapper(IcTagReader(activity, listener))
    }
}
