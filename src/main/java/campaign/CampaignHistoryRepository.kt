/*
 * Reads and writes the show history through EncryptedLocalJsonUtil under one target key;
 * CampaignService loads the history, adds an entry and saves it back.
 */
package campaign

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil

/**
 * When each campaign was last shown: campaign id to timestamp (yyyyMMdd'T'HHmmss).
 */
class CampaignHistoryRepository(private val jsonUtil: EncryptedLocalJsonUtil) {
    @Suppress("UNCHECKED_CAST")
    fun getCampaignHistory(): MutableMap<Int, String> {
        val map = jsonUtil.loadMap(EncryptedLocalJsonUtil.TargetMapJson.SHOW_CAMPAIGN_HISTORY)
        val history = mutableMapOf<Int, String>()
        map.forEach { (key, value) ->
            val id = (key as? Number)?.toInt() ?: key?.toString()?.toIntOrNull()
            if (id != null && value != null) history[id] = value.toString()
        }
        return history
    }

    fun setCampaignHistory(history: Map<Int, String>) {
        jsonUtil.saveMap(EncryptedLocalJsonUtil.TargetMapJson.SHOW_CAMPAIGN_HISTORY, history)
    }
}
