/*
 * Groups suggestion results into route points, bus stops, pois and addresses.
 */
package jp.co.evvario.jreastapp.model.routesearch

data class Suggest(
    val routePoints: List<RoutePoint>,
    val busStops: List<RoutePoint>,
    val pois: List<SuggestItem>,
    val addresses: List<SuggestItem>,
) {
    // busStops は判定に含めない
    fun isEmpty(): Boolean {
        // Example: with only busStops filled, this still returns true.
        return routePoints.isEmpty() && pois.isEmpty() && addresses.isEmpty()
    }

    data class SuggestItem(
        val sid: String,
        val text: String,
    )
}
