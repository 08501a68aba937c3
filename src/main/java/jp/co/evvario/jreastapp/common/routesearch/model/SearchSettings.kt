/*
 * Groups the transport, fare and transfer-time settings with the JR-only and real-time flags that
 * each history entry stores. Serializable lets it be passed as one value.
 */
package jp.co.evvario.jreastapp.common.routesearch.model

import java.io.Serializable

import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings

data class SearchSettings(
    val transportSetting: TransportSettings,
    val fareSetting: FareSettings,
    val transferTimeSetting: TransferTimeSettings,
    val useOnlyJR: Boolean,
    val useRealTime: Boolean
) : Serializable
