/*
 * Supplies a segment's line header with its name, parsed color and optional icon Drawable, all
 * refreshed together when setSelectedLineItem receives a non-null segment. A null segment is
 * stored but leaves the header values unchanged. onCleared releases the owner set through
 * setResourceHandle.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import helper.LifecycleReleaser
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine

class RouteDetailLineHeaderViewModel(
    private val drawableRepository: DrawableRepository,
    private val colorRepository: ColorResolver,
) : ViewModel() {

    private var resourceHandle: LifecycleOwner? = null

    private val lineColorSource = MutableLiveData<Int>()

    val lineColor: LiveData<Int> = lineColorSource

    private val lineNameSource = MutableLiveData<String>()

    val lineName: LiveData<String> = lineNameSource

    private val lineIconSource = MutableLiveData<Drawable?>()

    val lineIcon: LiveData<Drawable?> = lineIconSource

    private var selectedLineItem: RouteDetailViewModel.SegmentItem? = null

    fun getSelectedLineItem(): RouteDetailViewModel.SegmentItem? = selectedLineItem

    fun setSelectedLineItem(item: RouteDetailViewModel.SegmentItem?) {
        selectedLineItem = item
        item?.let { setupSelectedItem(it.line) }
    }

    private fun setupSelectedItem(line: RailwayLine) {
        lineNameSource.value = line.name
        // Name and color are overwritten on every selection.
        lineColorSource.value = colorRepository.parseColor(line.color)
        // 0 はアイコンのない路線
        lineIconSource.value = drawableRepository.lineIconFor(line).takeIf { it != 0 }?.let { drawableRepository.getDrawable(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Only an owner passed to setResourceHandle is released; null skips the call.
        resourceHandle?.let { LifecycleReleaser.release(it) }
    }

    fun setResourceHandle(owner: LifecycleOwner?) {
        resourceHandle = owner
    }
}
