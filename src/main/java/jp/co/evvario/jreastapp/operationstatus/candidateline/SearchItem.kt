/*
 * Lets header rows, empty-history rows and line rows share one list, each reporting its own
 * CellType.
 */
package jp.co.evvario.jreastapp.operationstatus.candidateline

/**
 * One row of the train-location line search list; the cell type picks the row layout.
 */
interface SearchItem {
    val type: CellType

    enum class CellType {
        HISTORY_HEADER,
        NO_HISTORY,
        LOCATION_ITEM,
    }
}
