/*
 * Holds the close signal that the activity observes and forwards link touches to analytics.
 */
package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo

import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider

class TrainServiceInfoViewModel(
    private val analytics: AnalyticsProvider?,
) : ViewModel() {
    val closeEvent = ActionsFragment()

    fun onCloseButtonClick() {
        closeEvent.onRefresh()
    }

    fun trackLinkClick() {
        // A null provider makes this a no-op.
        analytics?.trackTrainServiceOpened()
    }
}
