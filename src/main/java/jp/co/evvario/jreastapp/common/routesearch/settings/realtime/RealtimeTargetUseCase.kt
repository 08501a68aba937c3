/*
 * Delegates the target line fetch to the repository, returning its result unchanged.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime

class RealtimeTargetUseCase(
    private val realtimeTargetRepository: RealtimeTargetRepository
) {
    suspend fun fetchTargetLines() =
        realtimeTargetRepository.fetchRealtimeTargetLines()
}
