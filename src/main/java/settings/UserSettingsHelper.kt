package settings

import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * Questions about the user's settings that combine several stored values.
 */
class UserSettingsHelper(private val userSettingsRepository: UserSettingsStore) {
    /** True when push notifications have a weekday and a time slot to be sent in. */
    fun isPushScheduleSet(): Boolean =
        userSettingsRepository.getPushWeekSettings().isNotEmpty() &&
            userSettingsRepository.getPushTimeSettings().isNotEmpty()

    /** True when any transport besides trains is switched on for route search. */
    fun usesOtherTransport(): Boolean =
        userSettingsRepository.isNormalBus() || userSettingsRepository.isExpressBus() ||
            userSettingsRepository.isPlane() || userSettingsRepository.isShip() ||
            userSettingsRepository.isTaxi() || userSettingsRepository.isShareCycle()
}
