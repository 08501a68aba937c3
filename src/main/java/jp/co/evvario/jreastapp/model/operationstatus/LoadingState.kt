/*
 * Tells a first load and a reload apart from a finished one.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 読み込み状態
 */
enum class LoadingState {
    INITIAL,
    RELOAD,
    FINISHED,
}
