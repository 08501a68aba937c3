package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.model.operationstatus.ScreenHeader
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Header of the train location modal: the line's name, its supplement and its line numbering icon
 * (an SVG of the downloaded parts), faded with the diagram's header area; reports taps on the
 * close button ([onEvent]) and on the info button ([onDismiss]).
 */
class ModalHeaderViewModel(
    private val imagePathGenerator: ImagePathGenerator
) : ViewModel() {

    data class HeaderItem(
        val title: String,
        val subTitle: String,
        val remoteSvgUrl: String
    )

    enum class Event { CLOSE, INFO }

    private val _headerItem = MutableStateFlow(HeaderItem(title = "", subTitle = "", remoteSvgUrl = ""))
    val headerItem: StateFlow<HeaderItem> = _headerItem

    private val _alpha = MutableStateFlow(1f)
    val alpha: StateFlow<Float> = _alpha

    private val _topMargin = MutableStateFlow(0f)
    val topMargin: StateFlow<Float> = _topMargin

    private val eventChannel = Channel<Event>(Channel.CONFLATED)

    fun getEventFlow(): Flow<Event> = eventChannel.receiveAsFlow()

    fun setScreenHeader(screenHeader: ScreenHeader) {
        _headerItem.value = HeaderItem(
            title = screenHeader.screenName.ja,
            subTitle = screenHeader.screenNameSupplement.ja,
            remoteSvgUrl = imagePathGenerator.getMaterialSvgPath(screenHeader.lineNumberingMaterialCode)
        )
    }

    /** 1 while the diagram's header area is fully shown, 0 when it has scrolled away. */
    fun setDisplayRatio(ratio: Float) {
        _alpha.value = ratio.coerceIn(0f, 1f)
    }

    fun setTopMargin(topMarginDp: Float) {
        _topMargin.value = topMarginDp
    }

    fun onEvent() {
        eventChannel.trySend(Event.CLOSE)
    }

    fun onDismiss() {
        eventChannel.trySend(Event.INFO)
    }
}
