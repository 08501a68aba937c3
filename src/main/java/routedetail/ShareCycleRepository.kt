/*
 * Looks up share-cycle port availability for a segment by calling the API with its two port codes.
 */
package routedetail

import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.ShareCycleAvailability
import jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi
import java.net.URLEncoder

/**
 * Port availability of a share-cycle segment, looked up by its departure and arrival ports.
 */
class ShareCycleRepository(private val shareCycleApi: ShareCycleApi) {
    /**
     * Suspends until the API answers, with both codes URL-encoded as UTF-8 first.
     */
    suspend fun getAvailability(line: RailwayLine): ShareCycleAvailability =
        shareCycleApi.getAvailability(
            mapOf(
                "from" to encode(line.from.code),
                "to" to encode(line.to.code)
            )
        )

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
