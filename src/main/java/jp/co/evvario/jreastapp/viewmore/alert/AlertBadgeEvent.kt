/*
 * Pairs an unread-count label with a View visibility constant for the badge.
 */
package jp.co.evvario.jreastapp.viewmore.alert

data class AlertBadgeEvent(
    val count: String,
    val visibility: Int
)
