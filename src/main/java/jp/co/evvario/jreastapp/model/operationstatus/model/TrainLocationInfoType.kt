/*
 * Each train category pairs a raw string key with two layout integers and a display label used as
 * its analytics text.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

enum class TrainLocationInfoType(val rawValue: String, val tileHeight: Int, val rightSideEndPadding: Int, val analyticsString: String) {
    ZAIRAISEN("zairaisen", 100, 96, "在来線"),
    ZAIRAISENEXPRESS("zairaisen-express", 100, 96, "在来線特急"),
    SHINKANSEN("shinkansen", 140, 82, "新幹線");

    companion object {
        /**
         * Linear scan comparing rawValue exactly and case-sensitively; unknown input returns null
         * instead of throwing.
         */
        fun valueOf(rawValue: String): TrainLocationInfoType? {
            for (it in values()) {
                if (it.rawValue == rawValue) return it
            }
            return null
        }
    }
}
