/*
 * States that service status load events report to observers.
 */
package jp.co.evvario.jreastapp.commuter.trainlocation

/**
 * ローディング状態
 */
enum class LoadingStatus {
    START,
    LOADING,
    SUCCESS,
    FAIL,
}
