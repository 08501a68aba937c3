/*
 * Drives the open/close row of a segment's via station list. setViaList stores the stations and
 * sets the title and section visibility, while setViaListState and onContainerClick change the
 * open flag and call bind to refresh the icon, list and divider. A click also reports the segment
 * to the navigator so the screen can update the row.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailActionListener

/**
 * 経路詳細の途中停車駅一覧の開閉行
 */
class RouteDetailViaListViewModel(
    private val drawableRepository: DrawableRepository,
    private val translationRepository: TextFormatter,
    private val colorRepository: ColorResolver,
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel() {

    /**
     * State kept between calls; bind reads isOpen and viaList to compute every output.
     */
    private var viaList: List<BoardingStation> = listOf()
    private var isOpen = false
    private var segment: RouteDetailViewModel.SegmentItem? = null
    private var navigator: RouteDetailActionListener? = null

    private val _icon = MutableLiveData<Drawable?>()
    val icon: LiveData<Drawable?> = _icon
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _listVisibility = MutableLiveData<Int>()
    val listVisibility: LiveData<Int> = _listVisibility
    private val _dividerVisibility = MutableLiveData<Int>()
    val dividerVisibility: LiveData<Int> = _dividerVisibility
    /**
     * These aliases return the same LiveData objects as listVisibility, dividerVisibility and
     * viaStationSectionVisibility, so layouts that use either name see identical values.
     */
    val viaVisibility: LiveData<Int> get() = listVisibility
    val visibilityData: LiveData<Int> get() = listVisibility
    val viaDividerVisibility: LiveData<Int> get() = dividerVisibility
    private val _sectionVisibility = MutableLiveData<Int>()
    val viaStationSectionVisibility: LiveData<Int> = _sectionVisibility
    val viaStationVisibility: LiveData<Int> get() = viaStationSectionVisibility

    /**
     * Does not call bind, so listVisibility keeps its old value until the next bind; for example,
     * three stations format viaListTitle with 3 and show the section.
     */
    fun setViaList(list: List<BoardingStation>) {
        viaList = list
        _sectionVisibility.value = if (list.isEmpty()) View.GONE else View.VISIBLE
        _title.value = translationRepository.getStringFormatted(R.string.viaListTitle, list.size)
    }

    fun setViaListState(open: Boolean) {
        isOpen = open
        bind()
    }

    fun setSegment(item: RouteDetailViewModel.SegmentItem?) {
        segment = item
    }

    fun setNavigator(listener: RouteDetailActionListener?) {
        navigator = listener
    }

    /**
     * 一覧を開閉し、画面に行の更新を依頼する
     */
    fun onContainerClick() {
        isOpen = !isOpen
        bind()
        // The segment is reported only when both segment and navigator are set; otherwise the
        // toggle stays local.
        segment?.let { navigator?.onViewState(it) }
    }

    fun bind() {
        _icon.value = drawableRepository.getDrawable(
            if (isOpen) R.drawable.via_list_close else R.drawable.via_list_open
        )
        // For example, open with an empty list gives list GONE but divider VISIBLE, and the close
        // icon shows.
        _listVisibility.value = if (isOpen && viaList.isNotEmpty()) View.VISIBLE else View.GONE
        _dividerVisibility.value = if (isOpen) View.VISIBLE else View.GONE
    }
}
