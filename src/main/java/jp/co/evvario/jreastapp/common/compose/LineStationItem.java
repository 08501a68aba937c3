/*
 * Row data for a line or station entry: a title, a line colour string, a boxed line id that may be
 * null, and a station code.
 */
package jp.co.evvario.jreastapp.common.compose;

/**
 * Composeで表示するモデル
 */
public interface LineStationItem extends ComposeEventListener {
    String getTitle();

    String getLineColor();

    Integer getLineId();

    String getStationCode();
}
