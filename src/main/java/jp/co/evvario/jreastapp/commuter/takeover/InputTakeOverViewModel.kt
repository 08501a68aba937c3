/*
 * Drives the take-over input screen. The ID is entered as two parts of INPUT_LENGTH characters
 * followed by a password, and filling a part moves focus on through focus events. Sending joins
 * the two parts and asks TakeOverRepository to recover the user. A success saves the user and
 * fires successEvent; a failure fires failureEvent and moves focus back to the first field.
 * Requests are held in a CompositeDisposable and cleared with the ViewModel.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import io.reactivex.disposables.CompositeDisposable
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.commuter.common.AppConfig
import jp.co.evvario.jreastapp.commuter.repository.TakeOverRepository

/**
 * 引継ぎ入力画面の ViewModel: 3つの入力欄 (引継ぎ ID の前半・後半、パスワード) は欄が埋まると次の欄へ移り、
 * 送信するとユーザーを取り戻してこの端末に保存する。
 */
class InputTakeOverViewModel(
    private val takeOverRepository: TakeOverRepository,
    private val userInformationRepository: UserInformationRepository
) : ViewModel() {

    /**
     * The events carry no data and are fired by setting the value to null.
     */
    val finishEvent = SingleEventLiveData<Void>()
    val successEvent = SingleEventLiveData<Void>()
    val failureEvent = SingleEventLiveData<Void>()
    val focusFirstInputEvent = SingleEventLiveData<Void>()
    val focusSecondInputEvent = SingleEventLiveData<Void>()
    val focusThirdInputEvent = SingleEventLiveData<Void>()

    /**
     * The fields start empty, so reading them before any typing gives "" rather than null.
     */
    val firstInput = MutableLiveData("")
    val secondInput = MutableLiveData("")
    val thirdInput = MutableLiveData("")

    private val disposables = CompositeDisposable()

    fun onBackClick() {
        finishEvent.value = null
    }

    fun onFirstInputChanged(text: CharSequence) {
        // Only an exact length of 4 moves focus. Pasting 5 characters into one field does not.
        if (text.length == INPUT_LENGTH) focusSecondInputEvent.value = null
    }

    fun onSecondInputChanged(text: CharSequence) {
        if (text.length == INPUT_LENGTH) focusThirdInputEvent.value = null
    }

    /** 送信: 引継ぎ ID (前半 + 後半) とパスワードでユーザーを取り戻す */
    fun onSendClick() {
        // Each tap starts a new request. For example, "ABCD" and "EFGH" become the ID "ABCDEFGH",
        // and the password is sent as it is.
        disposables.add(
            takeOverRepository.setTakeOver(
                AppConfig.BASE_URL,
                firstInput.value.orEmpty() + secondInput.value.orEmpty(),
                thirdInput.value.orEmpty()
            ).subscribe({
                // The repository observes on its ui() scheduler, so these callbacks may set
                // LiveData values directly. The user is saved before successEvent fires.
                userInformationRepository.saveUser(it)
                successEvent.value = null
            }, {
                failureEvent.value = null
                focusFirstInputEvent.value = null
            })
        )
    }

    override fun onCleared() {
        // Clearing the disposables stops callbacks from running after the screen's ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /** 入力欄1つの文字数 */
        const val INPUT_LENGTH = 4
    }
}
