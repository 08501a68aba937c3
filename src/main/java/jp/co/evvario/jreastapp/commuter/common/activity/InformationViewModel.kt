package jp.co.evvario.jreastapp.commuter.common.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment

class InformationViewModel : ViewModel() {
    private val mutableData = ActionsFragment()
    val data: LiveData<Unit> = mutableData

    /**
     * Each call makes data emit again so observers refresh.
     */
    fun reset() {
        mutableData.onRefresh()
    }
}
