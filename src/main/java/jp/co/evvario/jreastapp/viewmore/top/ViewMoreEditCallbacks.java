/*
 * Callbacks for editing view-more items: add to a named section, move by position, remove by
 * section and item index, and query editability.
 */
package jp.co.evvario.jreastapp.viewmore.top;

import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent;

public interface ViewMoreEditCallbacks {
    void addItem(String section, ViewMoreItemContent item);

    boolean isEditable();

    /**
     * Both arguments are int positions; their indexing convention is left to the implementer.
     */
    void moveItem(int from, int to);

    void removeItem(int section, int item);
}
