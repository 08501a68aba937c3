/*
 * Holds the Toresugo screen's UI state for data binding. There are two one-shot events, for the
 * close button and the panel tap. The status panel's visibility and enabled flags move from
 * hidden, to shown and tappable through showPanel, to untappable through startLocating, and back
 * to hidden through onRequestComplete.
 */
package jp.co.evvario.jreastapp.commuter.toresugo

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData

/**
 * 旧来のとれすご画面の ViewModel: 閉じるボタン、現在地取得中に出すステータスパネル。
 */
class ToresugoViewModel : ViewModel() {

    private val closeEvent = SingleEventLiveData<Void>()
    private val locationEvent = SingleEventLiveData<Void>()

    private val _panelVisibility = MutableLiveData(View.GONE)
    val panelVisibility: LiveData<Int> get() = _panelVisibility

    private val _panelEnabled = MutableLiveData(false)
    val panelEnabled: LiveData<Boolean> get() = _panelEnabled

    fun closeEvent(): LiveData<Void> = closeEvent

    fun locationEvent(): LiveData<Void> = locationEvent

    /** 現在地の取得を待つ間、ステータスパネルを出す */
    fun showPanel() {
        _panelVisibility.value = View.VISIBLE
        _panelEnabled.value = true
    }

    /** パネルを閉じ始めたら、閉じ終わるまでタップを受け付けない */
    fun startLocating() {
        // Visibility is left as it is here; only onRequestComplete hides the panel.
        _panelEnabled.value = false
    }

    fun onRequestComplete() {
        _panelVisibility.value = View.GONE
    }

    fun onCloseClick() {
        closeEvent.value = null
    }

    fun onPanelClick() {
        locationEvent.value = null
    }
}
