/*
 * Enum of data-source tags whose string values match their constant names exactly, so the value
 * equals the name for every entry.
 */
package jp.co.evvario.jreastapp.commuter.model

enum class DataSource(val value: String) {
    NONE("NONE"),
    EXTERNAL_APP_KICK("EXTERNAL_APP_KICK"),
    POI_SUGGEST_ADDRESS("POI_SUGGEST_ADDRESS"),
    POI_SUGGEST_LOCATION("POI_SUGGEST_LOCATION"),
    POI_SEARCH_ADDRESS("POI_SEARCH_ADDRESS"),
    POI_SEARCH_LOCATION("POI_SEARCH_LOCATION"),
    POI_SEARCH_BUILDING("POI_SEARCH_BUILDING"),
    MIXWAY_SEARCH_STATION("MIXWAY_SEARCH_STATION"),
    MIXWAY_NEAREST_STATION("MIXWAY_NEAREST_STATION")
}
