/*
 * The two defaults call each other, so an implementation that overrides neither recurses until the
 * stack overflows.
 */
package request

/**
 * Parameters of an API request, sent as a query map. An implementation gives either
 * [toParameters] or [toQueryMap]; the other one follows from it.
 */
interface RequestParameters {
    /** Every parameter with its value; a null key or value is left out of the query. */
    fun toParameters(): Map<String?, String?> = HashMap<String?, String?>(toQueryMap())

    /**
     * Example: {"a" to "1", "b" to null} becomes {"a" to "1"}.
     */
    fun toQueryMap(): Map<String, String> =
        toParameters().mapNotNull { (key, value) -> if (key != null && value != null) key to value else null }.toMap()

    /** The query map as Retrofit's @QueryMap takes it. */
    fun toParams(): Map<String, String> = toQueryMap()
}
