/*
 * Forwards the realtime target line fetch to the API unchanged, suspending until it returns.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime

class RealtimeTargetRepository(
    private val realtimeTargetApi: RealtimeTargetApi
) {
    suspend fun fetchRealtimeTargetLines() =
        realtimeTargetApi.getRealtimeTargetLines()
}
