/*
 * One flag per transport mode for route search, Serializable so it can be stored or passed as one
 * object; only the Nozomi flag is nullable.
 */
package jp.co.evvario.jreastapp.common.routesearch.model

import java.io.Serializable

data class TransportSettings(
    val useShinkansen: Boolean,
    val useShinkansenNozomi: Boolean?,
    val useExpress: Boolean,
    val useNormalBus: Boolean,
    val useExpressBus: Boolean,
    val useAirplane: Boolean,
    val useShip: Boolean,
    val useTaxi: Boolean,
    val useShareCycle: Boolean
) : Serializable
