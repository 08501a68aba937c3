/*
 * Adds only a title getter to the event listener.
 */
package jp.co.evvario.jreastapp.common.compose;

/**
 * タイトルのみを表示するModalHeaderViewのデリゲート
 */
public interface TitleOnlyDelegate extends ComposeEventListener {
    String getTitle();
}
