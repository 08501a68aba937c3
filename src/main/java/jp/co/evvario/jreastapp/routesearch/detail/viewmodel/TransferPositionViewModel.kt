/*
 * Holds the formations shown for transfer positions and hides the section when there are none.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.model.routesearch.Formation

/**
 * 経路詳細の乗換位置 (編成ごとの乗車位置) の表示
 */
class TransferPositionViewModel(
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel() {

    private val _formations = MutableLiveData<List<Formation>>(listOf())
    val formations: LiveData<List<Formation>> = _formations

    /**
     * Starts GONE, so the section stays hidden until setRouteList supplies a non-empty list.
     */
    private val _visibility = MutableLiveData(View.GONE)
    val visibility: LiveData<Int> = _visibility

    fun setRouteList(formations: List<Formation>) {
        _formations.value = formations
        // Visibility is derived from the same list on each call, so an empty list hides the
        // section again.
        _visibility.value = if (formations.isEmpty()) View.GONE else View.VISIBLE
    }
}
