/*
 * Exposes one route segment's line as display data: an icon, a parsed color, a distance, endpoint
 * strings and a visibility flag. Setting line stores it and calls bindLine, which fills the
 * LiveData from the segment's RailwayLine. When the segment or its line is null, nothing is
 * updated. The class also serves as a RouteDetailLineSource, whose lineName and lineColor return
 * the same icon and color LiveData.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.view.View
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository

class RailwayLineViewModel(
    private val colorRepository: ColorResolver,
    private val drawableRepository: DrawableRepository
) : ViewModel(), RouteDetailLineSource {
    var line: RouteDetailViewModel.SegmentItem? = null
        set(value) {
            field = value
            // bindLine reads the property, so the field must be assigned first.
            bindLine()
        }
    private val _lineIcon = MutableLiveData<Drawable?>()
    private val _lineColor = MutableLiveData<Int>()
    private val _ringoPassVisibility = MutableLiveData<Int>()
    private val _distance = MutableLiveData<String>()
    private val _fromStation = MutableLiveData<String>()
    private val _toStation = MutableLiveData<String>()

    val lineIconData: LiveData<Drawable?> = _lineIcon
    val lineColorData: LiveData<Int> = _lineColor
    val distanceData: LiveData<String> = _distance
    val fromStationData: LiveData<String> = _fromStation
    val toStationData: LiveData<String> = _toStation
    val ringoPassVisibilityData: LiveData<Int> = _ringoPassVisibility

    /**
     * Returns the icon stream, not a text name, as the interface's line-name source.
     */
    override val lineName: LiveData<Drawable?> get() {
        return lineIconData
    }

    override val lineColor: LiveData<Int> get() {
        return lineColorData
    }

    private fun bindLine() {
        // The lambda parameter shadows the property, so inside it line is the RailwayLine, not the
        // segment item.
        line?.line?.let { line ->
            _distance.value = line.distanceForDisplay()
            _fromStation.value = line.from.fourDigitDateString()
            _toStation.value = line.to.fourDigitDateString()
            // The color string is parsed on each binding, and the resulting color int is what
            // observers receive.
            _lineColor.value = colorRepository.parseColor(line.color)
            // 0 はアイコンのない路線
            _lineIcon.value = drawableRepository.getLineIcon(line).takeIf { it != 0 }?.let { drawableRepository.getDrawable(it) }
            // The ringo pass view follows showRingoPass directly, with GONE for false.
            _ringoPassVisibility.value = if (line.showRingoPass) View.VISIBLE else View.GONE
        }
    }
}
