/*
 * Lists the transport types a route search can use, each bound to a drawable icon and a label
 * string resource through RouteSearchSettings. Each type also carries an alpha value, which this
 * enum stores but never uses.
 */
package jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.common.DrawableResources
import app.common.StringResources

/**
 * 利用したい交通機関
 */
enum class TransportTypesSettings(
    @DrawableRes override val icon: Int,
    @StringRes override val label: Int,
    val alpha: Float
) :
    RouteSearchSettings {
    /**
     * TRAIN alone has alpha 0.6f, and every other entry uses 1.0f. The constructor gives alpha no
     * default, so any new entry must state its own.
     */
    TRAIN(
        icon = DrawableResources.transport_train,
        label = StringResources.transport_train_label,
        alpha = 0.6f
    ),
    SHINKANSEN(
        icon = DrawableResources.transport_shinkansen,
        label = StringResources.transport_shinkansen_label,
        alpha = 1.0f
    ),
    EXPRESS_TRAIN(
        icon = DrawableResources.transport_express_train,
        label = StringResources.transport_express_train_label,
        alpha = 1.0f
    ),
    NORMAL_BUS(
        icon = DrawableResources.transport_normal_bus,
        label = StringResources.transport_normal_bus_label,
        alpha = 1.0f
    ),
    EXPRESS_BUS(
        icon = DrawableResources.transport_express_bus,
        label = StringResources.transport_express_bus_label,
        alpha = 1.0f
    ),
    PLANE(
        icon = DrawableResources.transport_plane,
        label = StringResources.transport_plane_label,
        alpha = 1.0f
    ),
    SHIP(
        icon = DrawableResources.transport_ship,
        label = StringResources.transport_ship_label,
        alpha = 1.0f
    ),
    TAXI(
        icon = DrawableResources.transport_taxi,
        label = StringResources.transport_taxi_label,
        alpha = 1.0f
    ),
    /**
     * SHARE_CYCLE is declared last, so it has the highest ordinal, 8, of the nine entries.
     */
    SHARE_CYCLE(
        icon = DrawableResources.transport_share_cycle,
        label = StringResources.transport_share_cycle_label,
        alpha = 1.0f
    )
}
