package jp.co.evvario.jreastapp.commuter.common.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment

class InformationViewModel : ViewModel() {
    private val closeEvent = ActionsFragment()
    val close: LiveData<Unit> = closeEvent

    /**
     * Each call makes close emit, so the observer closes the screen.
     */
    fun onBackClick() {
        closeEvent.onRefresh()
    }
}
