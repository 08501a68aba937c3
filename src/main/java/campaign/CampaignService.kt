/*
 * findCampaign chains the request maker, the remote repository and the history repository, and
 * uses one timestamp for the request date, the same-day check and the stored record.
 */
package campaign

import app.common.DateUtil
import jp.co.evvario.jreastapp.model.routesearch.Campaign
import jp.co.evvario.jreastapp.model.routesearch.Route

/**
 * Picks the campaign banner to show for a route: the highest-priority item that its display rule
 * allows ("once": never shown before; "day": not shown today; "always"), and records the showing.
 */
class CampaignService(
    private val campaignRequestMaker: CampaignRequestMaker,
    private val campaignRepository: CampaignRepository,
    private val campaignHistoryRepository: CampaignHistoryRepository,
    private val dateTimeUtil: DateUtil
) {
    fun findCampaign(route: Route): Campaign? {
        val now = dateTimeUtil.currentTimestamp()
        val items = runCatching {
            campaignRepository.getCampaigns(campaignRequestMaker.make(route, now))
        }.getOrElse { return null }
        val history = campaignHistoryRepository.getCampaignHistory()
        // Example: a priority-5 ONCE item that was already shown is skipped, and a priority-3 DAY
        // item last shown yesterday is picked. Equal priorities keep the server's order.
        val item = items.sortedByDescending { it.priority }.firstOrNull { item ->
            val shown = history[item.campaignId]
            when (item.times) {
                Campaign.CampaignViewTime.ONCE.value -> shown == null
                Campaign.CampaignViewTime.DAY.value -> shown == null || !dateTimeUtil.isSameDay(shown, now)
                else -> true
            }
        } ?: return null
        // If the item cannot be made into a Campaign, the method returns null and records nothing;
        // otherwise the showing is saved before the caller gets the campaign.
        val campaign = Campaign.create(item) ?: return null
        history[item.campaignId] = now
        campaignHistoryRepository.setCampaignHistory(history)
        return campaign
    }
}
