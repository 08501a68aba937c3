/*
 * Callback with no arguments and no result; the item interfaces in this package extend it.
 */
package jp.co.evvario.jreastapp.common.compose;

/**
 * イベントを通知するリスナー
 */
public interface ComposeEventListener {

    void onEvent();
}
