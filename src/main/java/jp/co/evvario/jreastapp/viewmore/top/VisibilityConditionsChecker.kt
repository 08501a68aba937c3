/*
 * Decides whether an item is shown by checking each condition type listed on its
 * VisibilityCondition. The types cover a supported app version, a date period checked by
 * DateTimeValidator, and an NFC adapter being present on the device.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.nfc.NfcAdapter
import appversion.AppVersionChecker
import jp.co.evvario.jreastapp.model.viewmore.VisibilityCondition
import jp.co.evvario.jreastapp.model.viewmore.VisibilityConditionType

class VisibilityConditionsChecker(
    private val dateTimeValidator: DateTimeValidator,
    private val appVersionChecker: AppVersionChecker,
    private val nfcAdapter: NfcAdapter?
) {
    private fun isWithinPeriod(condition: VisibilityCondition) =
        dateTimeValidator.isWithinRange(
            startDate = condition.startDate,
            endDate = condition.endDate
        )

    private fun isNfcAvailable() = nfcAdapter != null

    fun isVisible(visibilityCondition: VisibilityCondition): Boolean {
        visibilityCondition.type.forEach { conditionType ->
            val isConditionMet = when (conditionType) {
                VisibilityConditionType.SUPPORT_APP_VERSION ->
                    appVersionChecker.isSupportedAppVersion(
                        visibilityCondition = visibilityCondition
                    )

                VisibilityConditionType.PERIOD -> isWithinPeriod(visibilityCondition)
                VisibilityConditionType.NFC -> isNfcAvailable()
                else -> true
            }
            // Returns on the first unmet type, so every listed type must hold; an empty type list
            // or any unhandled type counts as met.
            if (!isConditionMet) return false
        }
        return true
    }
}
