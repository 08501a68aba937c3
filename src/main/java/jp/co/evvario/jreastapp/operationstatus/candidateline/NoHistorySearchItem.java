/*
 * Search list item whose cell type is fixed to NO_HISTORY when it is built and returned unchanged
 * by getType.
 */
package jp.co.evvario.jreastapp.operationstatus.candidateline;

public final class NoHistorySearchItem implements SearchItem {
    private final CellType type;

    public NoHistorySearchItem() {
        this.type = CellType.NO_HISTORY;
    }

    @Override
    public CellType getType() {
        return this.type;
    }
}
