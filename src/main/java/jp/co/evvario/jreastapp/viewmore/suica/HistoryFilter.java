/*
 * Exposes a history kind and a visibility flag for one history entry type.
 */
package jp.co.evvario.jreastapp.viewmore.suica;

public interface HistoryFilter {
    HistoryKind getHistoryKind();

    boolean isHistoryVisible();
}
