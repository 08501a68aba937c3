/*
 * Lists the transfer-time choices for route search, each pairing a drawable icon, a label string
 * and a description string by Android resource id. Icon and label satisfy the RouteSearchSettings
 * contract, while description is an extra field that only this enum carries.
 */
package jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.common.DrawableResources
import app.common.StringResources

/**
 * 乗換時間の設定項目
 */
enum class TransferTimeSelectSettings(
    @DrawableRes  override val icon: Int,
    @StringRes override val label: Int,
    @StringRes val description: Int,
) : RouteSearchSettings {
    /**
     * Entries are declared from FAST to MORE_SLOW, and that order sets each entry's ordinal and
     * the order of the entries, so reordering them changes both.
     */
    FAST(
        icon = DrawableResources.transfer_time_fast,
        label = StringResources.transfer_time_fast_label,
        description = StringResources.transfer_time_fast_description
    ),
    NORMAL(
        icon = DrawableResources.transfer_time_normal,
        label = StringResources.transfer_time_normal_label,
        description = StringResources.transfer_time_normal_description
    ),
    SLOW(
        icon = DrawableResources.transfer_time_slow,
        label = StringResources.transfer_time_slow_label,
        description = StringResources.transfer_time_slow_description
    ),
    MORE_SLOW(
        icon = DrawableResources.transfer_time_more_slow,
        label = StringResources.transfer_time_more_slow_label,
        description = StringResources.transfer_time_more_slow_description
    )
}
