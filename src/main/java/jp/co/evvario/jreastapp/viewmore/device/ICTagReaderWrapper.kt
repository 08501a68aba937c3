/*
 * Gives a narrow face over IcTagReader: start and cancel pass straight through, and the two result
 * properties read the reader's results anew on each access.
 */
package jp.co.evvario.jreastapp.viewmore.device

import app.nfcreader.HistoryResponse
import app.nfcreader.IcTagReader
import app.nfcreader.TaskResult

class ICTagReaderWrapper(private val icTagReader: IcTagReader) {

    fun cancelReading() {
        icTagReader.cancelRead()
    }

    fun startReading() {
        icTagReader.start()
    }

    val resultAllSf: HistoryResponse
        get() = icTagReader.commResult

    val readResultBalance: TaskResult
        get() = icTagReader.result
}
