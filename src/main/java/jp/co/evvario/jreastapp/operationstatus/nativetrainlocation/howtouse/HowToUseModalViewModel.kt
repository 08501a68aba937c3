/*
 * Holds the address of a bundled HTML guide page for a how-to-use modal and signals when the modal
 * should close. The page is chosen by resolving a screen code to a train location info type with
 * the injected generator. Call updateGuideUrl before getGuideUrl, or the local-line page is
 * returned. Dismissal is pushed into a channel, and the UI receives it as a flow.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.howtouse

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class HowToUseModalViewModel(
    private val infoTypeGenerator: InfoTypeGenerator
) : ViewModel() {
    /**
     * Starts on the local-line guide, so getGuideUrl has a page before any screen code is
     * resolved.
     */
    private var guideUrl: String = "file:///android_asset/new_trainlocation/guide_local.html"
    /**
     * Channel() with no arguments is a rendezvous channel with no buffer, so a send only succeeds
     * while a receiver is waiting.
     */
    private val eventChannel: Channel<Unit> = Channel()
    /**
     * receiveAsFlow hands each event to a single collector, so several collectors split the events
     * between them rather than each seeing every one.
     */
    private val eventFlow: Flow<Unit> = eventChannel.receiveAsFlow()

    companion object

    fun dismiss() {
        // trySend never suspends and its result is dropped, so a dismiss sent while nothing is
        // collecting is lost.
        eventChannel.trySend(Unit)
    }

    fun getEventFlow(): Flow<Unit> {
        return eventFlow
    }

    fun getGuideUrl(): String {
        return guideUrl
    }

    // Picks the guide page that matches the train type of the given screen
    fun updateGuideUrl(screenCode: String) {
        val type = infoTypeGenerator.resolveInfoTypeByCode(screenCode)
        // The when is used as a value, so it has to cover every TrainLocationInfoType, and a new
        // type needs its own branch here.
        guideUrl = when (type) {
            TrainLocationInfoType.ZAIRAISEN -> {
                "file:///android_asset/new_trainlocation/guide_local.html"
            }

            TrainLocationInfoType.ZAIRAISENEXPRESS -> {
                "file:///android_asset/new_trainlocation/guide_limitedexpress.html"
            }

            TrainLocationInfoType.SHINKANSEN -> {
                "file:///android_asset/new_trainlocation/guide_shinkansen.html"
            }
        }
    }
}
