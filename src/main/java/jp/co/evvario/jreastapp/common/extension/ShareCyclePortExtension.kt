/*
 * Maps share-cycle port statuses to status drawables. Departure ports (renting a bike) and arrival
 * ports (returning one) each have three states. The when blocks are exhaustive, so a new status
 * must be mapped here before the code compiles.
 */
package jp.co.evvario.jreastapp.common.extension

import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.routesearch.ShareCycleAvailability

/**
 * シェアサイクルの出発ポートの貸出状況を示すアイコン
 */
fun ShareCycleAvailability.DeparturePortStatus.departurePortStatusColorRes(): Int = when (this) {
    ShareCycleAvailability.DeparturePortStatus.AVAILABLE -> R.drawable.port_status_available
    ShareCycleAvailability.DeparturePortStatus.ALMOST_UNAVAILABLE -> R.drawable.port_status_few
    ShareCycleAvailability.DeparturePortStatus.UNAVAILABLE -> R.drawable.port_status_unavailable
}

/**
 * シェアサイクルの到着ポートの返却状況を示すアイコン
 */
fun ShareCycleAvailability.ArrivalPortStatus.arrivalPortStatusColorRes(): Int = when (this) {
    // UNLIMITED exists only for returns. AVAILABLE and UNAVAILABLE reuse the same drawables as the
    // departure statuses.
    ShareCycleAvailability.ArrivalPortStatus.UNLIMITED -> R.drawable.port_status_unlimited
    ShareCycleAvailability.ArrivalPortStatus.AVAILABLE -> R.drawable.port_status_available
    ShareCycleAvailability.ArrivalPortStatus.UNAVAILABLE -> R.drawable.port_status_unavailable
}
