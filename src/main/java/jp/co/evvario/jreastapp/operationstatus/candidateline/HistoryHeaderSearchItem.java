/*
 * Search list item whose cell type is fixed to HISTORY_HEADER when it is built and returned
 * unchanged by getType.
 */
package jp.co.evvario.jreastapp.operationstatus.candidateline;

public final class HistoryHeaderSearchItem implements SearchItem {
    private final CellType type;

    public HistoryHeaderSearchItem() {
        this.type = CellType.HISTORY_HEADER;
    }

    @Override
    public CellType getType() {
        return this.type;
    }
}
