/*
 * Two fare choices for the route search settings sheet, each pairing its icon and label resources;
 * the order is IC_CARD, then CASH.
 */
package jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.evvario.R

/**
 * 運賃 (IC カード・きっぷ) の設定項目
 */
enum class FareSelectSettings(
    @DrawableRes override val icon: Int,
    @StringRes override val label: Int,
) : RouteSearchSettings {
    IC_CARD(
        icon = R.drawable.fare_ic_card,
        label = R.string.ic_card
    ),
    CASH(
        icon = R.drawable.fare_cash,
        label = R.string.cash
    )
}
