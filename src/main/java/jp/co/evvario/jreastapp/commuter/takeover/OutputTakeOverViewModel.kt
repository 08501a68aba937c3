/*
 * Holds the take-over ID, password and expiry date handed over from the menu screen, for the
 * layout to show, and signals when the screen should close.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.commuter.model.TakeOverAuthData

/**
 * 引継ぎ出力画面の ViewModel: メニュー画面で発行された引継ぎ ID・パスワード・有効期限を表示する。
 */
class OutputTakeOverViewModel : ViewModel() {

    /**
     * This fires by setting the value to null and carries no data.
     */
    val finishEvent = SingleEventLiveData<Void>()
    val takeOverId = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val expireDate = MutableLiveData<String>()

    /**
     * The three values are copied into LiveData as they are, with no formatting.
     */
    fun setTakeOverAuthData(takeOverAuthData: TakeOverAuthData) {
        takeOverId.value = takeOverAuthData.takeOverId
        password.value = takeOverAuthData.password
        expireDate.value = takeOverAuthData.expireDate
    }

    fun onCloseClick() {
        finishEvent.value = null
    }
}
