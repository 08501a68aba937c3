package jp.co.evvario.jreastapp.commuter.candidatestation

/**
 * Three states a nearest-station request can be in: checking, error or success.
 */
enum class NearestStationsRequestState {
    CHECKING,
    ERROR,
    SUCCESS
}
