/*
 * Runs one IC card read and reports its outcome to a DeviceCallbacks delegate. attach must come
 * first: it builds the reader through the factory with this service as its TransactionListener and
 * stores the delegate, and both properties are lateinit. When history arrives, the balance and the
 * history JSON are taken from the wrapper, and the JSON is parsed with Moshi into SfInfoData.
 */
package jp.co.evvario.jreastapp.viewmore.device

import android.app.Activity
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import logging.AppLogger
import app.nfcreader.TransactionListener
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import jp.co.evvario.jreastapp.viewmore.suica.model.LogKind
import jp.co.evvario.jreastapp.viewmore.suica.model.SfInfoData

class ICCardReaderService(private val icCardReaderProvider: ICCardReaderFactory) : TransactionListener {

    lateinit var iCTagReader: ICTagReaderWrapper
    lateinit var delegate: DeviceCallbacks

    /**
     * Passes the balance and the parsed history to the delegate when both reads succeeded.
     */
    override fun onHistoryReceived() {
        val json = iCTagReader.resultAllSf
        AppLogger.tag("ICCardReaderService")
            .logData("allSf: ${json.jsonString}")
        val balance = iCTagReader.readResultBalance
        // Success needs both codes to equal 0; a history code of 0 with a balance errorCode of 1
        // still goes to onPrimaryAction.
        if (json.code == 0 && balance.errorCode == 0) {
            delegate.onSuicaInfoSelected(balance.balance, parseSfInfo(json.jsonString))
        } else {
            delegate.onPrimaryAction()
        }
    }


    override fun onError(p0: Int) {
        AppLogger.tag("ICCardReaderServiceLog").log("onCallBackReaderStatus p0:" + p0)
        // Only code 3 leads to onCancel; any other code is only logged.
        when (p0) {
            3 -> {
                delegate.onCancel()
            }
        }
    }

    /**
     * Maps the kind labels in the history JSON onto LogKind; a label not listed falls back to
     * OTHERS, so an unknown kind does not stop the parse.
     */
    private class LogKindTypeAdapter {
        @FromJson
        fun fromJson(value: String): LogKind =
            when (value) {
                "鉄道" -> LogKind.Railway
                "バス" -> LogKind.BUS
                "チャージ" -> LogKind.CHARGE
                "物販" -> LogKind.SHOPPING
                "その他" -> LogKind.OTHERS
                else -> LogKind.OTHERS
            }
    }

    private fun parseSfInfo(json: String): SfInfoData {
        return parseSfInfoJson(json)
    }

    private fun parseSfInfoJson(json: String): SfInfoData {
        // The LogKind adapter is registered here so LogKind fields in SfInfoData are read from
        // their labels.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(LogKindTypeAdapter()).build()
        val jsonAdapter: JsonAdapter<SfInfoData> = moshi.adapter(SfInfoData::class.java)
        return jsonAdapter.fromJson(json)!!
    }

    override fun onCardRead() {
        return
    }

    override fun onBalanceReceived() {
        return
    }

    fun cancelReadingIcCard() {
        try {
            iCTagReader.cancelReading()
        } catch (e: Exception) {
            AppLogger.tag("ICCardReaderServiceLog")
                .log("cancelReadingIcCard Exception: " + e)
            delegate.onPrimaryAction()
        }
    }

    fun attach(activity: Activity, delegate: DeviceCallbacks) {
        iCTagReader = icCardReaderProvider.createReader(activity, this)
        this.delegate = delegate
    }

    companion object

    fun startReadingIcCard() {
        try {
            iCTagReader.startReading()
        } catch (e: Exception) {
            AppLogger.tag("ICCardReaderServiceLog")
                .log("startReadingIcCard Exception: " + e)
            delegate.onPrimaryAction()
        }
    }
}
