/*
 * Groups two Moshi adapters, one for each port-status enum, matched on statusValue. Each nested
 * class must be registered with Moshi on its own; the outer class holds no converters.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.routesearch.ShareCycleAvailability

/**
 * Port statuses of the share-cycle availability, by their numeric values. An unknown value reads
 * as unavailable.
 */
class ShareCycleAvailabilityAdapter {
    class DeparturePortStatus {
        @FromJson
        fun fromJson(value: Int): ShareCycleAvailability.DeparturePortStatus =
            ShareCycleAvailability.DeparturePortStatus.values().firstOrNull { it.statusValue == value }
                ?: ShareCycleAvailability.DeparturePortStatus.UNAVAILABLE

        @ToJson
        fun toJson(status: ShareCycleAvailability.DeparturePortStatus): Int = status.statusValue
    }

    class ArrivalPortStatus {
        @FromJson
        fun fromJson(value: Int): ShareCycleAvailability.ArrivalPortStatus =
            ShareCycleAvailability.ArrivalPortStatus.values().firstOrNull { it.statusValue == value }
                ?: ShareCycleAvailability.ArrivalPortStatus.UNAVAILABLE

        @ToJson
        fun toJson(status: ShareCycleAvailability.ArrivalPortStatus): Int = status.statusValue
    }
}
