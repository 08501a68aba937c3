/*
 * Holds one generic Suica history entry whose amount is drawn in amountColor.
 */
package jp.co.evvario.jreastapp.viewmore.suica

data class CommonSuicaHistoryItem (
    override val historyKind: HistoryKind,
    val amountUsed: String,
    val visibleAmountUsedUnit: Boolean,
    private val visibleBottomDivider: Boolean,
    val amountColor: Int,
    ) : HistoryFilter {
    /**
     * HistoryFilter visibility comes straight from the private bottom-divider flag.
     */
    override val isHistoryVisible: Boolean get() = visibleBottomDivider
}
