/*
 * Holds one bus ride in the Suica usage history for display.
 */
package jp.co.evvario.jreastapp.viewmore.suica

data class BusSuicaHistoryItem (
    override val historyKind: HistoryKind,
    val amountUsed: String,
    val visibleAmountUsedUnit: Boolean,
    private val visibleBottomDivider: Boolean,
    val busCompanyName: String
    ) : HistoryFilter {
    /**
     * The visibility reported to HistoryFilter is the private bottom-divider flag.
     */
    override val isHistoryVisible: Boolean get() = visibleBottomDivider
}
