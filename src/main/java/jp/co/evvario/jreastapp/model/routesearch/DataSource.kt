/*
 * Lists where a search point came from, and pairs each source with a stored value, a display title
 * and the title used when saving to search history. Some entries share one historyTypeName, so POI
 * suggest and POI search of the same kind record the same history label. typeOf maps a name string
 * back to an entry.
 */
package jp.co.evvario.jreastapp.model.routesearch

/**
 * 検索データ入手元
 * @param value 値
 * @param typeName 取得元タイトル
 * @param historyTypeName 検索履歴として保存する際に使用する取得元タイトル
 */
enum class DataSource(val value: String, val typeName: String, val historyTypeName: String) {

    /** 外部アプリキック */
    EXTERNAL_APP_KICK("EXTERNAL_APP_KICK", "外部アプリキック", "履歴_外部アプリキック"),

    /** POI_サジェスト_住所 */
    POI_SUGGEST_ADDRESS("POI_SUGGEST_ADDRESS", "POI_サジェスト_住所", "履歴_POI_住所"),

    /** POI_サジェスト_場所 */
    POI_SUGGEST_LOCATION("POI_SUGGEST_LOCATION", "POI_サジェスト_場所", "履歴_POI_場所"),

    /** POI_住所 */
    POI_SEARCH_ADDRESS("POI_SEARCH_ADDRESS", "POI_場所検索_住所", "履歴_POI_住所"),

    /** POI_場所 */
    POI_SEARCH_LOCATION("POI_SEARCH_LOCATION", "POI_場所検索_場所", "履歴_POI_場所"),

    /** POI_建物 */
    POI_SEARCH_BUILDING("POI_SEARCH_BUILDING", "POI_場所検索_建物", "履歴_POI_建物"),

    /** 駅_MIXWAY */
    MIXWAY_SEARCH_STATION("MIXWAY_SEARCH_STATION", "駅_MIXWAY", "履歴_駅_MIXWAY"),

    /** バス_MIXWAY */
    MIXWAY_SEARCH_BUS_STOP("MIXWAY_SEARCH_BUS_STOP", "バス_MIXWAY", "履歴_バス_MIXWAY"),

    /** 空港_MIXWAY */
    MIXWAY_SEARCH_AIRPORT("MIXWAY_SEARCH_AIRPORT", "空港_MIXWAY", "履歴_空港_MIXWAY"),

    /** 現在地に近い駅_MIXWAY */
    MIXWAY_NEAREST_STATION("MIXWAY_NEAREST_STATION", "現在地に近い駅_MIXWAY", "履歴_現在地に近い駅_MIXWAY"),

    /** 現在地に近いバス停_MIXWAY */
    MIXWAY_NEAREST_BUS_STOP("MIXWAY_NEAREST_BUS_STOP", "現在地に近いバス停_MIXWAY", "履歴_現在地に近いバス停_MIXWAY"),

    /** NONE */
    NONE("NONE", "NONE", "履歴_NONE");

    companion object {
        /**
         * Matches against the constant name, not typeName. For example, "NONE" returns NONE, while
         * an unknown string or null returns null instead of throwing as valueOf would.
         */
        fun typeOf(name: String?): DataSource? {
            for (selected in values()) {
                if (selected.name == name) {
                    return selected
                }
            }
            return null
        }
    }
}
