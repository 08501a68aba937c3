/*
 * Maps the date-time mode of a route search to its integer parameter and back.
 */
package jp.co.evvario.jreastapp.model.routesearch

/**
 * 経路検索の日時指定種別
 *
 * @property value 検索パラメータの値
 */
enum class SearchType(val value: Int) {
    /** 出発 */
    DEPARTURE(0),

    /** 到着 */
    ARRIVAL(1),

    /** 始発 */
    FIRST_TRAIN(2),

    /** 終電 */
    LAST_TRAIN(3);

    /**
     * Scans values() in declared order, so 3 gives LAST_TRAIN.
     */
    companion object {
        /** The type of a search parameter value; an unknown value counts as DEPARTURE. */
        fun valueOf(value: Int): SearchType = values().firstOrNull { it.value == value } ?: DEPARTURE
    }
}
