/*
 * Enumerates the three view states used for candidate station selection.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation

enum class CandidateViewState {
    DEFAULT,
    ROUTE_POINT_SEARCH,
    LOCATION_SEARCH_RESULTS
}
