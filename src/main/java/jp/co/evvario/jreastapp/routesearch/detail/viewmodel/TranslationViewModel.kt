/*
 * Formats a segment's distance, on-board time and endpoint texts through TextFormatter. Setting
 * line stores it and calls bindLine, which does nothing when the segment or its line is null and
 * otherwise overwrites all four LiveData.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import app.common.HeaderTextKeys

class TranslationViewModel(
    private val translationRepository: TextFormatter
) : ViewModel() {
    var line: RouteDetailViewModel.SegmentItem? = null
        set(value) {
            field = value
            bindLine()
        }
    private val _distanceText = MutableLiveData<String>()
    private val _timeOnBoardText = MutableLiveData<String>()
    private val _fromStationText = MutableLiveData<String>()
    private val _toStationText = MutableLiveData<String>()

    val distanceTextData: LiveData<String> = _distanceText
    val timeOnBoardTextData: LiveData<String> = _timeOnBoardText
    val fromStationTextData: LiveData<String> = _fromStationText
    val toStationTextData: LiveData<String> = _toStationText

    private fun formatDistance(line: RailwayLine): String {
        // 距離が数値でない場合や0の場合は距離なしの文言を使う
        return if (line.distance.toIntOrNull() ?: 0 == 0) {
            translationRepository.getStringOrEmpty(HeaderTextKeys.NO_DISTANCE)
        } else {
            // The template receives distanceForDisplay(), not the raw distance string checked
            // above.
            translationRepository.getFormattedString(
                HeaderTextKeys.DISTANCE,
                line.distanceForDisplay()
            )
        }
    }

    private fun bindLine() {
        line?.line?.let {
            _distanceText.value = formatDistance(it)
            _timeOnBoardText.value =
                translationRepository.getFormattedString(HeaderTextKeys.TIME_ON_BOARD, it.timeOnBoard)
            _fromStationText.value = it.from.fourDigitDateString()
            _toStationText.value = it.to.fourDigitDateString()
        }
    }
}
