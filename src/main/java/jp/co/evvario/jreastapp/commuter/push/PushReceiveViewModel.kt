/*
 * Holds the title and message text of a received push and turns user actions into events. showPush
 * stores the key, sets the title and sets the message. dismiss sends Unit through dismissEvent.
 */
package jp.co.evvario.jreastapp.commuter.push

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.keys.PushKeys
import jp.co.evvario.jreastapp.common.repository.TextFormatter

class PushReceiveViewModel(
    private val translationRepository: TextFormatter
) : ViewModel() {

    val pushKeyEvent = SingleEventLiveData<PushKeys>()
    val dismissEvent = ActionsFragment()

    /**
     * Stays null until showPush runs, so an earlier emitPushKey does nothing.
     */
    private var pushKey: PushKeys? = null

    /**
     * Both texts start empty, so bound views show blank text until showPush sets them.
     */
    val titleText = MutableLiveData<String>().apply { value = "" }
    val messageText = MutableLiveData<String>().apply { value = "" }

    fun showPush(pushKey: PushKeys, message: String) {
        this.pushKey = pushKey

        // Only MAMORAIL gets a title, taken from its resource id through the formatter. Every
        // other key gets a blank title.
        titleText.value = when (pushKey) {
            PushKeys.MAMORAIL -> translationRepository.getStringOrEmpty(
                pushKey.titleResId
            )

            else -> ""
        }
        messageText.value = message
    }

    fun dismiss() {
        dismissEvent.value = Unit
    }

    fun emitPushKey() {
        pushKey?.let {
            pushKeyEvent.value = it
        }
    }
}
