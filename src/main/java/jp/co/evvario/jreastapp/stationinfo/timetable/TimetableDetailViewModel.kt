/*
 * Holds the detail of one tapped train for display and supplies the screen title through
 * TitleOnlyDelegate. The header's close action becomes a one-shot backEvent that the screen
 * collects.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.compose.TitleOnlyDelegate
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.stationinfo.timetable.DetailViewInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 時刻表の列車の詳細画面の ViewModel。時刻表でタップした列車の時刻、種別・路線・行先、コメントを持つ。
 */
class TimetableDetailViewModel(
    private val translationRepository: TextFormatter,
) : ViewModel(), TitleOnlyDelegate {

    /** 表示中の列車の詳細 */
    var detailViewInfo: DetailViewInfo = DetailViewInfo("", false, emptyList(), "")
        private set

    /** ヘッダーの閉じるボタンで時刻表へ戻る */
    private val mutableBackEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val backEvent = mutableBackEvent.asSharedFlow()

    fun setDetailViewInfo(info: DetailViewInfo) {
        detailViewInfo = info
    }

    override fun getTitle(): String =
        translationRepository.getStringOrEmpty(jp.co.evvario.R.string.timetable_detail_title)

    override fun onEvent() {
        // tryEmit never suspends. With no collector the event is lost, and while one buffered
        // event is still pending, a further tap is dropped.
        mutableBackEvent.tryEmit(Unit)
    }
}
