/*
 * Each constant bundles what a push-notification category needs: a notification group ID, a
 * channel ID, a title string resource and the DeepLinks target to open.
 */
package jp.co.evvario.jreastapp.common.keys

import app.common.ResourceIds

/**
 * @property channelId PUSH通知のチャンネルID
 */
enum class PushKeys(
    val notifyGroupId: String,
    val channelId: String,
    val titleResId: Int,
    val deepLinks: DeepLinks,
) {
    MAMORAIL("jp.co.evvario.jreastapp.fcm.mamorail",
        "32130001",
        ResourceIds.push_title_mamorail,
        DeepLinks.MAMORAIL),
    FAVORITE_LINE("jp.co.evvario.jreastapp.fcm.servicestatus",
        "32130002",
        ResourceIds.push_title_general,
        DeepLinks.FAVORITE_LINE),
    INFORMATION("jp.co.evvario.jreastapp.fcm.information",
        "32130003",
        ResourceIds.push_title_general,
        DeepLinks.INFORMATION),
    /**
     * NONE is the entry with no group, channel or title, and it points at DeepLinks.NONE.
     */
    NONE("",
        "",
        0,
        DeepLinks.NONE),
}
