/*
 * Maps a train's congestion data to an icon resource or to a display item holding icon, label and
 * suffix resources. Both public methods first look at the valid and isTarget flags, and only valid
 * target data reaches the five-class lookup. A class value outside the five known raw values
 * throws IllegalArgumentException in both paths. The private extension does the class lookup for
 * createCongestionRateItem, while getCongestionRateIcon repeats the icon part of that mapping on
 * its own.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.CongestionRateItem
import jp.co.evvario.jreastapp.model.operationstatus.model.CongestionRate
import resources.ImageResources
import resources.StringIds

class CongestionRateItemGenerator {

    /**
     * Each of the five classes pairs its own icon and label with the same congestionRateSuffix
     * precaution text. Callers must only use this on data that is both valid and target.
     */
    private fun CongestionRate.buildCongestionRateItem(): CongestionRateItem =
        when (this.congestionRateClass) {
            CongestionRate.CongestionRateClass.ONE.rawValue -> CongestionRateItem(
                iconResId = ImageResources.congestionRateClassOneIcon,
                textResId = StringIds.congestionRateClassOne,
                precautionTextResId = StringIds.congestionRateSuffix
            )
            CongestionRate.CongestionRateClass.TWO.rawValue -> CongestionRateItem(
                iconResId = ImageResources.congestionRateClassTwoIcon,
                textResId = StringIds.congestionRateClassTwo,
                precautionTextResId = StringIds.congestionRateSuffix
            )
            CongestionRate.CongestionRateClass.THREE.rawValue -> CongestionRateItem(
                iconResId = ImageResources.congestionRateClassThreeIcon,
                textResId = StringIds.congestionRateClassThree,
                precautionTextResId = StringIds.congestionRateSuffix
            )
            CongestionRate.CongestionRateClass.FOUR.rawValue -> CongestionRateItem(
                iconResId = ImageResources.congestionRateClassFourIcon,
                textResId = StringIds.congestionRateClassFour,
                precautionTextResId = StringIds.congestionRateSuffix
            )
            CongestionRate.CongestionRateClass.FIVE.rawValue -> CongestionRateItem(
                iconResId = ImageResources.congestionRateClassFiveIcon,
                textResId = StringIds.congestionRateClassFive,
                precautionTextResId = StringIds.congestionRateSuffix
            )
            else -> throw IllegalArgumentException("IllegalArgument :CongestionRate is invalid.")
        }

    fun getCongestionRateIcon(congestionRate: CongestionRate): Int =
        when {
            // Invalid data and non-target trains share the "none" icon, so the class value is
            // never read for them and cannot throw here.
            !congestionRate.valid || !congestionRate.isTarget -> ImageResources.congestionRateNoneIcon
            else -> when (congestionRate.congestionRateClass) {
                CongestionRate.CongestionRateClass.ONE.rawValue -> ImageResources.congestionRateClassOneIcon
                CongestionRate.CongestionRateClass.TWO.rawValue -> ImageResources.congestionRateClassTwoIcon
                CongestionRate.CongestionRateClass.THREE.rawValue -> ImageResources.congestionRateClassThreeIcon
                CongestionRate.CongestionRateClass.FOUR.rawValue -> ImageResources.congestionRateClassFourIcon
                CongestionRate.CongestionRateClass.FIVE.rawValue -> ImageResources.congestionRateClassFiveIcon
                else -> throw IllegalArgumentException("IllegalArgument :CongestionRate is invalid.")
            }
        }

    /**
     * The order of the branches sets the four outcomes. Valid and target gives the class item.
     * Valid but not target gives null, so nothing is shown. Not valid but target gives the "not
     * available" text with no icon. Neither flag set gives the "not target" text plus its suffix.
     */
    fun createCongestionRateItem(congestionRate: CongestionRate): CongestionRateItem? =
        when {
            congestionRate.valid && congestionRate.isTarget -> congestionRate.buildCongestionRateItem()
            congestionRate.valid -> null
            // Target train whose congestion data is not valid
            congestionRate.isTarget -> CongestionRateItem(
                iconResId = null,
                textResId = StringIds.congestionRateNotAvailable,
                precautionTextResId = null
            )
            else -> CongestionRateItem(
                iconResId = null,
                textResId = StringIds.congestionRateNotTarget,
                precautionTextResId = StringIds.congestionRateNotTargetSuffix
            )
        }
}
