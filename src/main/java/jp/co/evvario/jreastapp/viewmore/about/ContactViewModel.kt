/*
 * Drives the contact screen. Each click handler either fires an event for the fragment or, for the
 * voice, reservation and mail options, first logs an analytics event named by a translated label.
 * Only read-only LiveData is exposed, backed by private mutable instances, so only this class can
 * emit events.
 */
package jp.co.evvario.jreastapp.viewmore.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.ResourceIds
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.TextFormatter

/**
 * analyticsProvider may be null; tracking is then skipped, and the action still runs.
 */
class ContactViewModel constructor(
    private val analyticsProvider: AnalyticsProvider?,
    private var translationRepository: TextFormatter
) : ViewModel() {

    /**
     * Each ActionsFragment is exposed as LiveData<Unit>, and calling onRefresh on it is what emits
     * the event.
     */
    private val backEvent = ActionsFragment()
    val backEventData: LiveData<Unit>
        get() = backEvent

    private val dismissEvent = ActionsFragment()
    val dismissEventData: LiveData<Unit>
        get() = dismissEvent

    private val mailEvent = ActionsFragment()
    val mailEventData: LiveData<Unit>
        get() = mailEvent

    /**
     * Carries the URL to open. Setting value must happen on the main thread, as with any LiveData.
     */
    private val openUrlEvent = SingleEventLiveData<String>()
    val openUrlEventData: LiveData<String>
        get() = openUrlEvent

    fun triggerDismiss() {
        dismissEvent.onRefresh()
    }

    fun triggerBack() {
        backEvent.onRefresh()
    }

    fun openVoiceWebsite() {
        // The label is looked up by resource id on every click, so the tracked name follows the
        // current translation; tracking happens before the URL is emitted.
        analyticsProvider?.trackMapLayerSelected(translationRepository.getStringOrEmpty(ResourceIds.CONTACT_VOICE))
        openUrlEvent.value = "https://feedback.example/"
    }

    fun openReservationSite() {
        analyticsProvider?.trackMapLayerSelected(translationRepository.getStringOrEmpty(ResourceIds.CONTACT_RESERVATION))
        openUrlEvent.value = "https://reservation.example/top/info/"
    }

    fun triggerMail() {
        analyticsProvider?.trackMapLayerSelected(translationRepository.getStringOrEmpty(ResourceIds.CONTACT_MAIL))
        mailEvent.onRefresh()
    }

    /**
     * These click entry points each forward to the matching method above and add no logic of their
     * own.
     */
    fun onBackClick() = triggerBack()

    fun onCloseClick() = triggerDismiss()

    fun onVoiceClick() = openVoiceWebsite()

    fun onReservationClick() = openReservationSite()

    fun onMailClick() = triggerMail()
}
