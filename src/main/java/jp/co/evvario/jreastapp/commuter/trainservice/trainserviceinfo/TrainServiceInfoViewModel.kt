package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo

import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider

class TrainServiceInfoViewModel(
    private val analytics: AnalyticsProvider?,
) : ViewModel() {
    val uiEvents = ActionsFragment()

    fun clearEvents() {
        uiEvents.onRefresh()
    }

    fun trackLinkClick() {
        analytics?.trackTrainServiceOpened()
    }
}
