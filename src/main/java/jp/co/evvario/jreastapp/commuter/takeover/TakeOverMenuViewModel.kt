/*
 * Drives the take-over menu. Output asks the API for take-over credentials for this device's user
 * and forwards them with outputTakeOverEvent, or fires outputFailureEvent if the call fails. Input
 * and back only fire their events.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import io.reactivex.disposables.CompositeDisposable
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.commuter.common.AppConfig
import jp.co.evvario.jreastapp.commuter.model.TakeOverAuthData
import jp.co.evvario.jreastapp.commuter.repository.TakeOverRepository

/**
 * 引継ぎメニュー画面の ViewModel: 出力ではこの端末のユーザーの引継ぎ ID を発行してもらい出力画面へ渡す。
 */
class TakeOverMenuViewModel(
    private val takeOverRepository: TakeOverRepository,
    private val userInformationRepository: UserInformationRepository
) : ViewModel() {

    /**
     * The events without data are fired by setting the value to null.
     */
    val finishEvent = SingleEventLiveData<Void>()
    val outputTakeOverEvent = SingleEventLiveData<TakeOverAuthData>()
    val inputTakeOverEvent = SingleEventLiveData<Void>()
    val outputFailureEvent = SingleEventLiveData<Void>()

    private val disposables = CompositeDisposable()

    fun onBackClick() {
        finishEvent.value = null
    }

    /** 引継ぎ出力: 引継ぎ ID とパスワードを発行する */
    fun onOutputClick() {
        // The user ID and auth ID are read when the button is tapped. Each tap starts a new
        // request, and the callbacks run on the repository's ui() scheduler.
        disposables.add(
            takeOverRepository.getTakeOver(
                AppConfig.BASE_URL,
                userInformationRepository.getUserId(),
                userInformationRepository.getAuthId()
            ).subscribe({ outputTakeOverEvent.value = it }, { outputFailureEvent.value = null })
        )
    }

    /** 引継ぎ入力 */
    fun onInputClick() {
        inputTakeOverEvent.value = null
    }

    override fun onCleared() {
        // Clearing stops a pending request from firing events after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
