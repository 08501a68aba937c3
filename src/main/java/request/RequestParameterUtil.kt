/*
 * Each create method wraps a single-entry map, keyed by a constant from the companion, in a
 * Request.
 */
package request

/**
 * Builds the query maps of the operation-status API calls.
 */
class RequestParameterUtil {

    /** Query of the area service-status call: the requested area type. */
    fun createServiceStatusAreaRequest(requestType: String): Request =
        Request(mapOf(KEY_TYPE to requestType))

    /** Query of the line detail call: the route code (route_cd) of the line. */
    fun createOpStatusLineRequest(routeCode: String): Request =
        Request(mapOf(KEY_ROUTE_CD to routeCode))

    class Request(private val parameters: Map<String, String>) : RequestBuilder {
        // Returns the same map the Request was given, without copying.
        fun build(): Map<String, String> = parameters
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_ROUTE_CD = "route_cd"
    }
}
