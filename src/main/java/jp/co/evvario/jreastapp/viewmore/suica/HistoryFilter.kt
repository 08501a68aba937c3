/*
 * Each history row type implements this; historyItemContent passes isHistoryVisible to the row
 * view.
 */
package jp.co.evvario.jreastapp.viewmore.suica

/**
 * Gives the kind of a history entry and whether that entry is shown.
 */
interface HistoryFilter {
    val historyKind: HistoryKind

    val isHistoryVisible: Boolean
}
