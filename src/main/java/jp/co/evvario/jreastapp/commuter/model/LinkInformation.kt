/*
 * Describes one menu link: its order, icon, titles, layout, link type, extra args and optional
 * start and end times.
 */
package jp.co.evvario.jreastapp.commuter.model

import org.threeten.bp.ZonedDateTime

/**
 * Only orderId, menuTitle, layoutType and linkType have no default; the subtitle defaults to empty
 * and useFont to false.
 */
data class LinkInformation(
        val orderId: Int,
        val iconName: String? = null,
        val menuTitle: String,
        val menuSubtitle: String = "",
        val layoutType: Int,
        val windowTitle: String? = null,
        val args: String? = null,
        val linkType: LinkType,
        val useFont: Boolean = false,
        val startDate: ZonedDateTime? = null,
        val endDate: ZonedDateTime? = null
)
