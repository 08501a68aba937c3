/*
 * Holds one train trip in the Suica history, with the departure and arrival stations each paired
 * with its company's name.
 */
package jp.co.evvario.jreastapp.viewmore.suica

data class RailwaySuicaHistoryItem (
    override val historyKind: HistoryKind,
    val amountUsed: String,
    val visibleAmountUsedUnit: Boolean,
    private val visibleBottomDivider: Boolean,

    val departureStationName: String,
    val departureStationCompanyName: String,
    val arrivalStationName: String,
    val arrivalStationCompanyName: String
    ) : HistoryFilter {
    /**
     * Reports the private bottom-divider flag as the HistoryFilter visibility.
     */
    override val isHistoryVisible: Boolean get() = visibleBottomDivider
}
