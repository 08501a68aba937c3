/*
 * Resource ids for a congestion rate's text, plus an optional icon and precaution text.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CongestionRateItem(
    @DrawableRes val iconResId: Int?,
    @StringRes val textResId: Int,
    @StringRes val precautionTextResId: Int?,
)
