package jp.co.evvario.jreastapp.common.compose;

/**
 * ComposeでレンダリングするUIデータを持つItemであることを識別するためのマーカーインターフェース
 */
public interface ComposeMarker {
}
